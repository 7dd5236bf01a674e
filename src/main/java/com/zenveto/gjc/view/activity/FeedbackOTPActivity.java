/*
 * Collects the one-time password needed to submit feedback answers. The link id and the answers
 * string arrive as extras set by startActivity. Submit validates the OTP field and both extras,
 * then hands all three to the presenter, while resend asks for a new OTP for the same link. After
 * a successful submission, a non-cancelable dialog returns to FeedbackActivity.
 */
package com.zenveto.gjc.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityFeedbackOtpBinding;
import com.zenveto.gjc.interactors.FeedbackOTPInteractor;
import com.zenveto.gjc.presenters.FeedbackOTPPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IFeedbackOTPView;

public class FeedbackOTPActivity extends BaseActivity implements IFeedbackOTPView {
    /**
     * Extra keys shared by startActivity and the two click handlers; both values are plain
     * strings, with all answers passed as one string.
     */
    public static final String KEY_FEEDBACK_LINK = "suidFeedbackLink";
    public static final String KEY_ARRAY_ANSWERS = "arrAnswer";
    private ActivityFeedbackOtpBinding _binding;
    private FeedbackOTPPresenter presenter;


    public static void startActivity(Context context, String suidFeedbackLink, String arrAnswer) {
        Bundle b = new Bundle();
        b.putString(KEY_FEEDBACK_LINK, suidFeedbackLink);
        b.putString(KEY_ARRAY_ANSWERS, arrAnswer);
        Intent intent = new Intent(context, FeedbackOTPActivity.class);
        intent.putExtras(b);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityFeedbackOtpBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        setMySupportActionBar(findViewById(R.id.toolbar), getResources().getString(R.string.title_activity_feedback_otp));

        presenter = new FeedbackOTPPresenter(this, new FeedbackOTPInteractor(new WebApiDataRepository(this)));

        // onCreate only shows this notice and makes no OTP request; resend is this screen's only
        // way to ask for a new code.
        Toast.makeText(this, R.string.msg_otp_sent, Toast.LENGTH_LONG).show();

        _binding.tvResendOtp.setOnClickListener(this::onResendOTPClicked);
        _binding.btnSubmit.setOnClickListener(this::onButtonSubmitClicked);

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
    public void showProgress() {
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
    public void showMessage(String msg) {
        super.showMessage(_binding.parentlayout, msg);
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    /**
     * An empty OTP marks the input field, while missing extras show a generic snackbar error. The
     * field's error is cleared first, so a corrected input loses its old message.
     */
    public void onButtonSubmitClicked(View view) {
        hideKeyboard();
        String otp = _binding.etOtp.getText().toString();
        _binding.tilOtp.setError(null);
        if (otp.isEmpty()) {
            _binding.tilOtp.setError(getResources().getString(R.string.validation_empty_otp));
            return;
        }

        if (getIntent().getExtras() == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }

        String feedbackLink = getIntent().getExtras().getString(KEY_FEEDBACK_LINK, null);
        if (feedbackLink == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }

        String answers = getIntent().getExtras().getString(KEY_ARRAY_ANSWERS, null);
        if (answers == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }

        presenter.submitFeedbackAnswers(otp, feedbackLink, answers);

    }

    /**
     * Needs only the link id; the OTP already typed is left as it is.
     */
    public void onResendOTPClicked(View view) {

        if (getIntent().getExtras() == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }

        String feedbackLink = getIntent().getExtras().getString(KEY_FEEDBACK_LINK, null);
        if (feedbackLink == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }

        presenter.getFeedbackOTP(feedbackLink);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * If a FeedbackActivity is already in the task, CLEAR_TOP removes the screens above it,
     * including this one, and its onResume then reloads the links.
     */
    @Override
    public void onAnswersSubmittedSuccessfully() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.submit_feedback);
        dialog.setMessage(getResources().getString(R.string.msg_feedback_submitted));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.ok), (di, which) -> {
            Intent intent = new Intent(this, FeedbackActivity.class);
            intent.putExtras(new Bundle());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        // Non-cancelable, so OK is the only way to leave the dialog.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Called after a resend succeeds; shows the same notice as at start.
     */
    @Override
    public void onFeedbackOTPSentSuccessfully() {
        Toast.makeText(this, R.string.msg_otp_sent, Toast.LENGTH_LONG).show();
    }
}
