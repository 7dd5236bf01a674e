/*
 * Shows one quiz's title, description and formatted start and end times, decoded from the "json"
 * extra into a Quiz, and lets the user begin an attempt. The attempt button first checks that the
 * device uses automatic time and that the current time lies inside the quiz window. It then asks
 * for confirmation before calling presenter.startQuiz with the quiz suid. The presenter answers
 * through the IQuizDetailsView methods, and onQuizStarted passes the returned QuizDetails to
 * QuizActivity as JSON and closes this screen.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityQuizDetailsBinding;
import com.zenveto.gjc.interactors.QuizDetailsInteractor;
import com.zenveto.gjc.model.Quiz;
import com.zenveto.gjc.model.QuizDetails;
import com.zenveto.gjc.model.apiresponse.StartQuizResponse;
import com.zenveto.gjc.presenters.QuizDetailsPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.utility.Utility;
import com.zenveto.gjc.view.IQuizDetailsView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class QuizDetailsActivity extends BaseActivity implements IQuizDetailsView {

    private ActivityQuizDetailsBinding _binding;
    private Quiz quiz;
    private QuizDetailsPresenter presenter;

    public static void startActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, QuizDetailsActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityQuizDetailsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);

        setMySupportActionBar(findViewById(R.id.toolbar),
                getResources().getString(R.string.title_activity_quiz_detail));

        // Missing extras or a missing json string close the screen before any view is filled.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        String json = getIntent().getExtras().getString("json", null);
        if (json == null) {
            finish();
            return;
        }

        try {
            quiz = new Gson().fromJson(json, Quiz.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            finish();
            return;
        }

        getSupportActionBar().setTitle(quiz.getsQuizTitle());
        presenter = new QuizDetailsPresenter(this, new QuizDetailsInteractor(new WebApiDataRepository(this)));
        setDetails();

        _binding.btnAttemptQuiz.setOnClickListener(this::onButtonAttemptQuizClicked);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like the back button. Returning false reports every item as unhandled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    /**
     * A date that Utility cannot parse is shown as an empty string rather than stopping the
     * screen.
     */
    private void setDetails() {
        if (quiz == null)
            return;
        String title = quiz.getsQuizTitle();
        String description = quiz.getsQuizDescription();
        String startDate, endDate;
        try {
            startDate = Utility.formatDateTimeString(quiz.getDtStart());
        } catch (ParseException e) {
            startDate = "";
            e.printStackTrace();
        }
        try {
            endDate = Utility.formatDateTimeString(quiz.getDtEnd());
        } catch (ParseException e) {
            endDate = "";
            e.printStackTrace();
        }

        _binding.tvQuizTitle.setText(title);
        _binding.tvQuizDescription.setText(description);
        _binding.tvQuizStartDate.setText(startDate);
        _binding.tvQuizEndDate.setText(endDate);
    }

    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
        // Keeping the button disabled during the request stops a second start from being sent
        // before the first returns.
        _binding.btnAttemptQuiz.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        _binding.btnAttemptQuiz.setEnabled(true);
    }

    @Override
    public void showMessage(int resourceId) {
        final Snackbar snackbar = Snackbar.make(_binding.parentlayout, getResources().getString(resourceId), Snackbar.LENGTH_INDEFINITE);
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

    /**
     * Both bounds are parsed in the device's default time zone before any check, so an unparseable
     * date ends the method silently with no message.
     */
    public void onButtonAttemptQuizClicked(View view) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        try {
            Date endTime = sdf.parse(quiz.getDtEnd());
            Date startTime = sdf.parse(quiz.getDtStart());

            Date currentTime = Calendar.getInstance().getTime();
            // A manually set clock stops the user here, before the current time is compared with
            // the quiz window.
            if(!Utility.isTimeAutomatic(this)) {
                Toast.makeText(this, "Please correct your device time.", Toast.LENGTH_SHORT).show();
                return;
            }

            // before and after are strict comparisons, so a tap exactly at the start or end time
            // still passes.
            if (currentTime.before(startTime)) {
                Toast.makeText(this, "Quiz has not started yet", Toast.LENGTH_SHORT).show();
                return;
            }

            if (currentTime.after(endTime)) {
                Toast.makeText(this, "Quiz has ended", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException e) {
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.alert_title_attempt_quiz);
        alertDialog.setMessage(R.string.alert_message_attempt_quiz);
        alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            // The presenter's answer arrives in onQuizStarted or in the message methods.
            presenter.startQuiz(quiz.getSuid());
        });
        alertDialog.setNegativeButton(R.string.no, null);
        alertDialog.setCancelable(true);

        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null when onCreate closed the screen early, hence the check.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onQuizStarted(StartQuizResponse response) {
        QuizDetails quizDetails = response.getQuiz();
        // Re-serialized under the "json" key that QuizActivity.onCreate reads. Finishing this
        // screen means leaving the quiz does not return here.
        String quizDetailsString = new Gson().toJson(quizDetails);
        Bundle bundle = new Bundle();
        bundle.putString("json", quizDetailsString);
        QuizActivity.startActivity(this, bundle);

        finish();
    }
}
