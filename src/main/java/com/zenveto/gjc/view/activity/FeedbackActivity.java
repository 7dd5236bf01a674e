/*
 * Lists feedback links fetched through the presenter and opens the questions screen for the link
 * the user taps. The list is requested on every onResume and on a pull-to-refresh from either the
 * list or the empty-state container. Each successful result builds a fresh FeedbackLinksAdapter
 * and shows or hides the empty-state view. The search box in the options menu filters the current
 * adapter as the user types. Selecting a link serializes it to JSON and passes it to
 * FeedbackQuestionsActivity under the json key.
 */
package com.zenveto.gjc.view.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityFeedbackBinding;
import com.zenveto.gjc.interactors.FeedbackInteractor;
import com.zenveto.gjc.model.FeedbackLink;
import com.zenveto.gjc.presenters.FeedbackPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IFeedbackView;
import com.zenveto.gjc.view.adapter.BaseAdapterForList;
import com.zenveto.gjc.view.adapter.FeedbackLinksAdapter;

import java.util.List;

public class FeedbackActivity extends BaseActivity implements IFeedbackView, BaseAdapterForList.IOnActionClicked<FeedbackLink> {
    private ActivityFeedbackBinding _binding;
    private FeedbackPresenter presenter;
    private FeedbackLinksAdapter adapter;

    public static void startActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        // The toolbar is looked up by id after setBindingContentWithStatusBar has set the content
        // view.
        setMySupportActionBar(findViewById(R.id.toolbar), getResources().getString(R.string.title_activity_feedback));

        presenter = new FeedbackPresenter(this,
                new FeedbackInteractor(new WebApiDataRepository(this)));

        _binding.swipeContainer.setColorSchemeResources(R.color.color_refresh1);
        // Both refresh containers send the same request; their spinners are stopped in
        // hideProgress or when the links arrive.
        _binding.swipeContainer.setOnRefreshListener(() -> {
            _binding.swipeContainer.setRefreshing(true);
            presenter.getFeedbackLinks();
        });

        _binding.noData.swipeContainerForNoData.setColorSchemeResources(R.color.color_refresh1);
        _binding.noData.swipeContainerForNoData.setOnRefreshListener(() -> {
            _binding.noData.swipeContainerForNoData.setRefreshing(true);
            presenter.getFeedbackLinks();
        });

    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate reloads the list each time the user returns, for
        // example after a submission brings this screen back with CLEAR_TOP.
        super.onResume();
        presenter.getFeedbackLinks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_feedback, menu);

        // Retrieve the SearchView and plug in the searchable configuration.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(true);
            // Both submitting and typing filter the list, and returning false leaves the
            // SearchView's default handling in place. Until the first result arrives adapter is
            // null and queries are ignored.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String text) {
                    if (adapter != null) adapter.filter(text);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    if (adapter != null) adapter.filter(text);
                    return false;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetFeedbackLinksSuccessfully(List<FeedbackLink> feedbackLinks) {
        if (_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }
        if (_binding.noData.swipeContainerForNoData.isRefreshing()) {
            _binding.noData.swipeContainerForNoData.setRefreshing(false);
        }
        // A new layout manager and adapter are set on every result, replacing any previous
        // adapter.
        _binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackLinksAdapter(feedbackLinks, this);
        _binding.recyclerView.setAdapter(adapter);

        // An empty list shows the no-data layout, whose own swipe container lets the user try
        // again.
        if (feedbackLinks.size() <= 0) {
            _binding.noData.llNoData.setVisibility(View.VISIBLE);
        } else {
            _binding.noData.llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // A pull-to-refresh already shows its own spinner, so the central progress bar is skipped
        // to avoid two indicators.
        if (_binding.swipeContainer.isRefreshing()) return;
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        _binding.noData.swipeContainerForNoData.setRefreshing(false);
        if (_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(int resId) {
        super.showMessage(_binding.parentlayout, resId);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(_binding.parentlayout, msg);
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    /**
     * Only row selection is used; the two extra adapter actions do nothing on this screen.
     */
    @Override
    public void onSomeActionOne(FeedbackLink term) {
    }

    @Override
    public void onSomeActionTwo(FeedbackLink term) {
    }

    /**
     * The whole link object is sent as JSON so that it fits in a single string extra of the
     * Bundle.
     */
    @Override
    public void onSelected(FeedbackLink feedbackLink) {
        Gson gson = new Gson();
        String json = gson.toJson(feedbackLink);

        Bundle b = new Bundle();
        b.putString("json", json);
        FeedbackQuestionsActivity.startActivity(this, b);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();

    }
}
