/*
 * Fetches the list of result links for a results screen. getResultLinks shows progress, subscribes
 * to the interactor's observable with work on the IO scheduler and callbacks on the Android main
 * thread, and stores the Disposable in the inherited disposableList. The callbacks hide progress
 * first. They then pass the link array to the view or report an invalid session or an error.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.ResultLinksInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.GetResultsLinksResponse;
import com.zenveto.gjc.view.IResultLinksView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResultLinksPresenter extends BasePresenter<IResultLinksView> {
    private final ResultLinksInteractor interactor;

    public ResultLinksPresenter(IResultLinksView view, ResultLinksInteractor i){
        super(view);
        this.interactor = i;
    }

    public void getResultLinks(){
       // No view, no request: the method returns before showing progress.
       if (tView == null){
           return;
       }
       tView.showProgress();

       Observable<GetResultsLinksResponse> observable = interactor.getResultLinks();
       Observer<GetResultsLinksResponse> observer = new Observer<GetResultsLinksResponse>() {
           @Override
           public void onSubscribe(Disposable d) {
                disposableList.add(d);
           }

           @Override
           public void onNext(GetResultsLinksResponse getResultsLinksResponse) {
                if (tView == null){
                    return;
                }
                tView.hideProgress();

                // A null response shows the generic error and stops before any getter is called on
                // it.
                if (getResultsLinksResponse == null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                // Both conditions are needed for success. For example, a successful response with
                // a null link array and no session error code ends up showing the server message,
                // or the generic string if that is null too.
                if (getResultsLinksResponse.isSuccess() && getResultsLinksResponse.getArrResultLink() != null){
                    tView.onGetResultsLinks(getResultsLinksResponse.getArrResultLink());
                }else if (getResultsLinksResponse.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION){
                    tView.onInvalidSession();
                }else {
                    if (getResultsLinksResponse.getMessage() != null){
                        tView.showMessage(getResultsLinksResponse.getMessage());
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

               // Transport failures go to the inherited showErrorMessage once progress is hidden.
               showErrorMessage(e);
           }

           @Override
           public void onComplete() {

           }
       };

       // Network work runs on the IO scheduler and the view is only touched from the main thread.
       observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);


    }
}
