/*
 * Lists the quizzes the user can take. The list loads through the presenter on every onResume and
 * on pull-to-refresh, from either the list or the empty-state layout. showQuizes builds a new
 * adapter each time, stops both refresh spinners and toggles the no-data layout; the search menu
 * filters through whichever adapter exists. Tapping a quiz that was not yet attempted opens
 * QuizDetailsActivity with the quiz as JSON, and the first extra action opens LeaderboardActivity
 * with the quiz suid. A global layout listener only logs when the window shrinks below 85% of its
 * first measured height.
 */
package com.zenveto.gjc.view.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityAvailableQuizesBinding;
import com.zenveto.gjc.interactors.AvailableQuizesInteractor;
import com.zenveto.gjc.model.Quiz;
import com.zenveto.gjc.presenters.AvailableQuizesPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IAvailableQuizesView;
import com.zenveto.gjc.view.adapter.AvailableQuizesAdapter;
import com.zenveto.gjc.view.adapter.BaseAdapterForList;

import java.util.List;

public class AvailableQuizesActivity extends BaseActivity implements IAvailableQuizesView, BaseAdapterForList.IOnActionClicked<Quiz>{
	private static final String TAG = "AvailableQuizesActivity";
	private ActivityAvailableQuizesBinding _binding;
	private AvailableQuizesPresenter presenter;
	/**
	 * Null until the first showQuizes call, which is why the search callbacks skip filtering
	 * before data arrives. Each load replaces it with a new instance, so a filter typed earlier
	 * does not carry over to the new list.
	 */
	private AvailableQuizesAdapter adapter;
	
	/**
	 * Zero means no baseline yet. A pass reporting height 0 leaves it at zero, so the baseline
	 * becomes the first non-zero height and is never updated after that.
	 */
	private int defaultHeight;
	
