/*
 * Drives a profile screen with two independent requests to ProfileInteractor: loading the user's
 * details as a JSON string and sending edited profile fields. Each method builds an observer and
 * subscribes it with work on the IO scheduler and callbacks on the Android main thread. Each
 * stores its Disposable in the inherited disposableList. In onNext and onError the inherited tView
 * is checked for null before progress is hidden and success, an invalid session or an error
 * message is reported.
 */
package com.zenveto.gjc.presenters;

import android.content.Context;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.interactors.ProfileInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.view.IProfileView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter extends BasePresenter<IProfileView> {
    private final ProfileInteractor interactor;

    public ProfilePresenter(IProfileView v, ProfileInteractor i){
        super(v);
        this.interactor = i;
    }

    public void getUserDetailsJsonString(Context context){
        // Unlike updateProfile, a missing view only skips the progress indicator here; the request
        // is still made, and its result is dropped by the null check in onNext.
        if (tView != null){
            tView.showProgress();
        }

        Observable<String> getJsonString = interactor.getUserDetailsJsonString(context);

        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(String s) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // A non-null string goes to the view unparsed; null gets the generic error string
                // instead.
                if (s != null){
                    tView.setUserDetails(s);
                }else {
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // Only NetworkConnectionException gets the no-internet text and every other
                // failure the generic one, whereas updateProfile hands its errors to
                // showErrorMessage.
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

        // Subscribing with IO work and main-thread callbacks matches every other request in these
        // presenters.
        getJsonString.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Sends the profile's values to the server. Without a view, nothing is sent.
     */
    public void updateProfile(String firstName, String middleName, String lastName, String address1, String address2, String postalCode,
                              String state, String district, String city, String countryCode, String mob, String email){
        if (tView == null){
            return;
        }

        tView.showProgress();

        // The twelve String fields are forwarded positionally, so swapping two of them would still
        // compile; keep the order in step with the interactor's parameters.
        Observable<BaseResponse> observable = interactor.updateProfile(firstName, middleName, lastName, address1, address2, postalCode,
                state, district, city, countryCode, mob, email);

        Observer<BaseResponse> observer = new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // The branches run in order: null response, success, invalid session, server
                // message, generic text. Success has no dedicated view callback; the view just
                // gets the server's message.
                if (response == null){
                    tView.showMessage(R.string.err_something_went_wrong);
                }else if (response.isSuccess()){
                    tView.showMessage(response.getMessage());
                }else if (response.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION){
                    tView.onInvalidSession();
                }else if (response.getMessage() != null){
                    tView.showMessage(response.getMessage());
                }else {
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();
                // Transport errors go to the inherited showErrorMessage, after progress is hidden.
                showErrorMessage(e);
            }

            @Override
            public void onComplete() {

            }
        };

        // Callbacks arrive on the main thread because they update the view.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
