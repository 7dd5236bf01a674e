/*
 * Shared base for the app's screens. It gives subclasses helpers for the action bar, snackbar and
 * dialog messages, hiding the keyboard and toasts, plus edge-to-edge layout with inset handling.
 * When a session expires, gotoLogin shows a non-cancelable alert through showAlert. On OK it
 * restarts at the login screen in a fresh task, then removes the stored device-token flag through
 * clearLocalData. setBindingContentWithStatusBar sets the content view itself and installs inset
 * listeners. It pads a toolbar only when the layout has a view with the toolbar id.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.zenveto.gjc.R;
import com.zenveto.gjc.repository.MySharedPrefsManager;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Call this after the content view is set and with a non-null toolbar, because
     * getSupportActionBar() returns the bar just installed. Enabling home-as-up makes the arrow
     * report android.R.id.home to onOptionsItemSelected, which the subclasses map to
     * onBackPressed.
     */
    protected void setMySupportActionBar(Toolbar toolbar, String title) {

        this.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * LENGTH_INDEFINITE has no timeout, so the message stays until the OK action dismisses it. The
     * passed view is only used by Snackbar to find a suitable parent to attach to.
     */
    protected void showMessage(View coordinatorLayout, int resId) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, getResources().getString(resId), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
        snackbar.show();
    }

    protected void showMessage(View coordinatorLayout, String message) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
        snackbar.show();
    }

    /**
     * The dialog cannot be closed by back or an outside tap, so the OK button is the only exit.
     * icon is a drawable resource id, and if it resolves to no drawable the dialog simply has no
     * icon.
     */
    protected void showAlert(String title, String message, int icon, @Nullable DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        Drawable iconDrawable = ContextCompat.getDrawable(this, icon);
        if (iconDrawable != null) {
            builder.setIcon(iconDrawable);
        }
        if (onClickListener != null) {
            builder.setPositiveButton(R.string.ok, onClickListener);
        } else {
            // An empty listener still produces an OK button, and the dialog closes itself after
            // the press.
            builder.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
                // Just To Dismiss the Dialog Box
            });
        }

        builder.create().show();
    }

    /**
     * This only acts when some view has focus, because the window token comes from the focused
     * view. Any exception is printed and swallowed, so callers never fail here.
     */
    protected void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Only the isDeviceTokenSentToServer key is removed and every other stored value stays.
     * apply() writes the change asynchronously.
     */
    public void clearLocalData() {
        SharedPreferences settings = MySharedPrefsManager.getSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("isDeviceTokenSentToServer");
        editor.apply();
    }

    public void gotoLogin() {
        showAlert(getResources().getString(R.string.invalid_session),
                getResources().getString(R.string.msg_invalid_session),
                android.R.drawable.ic_dialog_alert,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // NEW_TASK together with CLEAR_TASK drops every activity in the current
                        // task, so back from the login screen cannot return to a screen of the
                        // expired session.
                        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        clearLocalData();
                    }
                });
    }

    /**
     * Used in place of a plain setContentView call. It switches the window to edge-to-edge
     * drawing, so the root has to be offset by the insets. The root is painted white and the decor
     * view behind the system bars gets the primary color. Status and navigation bar icons are set
     * to the dark style that suits light content.
     */
    public void setBindingContentWithStatusBar(ViewBinding binding) {
        View root = binding.getRoot();

        // Enable edge-to-edge mode
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        root.setBackgroundColor(Color.WHITE);

        // The root's listener is registered before setContentView, so it is already in place when
        // the view is attached and receives its first insets.
        applyWindowInsets(root);

        // Listener for inset changes
        getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
            // Paint the decor view (behind the system bars) with the primary color
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            return insets;
        });

        setContentView(root);

        // Manage light status bar icons for readability (especially on light themes)
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), root);
        windowInsetsController.setAppearanceLightStatusBars(true);
        windowInsetsController.setAppearanceLightNavigationBars(true);

        // Apply the insets listener to the toolbar for status bar padding
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a view of this id skip this step. The toolbar keeps its own left, right
        // and bottom padding and takes the status bar height as its top padding.
        if (toolbar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, insets) -> {
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(v.getPaddingLeft(), systemInsets.top, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            });
        }
    }

    public void applyWindowInsets(View rootView) {
        // Turns the combined system-bar and cutout insets into margins. For example, a 24px status
        // bar and a 48px navigation bar give topMargin 24 and bottomMargin 48. Only margin-capable
        // layout params are changed; with other params the view is not shifted.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.displayCutout());

            // Adjust margins for system bars and cut-outs
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
                margins.leftMargin = insets.left;
                margins.topMargin = insets.top;
                margins.rightMargin = insets.right;
                margins.bottomMargin = insets.bottom;
                v.setLayoutParams(margins);
            }

            // The insets are consumed here
            return WindowInsetsCompat.CONSUMED;
        });
    }

}
