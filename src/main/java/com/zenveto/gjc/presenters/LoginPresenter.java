/*
 * Signs a user in through LoginInteractor and saves or clears the stored user-details JSON,
 * reporting to ILoginView. Each call subscribes on the io scheduler, observes on the main thread
 * and adds its Disposable to the inherited disposableList. Here onNext leaves the progress
 * indicator up; it is hidden only in onComplete or onError. When the source emits a response and
 * then completes, the view therefore sees the result before progress disappears.
 */
package com.zenveto.gjc.presenters;

import android.content.Context;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.LoginInteractor;
import com.zenveto.gjc.view.ILoginView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<ILoginView> {

    private final LoginInteractor interactor;

    public LoginPresenter(ILoginView tView, LoginInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }

    /**
     * The login request is sent even when there is no view; only showProgress is skipped.
     */
    public void login(String userId, String password){
        if (tView!=null)
            tView.showProgress();

        Observable<JSONObject> observable = interactor.login(userId, password);
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject response) {
                if(tView==null) return;
                if (response==null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                try{
                    if (response.getBoolean("success")){
                        // On success the whole response object goes to the view, which extracts
                        // the user data it needs. On failure only the server's "message" string is
                        // passed to onLoginFailed.
                        tView.onLoginSuccess(response);
                    }else{
                        String message = response.getString("message");
                        tView.onLoginFailed(message);
                    }
                }catch (JSONException e){
                    // A JSONException from a missing or mistyped "success" or "message" key shows
                    // the generic error. Progress stays visible until onComplete or onError.
                    e.printStackTrace();
                    tView.showMessage(R.string.err_something_went_wrong);
                }

            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                if (e instanceof NetworkConnectionException)
                    tView.showMessage(R.string.err_no_internet_connection);
                else
                    tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onComplete() {
                if(tView==null) return;
                tView.hideProgress();
            }
        };

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Persists sJson through the interactor, and the emitted Boolean tells whether the save
     * worked. No progress is shown at the start, yet onError and onComplete still call
     * hideProgress.
     */
    public void saveUserDetailsJsonString(Context context, String sJson){
        Observable<Boolean> observable = interactor.saveUserDetailsJsonString(context, sJson);
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(Boolean b) {
                if(tView==null) return;
                // true notifies the view through onUserDeailsJsonSaved, and false shows the
                // generic error.
                if (b) tView.onUserDeailsJsonSaved();
                else tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                if (e instanceof NetworkConnectionException)
                    tView.showMessage(R.string.err_no_internet_connection);
                else
                    tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onComplete() {
                if(tView==null) return;
                tView.hideProgress();
            }
        };

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Clears the stored user-details JSON with the same Boolean contract as
     * saveUserDetailsJsonString: true calls onUserDeailsJsonCleared and false shows the generic
     * error.
     */
    public void clearUserDetailsJson(Context context){
        Observable<Boolean> observable = interactor.clearUserDetailsJson(context);
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(Boolean b) {
                if(tView==null) return;
                if (b) tView.onUserDeailsJsonCleared();
                else tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                if (e instanceof NetworkConnectionException)
                    tView.showMessage(R.string.err_no_internet_connection);
                else
                    tView.showMessage(R.string.err_something_went_wrong);
            }

            @Override
            public void onComplete() {
                if(tView==null) return;
                tView.hideProgress();
            }
        };

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
