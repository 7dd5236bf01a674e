/*
 * Tests HomeActivity after a real login as GJC1001 against the in-process college server. It
 * checks the drawer header details, the paged news feed and its pull-to-refresh, the results page
 * in a WebView, drawer navigation, logout, and sending a stored push token. Setup resets the
 * server, takes the app's shared preferences and grants POST_NOTIFICATIONS, so the permission is
 * already held when home opens.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.zenveto.gjc.R;
import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.repository.MySharedPrefsManager;

import collegeserver.CollegeServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen after login. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private CollegeServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = StandIn.reset();
        // The same preferences the app writes, so tests can plant and read the token and its flag.
        prefs = MySharedPrefsManager.getSharedPreferences(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Logs in as GJC1001 and opens the home screen that login starts. */
    public static HomeActivity home() {
        // Building HomeActivity from the intent that login started mirrors the app's own flow.
        Intent intent = StandIn.nextStarted(LoginActivityTest.login("GJC1001", "secret1"));
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * The header is view 0 of the navigation drawer.
     */
    private static String text(HomeActivity home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        return ((TextView) nav.getHeaderView(0).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStudentTheNewsAndTheResultsPage() {
        HomeActivity home = home();
        // The header fills in after an asynchronous load, so the test waits until the title is not
        // empty.
        StandIn.until(() -> !text(home, R.id.tvHeaderTitle).isEmpty());
        assertEquals("GJC1001", text(home, R.id.tvHeaderTitle));
        assertEquals("Asha Patil", text(home, R.id.textView));
        assertEquals("asha.patil@college.example", text(home, R.id.tvEmail));
        assertEquals("Version 1.0", ((TextView) home.findViewById(R.id.hm_version_name)).getText().toString());

        RecyclerView list = home.findViewById(R.id.list);
        // The first feed page holds 5 articles. Scrolling to row 4 shows the last row, which asks
        // for page 2 and grows the list to 7.
        StandIn.until(() -> list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        StandIn.until(() -> list.getAdapter().getItemCount() == 7);
        // Scrolling back lays out row 0 so it can be clicked.
        list.scrollToPosition(0);
        StandIn.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Annual sports meet on 20 December", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("Sports, Events", ((TextView) first.itemView.findViewById(R.id.categories)).getText().toString());
        // Clicking a row opens an ACTION_VIEW intent for the article's link.
        first.itemView.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.siteUrl() + "news/1", view.getDataString());

        ViewPager2 pager = home.findViewById(R.id.pager);
        // Pager page 1 is the results page. false skips the smooth-scroll animation.
        pager.setCurrentItem(1, false);
        // The WebView exists only once its page has been created, so the test waits for it.
        StandIn.until(() -> home.findViewById(R.id.webView) != null);
        WebView web = home.findViewById(R.id.webView);
        assertEquals(server.siteUrl() + "examinations-and-results/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pullStartsTheFeedAgainFromTheFirstPage() throws Exception {
        HomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.list);
        StandIn.until(() -> list.getAdapter().getItemCount() == 5);
        // Removing the first news item means a reload from page 1 must show a different first row,
        // whereas a list kept as it was would not.
        server.data().getAsJsonArray("news").remove(0);
        // Calling the refresh listener directly resets the page index and clears the list before
        // page 1 loads again.
        StandIn.pull(home.findViewById(R.id.container));
        // There are still 5 rows, because the first page now begins with the seed's former second
        // article.
        StandIn.until(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString()
                        .equals("Winter vacation timetable"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        HomeActivity home = home();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // items[i] should open screens[i].
        int[] items = {R.id.nav_quiz, R.id.nav_feedback, R.id.nav_profile, R.id.nav_notices, R.id.nav_result};
        Class<?>[] screens = {AvailableQuizesActivity.class, FeedbackActivity.class, ProfileActivity.class,
                NoticesActivity.class, ResultsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The handler is called directly instead of tapping the drawer.
            home.onNavigationItemSelected(nav.getMenu().findItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        HomeActivity home = home();
        // The session id is kept so the server can later be checked to have forgotten it.
        String session = new JSONObject(MySharedPrefsManager.getUserDetailsJsonString(home)).getString("suidSession");
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.msg_confirm_logout), shadowOf(confirm).getMessage().toString());
        // The positive button confirms the logout.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = StandIn.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After logout the server no longer maps this session to a user.
        assertNull(server.sessionUser(session));
    }

    @Test
    public void storedPushTokenIsSentOnceAndFlaggedOnlyOnSuccess() throws Exception {
        // Plants a token that is not yet marked as sent.
        prefs.edit().putString("fbDeviceToken", "token-1").putBoolean("isDeviceTokenSentToServer", false).commit();
        HomeActivity home = home();
        // The flag turns true only after the server has stored the token under the student's id.
        StandIn.until(() -> prefs.getBoolean("isDeviceTokenSentToServer", false));
        assertEquals("token-1", server.data().getAsJsonObject("deviceTokens").getAsJsonObject("GJC1001")
                .get("sDeviceIDForPushNotification").getAsString());

        // A session the server no longer knows: the token is refused and the flag stays cleared.
        server.reset();
        // The new token is planted after the reset, so the saved session is one the server no
        // longer knows.
        prefs.edit().putString("fbDeviceToken", "token-2").putBoolean("isDeviceTokenSentToServer", false).commit();
        // Built without logging in, this reuses the stale saved user details.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // The server refuses the token, and the app shows the session-expired snackbar.
        StandIn.until(() -> "Your session has expired. Please log in again.".equals(StandIn.snackbar(again)));
        // A refused send leaves the flag false, and the server holds no token.
        assertFalse(prefs.getBoolean("isDeviceTokenSentToServer", false));
        assertTrue(server.data().getAsJsonObject("deviceTokens").entrySet().isEmpty());
    }
}
