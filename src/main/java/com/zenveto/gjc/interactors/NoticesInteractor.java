/*
 * Fetches the notice list from the repository and converts the JSON reply to a GetNoticesResponse
 * with Gson inside a lazy Observable. Each subscription refetches.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.GetNoticesResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class NoticesInteractor {

    private final IDataRepository dataRepository;

    public NoticesInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<GetNoticesResponse> getNotices() {
        return Observable.fromCallable(new Callable<GetNoticesResponse>() {
            @Override
            public GetNoticesResponse call() throws Exception {
                JSONObject result = dataRepository.getNotices();
                GetNoticesResponse obj = null;
                // A null reply leaves obj null; RxJava 2's fromCallable then signals onError with
                // a NullPointerException instead of emitting.
                if(result != null) {
                    obj = new Gson().fromJson(result.toString(), GetNoticesResponse.class);
                }
                return obj;
            }
        });
    }
}
