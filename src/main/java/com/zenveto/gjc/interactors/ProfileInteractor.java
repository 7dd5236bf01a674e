package com.zenveto.gjc.interactors;

import android.content.Context;

import com.zenveto.gjc.repository.IDataRepository;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import io.reactivex.Observable;

public class ProfileInteractor {

    private final IDataRepository dataRepository;

    public ProfileInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<String> getUserDetailsJsonString(final Context context) {
        // Reads the stored user-details JSON when subscribed, not when this method is called.
        return Observable.fromCallable(() -> MySharedPrefsManager.getUserDetailsJsonString(context));
    }
}
