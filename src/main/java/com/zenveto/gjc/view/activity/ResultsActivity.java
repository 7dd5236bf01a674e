/*
 * Shows a list of result links fetched through a presenter backed by the web API repository, and
 * opens a lookup screen when a link is tapped. onCreate wires two pull-to-refresh containers, one
 * over the list and one over the empty-state panel, to the same presenter fetch, then issues the
 * first fetch itself. The presenter answers through onGetResultsLinks, the progress methods,
 * showMessage or onInvalidSession. A tapped link is serialized to JSON under the "json" extra for
 * SearchResultActivity, which parses it back.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityResultsBinding;
import com.zenveto.gjc.interactors.ResultLinksInteractor;
import com.zenveto.gjc.model.ResultLink;
import com.zenveto.gjc.presenters.ResultLinksPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IResultLinksView;
import com.zenveto.gjc.view.adapter.BaseAdapterForList;
import com.zenveto.gjc.view.adapter.ResultLinksAdapter;

import java.util.List;

public class ResultsActivity extends BaseActivity implements IResultLinksView, BaseAdapterForList.IOnActionClicked<ResultLink> {

    private ResultLinksPresenter presenter;

    private ActivityResultsBinding _binding;

    /**
     * Every extra in data is copied onto the intent; this screen reads none of them.
     */
    public static void startActivity(Context activity, Bundle data) {
        Intent intent = new Intent(activity, ResultsActivity.class);
        intent.putExtras(data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityResultsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        String title = getResources().getString(R.string.results);
        this.setMySupportActionBar(mToolbar, title);
        // The presenter gets this activity as its view, so its callbacks land in the
        // IResultLinksView methods below.
        ResultLinksInteractor interactor = new ResultLinksInteractor(new WebApiDataRepository(this));
        this.presenter = new ResultLinksPresenter(this, interactor);

        _binding.swipeContainer.setColorSchemeResources(R.color.color_refresh1);
        // The swipe spinner is marked as refreshing before the fetch so that showProgress sees it
        // and skips the centre progress bar.
        _binding.swipeContainer.setOnRefreshListener(() -> {
            _binding.swipeContainer.setRefreshing(true);
            this.presenter.getResultLinks();
        });



        // The empty-state panel has its own refresh container, so pulling to retry still works
        // while that panel is shown.
        _binding.noData.swipeContainerForNoData.setColorSchemeResources(R.color.color_refresh1);
        _binding.noData.swipeContainerForNoData.setOnRefreshListener(() -> {
            _binding.noData.swipeContainerForNoData.setRefreshing(true);
            this.presenter.getResultLinks();
        });
        // The initial load runs only after both listeners are set.
        this.presenter.getResultLinks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts like Back; super is still called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetResultsLinks(List<ResultLink> links) {
        // Both spinners are stopped here as well as in hideProgress, so they stop whichever of the
        // two callbacks arrives first.
        if(_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }

        if(_binding.noData.swipeContainerForNoData.isRefreshing()) {
            _binding.noData.swipeContainerForNoData.setRefreshing(false);
        }

        // A new layout manager and adapter are set on every fetch, replacing the previous list
        // rather than updating it.
        _binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ResultLinksAdapter adapter = new ResultLinksAdapter(links, this);
        _binding.recyclerView.setAdapter(adapter);

        // Zero links makes the no-data panel VISIBLE; one or more links hides it with GONE.
        if(links.size() <= 0) {
            _binding.noData.llNoData.setVisibility(View.VISIBLE);
        }else {
            _binding.noData.llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // A pull-to-refresh already shows its own spinner, so the centre bar is skipped to avoid
        // two indicators at once.
        if(_binding.swipeContainer.isRefreshing()){
            return;
        }
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        // The empty-state spinner is stopped unconditionally; the list spinner only if it is
        // running.
        _binding.noData.swipeContainerForNoData.setRefreshing(false);
        if(_binding.swipeContainer.isRefreshing()){
            _binding.swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(int resId) {
        super.showMessage(_binding.parentlayout, resId);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(_binding.parentlayout, message);
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    @Override
    public void onSelected(ResultLink obj) {
        try {
            Bundle bundle = new Bundle();
            // The whole ResultLink goes over as JSON under "json"; SearchResultActivity reads that
            // key and parses it with Gson into ResultLink, so the key and the class must stay in
            // step.
            bundle.putString("json", new Gson().toJson(obj));
            SearchResultActivity.startActivity(this, bundle);
        }catch (Exception e) {
            e.printStackTrace();
            showMessage(R.string.err_something_went_wrong);
        }
    }

    /**
     * Required by IOnActionClicked; this list reacts only to onSelected.
     */
    @Override
    public void onSomeActionOne(ResultLink obj) {}

    @Override
    public void onSomeActionTwo(ResultLink obj) {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is shut down after the superclass teardown.
        this.presenter.onDestroy();
    }
}
