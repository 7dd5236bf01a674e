/*
 * Fetches a student's basic information for a user id and routes the result to the activation
 * view. The request runs on the IO scheduler and results arrive on the Android main thread. There
 * the observer hides the progress indicator and either hands the response to the view or shows a
 * message. The subscription's disposable joins the base class list so onDestroy can cancel it, and
 * once onDestroy has cleared the view every callback returns early.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.ActivateUserIdInteractor;
import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;
import com.zenveto.gjc.view.IActivateUserIdView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivateUserIdPresenter extends BasePresenter<IActivateUserIdView> {
    private final ActivateUserIdInteractor interactor;

    public ActivateUserIdPresenter(IActivateUserIdView tView, ActivateUserIdInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    public void getBasicStudentInfo(String userid) {
        // Returning before showProgress means no request is started once the view is gone.
        if (tView == null) return;
        tView.showProgress();
        Observable<GetBasicStudentInfoResponse> observable = interactor.getBasicStudentInfo(userid);
        Observer<GetBasicStudentInfoResponse> observer = new Observer<GetBasicStudentInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable lets onDestroy cancel this request if the screen goes
                // away first.
                disposableList.add(d);
            }

            @Override
            public void onNext(GetBasicStudentInfoResponse basicStudentInfo) {
                if (tView == null) return;
                tView.hideProgress();
                // A failed response shows the server's message when present, otherwise a generic
                // error string.
                if (basicStudentInfo.isSuccess()) {
                    tView.onGetBasicStudentInfo(basicStudentInfo);
                } else {
                    if (basicStudentInfo.getMessage() != null) {
                        tView.showMessage(basicStudentInfo.getMessage());
                    } else {
                        tView.showMessage(R.string.err_something_went_wrong);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) return;
                tView.hideProgress();
                // Only a NetworkConnectionException gets the no-connection text; every other error
                // shows the generic one.
                if (e instanceof NetworkConnectionException) {
                    tView.showMessage(R.string.err_no_internet_connection);
                } else {
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            // Progress is already hidden in onNext or onError, so nothing is left to do when the
            // stream completes.
            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
