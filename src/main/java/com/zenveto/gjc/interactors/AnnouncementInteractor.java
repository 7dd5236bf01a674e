/*
 * Exposes one page of announcements from the repository as a lazy Observable that emits the raw
 * JSON object. The page number is passed through unchanged, and each subscription makes a fresh
 * repository call.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class AnnouncementInteractor {

    private final IDataRepository dataRepository;

    public AnnouncementInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> getAnnouncemets(final int jPageNo) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.getAnnouncements(jPageNo);
            }
        });
    }
}
