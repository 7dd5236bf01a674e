/*
 * Robolectric tests that check where SplashActivity goes after it starts: activation on a first
 * run, login when no session is stored, home with a stored session, and no move at all when the
 * server reports a newer app version or cannot be reached. Each test starts from StandIn.reset();
 * some also write shared preferences first, change the server's appVersion, or stop the server and
 * restart it on the same port.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * This is the application context, so preferences written through it are the ones that
     * SplashActivity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
    }

    /**
     * Returns the class of the activity that the splash starts, so tests can compare classes; an
     * unknown class name fails the test with an AssertionError.
     */
    private Class<?> nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String started = StandIn.nextStarted(splash).getComponent().getClassName();
        try {
            return Class.forName(started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunOpensActivation() {
        // With no preferences written, the splash takes the first-run path.
        assertEquals(ActivateUserIdActivity.class, nextScreen());
    }

    @Test
    public void laterRunWithoutSessionOpensLogin() {
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        MySharedPrefsManager.getSharedPreferences(context).edit().putBoolean("isFirstTime", false).commit();
        assertEquals(LoginActivity.class, nextScreen());
    }

    @Test
    public void storedSessionOpensHome() {
        // isFirstTime is left unset here, so a stored suidSession wins over the first-run check.
        MySharedPrefsManager.saveUserDetailsJsonString(context, "{\"suidSession\":\"s-1\"}");
        assertEquals(HomeActivity.class, nextScreen());
    }

    @Test
    public void newerServerVersionShowsUpdateDialogAndGoesNowhere() {
        // getappversion replies with jVersionNo taken from data's appVersion, so setting it to 2
        // makes the server report a newer version than the app.
        StandIn.server.data().addProperty("appVersion", 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(com.zenveto.gjc.R.string.alert_title_update_app), shadowOf(dialog).getTitle().toString());
        // Five seconds of looper time are run so that any delayed navigation would have started;
        // none may.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noServerShowsNoInternetAlert() {
        // The port is kept so the restarted server is at the same address; the restart is in
        // finally so that later tests still have a server when an assertion fails.
        int port = StandIn.server.port();
        StandIn.server.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            StandIn.until(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The message of a platform alert dialog sits in the view with id
            // android.R.id.message.
            TextView message = dialog.findViewById(android.R.id.message);
            assertNotNull(message);
            assertEquals(splash.getString(com.zenveto.gjc.R.string.alert_msg_no_internet), message.getText().toString());
        } finally {
            StandIn.server = StandIn.start(port);
        }
    }
}
