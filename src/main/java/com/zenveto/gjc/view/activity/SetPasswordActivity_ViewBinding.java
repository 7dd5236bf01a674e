/*
 * Binds the set password screen's root layout, progress bar, OTP, password and confirm inputs with
 * their layouts, and two clickable views, routing clicks to onBtnChangePasswordClicked and
 * onBtnResendOTPClicked. Both clickable views are kept in this binding as well as in the activity,
 * so unbind can detach the listeners after nulling the activity fields. The resend control is
 * stored in the activity as a TextView.
 */
package com.zenveto.gjc.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenveto.gjc.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Saved for unbind, which detaches the change password listener after the activity's
   * btnChangePassword field is already null.
   */
  private View btnChangePasswordView;

  private View btnResendOtpView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    target.parentlayout = Utils.findRequiredView(source, R.id.parentlayout, "field 'parentlayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The description string names both the field and the method, so a missing id reports both in
    // the thrown message.
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onBtnChangePasswordClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnChangePasswordClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resend_otp, "field 'tvResendOtp' and method 'onBtnResendOTPClicked'");
    // The cast only requires a TextView, so a Button or any other TextView subclass at
    // btn_resend_otp is accepted.
    target.tvResendOtp = Utils.castView(view, R.id.btn_resend_otp, "field 'tvResendOtp'", TextView.class);
    btnResendOtpView = view;
    // Each listener captures the final target, so it stays linked to the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnResendOTPClicked(clickedView);
      }
    });
    // The input layouts and edit texts are bound after the buttons; if either button lookup
    // throws, these fields are left unassigned.
    target.tilOTP = Utils.findRequiredViewAsType(source, R.id.til_otp, "field 'tilOTP'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'tilConfirmPassword'", TextInputLayout.class);
    target.tietOTP = Utils.findRequiredViewAsType(source, R.id.tiet_otp, "field 'tietOTP'", TextInputEditText.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", TextInputEditText.class);
    target.tietConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tiet_confirm_password, "field 'tietConfirmPassword'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentlayout = null;
    target.progressBar = null;
    target.btnChangePassword = null;
    target.tvResendOtp = null;
    target.tilOTP = null;
    target.tilPassword = null;
    target.tilConfirmPassword = null;
    target.tietOTP = null;
    target.tietPassword = null;
    target.tietConfirmPassword = null;

    // The saved views, not the already nulled activity fields, are used here to clear the
    // listeners.
    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    btnResendOtpView.setOnClickListener(null);
    btnResendOtpView = null;
  }
}
