/*
 * Offers two deferred lookups: the stored session value, read from shared preferences through
 * MySharedPrefsManager, and a version-code JSON fetched from the repository.
 */
package com.zenveto.gjc.interactors;

import android.content.Context;

import com.zenveto.gjc.repository.IDataRepository;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class SplashInteractor {

    private final IDataRepository dataRepository;

    public SplashInteractor(IDataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * The callable holds the context until subscription. If the caller sets no subscribeOn, the
     * preferences read runs on the subscribing thread.
     */
    public Observable<String> getSuidSession(final Context context) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return MySharedPrefsManager.getSuidSession(context);
            }
        });
    }

    /**
     * Unlike the session lookup, this one goes through the injected repository.
     */
    public Observable<JSONObject> getVersionCode() {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.getVersionCode();
            }
        });
    }
}
