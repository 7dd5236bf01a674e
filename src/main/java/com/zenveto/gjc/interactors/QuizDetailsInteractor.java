/*
 * Starts a quiz by id through the repository and parses the JSON reply into a StartQuizResponse
 * with Gson. The request is deferred into an Observable, so it runs once per subscription on the
 * caller's scheduler.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.StartQuizResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class QuizDetailsInteractor {

    private final IDataRepository dataRepository;

    public QuizDetailsInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    /**
     * launch the quiz.
     * @param suidQuiz unique id of quiz to be launched
     * @return quiz start response
     */
    public Observable<StartQuizResponse> startQuiz(final String suidQuiz) {
        return Observable.fromCallable(new Callable<StartQuizResponse>() {
            @Override
            public StartQuizResponse call() throws Exception {
                JSONObject result = dataRepository.startQuiz(suidQuiz);
                // A null reply throws at toString, reaching subscribers as onError.
                return new Gson().fromJson(result.toString(), StartQuizResponse.class);
            }
        });
    }
}
