/*
 * Login screen that checks the user name and password fields, hashes the password with SHA-512 and
 * passes the user name and hash to LoginPresenter. On start it asks the presenter to clear any
 * stored user-details JSON, and the login button stays disabled until onUserDeailsJsonCleared
 * turns it on. On a successful login the returned JSON is handed back to the presenter to store
 * and the isFirstTime preference is set to false. When onUserDeailsJsonSaved is called, the screen
 * opens HomeActivity and finishes itself. While a request is running, the progress callbacks
 * disable the button and both links.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityLoginBinding;
import com.zenveto.gjc.interactors.LoginInteractor;
import com.zenveto.gjc.presenters.LoginPresenter;
import com.zenveto.gjc.repository.MySharedPrefsManager;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.utility.AeSimpleSHA1;
import com.zenveto.gjc.utility.Utility;
import com.zenveto.gjc.view.ILoginView;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ILoginView {

    private LoginPresenter presenter;
    private ActivityLoginBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setBindingContentWithStatusBar(_binding);
        setContentView(_binding.getRoot());
        // The presenter gets an interactor over a web repository built from the application
        // context rather than this activity.
        presenter = new LoginPresenter(this, new LoginInteractor(new WebApiDataRepository(getApplicationContext())));
        // Kept off so no login can start before the stored details are cleared;
        // onUserDeailsJsonCleared switches it back on.
        _binding.buttonLogin.setEnabled(false);
        presenter.clearUserDetailsJson(this);

        _binding.tvActivateUserId.setOnClickListener(v -> ActivateUserIdActivity.startActivity(LoginActivity.this, new Bundle()));
        _binding.tvForgotPassword.setOnClickListener(v -> ForgotPasswordActivity.startActivity(LoginActivity.this, new Bundle()));
        _binding.buttonLogin.setOnClickListener(this::onBtnLoginClicked);
    }

    /**
     * Disables the login button and both navigation links so a second request or a screen change
     * cannot start while one is pending; hideProgress turns all three back on.
     */
    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
        _binding.buttonLogin.setEnabled(false);
        _binding.tvForgotPassword.setEnabled(false);
        _binding.tvActivateUserId.setEnabled(false);

    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        _binding.buttonLogin.setEnabled(true);
        _binding.tvForgotPassword.setEnabled(true);
        _binding.tvActivateUserId.setEnabled(true);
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
     * Only stores the details and the flag; leaving this screen waits for onUserDeailsJsonSaved.
     * apply() writes the preference in the background.
     */
    @Override
    public void onLoginSuccess(JSONObject loggedInUserDetailsObj) {
        presenter.saveUserDetailsJsonString(this, loggedInUserDetailsObj.toString());
        SharedPreferences sp = MySharedPrefsManager.getSharedPreferences(LoginActivity.this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstTime", false);
        editor.apply();
    }

    /**
     * Failures use an indefinite snackbar that stays until OK is tapped, unlike showMessage, which
     * goes through BaseActivity.
     */
    @Override
    public void onLoginFailed(String message) {
        final Snackbar snackbar = Snackbar.make(_binding.parentlayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onUserDeailsJsonSaved() {
        HomeActivity.startActivity(LoginActivity.this, new Bundle());
        finish();
    }

    @Override
    public void onUserDeailsJsonCleared() {
        _binding.buttonLogin.setEnabled(true);
    }

    @Override
    public void onInvalidSession() {
    }

    /**
     * Old errors are cleared first so that only the current problem is marked. The user name is
     * checked before the password, so at most one field error shows per tap.
     */
    public void onBtnLoginClicked(View view) {
        hideKeyboard();
        _binding.textInputLayoutUserName.setError(null);
        _binding.textInputLayoutPassword.setError(null);

        if (Utility.isEmpty(_binding.editTextLoginUserName)) {
            _binding.textInputLayoutUserName.setError(getResources().getString(R.string.validation_empty_username));
        } else if (Utility.isEmpty(_binding.editTextLoginPassword)) {
            _binding.textInputLayoutPassword.setError(getResources().getString(R.string.validation_empty_password));
        } else {
            try {
                // Only this SHA-512 hash reaches the presenter, never the typed password.
                String passwordHash = AeSimpleSHA1.SHA512(Utility.getValue(_binding.editTextLoginPassword));
                presenter.login(Utility.getValue(_binding.editTextLoginUserName), passwordHash);
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                e.printStackTrace();
                showMessage(R.string.err_something_went_wrong);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing LoginActivity, and NEW_TASK
        // allows callers that hold only a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
