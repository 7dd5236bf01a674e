/*
 * Lists notices fetched through NoticesPresenter, with a search box that filters the current
 * adapter as the user types. There are two pull-to-refresh containers, one around the list and one
 * inside the empty-state view, and both request the notices again. Each successful response builds
 * a new adapter and shows or hides the empty-state view by list size. Tapping a notice serialises
 * it to JSON under the "json" extra, so NoticeDetailsActivity can show it without a second fetch.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityNoticesBinding;
import com.zenveto.gjc.interactors.NoticesInteractor;
import com.zenveto.gjc.model.apiresponse.Notice;
import com.zenveto.gjc.presenters.NoticesPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.INoticesView;
import com.zenveto.gjc.view.adapter.BaseAdapterForList;
import com.zenveto.gjc.view.adapter.NoticesAdapter;

import java.util.List;

public class NoticesActivity extends BaseActivity implements INoticesView, BaseAdapterForList.IOnActionClicked<Notice> {

    private NoticesPresenter presenter;
    /**
     * Null until the first successful load; both search callbacks check for this before filtering.
     */
    private NoticesAdapter adapter;
    private ActivityNoticesBinding _binding;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NoticesActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityNoticesBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setMySupportActionBar(toolbar, getResources().getString(R.string.title_activity_notices));
        presenter = new NoticesPresenter(this, new NoticesInteractor(new WebApiDataRepository(this)));

        _binding.swipeContainer.setColorSchemeResources(R.color.color_refresh1);
        // The spinner is set on explicitly before the request, and hideProgress or the success
        // callback turns it off.
        _binding.swipeContainer.setOnRefreshListener(() -> {
            _binding.swipeContainer.setRefreshing(true);
            presenter.getNotices();
        });
        _binding.noData.swipeContainerForNoData.setColorSchemeResources(R.color.color_refresh1);
        // The empty-state view has its own refresh container, so pulling on "no data" also
        // reloads.
        _binding.noData.swipeContainerForNoData.setOnRefreshListener(() -> {
            _binding.noData.swipeContainerForNoData.setRefreshing(true);
            presenter.getNotices();
        });

        // First load; showProgress shows the central progress bar because no swipe is active yet.
        presenter.getNotices();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notices, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Links the SearchView to the searchable configuration for this activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetNoticesSuccessfully(List<Notice> notices) {
        if(_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }
        if(_binding.noData.swipeContainerForNoData.isRefreshing()) {
            _binding.noData.swipeContainerForNoData.setRefreshing(false);
        }
        // A new layout manager and adapter are created on each response, so a reload starts
        // unfiltered.
        _binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticesAdapter(notices, this);
        _binding.recyclerView.setAdapter(adapter);
        // An empty list shows the no-data view, whose own refresh container lets the user retry.
        if(notices.size() <= 0) {
            _binding.noData.llNoData.setVisibility(View.VISIBLE);
        } else {
            _binding.noData.llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    /**
     * When the list's swipe spinner is already showing, the central progress bar is skipped so two
     * indicators do not show at once.
     */
    @Override
    public void showProgress() {
        if(_binding.swipeContainer.isRefreshing()) {
            return;
        }
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        // The empty-state spinner is turned off without a check, because setRefreshing(false) on
        // an idle container has no visible effect.
        _binding.noData.swipeContainerForNoData.setRefreshing(false);
        if(_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(int messageId) {
        super.showMessage(_binding.parentlayout, messageId);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(_binding.parentlayout, message);
    }


    /**
     * These list actions do nothing on this screen; only onSelected reacts.
     */
    @Override
    public void onSomeActionOne(Notice notice) {
    }

    @Override
    public void onSomeActionTwo(Notice notice) {
    }

    @Override
    public void onSelected(Notice notice) {
        if(notice == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The whole notice travels as JSON, which puts NoticeDetailsActivity on its parse path
        // instead of a network fetch.
        bundle.putString("json", new Gson().toJson(notice));
        NoticeDetailsActivity.startActivity(this, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
