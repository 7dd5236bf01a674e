/*
 * Gives typed access to the views of activity_login: user-name and password fields with their
 * TextInputLayout wrappers, the login button, two text views and an included progress layout.
 * inflate creates the view tree and hands it to bind. bind checks eight child ids in field order
 * and wraps the progress include in LayoutProgressBarBinding. It returns an instance only when all
 * eight are found.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zenveto.gjc.R;

/**
 * Holds the views of activity_login. The root is the parentlayout that messages attach to.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextInputEditText editTextLoginPassword;

  @NonNull
  public final TextInputEditText editTextLoginUserName;

  /**
   * Refers to the root CoordinatorLayout itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout parentlayout;

  /**
   * The included progress layout, reached through its own binding rather than as a bare view.
   */
  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUserName;

  @NonNull
  public final TextView tvActivateUserId;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonLogin, @NonNull TextInputEditText editTextLoginPassword, @NonNull TextInputEditText editTextLoginUserName, @NonNull CoordinatorLayout parentlayout, @NonNull LayoutProgressBarBinding progress, @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextInputLayout textInputLayoutUserName, @NonNull TextView tvActivateUserId, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editTextLoginPassword = editTextLoginPassword;
    this.editTextLoginUserName = editTextLoginUserName;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUserName = textInputLayoutUserName;
    this.tvActivateUserId = tvActivateUserId;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so any break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editTextLoginPassword;
      TextInputEditText editTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginPassword == null) {
        break missingId;
      }

      id = R.id.editTextLoginUserName;
      TextInputEditText editTextLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginUserName == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. A root that is not a CoordinatorLayout fails
      // with ClassCastException rather than the missing-id message.
      CoordinatorLayout parentlayout = (CoordinatorLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // This call can throw for a view missing inside the included progress layout, before the
      // remaining fields are checked.
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUserName;
      TextInputLayout textInputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUserName == null) {
        break missingId;
      }

      // The XML id tv_activate_user_id is exposed under the field name tvActivateUserId.
      id = R.id.tv_activate_user_id;
      TextView tvActivateUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateUserId == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentlayout.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, buttonLogin, editTextLoginPassword, editTextLoginUserName, parentlayout, binding_progress, textInputLayoutPassword, textInputLayoutUserName, tvActivateUserId, tvForgotPassword);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message, so a
    // layout missing only tvForgotPassword reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
