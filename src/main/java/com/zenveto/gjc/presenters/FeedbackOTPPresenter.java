/*
 * Handles the two OTP steps of feedback: requesting an OTP for a feedback link, and submitting
 * answers together with the OTP hash. Both methods share the same shape. Each returns early if the
 * view is gone, shows progress, subscribes on the IO scheduler, observes on the main thread and
 * stores the disposable for onDestroy. Responses are read through BaseResponse's success flag and
 * message. Errors go through the base class showErrorMessage, which also covers a missing session
 * id.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.FeedbackOTPInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.view.IFeedbackOTPView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedbackOTPPresenter extends BasePresenter<IFeedbackOTPView> {
    private final FeedbackOTPInteractor interactor;

    public FeedbackOTPPresenter(IFeedbackOTPView tView, FeedbackOTPInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    /**
     * The answers arrive already encoded as one string and are passed to the interactor unchanged,
     * along with the OTP hash and link id.
     */
    public void submitFeedbackAnswers(String sOTPHash, String suidFeedbackLink, String arrAnswer) {
        if (tView == null) return;
        tView.showProgress();
        Observable<BaseResponse> observable = interactor.submitFeedbackAnswers(sOTPHash, suidFeedbackLink, arrAnswer);
        Observer<BaseResponse> observer = new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (tView == null) return;
                tView.hideProgress();
                // A null response is treated like a failure without a message and shows the
                // generic error.
                if (baseResponse == null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                } else if (baseResponse.isSuccess()) {
                    tView.onAnswersSubmittedSuccessfully();
                } else {
                    // A failed response uses the server's message if there is one, otherwise the
                    // generic error string.
                    if (baseResponse.getMessage() != null) {
                        tView.showMessage(baseResponse.getMessage());
                    } else {
                        tView.showMessage(R.string.err_something_went_wrong);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) return;
                tView.hideProgress();
                // Delegating keeps the mapping from exception type to message in one place:
                // network, missing session id, or generic.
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


    /**
     * Requests that an OTP be sent for the feedback link; on success only the view callback fires
     * and no data is passed along.
     */
    public void getFeedbackOTP(String suidFeedbackLink) {
        if (tView == null) return;
        tView.showProgress();
        Observable<BaseResponse> observable = interactor.getFeedbackOTP(suidFeedbackLink);
        Observer<BaseResponse> observer = new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (tView == null) return;
                tView.hideProgress();
                if (baseResponse == null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                } else if (baseResponse.isSuccess()) {
                    // The view learns only that the OTP was sent; the response body is not
                    // forwarded.
                    tView.onFeedbackOTPSentSuccessfully();
                } else {
                    if (baseResponse.getMessage() != null) {
                        tView.showMessage(baseResponse.getMessage());
                    } else {
                        tView.showMessage(R.string.err_something_went_wrong);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) return;
                tView.hideProgress();
                // Uses the same error mapping as answer submission, through the base class helper.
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
