/*
 * Drives logout, loading of the stored user details and registration of a device push token
 * through HomeInteractor, and forwards the results to IHomeView. Every request subscribes on the
 * io scheduler and observes on the Android main thread, and each Disposable goes into the
 * inherited disposableList. Logout and token responses are raw JSONObjects, read through their
 * "success" boolean and "message" string. User details arrive as a plain String that is passed
 * straight to the view. Every callback returns early when tView is null.
 */
package com.zenveto.gjc.presenters;

import android.content.Context;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.HomeInteractor;
import com.zenveto.gjc.view.IHomeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter<IHomeView> {

    private final HomeInteractor interactor;

    public HomePresenter(IHomeView tView, HomeInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }

    /**
     * Unlike the token request, logout still runs when there is no view; only the progress
     * indicator is skipped.
     */
    public void logout(Context context){
        if (tView!=null)
            tView.showProgress();

        Observable<JSONObject> observable = interactor.logout(context);
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject response) {
                if(tView==null) return;
                tView.hideProgress();
                if (response==null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                try{
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // and getString does the same for a missing "message". Both cases land in the
                    // catch and show the generic error.
                    if (response.getBoolean("success")){
                        tView.logout();
                    }else{
                        String message = response.getString("message");
                        tView.showMessage(message);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    tView.showMessage(R.string.err_something_went_wrong);
                }

            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                // Only NetworkConnectionException gets its own message here; any other error shows
                // the generic error string.
                if (e instanceof NetworkConnectionException)
                    tView.showMessage(R.string.err_no_internet_connection);
                else
                    tView.showMessage(R.string.err_something_went_wrong);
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

    /**
     * Loads the saved user details as a JSON string. As with logout, the request goes ahead even
     * without a view.
     */
    public void getUserDetailsJsonString(Context context){
        if (tView!=null)
            tView.showProgress();

        Observable<String> observable = interactor.getUserDetailsJsonString(context);
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(String s) {
                if(tView==null) return;
                tView.hideProgress();
                // A null string means nothing usable came back, so the view gets an error instead
                // of setUserDetails.
                if (s==null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }
                tView.setUserDetails(s);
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

            }
        };

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the device push token and its type to the server. Unlike logout, nothing is requested
     * when there is no view.
     */
    public void sendDeviceFBTkenToServer(String deviceToken, int deviceType){

        if (tView==null) return;

        tView.showProgress();

        Observable<JSONObject> observable = interactor.sendDeviceFBTkenToServer(deviceToken, deviceType);
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(JSONObject response) {
                if(tView==null) return;
                tView.hideProgress();
                tView.hideProgress();
                if (response==null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                try{
                    if (response.getBoolean("success")){
                        tView.onDeviceFBTokenSentToServerSuccesfully();
                    }else{
                        String message = response.getString("message");
                        tView.showMessage(message);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                // Errors here go through the inherited showErrorMessage, not the local
                // NetworkConnectionException check that logout and user details use.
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
