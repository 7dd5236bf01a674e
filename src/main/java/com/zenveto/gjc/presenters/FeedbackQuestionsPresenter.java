/*
 * Fetches a feedback questionnaire and requests a feedback OTP through
 * FeedbackQuestionsInteractor, passing each outcome to IFeedbackQuestionsView. Both requests run
 * their Observable on the io scheduler and deliver results on the Android main thread, so every
 * view call happens on the UI thread. Each subscription goes into the inherited disposableList.
 * Every callback first checks the inherited tView for null, since the view may be gone when a
 * response arrives. Responses are read in a fixed order: success, invalid session, server message,
 * then a generic error string.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.FeedbackQuestionsInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.GetFeedbackQuestionsResponse;
import com.zenveto.gjc.view.IFeedbackQuestionsView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedbackQuestionsPresenter extends BasePresenter<IFeedbackQuestionsView> {

    private final FeedbackQuestionsInteractor interactor;

    public FeedbackQuestionsPresenter(IFeedbackQuestionsView tView, FeedbackQuestionsInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }

    /**
     * Shows progress, then requests the questions for suidFeedbackLink. Nothing is requested when there
     * is no view.
     */
    public void getFeedbackQuestions(String suidFeedbackLink){
        if (tView==null) return;

        tView.showProgress();

        Observable<GetFeedbackQuestionsResponse> observable = interactor.getFeedbackQuestions(suidFeedbackLink);
        Observer<GetFeedbackQuestionsResponse> observer = new Observer<GetFeedbackQuestionsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(GetFeedbackQuestionsResponse response) {
                if(tView==null) return;
                tView.hideProgress();
                if (response==null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }
                // A successful response whose question array is null does not count as success; it
                // falls through to the error checks below.
                if (response.isSuccess() && response.getArrFeedbackQuestion()!=null) {
                    tView.onGetFeedbackQuestions(response.getArrFeedbackQuestion(), response.getArrPaperTeacher());
                    return;
                }
                // The session check runs only after success has been ruled out, so the error code
                // is ignored on a successful response. Example: isSuccess false with
                // ERR_CODE_INVALID_SESSION calls onInvalidSession and shows no message.
                if (response.getErrCode()==BaseResponse.ERR_CODE_INVALID_SESSION) {
                    tView.onInvalidSession();
                    return;
                }
                if (response.getMessage()!=null) {
                    tView.showMessage(response.getMessage());
                    return;
                }
                tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onError(Throwable e) {
                // Progress is hidden on both the onNext and onError paths, and onComplete does
                // nothing, so hiding must stay in these two.
                if(tView==null) return;
                tView.hideProgress();
                showErrorMessage(e);
            }

            @Override
            public void onComplete() {

            }
        };

        // subscribeOn moves the interactor's work onto the io scheduler, and observeOn brings
        // callbacks back to the main thread, where view methods may touch widgets.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Asks the server to send a feedback OTP for suidFeedbackLink. Nothing is requested when there
     * is no view, and success reaches the view only through onFeedbackOTPSentSuccessfully.
     */
    public void getFeedbackOTP(String suidFeedbackLink){
        if (tView==null) return;

        tView.showProgress();

        Observable<BaseResponse> observable = interactor.getFeedbackOTP(suidFeedbackLink);
        Observer<BaseResponse> observer = new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(BaseResponse response) {
                if(tView==null) return;
                tView.hideProgress();
                if (response==null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }
                // Unlike the questions request, success depends on isSuccess alone, with no
                // payload to check.
                if (response.isSuccess()) {
                    tView.onFeedbackOTPSentSuccessfully();
                    return;
                }
                if (response.getErrCode()==BaseResponse.ERR_CODE_INVALID_SESSION) {
                    tView.onInvalidSession();
                    return;
                }
                if (response.getMessage()!=null) {
                    tView.showMessage(response.getMessage());
                    return;
                }
                tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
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