	public static void startActivity(Context context, Bundle args){
		Intent intent = new Intent(context, AvailableQuizesActivity.class);
		intent.putExtras(args);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		Log.d(TAG, "onCreate: ");
		super.onCreate(savedInstanceState);
		_binding = ActivityAvailableQuizesBinding.inflate(getLayoutInflater());
		setContentView(_binding.getRoot());
		setBindingContentWithStatusBar(_binding);
		setMySupportActionBar(_binding.toolbar, getResources().getString(R.string.title_activity_available_quizes));
		
		// Set LayoutManager to RecyclerView
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		_binding.content.recyclerView.setLayoutManager(layoutManager);
		
		// The repository is given the application context, not this activity.
		presenter = new AvailableQuizesPresenter(this, new AvailableQuizesInteractor(new WebApiDataRepository(getApplicationContext())));
	    // SwipeRefreshLayout
	    _binding.content.swipeContainer.setColorSchemeResources(R.color.color_refresh1);
	    // Setup refresh listener which triggers new data loading
	    _binding.content.swipeContainer.setOnRefreshListener(() ->{
	    	// The list container's spinner is set explicitly because showProgress returns early
	    	// while it is refreshing, which keeps the central progress bar hidden during a swipe.
	    	_binding.content.swipeContainer.setRefreshing(true);
	    	presenter.getAvailableQuizes();
	    });
	    
	    // SwipeRefreshLayout for No Data Page
	    _binding.content.noData.swipeContainerForNoData.setColorSchemeResources(R.color.color_refresh1);
	    // Setup refresh listener which triggers new data loading
	    _binding.content.noData.swipeContainerForNoData.setOnRefreshListener(() ->{
	    	_binding.content.noData.swipeContainerForNoData.setRefreshing(true);
	    	presenter.getAvailableQuizes();
	    });

		// The first layout pass only records the height. Later passes compare against it; for
		// example, 1600 over a baseline of 2000 gives 0.8, below 0.85, so it counts as small. The
		// result is only logged.
		final View parentView = getWindow().getDecorView();
		parentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			int currentHeight = parentView.getHeight();
			if(defaultHeight == 0){
				defaultHeight = currentHeight;
				return;
			}

			// The float cast keeps the ratio fractional; with integer division 1600 / 2000 would
			// be 0 and every shrink would count as small.
			boolean isScreenSmall = currentHeight / (float) defaultHeight < 0.85F;

			if(isScreenSmall){
				Log.d(TAG, "Screen is small");
			}
		});
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		Log.d(TAG, "onStart: ");
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		Log.d(TAG, "onResume: ");
				
		// Loading here instead of in onCreate reloads the list each time the screen comes back to
		// the foreground, for example after returning from quiz details.
		presenter.getAvailableQuizes();
	}

	@Override
	protected void onPause(){
		super.onPause();
		Log.d(TAG, "onPause: ");
	}

	@Override
	protected void onStop(){
		super.onStop();
		Log.d(TAG, "onStop: ");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_available_quizes, menu);

		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	    MenuItem searchItem = menu.findItem(R.id.action_search);
	    SearchView searchView = (SearchView) searchItem.getActionView();
	    // getActionView can return null when the menu item has no action view, and then search is
	    // simply not wired.
	    if (searchView != null) {
	        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
	        searchView.setIconifiedByDefault(true);
	        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
	        	@Override
	        	public boolean onQueryTextSubmit(String query) {
	        		if(adapter != null)
	        			adapter.filter(query);
	        		// Returning false leaves the SearchView free to run its default submit
	        		// handling as well.
	        		return false;
	        	}
	        	
	        	@Override
	        	public boolean onQueryTextChange(String newText) {
	        		if(adapter != null)
	        			adapter.filter(newText);
	        		return false;
	        	}
	        });
	    }
		return true;
	}
	
	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
 		
		if(id == android.R.id.home)
			onBackPressed();
     
		// Always returns false: the item is never reported as consumed, and the superclass is not
		// consulted, even after home calls onBackPressed.
		return false;
	}

	@Override
	public void showQuizes(List<Quiz> quizes) {
		// Both spinners are stopped because either container may have started this load.
		if(_binding.content.swipeContainer.isRefreshing()) 
			_binding.content.swipeContainer.setRefreshing(false);
		if(_binding.content.noData.swipeContainerForNoData.isRefreshing()) 
			_binding.content.noData.swipeContainerForNoData.setRefreshing(false);
		
		// A fresh adapter on each call discards any search filter applied to the previous one.
		adapter = new AvailableQuizesAdapter(quizes, this);
		_binding.content.recyclerView.setAdapter(adapter);
		
		// quizes must not be null because size() is called on it. An empty list still installs an
		// adapter, so old rows clear while the no-data layout shows.
		if(quizes.size() <= 0){
			_binding.content.noData.llNoData.setVisibility(View.VISIBLE);
		}else{
			_binding.content.noData.llNoData.setVisibility(View.GONE);
		}
	}

	@Override
	public void showProgress() {
		// While the list's swipe spinner is showing, the central bar stays hidden so there are not
		// two indicators; a refresh from the no-data container does not get this check.
		if(_binding.content.swipeContainer.isRefreshing()) return;
		_binding.content.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		_binding.content.progressBar.setVisibility(View.GONE);
		// Both spinners are also reset here, so a load that ends without showQuizes still clears
		// them, provided hideProgress is called.
		_binding.content.noData.swipeContainerForNoData.setRefreshing(false);
		if(_binding.content.swipeContainer.isRefreshing()) 
			_binding.content.swipeContainer.setRefreshing(false);
	}

	@Override
	public void showMessage(int messageId) {
		// An indefinite Snackbar stays on screen until its OK action dismisses it.
		final Snackbar snackbar = Snackbar.make(_binding.parentlayout, getResources().getString(messageId), Snackbar.LENGTH_INDEFINITE);
		snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
		snackbar.show();
	}

	@Override
	public void showMessage(String message) {
		final Snackbar snackbar = Snackbar.make(_binding.parentlayout, message, Snackbar.LENGTH_INDEFINITE);
		snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
		snackbar.show();
	}

	@Override
	public void onInvalidSession() {
		gotoLogin();
	}

	@Override
	public void onSelected(Quiz selectedItem) {
		// An attempted quiz only shows a toast. Any other quiz is serialized whole with Gson and
		// passed under the key "json".
		if(selectedItem.isfAttempted() == true){
			Toast.makeText(this, R.string.msg_quiz_already_attempted, Toast.LENGTH_SHORT).show();
		}else{
			String jsonQuiz = new Gson().toJson(selectedItem);
			Bundle args = new Bundle();
			args.putString("json", jsonQuiz);
			QuizDetailsActivity.startActivity(AvailableQuizesActivity.this, args);
		}
	}

	@Override
	public void onSomeActionOne(Quiz selectedItem) {
		// Only the quiz's suid is sent to the leaderboard, under the key "suidQuiz".
		String suidQuiz = selectedItem.getSuid();
		Bundle args = new Bundle();
		args.putString("suidQuiz", suidQuiz);
		LeaderboardActivity.startActivity(this, args);
	}

	@Override
	public void onSomeActionTwo(Quiz selectedItem) {
		
	}

}
