/*
 * Loads announcements with a page limit and passes the raw JSON to the view. Progress is shown
 * before subscribing and hidden in onComplete or onError, not in onNext, so the indicator stays up
 * until the stream finishes. Callbacks run on the main thread and stop early once onDestroy has
 * cleared the view.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.AnnouncementInteractor;
import com.zenveto.gjc.view.IAnnouncementView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class AnnouncementPresenter extends BasePresenter<IAnnouncementView> {
    private final AnnouncementInteractor interactor;

    public AnnouncementPresenter(IAnnouncementView tView, AnnouncementInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    public void getAnnouncements(int pageLimit) {
        // The request still starts when the view is null; the callbacks then ignore the result.
        if (tView != null) {
            tView.showProgress();
        }
        Observable<JSONObject> observable = interactor.getAnnouncemets(pageLimit);
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (tView == null) return;
                // A null object shows a generic error; any non-null JSON goes to the view without
                // checking a success flag.
                if (jsonObject == null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                } else {
                    tView.showAnnouncements(jsonObject);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) return;
                tView.hideProgress();
                // The no-connection message is reserved for NetworkConnectionException; every
                // other error shows the generic text.
                if (e instanceof NetworkConnectionException) {
                    tView.showMessage(R.string.err_no_internet_connection);
                } else {
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onComplete() {
                if (tView == null) return;
                tView.hideProgress();
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
