/*
 * Submits a user's quiz answers: submitAnswers shows progress, gets the submit request from
 * QuizInteractor and subscribes with work on the IO scheduler and callbacks on the Android main
 * thread. The Disposable is kept in the inherited disposableList. The response picks one of three
 * view callbacks: success with the whole SubmitQuizResponse, invalid session, or failure with a
 * message. Transport errors are mapped to string resources.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.interactors.QuizInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.SubmitQuizResponse;
import com.zenveto.gjc.view.IQuizView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;

public class QuizPresenter extends BasePresenter<IQuizView> {
    private final QuizInteractor interactor;

    public QuizPresenter(IQuizView view, QuizInteractor i){
        super(view);
        interactor = i;
    }

    /**
     * Sends the answers for suidQuizAttendance. answerArray is handed to the interactor as given.
     */
    public void submitAnswers(String suidQuizAttendance, JSONArray answerArray) {
        // No view means no request and no progress indicator.
        if (tView == null){
            return;
        }

        tView.showProgress();

        Observable<SubmitQuizResponse> observable = interactor.submitAnswers(suidQuizAttendance, answerArray);

        Observer<SubmitQuizResponse> observer = new Observer<SubmitQuizResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(SubmitQuizResponse submitQuizResponse) {
                if (tView == null){
                    return;
                }
                tView.hideProgress();

                // A null response only hides progress; the view gets no callback or message.
                if (submitQuizResponse == null){
                    return;
                }

                // Branch order matters: success wins even if an error code is set, and the session
                // check comes before the generic failure.
                if (submitQuizResponse.isSuccess()){
                    tView.onAnswersSubmittedSuccessfully(submitQuizResponse);
                }else if (submitQuizResponse.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION){
                    tView.onInvalidSession();
                }else {
                    // Failure goes to onAnswerSubmitFailed rather than showMessage, with the
                    // literal "Error" when the server sends no message.
                    tView.onAnswerSubmitFailed(submitQuizResponse.getMessage() != null ?
                            submitQuizResponse.getMessage() : "Error");
                }

            }

            @Override
            public void onError(Throwable e) {
                if (tView == null){
                    return;
                }
                tView.hideProgress();

                // Network and missing-session exceptions get specific strings and everything else
                // the generic one, as on the quiz-details screen.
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

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
