/*
 * Reads the cached user details JSON string from shared preferences and sends profile edits to the
 * server, each as a lazy Observable working on subscription. The update forwards twelve name,
 * address and contact fields to the repository and parses the JSON reply into a BaseResponse with
 * Gson.
 */
package com.zenveto.gjc.interactors;

import android.content.Context;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.repository.IDataRepository;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import io.reactivex.Observable;

import org.json.JSONObject;

public class ProfileInteractor {

    private final IDataRepository dataRepository;

    public ProfileInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<String> getUserDetailsJsonString(final Context context) {
        return Observable.fromCallable(() -> MySharedPrefsManager.getUserDetailsJsonString(context));
    }

    public Observable<BaseResponse> updateProfile(final String firstName, final String middleName, final String lastName, final String address1,
                                                  final String address2, final String postalCode, final String state, final String district,
                                                  final String city, final String countryCode, final String mob, final String email) {
        return Observable.fromCallable(() -> {
            // Argument order must match the repository method's parameter order, since all twelve
            // are plain strings and a swap would still compile.
            JSONObject result = dataRepository.updateProfile(firstName, middleName, lastName, address1, address2, postalCode,
                    state, district, city, countryCode, mob, email);
            return new Gson().fromJson(result.toString(), BaseResponse.class);
        });
    }
}
