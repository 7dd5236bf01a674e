/*
 * Shows the student details passed in as JSON and lets the user either confirm them or say they
 * are not that person. onCreate parses the json extra into a response kept in a field, fills the
 * text views and wires the two buttons. Confirming asks the presenter for an activation OTP for
 * the student's user id, and the presenter answers through the IConfirmUserInfoView callbacks. On
 * success the user id is forwarded to SetPasswordActivity. If the extras or the json string are
 * missing, the screen closes at once.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityConfirmUserInfoBinding;
import com.zenveto.gjc.interactors.ConfirmUserInfoInteractor;
import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;
import com.zenveto.gjc.presenters.ConfirmUserInfoPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IConfirmUserInfoView;

public class ConfirmUserInfoActivity extends BaseActivity implements IConfirmUserInfoView {
    private ActivityConfirmUserInfoBinding _binding;
    private ConfirmUserInfoPresenter presenter;

    private GetBasicStudentInfoResponse response;

    /**
     * extras must be a non-null Bundle holding a json string with the serialized student info;
     * without it onCreate finishes immediately.
     */
    public static void startActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, ConfirmUserInfoActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityConfirmUserInfoBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        // Sets the content view again with the same root and adds the edge-to-edge inset handling
        // and toolbar padding.
        setBindingContentWithStatusBar(_binding);
        setMySupportActionBar(_binding.llAppBar.toolbar, getResources().getString(R.string.title_activity_confirm_user_info));

        // The presenter is created only after these checks, so an early finish leaves it null;
        // onDestroy checks for that.
        if (getIntent().getExtras() == null) {
            // Just finish the activity
            finish();
            return;
        }


        String json = getIntent().getExtras().getString("json", null);
        if (json == null) {
            // Just finish the activity
            finish();
            return;
        }

        Gson gson = new Gson();
        // Gson maps JSON keys to field names. The JSON text null yields a null response, which
        // setDetails reports with a toast.
        response = gson.fromJson(json, GetBasicStudentInfoResponse.class);
        setDetails(response);

        presenter = new ConfirmUserInfoPresenter(this,
                new ConfirmUserInfoInteractor(new WebApiDataRepository(this)));

        _binding.btnConfirm.setOnClickListener(this::onButtonConfirmClicked);
        _binding.btnNotMe.setOnClickListener(this::onButtonNotMeClicked);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Disabling confirm while a request runs stops a second OTP request from being sent;
     * hideProgress enables the button again.
     */
    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
        _binding.btnConfirm.setEnabled(false);

    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
        _binding.btnConfirm.setEnabled(true);
    }

    @Override
    public void showMessage(int resId) {
        super.showMessage(_binding.parentlayout, resId);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(_binding.parentlayout, msg);
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    /**
     * Needs both the student and its user object. If either is missing, a toast is shown and the
     * views keep their layout defaults. The full name is built from the first, middle and last
     * names through the full_name string resource.
     */
    private void setDetails(GetBasicStudentInfoResponse response) {
        if (response == null || response.getStudent() == null || response.getStudent().getUser() == null) {
            Toast.makeText(this, R.string.err_unable_to_get_student_info, Toast.LENGTH_SHORT).show();
            return;
        }
        String sUserId = response.getStudent().getUser().getsUserId();
        String userName = getResources().getString(R.string.full_name,
                response.getStudent().getUser().getsNameFirst(),
                response.getStudent().getUser().getsNameMiddle(),
                response.getStudent().getUser().getsNameLast());
        String dob = response.getStudent().getUser().getDtBirthDate();
        String gender = response.getStudent().getUser().geteGender();
        String course = response.getStudent().getCourse().getsCourseName();
        String klass = response.getStudent().getObjClass().getsClassName();
        String division = response.getStudent().getDivision().getsDivisionName();
        String rollNo = response.getStudent().getSRollNumber();

        _binding.tvUserName.setText(userName);
        _binding.tvUserId.setText(sUserId);
        _binding.tvBirthDate.setText(dob);
        _binding.tvGender.setText(gender);
        _binding.tvCourse.setText(course);
        _binding.tvClass.setText(klass);
        _binding.tvDivision.setText(division);
        _binding.tvRollno.setText(rollNo);
    }

    /**
     * Does nothing when the student info could not be read, so no request is sent without a user
     * id.
     */
    public void onButtonConfirmClicked(View view) {
        if (response == null || response.getStudent() == null || response.getStudent().getUser() == null) return;
        presenter.getUserActivationOTP(response.getStudent().getUser().getsUserId());
    }

    /**
     * The screen closes only through the dialog's OK button, because showAlert makes the dialog
     * non-cancelable.
     */
    public void onButtonNotMeClicked(View view) {
        hideKeyboard();
        showAlert(getResources().getString(R.string.alert_title_contact_admin),
                getResources().getString(R.string.alert_message_contact_admin),
                R.drawable.ic_info, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
    }

    /**
     * The OTP response text is not used. Only the user id from the stored response is passed on,
     * under the sUserId key.
     */
    @Override
    public void onGetUserActivationOTPSuccess(String otpResponse) {
        String id = response.getStudent().getUser().getsUserId();
        if (id == null) return;

        Bundle b = new Bundle();
        b.putString("sUserId", id);
        SetPasswordActivity.startActivity(this, b);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * presenter is still null when onCreate finished early, hence the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }
}
