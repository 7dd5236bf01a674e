/*
 * Handles account activation in two steps against SetPasswordInteractor. getUserActivationOTP
 * requests a one-time code for a username, and activateStudentAccount sends a code with the new
 * password and its confirmation. Both subscribe with work on the IO scheduler and callbacks on the
 * Android main thread, and both keep their Disposable in the inherited disposableList. The replies
 * are raw JSONObjects, read by hand for a "success" flag and a "message" text. The presenter keeps
 * no state between the two calls; each takes everything it needs as arguments.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.SetPasswordInteractor;
import com.zenveto.gjc.view.IChangePasswordView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordPresenter extends BasePresenter<IChangePasswordView> {
    private final SetPasswordInteractor interactor;

    public SetPasswordPresenter(IChangePasswordView v, SetPasswordInteractor i){
        super(v);
        interactor = i;
    }

    /**
     * Only the reply's success flag and message are read; on success the view is told through
     * onGetUserActivationOTPSuccess with no data.
     */
    public void getUserActivationOTP(String username){
        if (tView == null){
            return;
        }
        tView.showProgress();

        Observable<JSONObject> observable = interactor.getUserActivationOTP(username);

        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (tView == null){
                    return;
                }
                tView.hideProgress();

                // success starts false, so a missing or non-boolean "success" key makes getBoolean
                // throw JSONException and the reply counts as a failure instead of breaking the
                // callback.
                boolean success = false;
                try {
                    success = jsonObject.getBoolean("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (success){
                    tView.onGetUserActivationOTPSuccess();
                }else {
                    // message stays null when the key is absent, which selects the generic string
                    // below; for example a reply of {"success":false} shows
                    // err_something_went_wrong.
                    String message = null;

                    try {
                        message = jsonObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (message != null){
                        tView.showMessage(message);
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

                // Only NetworkConnectionException is singled out; all other failures get the
                // generic string.
                if (e instanceof NetworkConnectionException){
                    tView.showMessage(R.string.err_no_internet_connection);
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

    /**
     * Both password fields are forwarded as given, and the reply is read the same way as the OTP
     * request's.
     */
    public void activateStudentAccount(String otp, String password, String confirmPassword){
        if (tView == null){
            return;
        }
        tView.showProgress();

        Observable<JSONObject> observable = interactor.activateStudentAccount(otp, password, confirmPassword);

        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (tView == null){
                    return;
                }
                tView.hideProgress();

                // This uses the same default as above: without a readable "success" boolean the
                // reply is treated as a failure.
                boolean success = false;
                try {
                    success = jsonObject.getBoolean("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (success){
                    // Success carries no data to the view; any message in a successful reply is
                    // not read.
                    tView.onPasswordChangedSuccessfully();
                }else {
                    String message = null;

                    try {
                        message = jsonObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A server message takes precedence; the generic string is shown only when
                    // none could be read.
                    if (message != null){
                        tView.showMessage(message);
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

                // The error mapping matches getUserActivationOTP.
                if (e instanceof NetworkConnectionException){
                    tView.showMessage(R.string.err_no_internet_connection);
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
