/*
 * Binds the activity_feedback_otp layout: a submit button, an OTP text input inside its input
 * layout, a resend text view, and nested app bar and progress bindings under a RelativeLayout
 * root. inflate leads to bind, which checks each required child in turn. bind builds the binding
 * once all are found, or throws a NullPointerException naming the first one it could not find.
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

public final class ActivityFeedbackOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored as parentlayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The text field itself, while tilOtp holds the layout that wraps it; both are looked up
   * separately.
   */
  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final LayoutAppBarBinding llAppBar;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Private, so bind is the only way to obtain an instance, and it checks each looked-up view
   * before calling this.
   */
  private ActivityFeedbackOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etOtp, @NonNull LayoutAppBarBinding llAppBar,
      @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress,
      @NonNull TextInputLayout tilOtp, @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.llAppBar = llAppBar;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tilOtp = tilOtp;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityFeedbackOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root, which bind expects. Attaching
   * happens afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFeedbackOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so after a break it holds the id of the missing view.
    // Checks go in field order, so with both til_otp and tv_resend_otp absent the error names
    // til_otp.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_otp;
      TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws a
      // ClassCastException.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.til_otp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      return new ActivityFeedbackOtpBinding((RelativeLayout) rootView, btnSubmit, etOtp,
          binding_llAppBar, parentlayout, binding_progress, tilOtp, tvResendOtp);
    }
    // Converts the id to its resource name, so a missing et_otp yields a message ending in a name
    // of the form package:id/et_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
