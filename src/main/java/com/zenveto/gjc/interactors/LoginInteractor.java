/*
 * Handles sign-in and the locally cached user details. login forwards the credentials to the
 * repository and emits the JSON reply. The other three methods clear, save and read the user
 * details JSON string in shared preferences through MySharedPrefsManager. All four are lazy
 * Observables, so nothing touches the network or storage until subscribed.
 */
package com.zenveto.gjc.interactors;

import android.content.Context;

import com.zenveto.gjc.repository.IDataRepository;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class LoginInteractor {

    private final IDataRepository dataRepository;

    public LoginInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }


    /**
     *
     * @param sUserId string identifying the user
     * @param sPasswordSHA512 password hashed using sha512 algo
     * @return json object representing the login details response
     */
    public Observable<JSONObject> login(final String sUserId, final String sPasswordSHA512) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // Without a repository the callable returns null, which RxJava 2's fromCallable
                // delivers as an onError NullPointerException instead of a value.
                if(dataRepository != null) {
                    return dataRepository.login(sUserId,sPasswordSHA512);
                } else {
                    return null;
                }
            }
        });
    }

    public Observable<Boolean> clearUserDetailsJson(final Context context) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                MySharedPrefsManager.clearUserDetailsJson(context);
                // The emitted true is a fixed value marking completion; it does not report whether
                // clearing had any effect.
                return true;
            }
        });
    }

    public Observable<Boolean> saveUserDetailsJsonString(final Context context, final String sJson) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                MySharedPrefsManager.saveUserDetailsJsonString(context, sJson);
                // The same fixed true follows the save, so subscribers learn only that the call
                // returned without throwing.
                return true;
            }
        });
    }

    public Observable<String> getUserDetailsJsonString(final Context context) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return MySharedPrefsManager.getUserDetailsJsonString(context);
            }
        });
    }
}
