/*
 * Wraps the repository's basic-student-info lookup for a user id in a lazy Observable. The
 * repository call runs only when subscribed, on the scheduler the caller picks, and any exception
 * it throws reaches subscribers as onError.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class ActivateUserIdInteractor {

    private final IDataRepository dataRepository;

    public ActivateUserIdInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    public Observable<GetBasicStudentInfoResponse> getBasicStudentInfo(final String sUserId) {
        return Observable.fromCallable(new Callable<GetBasicStudentInfoResponse>() {
            @Override
            public GetBasicStudentInfoResponse call() throws Exception {
                return dataRepository.getStudentBasicInfo(sUserId);
            }
        });
    }
}
