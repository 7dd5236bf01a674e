/*
 * Wraps the repository's available-quizzes call in a lazy Observable emitting its raw JSON. Each
 * subscription re-runs the call, and thrown exceptions arrive as onError.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import org.json.JSONObject;

public class AvailableQuizesInteractor {

    private final static String LOGTAG = "AvailableQuizInteractor";
    private final IDataRepository dataRepository;

    public AvailableQuizesInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<JSONObject> getAvailableQuizes() {
        return Observable.fromCallable(() -> dataRepository.getAvailableQuizes());
    }

}
