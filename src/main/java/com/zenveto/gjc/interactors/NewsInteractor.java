/*
 * Exposes one page of news from the repository as a lazy Observable of the raw JSON object. The
 * page number passes through unchanged, and each subscription triggers a new repository call.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class NewsInteractor {

    private final IDataRepository dataRepository;

    public NewsInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> getNews(final int jPageNo) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.getNews(jPageNo);
            }
        });
    }
}
