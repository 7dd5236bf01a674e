/*
 * Completes account activation: the user enters an OTP and a new password twice, and the screen
 * sends the "sUserId" extra, the OTP and the upper-cased result of AeSimpleSHA1.SHA512 to the
 * presenter's activateStudentAccount. A second button asks the presenter to resend the OTP for the
 * same user id. The presenter reports back through the progress methods,
 * onGetUserActivationOTPSuccess and onPasswordChangedSuccessfully. The progress methods also
 * disable both buttons while a request runs. On success the fields are cleared and a dialog leads
 * to LoginActivity.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivitySetPasswordBinding;
import com.zenveto.gjc.interactors.SetPasswordInteractor;
import com.zenveto.gjc.presenters.SetPasswordPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.utility.AeSimpleSHA1;
import com.zenveto.gjc.view.IChangePasswordView;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class SetPasswordActivity extends BaseActivity implements IChangePasswordView {

    private SetPasswordPresenter presenter;

    private ActivitySetPasswordBinding _binding;

    public static void startActivity(Context activity, Bundle data) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtras(data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        String title = getResources().getString(R.string.title_activity_change_password);
        this.setMySupportActionBar(_binding.llAppBar.toolbar, title);

        SetPasswordInteractor interactor = new SetPasswordInteractor(new WebApiDataRepository(this));
        this.presenter = new SetPasswordPresenter(this, interactor);

        _binding.btnChangePassword.setOnClickListener(this::onBtnChangePasswordClicked);
        _binding.btnResendOtp.setOnClickListener(this::onBtnResendOTPClicked);

        // This toast reports an OTP as already sent, although onCreate itself makes no request.
        Toast.makeText(SetPasswordActivity.this, R.string.msg_otp_sent, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
        // Both buttons stay disabled until hideProgress, so no second submit or resend can start
        // while a request is running.
        _binding.btnChangePassword.setEnabled(false);
        _binding.btnResendOtp.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        _binding.btnChangePassword.setEnabled(true);
        _binding.btnResendOtp.setEnabled(true);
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
    public void onInvalidSession() {}

    public void onBtnChangePasswordClicked(View view) {

        hideKeyboard();

        // Without extras there is no user id to send, so validation is not run at all.
        if(getIntent().getExtras() == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }

        // flag collects every failed check instead of returning at the first, so all field errors
        // appear together; for example, an empty OTP and the password "abc" both get errors on one
        // tap.
        boolean flag = true;

        _binding.tilOtp.setError(null);
        _binding.tilPassword.setError(null);
        _binding.tilConfirmPassword.setError(null);

        String otp = _binding.tietOtp.getText().toString();
        String password = _binding.tietPassword.getText().toString();
        String confirmPassword = _binding.tietConfirmPassword.getText().toString();

        if (otp.isEmpty()) {
            _binding.tilOtp.setError(getResources().getString(R.string.validation_empty_otp));
            flag = false;
        }

        if (password.isEmpty()) {
            _binding.tilPassword.setError(getResources().getString(R.string.validation_empty_password));
            flag = false;
        }

        if (confirmPassword.isEmpty()) {
            _binding.tilConfirmPassword.setError(getResources().getString(R.string.validation_empty_password));
            flag = false;
        }

        // The length rule applies only to a non-empty password, so an empty field shows only the
        // empty-password error. For example, "abc" (3 characters) fails and "abcdef" passes.
        if (!password.isEmpty() && password.length() < 6) {
            _binding.tilPassword.setError(getResources().getString(R.string.validation_password_min_length));
            flag = false;
        }

        // The mismatch check skips an empty confirmation, which already has its own error from the
        // check above.
        if (!confirmPassword.isEmpty() && !confirmPassword.equals(password)) {
            _binding.tilConfirmPassword.setError(getResources().getString(R.string.validation_passwords_not_matched));
            flag = false;
        }

        // Extras were checked at the top, so only a missing "sUserId" key gives null here.
        String userId = getIntent().getExtras().getString("sUserId", null);

        if (userId == null) {
            flag = false;
            showMessage(R.string.err_something_went_wrong);
        }

        String passwordHash = null;
        try {
            // The hash is computed even when earlier checks failed, including for an empty
            // password; only flag decides whether anything is sent.
            passwordHash = AeSimpleSHA1.SHA512(password);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            showMessage(R.string.err_something_went_wrong);
            flag = false;
        }

        if(!flag) {
            return;
        }

        // Reaching this line means SHA512 returned without throwing, since each exception path
        // clears flag. The server receives the hash upper-cased.
        this.presenter.activateStudentAccount(userId, otp, passwordHash.toUpperCase());
    }

    public void onBtnResendOTPClicked(View view) {
        hideKeyboard();
        if(getIntent().getExtras() == null) {
            // A missing extras bundle shows a different message here than on the submit path.
            showMessage(R.string.msg_unable_request_otp);
            return;
        }
        String userId = getIntent().getExtras().getString("sUserId", null);

        if (userId == null) {
            showMessage(R.string.err_something_went_wrong);
            return;
        }
        this.presenter.getUserActivationOTP(userId);
    }

    @Override
    public void onGetUserActivationOTPSuccess() {
        // This is the same toast as on open, now shown after the presenter reports a successful
        // resend.
        Toast.makeText(SetPasswordActivity.this, R.string.msg_otp_sent, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPasswordChangedSuccessfully() {
        // The fields are cleared before the dialog, so the OTP and passwords do not remain on
        // screen.
        _binding.tietOtp.setText("");
        _binding.tietPassword.setText("");
        _binding.tietConfirmPassword.setText("");

        showAlert(getResources().getString(R.string.alert_title_set_password),
                getResources().getString(R.string.alert_message_set_password),
                R.drawable.ic_info, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TOP starts LoginActivity and removes any activities
                        // above an existing LoginActivity in the task; this activity does not call
                        // finish() itself.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }
}
