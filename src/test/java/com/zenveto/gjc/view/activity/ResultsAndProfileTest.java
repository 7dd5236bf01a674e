/*
 * Robolectric tests that drive the result-link list, the seat-number search and the profile form
 * against the in-process CollegeServer that StandIn.reset() returns. Before each test the server
 * is reset and GJC1001 logs in, because the result and profile routes check the session and
 * otherwise answer with invalidSession. Tests arrange cases by editing the server's live data()
 * JSON, drive the screens through views and menu items, wait for the asynchronous replies, and
 * then check the views or read the stored JSON back.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenveto.gjc.R;
import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.utility.Utility;

import collegeserver.CollegeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Exam results by seat number, and the student's profile. */
@RunWith(RobolectricTestRunner.class)
public class ResultsAndProfileTest {

    /**
     * The server's data() returns its live JsonObject rather than a copy, so changes made here are
     * what the route handlers read, and their writes show up here.
     */
    private CollegeServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.reset();
        // The login has to come after the reset; the searchResult, getResultLinks and
        // updateProfile routes reply with errCode 5 unless sessionUser knows the session.
        StandIn.nextStarted(LoginActivityTest.login("GJC1001", "secret1"));
    }

    /**
     * Clicking only starts the lookup and the reply arrives later, so callers wait on the view
     * before asserting; the screen is returned so the call can be chained.
     */
    private static SearchResultActivity search(SearchResultActivity screen, String seatNumber) {
        ((EditText) screen.findViewById(R.id.tiet_seat_no)).setText(seatNumber);
        screen.findViewById(R.id.btn_search_result).performClick();
        return screen;
    }

    @Test
    public void resultLinkSearchesTheResultBySeatNumber() {
        ResultsActivity links = Robolectric.buildActivity(ResultsActivity.class, new Intent()).setup().get();
        RecyclerView list = links.findViewById(R.id.recyclerView);
        // The links are fetched, so the test waits for both an adapter and a bound row at position
        // 1, which needs at least two links.
        StandIn.until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Preliminary exam, December 2026", StandIn.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_result_link_title));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The screen is built from the intent that the click on link 0 started, so the title and
        // description checked below are that link's.
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(links).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("HSC March 2026", StandIn.text(root, R.id.tv_result_link_title));
        assertEquals("Results of the HSC board exam held in March 2026.", StandIn.text(root, R.id.tv_result_link_description));

        // An empty seat number fails on the device; the error goes on the TextInputLayout and
        // nothing is sent.
        search(screen, "");
        assertEquals(screen.getString(R.string.validation_seat_no), ((TextInputLayout) screen.findViewById(R.id.til_seat_no)).getError());

        // No stored result has this seat number for the link, so searchResult fails with its
        // message, the app shows it as a snackbar, and tv_result stays empty.
        search(screen, "P2026012");
        StandIn.until(() -> "No result was found for this seat number.".equals(StandIn.snackbar(screen)));
        assertEquals("", StandIn.text(root, R.id.tv_result));

        // A mark stored as a number is shown like the others.
        server.data().getAsJsonArray("results").get(0).getAsJsonObject().getAsJsonObject("marks").addProperty("Physics", 81);
        // searchResult matches the link suid exactly and the seat number ignoring case, then sends
        // marks.toString() as sResult; addProperty replaces Physics in place, so it keeps second
        // place in the expected text.
        search(screen, "M123456");
        StandIn.until(() -> !StandIn.text(root, R.id.tv_result).isEmpty());
        assertEquals("Result for Seat Number M123456\nEnglish 72\nPhysics 81\nChemistry 77\nMathematics 90\n", StandIn.text(root, R.id.tv_result));
    }

    @Test
    public void noResultLinksShowsTheNoDataPage() {
        // The add call replaces the seeded resultLinks, so getResultLinks returns an empty
        // arrResultLink and the screen must show its noData view.
        server.data().add("resultLinks", new JsonArray());
        ResultsActivity links = Robolectric.buildActivity(ResultsActivity.class, new Intent()).setup().get();
        StandIn.until(() -> links.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
    }

    private static TextInputEditText field(ProfileActivity profile, int id) {
        return profile.findViewById(id);
    }

    @Test
    public void profileShowsTheStudentValidatesAndSavesTheAddress() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent()).setup().get();
        // The profile is filled in after setup returns, so the test waits until the first name has
        // text before it compares any field.
        StandIn.until(() -> field(profile, R.id.editTextFirstName).getText().length() > 0);
        // shown[i] pairs with ids[i]; both arrays hold 11 entries and must keep the same order.
        String[] shown = {"Asha", "Ravi", "Patil", "+91", "9876543210", "asha.patil@college.example", "12", "Science",
                "HSC Science", "XII", "A"};
        int[] ids = {R.id.editTextFirstName, R.id.editTextMiddleName, R.id.editTextLastName, R.id.editTextCountryCode, R.id.editTextMob,
                R.id.editTextEmailId, R.id.editTextRollNo, R.id.editTextFaculty, R.id.editTextCourse, R.id.editTextClass, R.id.editTextDivision};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], field(profile, ids[i]).getText().toString());
            // These fields are disabled for the user, but setText still works on a disabled view,
            // which is how the test fills in the mobile number and email later.
            assertFalse(field(profile, ids[i]).isEnabled());
        }

        // A RoboMenuItem with the save id goes down the same path as tapping the toolbar action,
        // without inflating a menu.
        RoboMenuItem save = new RoboMenuItem(R.id.action_save);
        profile.onOptionsItemSelected(save);
        assertEquals(profile.getString(R.string.err_address_empty), field(profile, R.id.editTextAddress1).getError().toString());
        assertEquals(profile.getString(R.string.err_state_empty), field(profile, R.id.editTextState).getError().toString());
        assertEquals(profile.getString(R.string.err_district_empty), field(profile, R.id.editTextDistrict).getError().toString());
        assertEquals(profile.getString(R.string.err_city_empty), field(profile, R.id.editTextCity).getError().toString());
        // The mobile field still holds the loaded 9876543210, which is valid, so only the four
        // empty address fields get errors, and no confirm dialog opens.
        assertNull(field(profile, R.id.editTextMob).getError());
        assertNull(ShadowDialog.getLatestDialog());

        field(profile, R.id.editTextAddress1).setText("12 Station Road");
        field(profile, R.id.editTextState).setText("Maharashtra");
        field(profile, R.id.editTextDistrict).setText("Pune");
        field(profile, R.id.editTextCity).setText("Pune");
        // Five digits fail the mobile rule, and "asha@" has nothing after the @, so it fails the
        // email rule; either error alone stops the save before the dialog.
        field(profile, R.id.editTextMob).setText("98765");
        field(profile, R.id.editTextEmailId).setText("asha@");
        profile.onOptionsItemSelected(save);
        assertEquals(profile.getString(R.string.err_invalid_mob), field(profile, R.id.editTextMob).getError().toString());
        assertEquals(profile.getString(R.string.err_invalid_email), field(profile, R.id.editTextEmailId).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        field(profile, R.id.editTextMob).setText("+91-9876543210");
        field(profile, R.id.editTextEmailId).setText("asha.patil@college.example");
        profile.onOptionsItemSelected(save);
        // The main looper is run so that the confirm dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.msg_confirm_update_profile), shadowOf(confirm).getMessage().toString());
        // Confirming sends updateProfile, which copies twelve request parameters into the
        // logged-in student's user record and returns the message that the snackbar must show.
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.until(() -> "Your profile has been updated.".equals(StandIn.snackbar(profile)));
        // students[0] is read as GJC1001's record, the one that updateProfile looked up by the
        // session's user.
        JsonObject record = server.data().getAsJsonArray("students").get(0).getAsJsonObject().getAsJsonObject("user");
        assertEquals("12 Station Road", record.get("sAddressLine1").getAsString());
        assertEquals("Maharashtra", record.get("sState").getAsString());
        assertEquals("Pune", record.get("sCity").getAsString());
        assertEquals("+91-9876543210", record.get("sMobileNumber").getAsString());
    }

    @Test
    public void mobileAndEmailRules() {
        // The activity is built only to supply a real TextInputEditText; Utility's checks read the
        // text of the input they are given, so the address-2 field serves as scratch input.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent()).setup().get();
        TextInputEditText input = field(profile, R.id.editTextAddress2);
        // Accepted forms are ten digits, alone or after "+91-" or "91-"; the rejects below cover
        // nine and eleven digits, a space after the code and a hyphen inside the number.
        String[] mobiles = {"9876543210", "+91-9876543210", "91-9876543210"};
        for (String ok : mobiles) {
            input.setText(ok);
            assertTrue(ok, Utility.isValidMobileNo(input));
        }
        for (String bad : new String[]{"987654321", "98765432101", "+91 9876543210", "98765-43210"}) {
            input.setText(bad);
            assertFalse(bad, Utility.isValidMobileNo(input));
        }
        input.setText("a.b@college.example");
        assertTrue(Utility.isValidEmail(input));
        // An email is rejected when it is empty, has no @, or has nothing before or after the @.
        for (String bad : new String[]{"", "a.b", "a@", "@college.example"}) {
            input.setText(bad);
            assertFalse(bad, Utility.isValidEmail(input));
        }
    }
}
