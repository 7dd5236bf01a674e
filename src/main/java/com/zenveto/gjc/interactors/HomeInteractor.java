/*
 * Logs out the stored session, reads the cached user details string from shared preferences, and
 * registers a device push token and device type with the server. Each is a lazy Observable, so the
 * preference reads and network calls happen only on subscription.
 */
package com.zenveto.gjc.interactors;

import android.content.Context;

import com.zenveto.gjc.repository.IDataRepository;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class HomeInteractor {

    private final IDataRepository dataRepository;

    public HomeInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> logout(final Context context) {
        return Observable.fromCallable(() -> {
            // Logout needs both a repository and a stored session id. If either is missing the
            // callable yields null, which RxJava 2's fromCallable turns into an onError
            // NullPointerException.
            if(dataRepository == null) return null;

            String suidSession = MySharedPrefsManager.getSuidSession(context);
            if(suidSession == null) return null;

            return dataRepository.logout(suidSession);
        });
    }

    public Observable<String> getUserDetailsJsonString(final Context context) {
        return Observable.fromCallable(() -> MySharedPrefsManager.getUserDetailsJsonString(context));
    }

    public Observable<JSONObject> sendDeviceFBTkenToServer(final String sDeviceIDForPushNotification, final int jDeviceType) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.userdevicedetails(sDeviceIDForPushNotification, jDeviceType);
            }
        });
    }
}
