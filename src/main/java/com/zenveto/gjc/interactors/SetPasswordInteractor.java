/*
 * Exposes two activation-related repository calls as deferred Observables of the raw JSON reply.
 * One requests a user's activation OTP, and the other activates the account with an OTP hash and a
 * new password hash.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class SetPasswordInteractor {

    private final IDataRepository dataRepository;

    public SetPasswordInteractor(IDataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * Returns the repository's JSON unparsed. A null reply surfaces as an error, since RxJava 2
     * fromCallable does not emit null.
     */
    public Observable<JSONObject> getUserActivationOTP(final String sUserId) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.getUserActivationOTP(sUserId);
            }
        });
    }

    /**
     * Arguments are passed through as given and no hashing happens here, so callers supply the
     * hash strings.
     */
    public Observable<JSONObject> activateStudentAccount(final String sUserId,
                                                         final String sOtpHash,
                                                         final String sPasswordHashNew) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.activateStudentAccount(sUserId, sOtpHash, sPasswordHashNew);
            }
        });
    }
}
