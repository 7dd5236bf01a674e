package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.SubmitQuizResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This interactor fetches quiz questions and submits quiz answers
 */
public class QuizInteractor {

    private final IDataRepository dataRepository;

    public QuizInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> getQuestions(final String suidQuiz) {
        // Returns the raw JSON unparsed. A null result surfaces as an onError
        // NullPointerException.
        return Observable.fromCallable(() -> dataRepository.getQuestions(suidQuiz));
    }

    /**
     * Submits the answers of a quiz attendance.
     * @param arrQuizAnswer json array of the answers to submit
     */
    public Observable<SubmitQuizResponse> submitAnswers(final String suidQuizAttendance, final JSONArray arrQuizAnswer) {
        return Observable.fromCallable(new Callable<SubmitQuizResponse>() {
            @Override
            public SubmitQuizResponse call() throws Exception {
                JSONObject result = dataRepository.submitAnswers(suidQuizAttendance, arrQuizAnswer);
                // result must be non-null, or toString throws into onError. Gson maps the result
                // onto SubmitQuizResponse and leaves fields absent from the JSON unset.
                return new Gson().fromJson(result.toString(), SubmitQuizResponse.class);
            }
        });
    }
}
