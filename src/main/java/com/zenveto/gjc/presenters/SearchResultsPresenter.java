/*
 * Runs a result search for a search screen: searchResult shows progress, passes the caller's
 * JSONObject to SearchResultsInteractor, and subscribes with work on the IO scheduler and
 * callbacks on the Android main thread. The Disposable goes into the inherited disposableList. The
 * response is checked in order for null, success with a result, an invalid session and a server
 * message. Only after all of these does it fall back to the generic error string.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.SearchResultsInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.SearchResultsResponse;
import com.zenveto.gjc.view.ISearchResultsView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class SearchResultsPresenter extends BasePresenter<ISearchResultsView> {
    private final SearchResultsInteractor interactor;

    public SearchResultsPresenter(ISearchResultsView v, SearchResultsInteractor i){
        super(v);
        this.interactor = i;
    }

    /**
     * The query object is forwarded unchanged; its contents are whatever the caller built.
     */
    public void searchResult(JSONObject jsonObject){
        if (tView == null){
            return;
        }

        tView.showProgress();

        Observable<SearchResultsResponse> observable = interactor.searchResult(jsonObject);

        Observer<SearchResultsResponse> observer = new Observer<SearchResultsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(SearchResultsResponse searchResultsResponse) {
                if (tView == null){
                    return;
                }

                tView.hideProgress();

                // A null response gets the generic message and the method stops before reading any
                // field.
                if (searchResultsResponse == null){
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                // getResult must be non-null for success; a successful response without a result
                // is handled like a failure.
                if (searchResultsResponse.isSuccess() && searchResultsResponse.getResult() != null){
                    tView.onGetResult(searchResultsResponse.getResult());
                }else if (searchResultsResponse.getErrCode() == BaseResponse.ERR_CODE_INVALID_SESSION){
                    tView.onInvalidSession();
                }else {
                    if (searchResultsResponse.getMessage() != null){
                        tView.showMessage(searchResultsResponse.getMessage());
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
                // Transport errors use the inherited showErrorMessage.
                showErrorMessage(e);
            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


}
