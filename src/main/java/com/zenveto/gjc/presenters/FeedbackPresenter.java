/*
 * Loads the feedback links and hands them to the view. The response is checked in order: a null
 * response, then success with a non-null link array, then the invalid-session error code, and last
 * the server message or a generic error. The request runs on the IO scheduler and callbacks run on
 * the main thread. The disposable is kept for onDestroy.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.FeedbackInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.GetFeedbackLinksResponse;
import com.zenveto.gjc.view.IFeedbackView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {
    private final FeedbackInteractor interactor;

    public FeedbackPresenter(IFeedbackView tView, FeedbackInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    public void getFeedbackLinks() {
        // Nothing is requested once onDestroy has cleared the view.
        if (tView == null) return;
        tView.showProgress();
        Observable<GetFeedbackLinksResponse> observable = interactor.getFeedbackLinks();
        Observer<GetFeedbackLinksResponse> observer = new Observer<GetFeedbackLinksResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(GetFeedbackLinksResponse feedbackLinksResponse) {
                if (tView == null) return;
                tView.hideProgress();
                if (feedbackLinksResponse == null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                } else {
                    // Success alone is not enough; a successful response with a null link array
                    // falls through to the checks below.
                    if (feedbackLinksResponse.isSuccess() && feedbackLinksResponse.getArrFeedbackLink() != null) {
                        tView.onGetFeedbackLinksSuccessfully(feedbackLinksResponse.getArrFeedbackLink());
                    } else if (feedbackLinksResponse.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION) {
                        tView.onInvalidSession();
                    } else {
                        if (feedbackLinksResponse.getMessage() != null) {
                            tView.showMessage(feedbackLinksResponse.getMessage());
                        } else {
                            tView.showMessage(R.string.err_something_went_wrong);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) return;
                tView.hideProgress();
                // The base helper picks the no-connection, missing-session or generic message
                // according to the exception type.
                showErrorMessage(e);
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
