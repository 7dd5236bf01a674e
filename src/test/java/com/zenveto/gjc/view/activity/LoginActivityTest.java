/*
 * Drives the login screen under Robolectric against the college server reached through StandIn,
 * which is reset before each test. The static login helper builds a fresh LoginActivity, waits for
 * its login button to be enabled, types the credentials and clicks. It returns straight away, so
 * each caller waits for the outcome itself, and the notice, feedback and quiz tests also use it to
 * sign in. The tests cover a successful login that stores the user and session, refused input, and
 * the forgot-password screen reached from its link.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.zenveto.gjc.R;
import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Forgot password and login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Reset at the start of every test, so users, sessions and stored data from one test do
        // not carry into the next.
        StandIn.reset();
    }

    /** Opens the login screen, waits until it may be used, and logs in with what is given. */
    public static LoginActivity login(String userId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // The button is disabled at first, so clicking before it is enabled would do nothing.
        StandIn.until(() -> login.findViewById(R.id.buttonLogin).isEnabled());
        ((EditText) login.findViewById(R.id.editTextLoginUserName)).setText(userId);
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText(password);
        // The click's result arrives later; callers wait for a started activity or a snackbar.
        login.findViewById(R.id.buttonLogin).performClick();
        return login;
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensHome() throws Exception {
        // Taken from the application context, so the same preferences can be read after the login.
        SharedPreferences prefs = MySharedPrefsManager.getSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivity login = login("GJC1001", "secret1");
        Intent home = StandIn.nextStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The stored JSON holds userInfo.sUserId and suidSession; the server maps that session
        // back to GJC1001.
        JSONObject stored = new JSONObject(MySharedPrefsManager.getUserDetailsJsonString(login));
        assertEquals("GJC1001", stored.getJSONObject("userInfo").getString("sUserId"));
        assertEquals("GJC1001", StandIn.server.sessionUser(stored.getString("suidSession")));
        // The default true is returned only if the login never wrote the key, so false proves it
        // was set.
        assertFalse(prefs.getBoolean("isFirstTime", true));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        // Each call builds a new activity, so every case starts from empty fields.
        LoginActivity empty = login("", "");
        assertEquals(empty.getString(R.string.validation_empty_username),
                ((TextInputLayout) empty.findViewById(R.id.textInputLayoutUserName)).getError());
        LoginActivity noPassword = login("GJC1001", "");
        assertEquals(noPassword.getString(R.string.validation_empty_password),
                ((TextInputLayout) noPassword.findViewById(R.id.textInputLayoutPassword)).getError());

        LoginActivity wrong = login("GJC1001", "wrong-password");
        // The refusal comes back from the server later, so the test waits for the snackbar before
        // reading it.
        StandIn.until(() -> StandIn.snackbar(wrong) != null);
        assertEquals("The user id or password is wrong.", StandIn.snackbar(wrong));
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // A refused login must leave no stored user details.
        assertNull(MySharedPrefsManager.getUserDetailsJsonString(wrong));
    }

    @Test
    public void forgotPasswordLinkShowsTheScreenAndHomeGoesBack() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // The link counts as ready once it is enabled, the same wait that login() uses for the
        // button.
        StandIn.until(() -> login.findViewById(R.id.tvForgotPassword).isEnabled());
        login.findViewById(R.id.tvForgotPassword).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        Toolbar toolbar = forgot.findViewById(R.id.toolbar);
        assertEquals(forgot.getString(R.string.title_activity_forgot_password), toolbar.getTitle().toString());
        assertTrue(shown(forgot, forgot.getString(R.string.forgot_password_msg)));
        MenuItem home = new RoboMenuItem(android.R.id.home);
        // Android's home id stands for the toolbar's up arrow, and handling it finishes the
        // screen.
        forgot.onOptionsItemSelected(home);
        assertTrue(forgot.isFinishing());
    }

    /**
     * Matching follows findViewsWithText, so a view whose text only contains the string also
     * counts; only the first match is checked, and no match gives false.
     */
    private static boolean shown(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0) instanceof TextView;
    }
}
