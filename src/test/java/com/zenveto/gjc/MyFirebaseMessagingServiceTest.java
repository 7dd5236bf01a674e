/*
 * Tests MyFirebaseMessagingService under Robolectric. A data message whose gjc_type is numeric
 * posts one notification, and tapping it opens SplashActivity with jType and suid extras. A
 * message without a numeric type posts nothing. A new token is saved with its sent flag cleared.
 * Finally, a splash screen started with a stored session forwards each type from 1 to 4 to its own
 * screen. Before each test the college server is reset and a fresh service is created.
 */
package com.zenveto.gjc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zenveto.gjc.repository.MySharedPrefsManager;
import com.zenveto.gjc.view.activity.AvailableQuizesActivity;
import com.zenveto.gjc.view.activity.FeedbackActivity;
import com.zenveto.gjc.view.activity.NoticeDetailsActivity;
import com.zenveto.gjc.view.activity.ResultsActivity;
import com.zenveto.gjc.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push messages become notifications that open the start, which opens their screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        // The first use of StandIn also starts the college server and sets the API URL properties
        // before the app reads them. The reset gives every test the same seed data and no
        // sessions.
        StandIn.reset();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * This is the shadow manager's full list of notifications posted so far in the test, so counts
     * include every earlier call.
     */
    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The message carries only the three data keys whose values the tests below check: title, type
     * and suid.
     */
    private static RemoteMessage message(String title, String type, String suid) {
        return new RemoteMessage.Builder("college@fcm.googleapis.com")
                .addData("gjc_title", title).addData("gjc_type", type).addData("gjc_suid", suid).build();
    }

    @Test
    public void dataMessagePostsANotificationThatOpensTheStartWithItsExtras() {
        service.onMessageReceived(message("Exam timetable published", "1", "notice-7"));
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        // The notification title is the app name, and the message's own title becomes the body
        // text.
        assertEquals(context.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Exam timetable published", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The intent saved inside the PendingIntent is what a tap would launch.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // The string "1" arrives as the int 1. The default of 0 would reveal a missing extra.
        assertEquals(1, open.getIntExtra("jType", 0));
        assertEquals("notice-7", open.getStringExtra("suid"));
    }

    @Test
    public void messageWithoutANumericTypePostsNothing() {
        // "news" is not a number, and the second message has no gjc_type or gjc_suid at all;
        // neither may post anything.
        service.onMessageReceived(message("Hello", "news", "x"));
        service.onMessageReceived(new RemoteMessage.Builder("college@fcm.googleapis.com").addData("gjc_title", "Hello").build());
        assertTrue(posted().isEmpty());
    }

    @Test
    public void newTokenIsStoredAsNotYetSent() {
        SharedPreferences prefs = MySharedPrefsManager.getSharedPreferences(context);
        // The flag is set to true first, so the test proves onNewToken clears it. commit writes
        // synchronously before the call.
        prefs.edit().putBoolean("isDeviceTokenSentToServer", true).commit();
        service.onNewToken("token-9");
        assertEquals("token-9", prefs.getString("fbDeviceToken", null));
        // A default of true means a missing key also fails this check.
        assertFalse(prefs.getBoolean("isDeviceTokenSentToServer", true));
    }

    @Test
    public void startWithASessionOpensTheScreenOfTheMessageType() {
        // A user-details JSON with only a session id is enough for the splash to act as logged in.
        MySharedPrefsManager.saveUserDetailsJsonString(context, "{\"suidSession\":\"s-1\"}");
        // Index type - 1 maps type 1 to notice details, 2 to quizzes, 3 to feedback and 4 to
        // results.
        Class<?>[] screens = {NoticeDetailsActivity.class, AvailableQuizesActivity.class, FeedbackActivity.class, ResultsActivity.class};
        for (int type = 1; type <= 4; type++) {
            Bundle extras = new Bundle();
            extras.putInt("jType", type);
            extras.putString("suid", "notice-7");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(context, SplashActivity.class).putExtras(extras)).setup().get();
            // Polls in 500 ms looper steps, for at most 10 s, to get past the splash delay.
            Intent next = StandIn.nextStarted(splash);
            assertEquals(screens[type - 1].getName(), next.getComponent().getClassName());
            // Only the notice screen gets the suid, and it receives it under the key suidNotice.
            if (type == 1) assertEquals("notice-7", next.getStringExtra("suidNotice"));
        }
    }
}
