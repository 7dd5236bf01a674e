/*
 * Loads the questions of one feedback and requests a feedback OTP, each as a lazy Observable that
 * calls the repository on subscription. Each turns the JSON reply into a typed response with Gson.
 * getFeedbackOTP has the same body as the method of that name in FeedbackOTPInteractor.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.GetFeedbackQuestionsResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class FeedbackQuestionsInteractor {

    private final IDataRepository dataRepository;

    public FeedbackQuestionsInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<GetFeedbackQuestionsResponse> getFeedbackQuestions(final String suidFeedback) {
        return Observable.fromCallable(new Callable<GetFeedbackQuestionsResponse>() {
            @Override
            public GetFeedbackQuestionsResponse call() throws Exception {
                JSONObject result = dataRepository.getfeedbackquestions(suidFeedback);
                // Gson maps the reply's string form onto GetFeedbackQuestionsResponse by field
                // name. A null reply throws at toString and is delivered as onError.
                return new Gson().fromJson(result.toString(), GetFeedbackQuestionsResponse.class);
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
