/*
 * Asks the server to send a user-activation OTP for a user id and reports the result to the view.
 * On success the whole JSON reply is passed on as a string; otherwise the server's "message" is
 * shown. The two separate try blocks mean a reply whose "success" flag is missing or false still
 * reaches the message step. The request runs on IO and callbacks on the main thread, and each
 * callback returns early once onDestroy has cleared the view.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.ConfirmUserInfoInteractor;
import com.zenveto.gjc.view.IConfirmUserInfoView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmUserInfoPresenter extends BasePresenter<IConfirmUserInfoView> {
    private final ConfirmUserInfoInteractor interactor;

    public ConfirmUserInfoPresenter(IConfirmUserInfoView tView, ConfirmUserInfoInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }


    public void getUserActivationOTP(String userid) {
        // No request starts and no progress is shown when the view is already gone.
        if (tView == null) return;
        tView.showProgress();
        Observable<JSONObject> observable = interactor.getUserActivationOTP(userid);
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (tView == null) return;
                tView.hideProgress();
                try {
                    // The return keeps a successful reply from also reaching the message code
                    // below.
                    if (jsonObject.getBoolean("success")) {
                        tView.onGetUserActivationOTPSuccess(jsonObject.toString());
                        return;
                    }
                } catch (JSONException e) {
                    // A missing or non-boolean "success" is only logged, so control falls through
                    // to the failure path.
                    e.printStackTrace();
                }
                    /*
                    * the request was not successful
                    * */
                try {
                    // getString throws when "message" is absent, so in that case the generic error
                    // comes from the catch below rather than the else branch.
                    if (jsonObject.getString("message") != null) {
                        tView.showMessage(jsonObject.getString("message"));
                    } else {
                        tView.showMessage(R.string.err_something_went_wrong);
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
                // Only NetworkConnectionException maps to the no-connection text.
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
