/*
 * Requests one page of news through NewsInteractor and hands the raw JSONObject to INewsView
 * without inspecting it. The request runs on the io scheduler, reports on the main thread and
 * keeps its Disposable in the inherited disposableList. Progress is hidden in onComplete or
 * onError, not in onNext.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.interactors.NewsInteractor;
import com.zenveto.gjc.view.INewsView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class NewsPesenter extends BasePresenter<INewsView> {

    private final NewsInteractor interactor;

    public NewsPesenter(INewsView tView, NewsInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }

    /**
     * pageNumber goes to the interactor unchanged, and the request is made even when there is no
     * view.
     */
    public void getNews(int pageNumber){

        if (tView!=null)
            tView.showProgress();

        Observable<JSONObject> observable = interactor.getNews(pageNumber);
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

                // No "success" check is done here, so the view must read any status or error
                // fields from the JSON itself.
                tView.showNews(response);

            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
                // A SessionIdNotFoundException gets its own message, separate from the network
                // case and the generic fallback.
                if (e instanceof NetworkConnectionException)
                    tView.showMessage(R.string.err_no_internet_connection);
                else if (e instanceof SessionIdNotFoundException)
                    tView.showMessage(R.string.err_session_id_not_found);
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
