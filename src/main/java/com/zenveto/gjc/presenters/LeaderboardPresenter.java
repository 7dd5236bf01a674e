/*
 * Loads the leaderboard for a quiz through LeaderboardInteractor and passes it to
 * ILeaderboardView. The request runs on the io scheduler and reports on the main thread, with its
 * Disposable kept in the inherited disposableList. Callbacks are dropped when tView is null.
 * Progress is hidden on the first result or error, before the response is examined.
 */
package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.LeaderboardInteractor;
import com.zenveto.gjc.model.apiresponse.BaseResponse;
import com.zenveto.gjc.model.apiresponse.GetLeaderboardResponse;
import com.zenveto.gjc.view.ILeaderboardView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LeaderboardPresenter extends BasePresenter<ILeaderboardView> {

    private final LeaderboardInteractor interactor;

    public LeaderboardPresenter(ILeaderboardView tView, LeaderboardInteractor interactor) {
        super(tView);
        this.interactor = interactor;
    }

    public void getLeaderboard(String suidQuiz){
        if (tView==null) return;

        tView.showProgress();

        Observable<GetLeaderboardResponse> observable = interactor.getLeaderboard(suidQuiz);
        Observer<GetLeaderboardResponse> observer = new Observer<GetLeaderboardResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(GetLeaderboardResponse response) {
                if(tView==null) return;
                tView.hideProgress();

                if (response==null) {
                    tView.showMessage(R.string.err_something_went_wrong);
                    return;
                }

                // Only isSuccess decides success, and getArrLeaderboard is passed on with no null
                // check, so the view receives whatever list the response holds. Otherwise the
                // branches are tried in order: invalid session, server message, generic error.
                if (response.isSuccess()) {
                    tView.onGetLeaderboard(response.getArrLeaderboard());
                }else if (response.getErrCode()==BaseResponse.ERR_CODE_INVALID_SESSION) {
                    tView.onInvalidSession();
                }else if (response.getMessage()!=null) {
                    tView.showMessage(response.getMessage());
                }else{
                    tView.showMessage(R.string.err_something_went_wrong);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(tView==null) return;
                tView.hideProgress();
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
