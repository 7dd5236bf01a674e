package com.zenveto.gjc.presenters;

import com.zenveto.gjc.R;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.view.IBaseView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A Base class for every Presenter class to extend
 * @param <T> the type of the view this presenter updates
 */
public abstract class BasePresenter<T extends IBaseView> {
    /**
     * The view which is required in the Presenter methods for displaying data/info.
     * <p>
     * The instance is set via the constructor and set to null in {@link #onDestroy()}, so that
     * the View isn't updated when a request returns its result after the View is gone.
     */
    protected T tView;

    /**
     * The disposables of the requests started by the presenter. Since requests are performed on
     * the IO Thread, the life cycle of the fragment/activity in which a request is performed may
     * end before the request completes.
     * <p>
     * Every subclass must add the disposable it receives in onSubscribe, so that
     * {@link #onDestroy()} can dispose it when the owning fragment/activity is destroyed.
     */

    protected List<Disposable> disposableList;

    public BasePresenter(T tView) {
        this.tView = tView;
        disposableList = new ArrayList<>();
    }

    public void onDestroy() {
        tView = null;
        for (Disposable disposable : disposableList) {
            disposable.dispose();
        }
        disposableList.clear();
    }


    /**
     * A helper method for every class extending this one to show the requisite error message on
     * the UI based on the exception the interactor throws
     *
     * @param e the throwable the interactor has thrown.
     */
    void showErrorMessage(Throwable e) {
        if (e instanceof NetworkConnectionException) {
            tView.showMessage(R.string.err_no_internet_connection);
        } else if (e instanceof SessionIdNotFoundException) {
            tView.showMessage(R.string.err_session_id_not_found);
        } else {
            tView.showMessage(R.string.err_something_went_wrong);
        }
    }
}
