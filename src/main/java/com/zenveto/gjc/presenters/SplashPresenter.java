/*
 * Decides where a splash screen goes next. getVersionCode asks SplashInteractor for the server's
 * version reply and hands the number to the view. When no usable number comes back, it asks the
 * view to run its session check instead. getSuidSession maps the session string to the home or
 * login screen. Neither method shows progress; both keep their Disposable in the inherited
 * disposableList and deliver callbacks on the Android main thread after IO-scheduler work.
 */
package com.zenveto.gjc.presenters;

import android.content.Context;

import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.SplashInteractor;
import com.zenveto.gjc.view.ISplashView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter extends BasePresenter<ISplashView> {

    private final SplashInteractor interactor;

    public SplashPresenter(ISplashView v, SplashInteractor i){
        super(v);
        this.interactor = i;
    }

    /**
     * There is no up-front view check, so the subscription is always made; the result is dropped
     * if tView is null when it arrives.
     */
    public void getSuidSession(Context context){
        Observable<String> requestSuid = interactor.getSuidSession(context);

        Observer<String> moveToSession = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(String s) {
                if (tView == null){
                    return;
                }

                // A null string leads to the login screen and any other value to the home screen.
                if (s == null){
                    tView.gotoLoginScreen();
                }else {
                    tView.gotoHomeScreen();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null){
                    return;
                }
                // A failed lookup is treated like a null string and also goes to login.
                tView.gotoLoginScreen();
            }

            @Override
            public void onComplete() {

            }
        };

        requestSuid.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(moveToSession);
    }

    public void getVersionCode(){
        Observable<JSONObject> observable = interactor.getVersionCode();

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
                // Each path that cannot produce a version number falls back to
                // tView.getSuidSession, so the session check still happens; only a readable
                // jVersionNo reaches onGetVersionCode.
                if (jsonObject == null){
                    tView.getSuidSession();
                    return;
                }

                // success defaults to false, so a reply without a readable flag takes the fallback
                // branch.
                boolean success = false;
                try {
                    success = jsonObject.getBoolean("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (success){
                    int versionCode;
                    try {
                        versionCode = jsonObject.getInt("jVersionNo");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // No usable version number: continue with the session check
                        tView.getSuidSession();
                        return;
                    }
                    // With success and an int jVersionNo, e.g. {"success":true,"jVersionNo":12},
                    // the view receives 12 and decides what follows.
                    tView.onGetVersionCode(versionCode);
                }else {
                    tView.getSuidSession();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null){
                    return;
                }

                // Both the app's NetworkConnectionException and java.net.ConnectException count as
                // no connection and show a message. Any other error closes the activity instead of
                // continuing to the session check.
                if (e instanceof NetworkConnectionException || e instanceof ConnectException){
                    tView.showNoInternetConnectionMessage();
                }else {
                    tView.closeActivity();
                }
            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
