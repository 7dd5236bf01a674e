/*
 * Startup screen that checks the app version against the server, then routes to activation, login
 * or home. onCreate installs a process-wide RxJava error handler, colours the status bar, styles
 * two text lines, shows the installed version name and asks the presenter for the required version
 * code. onGetVersionCode either shows a blocking update dialog or moves on to getSuidSession,
 * after which the presenter calls back one of the navigation or error methods. Navigation is
 * posted to a Handler with a 3000 ms delay, and onDestroy removes pending posts so a destroyed
 * splash starts nothing. Back is ignored.
 */
package com.zenveto.gjc.view.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenveto.gjc.R;
import com.zenveto.gjc.interactors.SplashInteractor;
import com.zenveto.gjc.presenters.SplashPresenter;
import com.zenveto.gjc.repository.MySharedPrefsManager;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.ISplashView;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

public class SplashActivity extends BaseActivity implements ISplashView {

    private SplashPresenter presenter;

    /**
     * The delay in milliseconds before navigation, counted from the presenter's navigation
     * callback, not from launch.
     */
    private static final int SPLASH_TIME_OUT = 3000;
    /**
     * Created with the activity on the main thread and bound to its looper, so the delayed
     * navigation runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The handler is installed before the presenter is created, so errors from its first
        // requests already reach it. It is global through RxJavaPlugins and outlives this
        // activity.
        setRXJavaErrorHandler();

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        this.setText();
        SplashInteractor interactor = new SplashInteractor(new WebApiDataRepository(this));
        this.presenter = new SplashPresenter(this, interactor);
        this.presenter.getVersionCode();

        try {
            // If the package info cannot be read, the version label is simply left unset.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            ((TextView) findViewById(R.id.tv_version_name)).setText(getResources().getString(R.string.label_version_name, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setRXJavaErrorHandler() {
        // Swallow errors that arrive after a stream was disposed; rethrow programming errors
        RxJavaPlugins.setErrorHandler(e -> {
            if(e instanceof UndeliverableException) {
                // RxJava wraps errors it cannot deliver in UndeliverableException, so the cause is
                // unwrapped before it is classified.
                e = e.getCause();
            }
            // Network IO errors and interruptions are dropped silently.
            if(e instanceof IOException) return;
            if(e instanceof InterruptedException) return;
            if((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                // NullPointerException and IllegalArgumentException go to the current thread's
                // uncaught-exception handler instead of being swallowed.
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // IllegalStateException is dropped; anything else is only logged, and String.valueOf
            // turns a null message into "null".
            if((e instanceof IllegalStateException)) return;
            Log.d("RXJavaErrorHandler", String.valueOf(e.getMessage()));
        });
    }

    private void setText() {
        String tvLine1Text = getResources().getString(R.string.splash_text_line1);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(tvLine1Text);
        StyleSpan b1 = new StyleSpan(android.graphics.Typeface.BOLD);
        // The bold and colour spans cover the whole text from 0 to its length. EXCLUSIVE_EXCLUSIVE
        // means text inserted at either end would not take the style.
        builder1.setSpan(b1, 0, tvLine1Text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#9c120b"));
        builder1.setSpan(textColorSpan, 0, tvLine1Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_line1)).setText(builder1);

        String tvLine2Text = getResources().getString(R.string.splash_text_line2);
        SpannableStringBuilder builder2 = new SpannableStringBuilder(tvLine2Text);
        StyleSpan b2 = new StyleSpan(android.graphics.Typeface.BOLD);
        builder2.setSpan(b2, 0, tvLine2Text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan textColorSpan2 = new ForegroundColorSpan(Color.parseColor("#9c120b"));
        builder2.setSpan(textColorSpan2, 0, tvLine2Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_line2)).setText(builder2);
    }

    @Override
    public void onGetVersionCode(int versionCode) {
        // A server value below 1, such as 0, skips the comparison and goes straight to the session
        // check.
        if(versionCode < 1) {
            this.getSuidSession();
            return;
        }
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int code = pInfo.versionCode;
            // Example: server 12 with installed 10 shows the update dialog and stops; server 10
            // with installed 10 or 12 continues. If package info cannot be read, neither branch
            // runs.
            if(versionCode > code) {
                this.forceToUpdateApp();
                return;
            }
            this.getSuidSession();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void forceToUpdateApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert_title_update_app);
        builder.setMessage(R.string.alert_message_update_app);
        builder.setIcon(R.drawable.ic_info);
        builder.setPositiveButton(R.string.label_update_app, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String packageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SplashActivity.this, R.string.err_something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(R.string.label_exit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        // No dialog is shown once the activity is finishing, for example after closeActivity.
        if (isFinishing()) {
            return;
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void getSuidSession() {
        // The activity is handed to the presenter for the session lookup; the outcome returns
        // through the callbacks below.
        this.presenter.getSuidSession(this);
    }

    @Override
    public void showNoInternetConnectionMessage() {
        showAlert(getResources().getString(R.string.alert_title_no_internet),
                getResources().getString(R.string.alert_msg_no_internet),
                R.drawable.ic_info, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing the no-internet alert closes the splash.
                        finish();
                    }
                });
    }

    @Override
    public void closeActivity() {
        // The toast is shown before finish(), so the message outlives the screen.
        showMessage(R.string.try_after_sometime);
        finish();
    }

    @Override
    public void gotoLoginScreen() {
        handler.postDelayed(() -> {
            SharedPreferences sharedPreferences = MySharedPrefsManager.getSharedPreferences(this);
            // A missing key counts as a first run, so only a stored false sends the user to
            // LoginActivity instead of ActivateUserIdActivity.
            boolean isFirstTime = sharedPreferences.getBoolean("isFirstTime", true);
            if (isFirstTime) {
                ActivateUserIdActivity.startActivity(this, new Bundle());
                finish();
            } else {
                LoginActivity.startActivity(this, new Bundle());
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onInvalidSession() {}

    @Override
    public void gotoHomeScreen() {
        handler.postDelayed(() -> {

            if (getIntent().getExtras() != null) {

                // getInt returns 0 for a missing key, so a launch with unrelated extras goes home.
                // Values 1 to 4 open the notice, quizzes, feedback or results screen.
                int jType = getIntent().getExtras().getInt("jType");

                try {
                    if (jType == 1) {
                        onNoticeNotificationReceived();
                    }else if (jType == 2) {
                        onQuizNotificationReceived();
                    }else if (jType == 3) {
                        onFeedbackNotificationReceived();
                    }else if (jType == 4) {
                        onResultNotificationReceived();
                    }

                    // Only jType 1 to 4 finishes here. Any other value, or an exception while
                    // starting the target, falls through to HomeActivity; for example, jType 5
                    // goes home.
                    if(0 < jType  && jType < 5) {
                        finish();
                        return;
                    }
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            HomeActivity.startActivity(this, new Bundle());
            finish();
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void showMessage(int resId) {
        try {
            Toast.makeText(this, getResources().getString(resId), Toast.LENGTH_SHORT).show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Do Nothing
    }

    @Override
    public void hideProgress() {
        // Do Nothing
    }

    /**
     * Left empty so Back cannot interrupt the splash or its pending navigation.
     */
    @Override
    public void onBackPressed() {
    }

    private void onNoticeNotificationReceived() throws PendingIntent.CanceledException {
        Intent intent = new Intent(this, NoticeDetailsActivity.class);
        // The notice id is read from "suid" and passed on as "suidNotice"; without extras nothing
        // is started.
        if(getIntent().getExtras() == null) {
            return;
        }
        intent.putExtra("suidNotice", getIntent().getExtras().getString("suid"));
        startActivity(intent);
    }

    private void onQuizNotificationReceived() throws PendingIntent.CanceledException {
        Intent intent = new Intent(this, AvailableQuizesActivity.class);
        startActivity(intent);
    }

    private void onFeedbackNotificationReceived() throws PendingIntent.CanceledException {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    private void onResultNotificationReceived() throws PendingIntent.CanceledException {
        Intent intent = new Intent(this, ResultsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending post stops a destroyed splash from launching another screen once
        // the 3000 ms delay ends.
        handler.removeCallbacksAndMessages(null);
        this.presenter.onDestroy();
    }
}
