/*
 * Fetches the faculty list for the given id through the repository inside a lazy Observable,
 * emitting the raw JSON object. Nothing runs until subscription, and each subscription repeats the
 * request.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class FacultyInteractor {

    private final IDataRepository dataRepository;

    public FacultyInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> getFacultyList(final String suid) {
        return Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return dataRepository.getFacultyList(suid);
            }
        });
    }
}
