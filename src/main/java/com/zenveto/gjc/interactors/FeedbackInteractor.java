/*
 * Fetches feedback links from the repository and maps the JSON reply onto GetFeedbackLinksResponse
 * with Gson, all inside a lazy Observable that runs on subscription.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.GetFeedbackLinksResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class FeedbackInteractor {

    private final IDataRepository dataRepository;

    public FeedbackInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<GetFeedbackLinksResponse> getFeedbackLinks() {
        return Observable.fromCallable(new Callable<GetFeedbackLinksResponse>() {
            @Override
            public GetFeedbackLinksResponse call() throws Exception {
                JSONObject result = dataRepository.getFeedbackLinks();
                GetFeedbackLinksResponse obj = null;
                // A null repository result skips parsing and leaves obj null. RxJava 2's
                // fromCallable then signals a NullPointerException through onError rather than
                // emitting a value.
                if(result != null) {
                    obj = new Gson().fromJson(result.toString(), GetFeedbackLinksResponse.class);
                }
                return obj;
            }
        });
    }
}
