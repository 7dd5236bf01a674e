/*
 * Requests the list of available quizzes and turns the JSON reply into Quiz objects for the view.
 * The reply is read in order: first the "success" flag, then either the "arrQuiz" array, which
 * Gson parses into a List of Quiz, or the failure fields "errCode" and "message". An
 * invalid-session error code goes to onInvalidSession instead of a message. Work runs on the IO
 * scheduler and results on the main thread, and every callback returns early after onDestroy.
 */
package com.zenveto.gjc.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.interactors.AvailableQuizesInteractor;
import com.zenveto.gjc.model.Quiz;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.view.IAvailableQuizesView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AvailableQuizesPresenter extends BasePresenter<IAvailableQuizesView> {
    private final AvailableQuizesInteractor interactor;

    public AvailableQuizesPresenter(IAvailableQuizesView tView, AvailableQuizesInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    public void getAvailableQuizes() {
        if (tView != null) {
            tView.showProgress();
        }
        Observable<JSONObject> observable = interactor.getAvailableQuizes();
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (tView == null) return;
                // Progress is hidden before any parsing, so every outcome below, including a parse
                // failure, leaves the indicator off.
                tView.hideProgress();
                if (jsonObject == null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // and the catch below turns that into the generic error.
                    if (jsonObject.getBoolean("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("arrQuiz");
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic List<Quiz> type, so
                        // Gson builds Quiz objects rather than untyped maps.
                        Type listType = new TypeToken<List<Quiz>>() {
                        }.getType();
                        List<Quiz> quizList = gson.fromJson(jsonArray.toString(), listType);
                        // A null list from Gson skips the view call, and the screen then gets
                        // neither quizzes nor a message.
                        if (quizList != null) {
                            tView.showQuizes(quizList);
                        }
                    } else {
                        // A missing errCode defaults to 0 and falls through to the message branch;
                        // for example, with errCode absent and message "Closed", the view shows
                        // "Closed".
                        int errCode = jsonObject.optInt("errCode", 0);
                        if (errCode == BaseResponse.ERR_CODE_INVALID_SESSION) {
                            //session not found
                            tView.onInvalidSession();
                        } else {
                            // getString throws if "message" is absent, which lands in the catch
                            // and shows the generic error.
                            String message = jsonObject.getString("message");
                            tView.showMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tView.showMessage(R.string.err_something_went_wrong);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (tView == null) return;
                tView.hideProgress();
                if (e instanceof NetworkConnectionException) {
                    tView.showMessage(R.string.err_no_internet_connection);
                } else if (e instanceof SessionIdNotFoundException) {
                    tView.showMessage(R.string.err_session_id_not_found);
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
