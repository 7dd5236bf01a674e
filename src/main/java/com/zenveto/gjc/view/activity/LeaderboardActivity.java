/*
 * Shows the leaderboard for one quiz, whose id comes in the "suidQuiz" extra; without the extra,
 * the screen closes before a presenter is built. The presenter loads the entries at start and on a
 * pull-to-refresh from either the list or the empty-state layout. Results come back through
 * onGetLeaderboard, which stops both refresh spinners, sets a new adapter, and shows the empty
 * state when there are no entries. showProgress and hideProgress keep the centred progress bar
 * from showing while the list's swipe spinner is already visible.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityLeaderboardBinding;
import com.zenveto.gjc.interactors.LeaderboardInteractor;
import com.zenveto.gjc.model.LeaderboardEntry;
import com.zenveto.gjc.presenters.LeaderboardPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.ILeaderboardView;
import com.zenveto.gjc.view.adapter.BaseAdapterForList;
import com.zenveto.gjc.view.adapter.LeaderboardAdapter;

import java.util.List;

public class LeaderboardActivity extends BaseActivity implements ILeaderboardView, BaseAdapterForList.IOnActionClicked<LeaderboardEntry> {

    private ActivityLeaderboardBinding _binding;
    private LeaderboardPresenter presenter;
    private LeaderboardAdapter adapter;

    /**
     * Callers must put the quiz id under "suidQuiz" in the bundle; onCreate finishes without it.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LeaderboardActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityLeaderboardBinding.inflate(getLayoutInflater());
        View view = _binding.getRoot();
        setContentView(view);
        setBindingContentWithStatusBar(_binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setMySupportActionBar(toolbar, getResources().getString(R.string.title_activity_leaderboard));
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String suidQuiz = getIntent().getExtras().getString("suidQuiz");
        if (suidQuiz == null) {
            finish();
            return;
        }
        presenter = new LeaderboardPresenter(this, new LeaderboardInteractor(
                new WebApiDataRepository(this)));
        _binding.swipeContainer.setColorSchemeResources(R.color.color_refresh1);
        // Both refresh listeners reload the same quiz. The empty-state layout has its own swipe
        // container, so refresh works from either view.
        _binding.swipeContainer.setOnRefreshListener(() -> {
            _binding.swipeContainer.setRefreshing(true);
            presenter.getLeaderboard(suidQuiz);
        });
        _binding.noData.swipeContainerForNoData.setColorSchemeResources(R.color.color_refresh1);
        _binding.noData.swipeContainerForNoData.setOnRefreshListener(() -> {
            _binding.noData.swipeContainerForNoData.setRefreshing(true);
            presenter.getLeaderboard(suidQuiz);
        });
        presenter.getLeaderboard(suidQuiz);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetLeaderboard(List<LeaderboardEntry> data) {
        // Both spinners are stopped here, whichever one started the load.
        if (_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }
        if (_binding.noData.swipeContainerForNoData.isRefreshing()) {
            _binding.noData.swipeContainerForNoData.setRefreshing(false);
        }
        // A new layout manager and adapter are set on each result, so every load replaces the
        // whole list.
        _binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LeaderboardAdapter(data, this);
        _binding.recyclerView.setAdapter(adapter);
        // A size of 0 shows the empty-state layout; any entries hide it.
        if (data.size() <= 0) {
            _binding.noData.llNoData.setVisibility(View.VISIBLE);
        } else {
            _binding.noData.llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelected(LeaderboardEntry object) {

    }

    @Override
    public void onSomeActionOne(LeaderboardEntry object) {

    }

    @Override
    public void onSomeActionTwo(LeaderboardEntry object) {

    }

    @Override
    public void showProgress() {
        // A pull already shows the swipe spinner, so the centred bar is skipped in that case.
        if (_binding.swipeContainer.isRefreshing()) {
            return;
        }
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Clears every loading indicator, whichever one the request began with.
        _binding.progress.progressBar.setVisibility(View.GONE);
        _binding.noData.swipeContainerForNoData.setRefreshing(false);
        if (_binding.swipeContainer.isRefreshing()) {
            _binding.swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(int messageResourceId) {
        super.showMessage(_binding.parentlayout, messageResourceId);
    }

    @Override
    public void showMessage(String messageString) {
        super.showMessage(_binding.parentlayout, messageString);
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is not created when the activity finishes early for missing extras
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
