/*
 * Covers two independent calls. One asks the repository for an OTP tied to a feedback link, and
 * the other submits answers together with an OTP hash and that link. Each runs lazily inside an
 * Observable and converts the repository's JSON reply to a BaseResponse through its string form
 * and Gson.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class FeedbackOTPInteractor {
    private final IDataRepository dataRepository;

    public FeedbackOTPInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<BaseResponse> submitFeedbackAnswers(final String sOTPHash,
                                                              final String suidFeedbackLink,
                                                              final String arrAnswer) {
        return Observable.fromCallable(new Callable<BaseResponse>() {
            @Override
            public BaseResponse call() throws Exception {
                // arrAnswer is already a string and goes to the repository unchanged. If the
                // repository returns null, result.toString() throws and subscribers receive that
                // as onError.
                JSONObject result = dataRepository.submitFeedbackAnswers(sOTPHash,suidFeedbackLink,arrAnswer);
                return new Gson().fromJson(result.toString(), BaseResponse.class);
            }
        });
    }

    public Observable<BaseResponse> getFeedbackOTP(final String suidFeedbackLink) {
        return Observable.fromCallable(new Callable<BaseResponse>() {
            @Override
            public BaseResponse call() throws Exception {
                JSONObject result = dataRepository.getFeedbackOTP(suidFeedbackLink);
                return new Gson().fromJson(result.toString(), BaseResponse.class);
            }
        });
    }
}
