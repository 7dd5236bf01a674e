/*
 * Runs a search through the repository with a caller-built JSON request and parses the JSON reply
 * into a SearchResultsResponse, all deferred inside an Observable.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.SearchResultsResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class SearchResultsInteractor {

    private final IDataRepository dataRepository;

    public SearchResultsInteractor(IDataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * The request object is captured, not read, until subscription, so changes made to it before
     * subscribing are what the repository sees. Gson maps reply keys onto the response fields by
     * name.
     */
    public Observable<SearchResultsResponse> searchResult(final JSONObject resultRequest) {
        return Observable.fromCallable(new Callable<SearchResultsResponse>() {
            @Override
            public SearchResultsResponse call() throws Exception {
                JSONObject resp = dataRepository.searchResult(resultRequest);
                return new Gson().fromJson(resp.toString(), SearchResultsResponse.class);
            }
        });
    }

}
