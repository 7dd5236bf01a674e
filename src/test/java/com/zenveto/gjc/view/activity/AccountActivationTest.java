/*
 * Drives account activation against the in-process college server. The path runs from entering a
 * user id, through confirming the returned student details, to setting a password with the code
 * the server issued, and ends with logging in. The other tests cover the validation and error
 * paths of each screen: empty and unknown ids, "not me", missing details, bad fields and a wrong
 * code. Each test starts from freshly reset seed data, so issued codes and stored hashes never
 * carry over between tests.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.zenveto.gjc.R;
import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.utility.AeSimpleSHA1;

import collegeserver.CollegeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Activation from the user id to the new password, then login with it. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivationTest {

    /**
     * Kept so tests can read issued codes and the stored student data directly.
     */
    private CollegeServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.reset();
    }

    /**
     * Returns right after the click without waiting, so callers wait themselves for any network
     * result.
     */
    private ActivateUserIdActivity enterUserId(String userId) {
        ActivateUserIdActivity activity = Robolectric.buildActivity(ActivateUserIdActivity.class, new Intent()).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.tiet_user_id)).setText(userId);
        activity.findViewById(R.id.btn_activate).performClick();
        return activity;
    }

    /**
     * The user id is always GJC1002. The helper types the three fields and submits without
     * waiting.
     */
    private SetPasswordActivity setPassword(String otp, String password, String confirm) {
        SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class,
                new Intent().putExtra("sUserId", "GJC1002")).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.tiet_otp)).setText(otp);
        ((android.widget.EditText) activity.findViewById(R.id.tiet_password)).setText(password);
        ((android.widget.EditText) activity.findViewById(R.id.tiet_confirm_password)).setText(confirm);
        activity.findViewById(R.id.btn_change_password).performClick();
        return activity;
    }

    /**
     * Returns null when the layout shows no error.
     */
    private static CharSequence error(android.app.Activity activity, int til) {
        return ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(til)).getError();
    }

    @Test
    public void activatesAccountAndLogsInWithTheNewPassword() throws Exception {
        ActivateUserIdActivity start = enterUserId("GJC1002");
        // The confirm screen starts only after the student lookup succeeds, and its intent carries
        // the details shown below.
        Intent confirmIntent = StandIn.nextStarted(start);
        ConfirmUserInfoActivity confirm = Robolectric.buildActivity(ConfirmUserInfoActivity.class, confirmIntent).setup().get();
        android.view.View root = confirm.getWindow().getDecorView();
        // These values come from GJC1002's record in the server's seed data.
        assertEquals("Vikram Anil Deshmukh", StandIn.text(root, R.id.tv_user_name));
        assertEquals("GJC1002", StandIn.text(root, R.id.tv_user_id));
        assertEquals("02-Nov-2006", StandIn.text(root, R.id.tv_birth_date));
        assertEquals("Male", StandIn.text(root, R.id.tv_gender));
        assertEquals("HSC Commerce", StandIn.text(root, R.id.tv_course));
        assertEquals("XI", StandIn.text(root, R.id.tv_class));
        assertEquals("B", StandIn.text(root, R.id.tv_division));
        assertEquals("27", StandIn.text(root, R.id.tv_rollno));

        confirm.findViewById(R.id.btn_confirm).performClick();
        Intent setPasswordIntent = StandIn.nextStarted(confirm);
        assertEquals(SetPasswordActivity.class.getName(), setPasswordIntent.getComponent().getClassName());
        // The server records each code it issues under "activation:" plus the user id. Reading it
        // here plays the part of the student receiving it.
        String code = server.codes.get("activation:GJC1002");
        assertNotNull(code);

        SetPasswordActivity setPassword = setPassword(code, "newpass1", "newpass1");
        // The dialog appears only after the server has accepted the code and password.
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null);
        // The stored hash must equal the uppercased AeSimpleSHA1.SHA512 of the password, so any
        // change in how the password is hashed shows up here.
        assertEquals(AeSimpleSHA1.SHA512("newpass1").toUpperCase(),
                storedHash());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler start the login screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(setPassword).getNextStartedActivity().getComponent().getClassName());

        // A successful login starts HomeActivity, which shows the new password really works.
        LoginActivity login = LoginActivityTest.login("GJC1002", "newpass1");
        assertEquals(HomeActivity.class.getName(), StandIn.nextStarted(login).getComponent().getClassName());
    }

    /** The password hash that the stand-in keeps for GJC1002, who has none in the seed. */
    private String storedHash() {
        // Searches the seed students for GJC1002's user object.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("students")) {
            com.google.gson.JsonObject user = e.getAsJsonObject().getAsJsonObject("user");
            if (user.get("sUserId").getAsString().equals("GJC1002")) {
                // Null means no password was ever stored. The tests use this to show that a
                // rejected attempt saved nothing.
                return user.has("sPasswordHash") ? user.get("sPasswordHash").getAsString() : null;
            }
        }
        // Fails loudly if the seed data no longer contains GJC1002.
        throw new AssertionError("no GJC1002");
    }

    @Test
    public void userIdScreenRefusesEmptyAndUnknownIdsAndLinksToLogin() {
        ActivateUserIdActivity empty = enterUserId("");
        // An empty id is refused by the field error alone, and no screen is started.
        assertEquals(empty.getString(R.string.validation_empty_user_id), error(empty, R.id.til_user_id));

        ActivateUserIdActivity unknown = enterUserId("NOBODY");
        // The lookup is asynchronous, so the test polls until the snackbar for the unknown id
        // appears.
        StandIn.until(() -> StandIn.snackbar(unknown) != null);
        assertEquals(unknown.getString(R.string.err_unable_to_get_student_info), StandIn.snackbar(unknown));
        assertNull(shadowOf(unknown).getNextStartedActivity());

        // The login link works without any server call.
        unknown.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(unknown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notMeShowsTheContactAdminAlert() {
        Intent confirmIntent = StandIn.nextStarted(enterUserId("GJC1001"));
        ConfirmUserInfoActivity confirm = Robolectric.buildActivity(ConfirmUserInfoActivity.class, confirmIntent).setup().get();
        confirm.findViewById(R.id.btn_not_me).performClick();
        // Idling lets the alert dialog be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(confirm.getString(R.string.alert_message_contact_admin), message.getText().toString());
    }

    @Test
    public void confirmScreenWithoutStudentDetailsNeitherCrashesNorGoesOn() {
        // First run: with no extras at all, the screen only has to create and destroy without
        // crashing.
        Robolectric.buildActivity(ConfirmUserInfoActivity.class, new Intent()).setup().destroy();
        ConfirmUserInfoActivity confirm = Robolectric.buildActivity(ConfirmUserInfoActivity.class,
                new Intent().putExtra("json", "{\"success\":true}")).setup().get();
        // Second run: JSON without a student shows a toast instead of the details.
        assertEquals(confirm.getString(R.string.err_unable_to_get_student_info), ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Confirm does nothing when there is no student to go on with.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void setPasswordValidatesItsFields() {
        SetPasswordActivity empty = setPassword("", "", "");
        assertEquals(empty.getString(R.string.validation_empty_otp), error(empty, R.id.til_otp));
        assertEquals(empty.getString(R.string.validation_empty_password), error(empty, R.id.til_password));
        // The confirm field shows the same empty-password message as the password field.
        assertEquals(empty.getString(R.string.validation_empty_password), error(empty, R.id.til_confirm_password));

        // "abc" is too short and "abd" differs from it, so both field errors appear together.
        SetPasswordActivity bad = setPassword("123456", "abc", "abd");
        assertEquals(bad.getString(R.string.validation_password_min_length), error(bad, R.id.til_password));
        assertEquals(bad.getString(R.string.validation_passwords_not_matched), error(bad, R.id.til_confirm_password));
        // Validation stopped the request, so no hash was stored.
        assertNull(storedHash());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndResendMakesANewCode() {
        // Setting a known code makes "222222" certainly wrong.
        server.codes.put("activation:GJC1002", "111111");
        SetPasswordActivity wrong = setPassword("222222", "newpass1", "newpass1");
        StandIn.until(() -> StandIn.snackbar(wrong) != null);
        // The server's own message is shown word for word.
        assertEquals("The activation code is not valid.", StandIn.snackbar(wrong));
        assertNull(storedHash());

        wrong.findViewById(R.id.btn_resend_otp).performClick();
        // Resending replaces the stored code. The request is asynchronous, so the test polls until
        // the code changes.
        StandIn.until(() -> !"111111".equals(server.codes.get("activation:GJC1002")));
        assertNotEquals("111111", server.codes.get("activation:GJC1002"));
    }
}
