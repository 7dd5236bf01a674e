/*
 * Wraps the repository's result-links fetch in a deferred RxJava Observable, and turns the
 * returned JSON object into a typed response with Gson once a subscriber subscribes.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.GetResultsLinksResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class ResultLinksInteractor {

    private final IDataRepository dataRepository;

    public ResultLinksInteractor(IDataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the repository call.
     * Exceptions from the call or from parsing reach the subscriber as onError.
     */
    public Observable<GetResultsLinksResponse> getResultLinks() {
        return Observable.fromCallable(new Callable<GetResultsLinksResponse>() {
            @Override
            public GetResultsLinksResponse call() throws Exception {
                JSONObject resp = dataRepository.getResultLinks();
                return new Gson().fromJson(resp.toString(), GetResultsLinksResponse.class);
            }
        });
    }

}
