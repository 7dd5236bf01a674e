/*
 * Profile screen that asks ProfilePresenter for the stored user-details JSON and fills the form
 * from it in setUserDetails. Name, contact and student fields filled from that JSON are then
 * locked read-only, while the address, postal code, state, district and city fields stay editable.
 * The save menu item runs validate, then a confirmation dialog, and then save, which reads twelve
 * field values and passes them to presenter.updateProfile. Messages use indefinite snackbars that
 * stay until OK is tapped.
 */
package com.zenveto.gjc.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityProfileBinding;
import com.zenveto.gjc.interactors.ProfileInteractor;
import com.zenveto.gjc.presenters.ProfilePresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.utility.Utility;
import com.zenveto.gjc.view.IProfileView;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements IProfileView {
    private ActivityProfileBinding _binding;
    private ProfilePresenter presenter;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);

        // The toolbar shows an up arrow, and onOptionsItemSelected treats android.R.id.home as
        // back.
        setSupportActionBar(_binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        presenter = new ProfilePresenter(this, new ProfileInteractor(new WebApiDataRepository(this)));
        // setUserDetails is the view callback that fills the form from this stored string.
        presenter.getUserDetailsJsonString(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Saving needs two steps: validation must pass, and then the user must confirm in the
        // dialog.
        if (id == R.id.action_save) {
            if (validate()) {
                confirmProfileUpdate();
            }
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserDetails(String userDetailsJsonString) {
        try {
            // Expects a top-level "userInfo" object that holds the name, country code, mobile and
            // email strings, plus a nested "student" object with a roll number and faculty,
            // course, objClass and division objects. getString and getJSONObject throw on a
            // missing key, so fields set before the failure keep their values and later ones stay
            // empty.
            JSONObject jsonObject = new JSONObject(userDetailsJsonString).getJSONObject("userInfo");
            _binding.profile.editTextFirstName.setText(jsonObject.getString("sNameFirst"));
            _binding.profile.editTextMiddleName.setText(jsonObject.getString("sNameMiddle"));
            _binding.profile.editTextLastName.setText(jsonObject.getString("sNameLast"));
            _binding.profile.editTextCountryCode.setText(jsonObject.getString("sCountryRegionCode"));
            _binding.profile.editTextMob.setText(jsonObject.getString("sMobileNumber"));
            _binding.profile.editTextEmailId.setText(jsonObject.getString("sEmail"));

            // From here jsonObject points at the nested student object, so the names that follow
            // are read relative to it.
            jsonObject = jsonObject.getJSONObject("student");
            String sRollNumber = jsonObject.getString("sRollNumber");
            String sFacultyName = jsonObject.getJSONObject("faculty").getString("sFacultyName");
            String sCourseName = jsonObject.getJSONObject("course").getString("sCourseName");
            String sClassName = jsonObject.getJSONObject("objClass").getString("sClassName");
            String sDivision = jsonObject.getJSONObject("division").getString("sDivisionName");

            _binding.profile.editTextRollNo.setText(sRollNumber);
            _binding.profile.editTextFaculty.setText(sFacultyName);
            _binding.profile.editTextCourse.setText(sCourseName);
            _binding.profile.editTextClass.setText(sClassName);
            _binding.profile.editTextDivision.setText(sDivision);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These fields are locked even when parsing failed part way, so they can end up both empty
        // and read-only. The address fields are not in this list and stay editable.
        TextInputEditText[] inputEditTexts = new TextInputEditText[]{_binding.profile.editTextFirstName, _binding.profile.editTextMiddleName, _binding.profile.editTextLastName, _binding.profile.editTextCountryCode,
                _binding.profile.editTextMob, _binding.profile.editTextEmailId, _binding.profile.editTextRollNo,
                _binding.profile.editTextFaculty, _binding.profile.editTextCourse, _binding.profile.editTextClass, _binding.profile.editTextDivision};

        for (TextInputEditText ei : inputEditTexts) {
            disableEditText(ei);
        }
    }

    /**
     * Only the positive button calls save. The negative button does nothing beyond the dialog's
     * own dismissal.
     */
    private void confirmProfileUpdate() {
        AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setTitle(R.string.label_update_profile);
        alert.setMessage(getResources().getString(R.string.msg_confirm_update_profile));
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes_update_profile), (dialog, which) -> {
            save();
        });
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (dialog, which) -> {

        });
        alert.show();
    }

    /**
     * Reads the current text of every field, including the read-only ones filled from stored JSON.
     * The argument order must match updateProfile's parameter order, since all twelve values are
     * strings and a swap would not fail to compile.
     */
    private void save() {
        String firstName = Utility.getValue(_binding.profile.editTextFirstName);
        String middleName = Utility.getValue(_binding.profile.editTextMiddleName);
        String lastName = Utility.getValue(_binding.profile.editTextLastName);
        String address1 = Utility.getValue(_binding.profile.editTextAddress1);
        String address2 = Utility.getValue(_binding.profile.editTextAddress2);
        String postalCode = Utility.getValue(_binding.profile.editTextPostalCode);
        String state = Utility.getValue(_binding.profile.editTextState);
        String district = Utility.getValue(_binding.profile.editTextDistrict);
        String city = Utility.getValue(_binding.profile.editTextCity);
        String countryCode = Utility.getValue(_binding.profile.editTextCountryCode);
        String mob = Utility.getValue(_binding.profile.editTextMob);
        String email = Utility.getValue(_binding.profile.editTextEmailId);
        presenter.updateProfile(firstName, middleName, lastName, address1, address2, postalCode, state, district, city, countryCode, mob, email);
    }

    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
    }

    /**
     * Overrides the BaseActivity behaviour with an indefinite snackbar so that save results stay
     * visible until OK is tapped.
     */
    @Override
    public void showMessage(int messageId) {
        final Snackbar snackbar = Snackbar.make(_binding.parentlayout, getResources().getString(messageId), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    public void showMessage(String message) {
        final Snackbar snackbar = Snackbar.make(_binding.parentlayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    /**
     * Runs every check without stopping early, so all failing fields show errors at once. Errors
     * are set on the edit texts themselves, not on layouts as in LoginActivity.
     */
    private boolean validate() {
        boolean isValidate = true;

        if (Utility.isEmpty(_binding.profile.editTextFirstName)) {
            isValidate = false;
            _binding.profile.editTextFirstName.setError(getResources().getString(R.string.err_first_name_empty));
        }
        if (Utility.isEmpty(_binding.profile.editTextLastName)) {
            isValidate = false;
            _binding.profile.editTextLastName.setError(getResources().getString(R.string.err_last_name_empty));
        }
        if (Utility.isEmpty(_binding.profile.editTextAddress1)) {
            isValidate = false;
            _binding.profile.editTextAddress1.setError(getResources().getString(R.string.err_address_empty));
        }
        if (Utility.isEmpty(_binding.profile.editTextState)) {
            isValidate = false;
            _binding.profile.editTextState.setError(getResources().getString(R.string.err_state_empty));
        }
        if (Utility.isEmpty(_binding.profile.editTextDistrict)) {
            isValidate = false;
            _binding.profile.editTextDistrict.setError(getResources().getString(R.string.err_district_empty));
        }
        if (Utility.isEmpty(_binding.profile.editTextCity)) {
            isValidate = false;
            _binding.profile.editTextCity.setError(getResources().getString(R.string.err_city_empty));
        }
        if (Utility.isEmpty(_binding.profile.editTextMob)) {
            isValidate = false;
            _binding.profile.editTextMob.setError(getResources().getString(R.string.err_mob_empty));
        }
        // When a mobile number is both empty and invalid, this second setError replaces the
        // "empty" message.
        if (!Utility.isValidMobileNo(_binding.profile.editTextMob)) {
            isValidate = false;
            _binding.profile.editTextMob.setError(getResources().getString(R.string.err_invalid_mob));
        }
        if (Utility.isEmpty(_binding.profile.editTextEmailId)) {
            isValidate = false;
            _binding.profile.editTextEmailId.setError(getResources().getString(R.string.err_email_empty));
        }
        // Like the mobile check, an invalid-email error replaces the empty-email error when both
        // fail.
        if (!Utility.isValidEmail(_binding.profile.editTextEmailId)) {
            isValidate = false;
            _binding.profile.editTextEmailId.setError(getResources().getString(R.string.err_invalid_email));
        }

        return isValidate;
    }

    /**
     * Removing the key listener blocks text input, and turning off focus, enabled state and cursor
     * stops the field from looking editable.
     */
    private void disableEditText(TextInputEditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }
}
