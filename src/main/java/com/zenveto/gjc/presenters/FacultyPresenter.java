/*
 * Requests the faculty list for a given session id on the IO scheduler and observes it on the main
 * thread. The observer hides progress on each emitted item and reports errors as a no-connection
 * or generic message. The emitted JSON itself is not passed to the view. The disposable is kept so
 * onDestroy can cancel the request.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.FacultyInteractor;
import com.zenveto.gjc.view.IFacultyView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class FacultyPresenter extends BasePresenter<IFacultyView> {
    private final FacultyInteractor interactor;

    public FacultyPresenter(IFacultyView tView, FacultyInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    public void getFacultyList(String sessionId) {
        // The request still starts when the view is null; the callbacks then skip all view work.
        if (tView != null) {
            tView.showProgress();
        }
        Observable<JSONObject> observable = interactor.getFacultyList(sessionId);
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                // Only the progress indicator changes here; nothing is shown for the received
                // data.
                if (tView != null) tView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) {
                    return;
                }
                tView.hideProgress();
                // NetworkConnectionException gets the no-connection message, and anything else
                // gets the generic one.
                if (e instanceof NetworkConnectionException) {
                    tView.showMessage(R.string.err_no_internet_connection);
                } else {
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
