/*
 * Loads the notice list for a notices screen: getNotices shows a progress indicator, takes the
 * request observable from NoticesInteractor and subscribes an observer to it. The work runs on the
 * RxJava IO scheduler and results come back on the Android main thread. The subscription's
 * Disposable goes into the inherited disposableList, and onNext and onError both re-read the
 * inherited tView before using it.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.NoticesInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.GetNoticesResponse;
import com.zenveto.gjc.view.INoticesView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NoticesPresenter extends BasePresenter<INoticesView>{
    private final NoticesInteractor interactor;

    public NoticesPresenter(INoticesView v, NoticesInteractor i){
        super(v);
        this.interactor = i;
    }

    public void getNotices(){
        // Without a view there is nowhere to show progress or results, so no request is made.
        if (tView == null){
            return;
        }

        tView.showProgress();

        Observable<GetNoticesResponse> getNotices = interactor.getNotices();

        Observer<GetNoticesResponse> observer = new Observer<GetNoticesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable in the shared list lets this subscription be disposed
                // along with the presenter's other requests.
                disposableList.add(d);
            }

            @Override
            public void onNext(GetNoticesResponse getNoticesResponse) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // Success alone is not enough: a successful response whose notice array is null
                // falls through to the error-code check and then to the server message or the
                // generic error string.
                if (getNoticesResponse.isSuccess() && getNoticesResponse.getArrNotice() != null){
                    tView.onGetNoticesSuccessfully(getNoticesResponse.getArrNotice());
                }else if (getNoticesResponse.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION){
                    tView.onInvalidSession();
                }else {
                    if (getNoticesResponse.getMessage() != null){
                        tView.showMessage(getNoticesResponse.getMessage());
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

                // How the failure is shown is left to the inherited showErrorMessage.
                showErrorMessage(e);
            }

            @Override
            public void onComplete() {

            }
        };

        // The interactor's work runs on the IO scheduler, while the callbacks, which touch the
        // view, are delivered on the main thread.
        getNotices.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
