/*
 * Shows the questions for one feedback link and takes the user from answering them to an OTP step.
 * onCreate reads a FeedbackLink from the "json" extra, fills in the title and description, and
 * asks the presenter for the questions by the link's suid. The presenter answers through
 * onGetFeedbackQuestions, which builds the expandable-list adapter. Submit needs that adapter and
 * every question answered; after a confirm dialog it asks the presenter to send an OTP.
 * onFeedbackOTPSentSuccessfully then passes the suid and the answers JSON to FeedbackOTPActivity.
 * Missing extras or JSON that cannot be parsed close the screen.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityFeedbackQuestionsBinding;
import com.zenveto.gjc.interactors.FeedbackQuestionsInteractor;
import com.zenveto.gjc.model.FeedbackLink;
import com.zenveto.gjc.model.FeedbackQuestion;
import com.zenveto.gjc.model.PaperTeacher;
import com.zenveto.gjc.presenters.FeedbackQuestionsPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IFeedbackQuestionsView;
import com.zenveto.gjc.view.adapter.BaseAdapterForList;
import com.zenveto.gjc.view.adapter.FeedbackQuestionsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FeedbackQuestionsActivity extends BaseActivity implements IFeedbackQuestionsView, BaseAdapterForList.IOnActionClicked<FeedbackQuestion> {

    private ActivityFeedbackQuestionsBinding _binding;
    private FeedbackQuestionsPresenter presenter;
    private FeedbackQuestionsAdapter adapter;
    /**
     * Set in onCreate before the questions are requested. By the time the adapter exists, and
     * submit or the OTP callback can run, this is non-null.
     */
    private FeedbackLink feedbackLink;

    /**
     * Callers must pass a bundle holding the link as a JSON string under "json"; without it,
     * onCreate closes the screen.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FeedbackQuestionsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityFeedbackQuestionsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setMySupportActionBar(toolbar, getResources().getString(R.string.title_activity_feedback_questions));
        // The presenter is built before the extras checks, so onDestroy has a presenter to release
        // even when onCreate finishes early.
        presenter = new FeedbackQuestionsPresenter(this, new FeedbackQuestionsInteractor(new WebApiDataRepository(this)));
        _binding.btnSubmitFeedback.setOnClickListener(this::onSubmitClicked);
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String json = getIntent().getExtras().getString("json");
        if (json == null) {
            finish();
            return;
        }
        // If Gson returns null (for example for the text "null"), the getter call below throws and
        // the catch closes the screen. The presenter call is therefore only reached with a parsed
        // link.
        try {
            feedbackLink = new Gson().fromJson(json, FeedbackLink.class);
            _binding.tvTitle.setText(feedbackLink.getsFeedbackLinkTitle());
            _binding.tvDescription.setText(feedbackLink.getsFeedbackLinkDescription());
            presenter.getFeedbackQuestions(feedbackLink.getSuid());
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback_questions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow acts the same as back.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetFeedbackQuestions(List<FeedbackQuestion> questionsList, List<PaperTeacher> paperTeacher) {
        // A null teacher list is replaced with an empty one, so the adapter never receives null
        // for it.
        if (paperTeacher == null) {
            paperTeacher = new ArrayList<>();
        }
        adapter = new FeedbackQuestionsAdapter(paperTeacher, questionsList);
        _binding.expandableList.setAdapter(adapter);
    }

    @Override
    public void onSelected(FeedbackQuestion object) {

    }

    @Override
    public void onSomeActionOne(FeedbackQuestion object) {

    }

    @Override
    public void onSomeActionTwo(FeedbackQuestion object) {
    }

    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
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
        presenter.onDestroy();
    }

    public void onSubmitClicked(View view) {
        hideKeyboard();
        // The adapter stays null until the questions arrive, so a tap before then does nothing.
        if (adapter == null) {
            return;
        }
        // The adapter decides completeness; an unanswered question stops the flow with a message
        // before any dialog or network call.
        if (!adapter.isAllQuestionsAttempted()) {
            showMessage(R.string.validation_attempt_all_feedback_questions);
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.alert_title_submit_feedback);
        alertDialogBuilder.setMessage(R.string.alert_message_submit_feedback);
        alertDialogBuilder.setIcon(R.drawable.ic_info);
        alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.getFeedbackOTP(feedbackLink.getSuid());
            }
        });
        // No listener is set on No, so that button only closes the dialog.
        alertDialogBuilder.setNegativeButton(R.string.no, null);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onFeedbackOTPSentSuccessfully() {
        if (adapter != null) {
            try {
                // The answers are sent as a JSON string. A JSONException while building them shows
                // a short error toast and closes this screen instead of opening the OTP step.
                FeedbackOTPActivity.startActivity(this, feedbackLink.getSuid(), adapter.getAnswersArray().toString());
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.err_something_went_wrong, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
