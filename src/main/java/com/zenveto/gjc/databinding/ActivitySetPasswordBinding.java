/*
 * Binds the set-password screen: three TextInputEditText fields, three TextInputLayout views, a
 * change button, a resend view, and included app bar and progress layouts. bind looks up every
 * required id in order, building nested bindings for the two included layouts as it goes. Only
 * then does it call the private constructor with all references. The first id that cannot be found
 * ends binding with a NullPointerException whose message carries that id's resource name. Both
 * inflate overloads finish in bind, and the root kept in rootView is the same object exposed as
 * parentlayout.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenveto.gjc.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  /**
   * Typed as TextView rather than Button, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final LayoutAppBarBinding llAppBar;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextInputEditText tietConfirmPassword;

  @NonNull
  public final TextInputEditText tietOtp;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private, so instances come only from bind, which passes views only after checking each lookup
   * for null.
   */
  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePassword, @NonNull TextView btnResendOtp,
      @NonNull LayoutAppBarBinding llAppBar, @NonNull RelativeLayout parentlayout,
      @NonNull LayoutProgressBarBinding progress, @NonNull TextInputEditText tietConfirmPassword,
      @NonNull TextInputEditText tietOtp, @NonNull TextInputEditText tietPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilOtp,
      @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnResendOtp = btnResendOtp;
    this.llAppBar = llAppBar;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tietConfirmPassword = tietConfirmPassword;
    this.tietOtp = tietOtp;
    this.tietPassword = tietPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilOtp = tilOtp;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached, so parent contributes only layout parameters. A true
   * attachToParent then calls addView on parent, which must therefore not be null.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves id on the view that failed. Of the
    // ten lookups, if only til_otp is missing, the first eight succeed, til_password is never
    // tried, and the message names til_otp.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_resend_otp;
      TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      // Cast instead of looked up, since the child search does not match the root; throws
      // ClassCastException if the root is some other view type.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tiet_confirm_password;
      TextInputEditText tietConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiet_otp;
      TextInputEditText tietOtp = ViewBindings.findChildViewById(rootView, id);
      if (tietOtp == null) {
        break missingId;
      }

      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_otp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((RelativeLayout) rootView, btnChangePassword,
          btnResendOtp, binding_llAppBar, parentlayout, binding_progress, tietConfirmPassword,
          tietOtp, tietPassword, tilConfirmPassword, tilOtp, tilPassword);
    }
    // Only reached via a break; getResourceName turns the id into a readable package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
