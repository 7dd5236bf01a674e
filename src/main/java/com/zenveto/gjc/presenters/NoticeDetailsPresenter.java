/*
 * Fetches one notice by id through NoticeDetailsInteractor and passes the notice object to
 * INoticeDetailsView. The call subscribes on the io scheduler, observes on the main thread and
 * stores its Disposable in the inherited disposableList. Callbacks stop early when tView is null.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.NoticeDetailsInteractor;
import com.zenveto.gjc.model.apiresponse.GetNoticeDetailsResponse;
import com.zenveto.gjc.view.INoticeDetailsView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NoticeDetailsPresenter extends BasePresenter<INoticeDetailsView> {

    private final NoticeDetailsInteractor interactor;

    public NoticeDetailsPresenter(INoticeDetailsView tView, NoticeDetailsInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }

    public void getNoticeDetails(String noticeId){
        if (tView==null) return;

        tView.showProgress();

        Observable<GetNoticeDetailsResponse> observable = interactor.getNoticeDetails(noticeId);
        Observer<GetNoticeDetailsResponse> observer = new Observer<GetNoticeDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(GetNoticeDetailsResponse response) {
                if(tView==null) return;
                tView.hideProgress();
                if (response==null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }
                // A response is usable only when isSuccess is true and getNotice is non-null. If
                // either check fails, the server message is shown if present, otherwise the
                // generic error. Unlike the feedback and leaderboard presenters, there is no
                // invalid-session branch here.
                if (!response.isSuccess() || response.getNotice()==null){
                    if (response.getMessage()!=null)
                        tView.showMessage(response.getMessage());
                    else
                        tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }
                tView.onGetNoticeDetailsResponse(response.getNotice());

            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                // The error text comes from the inherited showErrorMessage, after progress has
                // been hidden.
                showErrorMessage(e);
            }

            @Override
            public void onComplete() {

            }
        };

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

}
