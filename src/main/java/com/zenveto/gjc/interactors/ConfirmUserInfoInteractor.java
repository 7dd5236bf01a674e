/*
 * Requests an activation OTP for a user id through the repository, deferred inside an Observable.
 * The call runs once per subscription on the subscriber's chosen scheduler and emits the raw JSON
 * reply, and repository exceptions become onError.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class ConfirmUserInfoInteractor {

    private final IDataRepository dataRepository;

    public ConfirmUserInfoInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> getUserActivationOTP(final String sUserId) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.getUserActivationOTP(sUserId);
            }
        });
    }
}
