/*
 * Starts a quiz for a quiz-details screen: startQuiz shows progress, gets the start request from
 * QuizDetailsInteractor and subscribes with work on the IO scheduler and results on the Android
 * main thread. The Disposable is kept in the inherited disposableList. A successful
 * StartQuizResponse is passed whole to the view. Otherwise the view is told about an invalid
 * session, or shown the server's message or a string resource.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.interactors.QuizDetailsInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.StartQuizResponse;
import com.zenveto.gjc.view.IQuizDetailsView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuizDetailsPresenter extends BasePresenter<IQuizDetailsView> {
    private final QuizDetailsInteractor interactor;

    public QuizDetailsPresenter(IQuizDetailsView v, QuizDetailsInteractor i){
        super(v);
        this.interactor = i;
    }

    public void startQuiz(String quizId){
        // Without a view the call does nothing and no request is started.
        if (tView == null){
            return;
        }

        tView.showProgress();

        Observable<StartQuizResponse> start = interactor.startQuiz(quizId);

        Observer<StartQuizResponse> observer = new Observer<StartQuizResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(StartQuizResponse startQuizResponse) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // A null response hides progress, shows the generic error and returns, so the
                // later branches never call getters on it.
                if (startQuizResponse == null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                // Unlike the list screens, success is not paired with a field check; the whole
                // response goes to onQuizStarted.
                if (startQuizResponse.isSuccess()){
                    tView.onQuizStarted(startQuizResponse);
                }else if (startQuizResponse.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION){
                    tView.onInvalidSession();
                }else {
                    if (startQuizResponse.getMessage() != null){
                        tView.showMessage(startQuizResponse.getMessage());
                    }else {
                        tView.showMessage(R.string.err_something_went_wrong);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // Errors are mapped here rather than through showErrorMessage.
                // NetworkConnectionException and SessionIdNotFoundException each get their own
                // string resource, and anything else gets the generic one.
                if (e instanceof NetworkConnectionException){
                    tView.showMessage(R.string.err_no_internet_connection);
                }else if (e instanceof SessionIdNotFoundException){
                    tView.showMessage(R.string.err_session_id_not_found);
                }else {
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // The start request runs on the IO scheduler; the view callbacks above run on the main
        // thread.
        start.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

}
