/*
 * Shows a ResultLink passed as JSON in the "json" extra and looks up a result for a seat number
 * within it. The button handler validates the seat number, builds a JSON body holding the seat
 * number and the link's suid, and hands that body to the presenter. The presenter answers through
 * onGetResult, which parses the result's sResult string as a JSON object and prints each key and
 * value. The activity finishes at once if the extra is missing or cannot be parsed. The button
 * listener is attached only after parsing succeeds, so resultLink is non-null whenever a search
 * can start.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivitySearchResultBinding;
import com.zenveto.gjc.interactors.SearchResultsInteractor;
import com.zenveto.gjc.model.Result;
import com.zenveto.gjc.model.ResultLink;
import com.zenveto.gjc.presenters.SearchResultsPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.ISearchResultsView;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity implements ISearchResultsView {

    private SearchResultsPresenter presenter;

    private ActivitySearchResultBinding _binding;

    public static void startActivity(Context activity, Bundle data) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtras(data);
        activity.startActivity(intent);
    }

    /**
     * Set from the "json" extra in onCreate; its suid is sent with each search.
     */
    private ResultLink resultLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        String title = getResources().getString(R.string.title_activity_search_result);
        this.setMySupportActionBar(_binding.llAppBar.toolbar, title);

        // The presenter is created before the extra checks, so it is non-null in onDestroy, which
        // still runs after an early finish().
        SearchResultsInteractor interactor = new SearchResultsInteractor(new WebApiDataRepository(this));
        this.presenter = new SearchResultsPresenter(this, interactor);

        if(getIntent().getExtras() == null) {
            finish();
            return;
        }

        // Yields null when the key is absent, and that case is handled just below.
        String json = getIntent().getExtras().getString("json", null);

        if(json == null) {
            finish();
            return;
        }

        // A parse error, or a null from Gson that then fails on getsTitle, lands in this catch and
        // closes the screen.
        try {
            resultLink = new Gson().fromJson(json, ResultLink.class);
            _binding.tvResultLinkTitle.setText(resultLink.getsTitle());
            _binding.tvResultLinkDescription.setText(resultLink.getsDescription());
        }catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        _binding.btnSearchResult.setOnClickListener(this::onButtonSearchResultClicked);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onButtonSearchResultClicked(View view) {
        hideKeyboard();

        // The previous result and error are cleared before validating, so stale output never sits
        // beside a new error.
        _binding.tvResult.setText("");
        _binding.tilSeatNo.setError(null);

        String seatNumber = _binding.tietSeatNo.getText().toString();

        // Only emptiness is checked, so a value such as " " passes and is sent.
        if (seatNumber.isEmpty()) {
            _binding.tilSeatNo.setError(getResources().getString(R.string.validation_seat_no));
            return;
        }

        String suidResultLink = resultLink.getSuid();

        try {
            JSONObject body = new JSONObject();
            // These are the field names the request body uses; the seat number text is read again
            // from the field here.
            body.put("sSeatNumber", _binding.tietSeatNo.getText().toString());
            body.put("suidResultLink", suidResultLink);
            this.presenter.searchResult(body);
        }catch (JSONException e) {
            e.printStackTrace();
            showMessage(R.string.err_something_went_wrong);
        }


    }

    @Override
    public void onGetResult(Result result) {

        JSONObject jsonObject = null;
        try {
            // sResult is itself JSON text. If it fails to parse, jsonObject stays null and the
            // method returns, leaving the result view empty as it was cleared on search.
            jsonObject = new JSONObject(result.getsResult());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) return;

        StringBuilder builder = new StringBuilder();
        // Example: seat "A12" with sResult {"Total":"450"} gives "Result for Seat Number
        // A12\nTotal 450\n".
        builder.append("Result for Seat Number ").append(result.getsSeatNumber()).append("\n");

        // names() is null for an object without keys
        for (int i = 0; jsonObject.names() != null && i< jsonObject.names().length(); i++) {
            try {
                // A JSONException on one key skips only that entry; the remaining keys are still
                // printed.
                String key = jsonObject.names().getString(i);
                String value = jsonObject.getString(key);
                builder.append(key + " " + value + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        _binding.tvResult.setText(builder.toString());
    }

    @Override
    public void showProgress() {
        // This screen has no pull-to-refresh, so progress is shown only by the bar.
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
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
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }
}
