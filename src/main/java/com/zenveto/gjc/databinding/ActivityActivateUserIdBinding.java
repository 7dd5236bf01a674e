/*
 * Wraps the views of the activity_activate_user_id layout in one object whose fields give typed
 * access to the activate button, the user id input and its wrapping layout, the login text and the
 * nested app bar and progress bindings. Both inflate overloads lead to bind. bind looks up each
 * required view under the root and builds the binding, or throws a NullPointerException naming the
 * first view it could not find.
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

public final class ActivityActivateUserIdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; parentlayout refers to this same
   * RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivate;

  /**
   * Not the raw view: the app bar view found under the root, wrapped in its own binding.
   */
  @NonNull
  public final LayoutAppBarBinding llAppBar;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextInputEditText tietUserId;

  @NonNull
  public final TextInputLayout tilUserId;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind, which has checked every looked-up view before
   * calling it.
   */
  private ActivityActivateUserIdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActivate, @NonNull LayoutAppBarBinding llAppBar,
      @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress,
      @NonNull TextInputEditText tietUserId, @NonNull TextInputLayout tilUserId,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.llAppBar = llAppBar;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tietUserId = tietUserId;
    this.tilUserId = tilUserId;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root, not the
   * parent, and bind gets the right view. Attaching then happens by hand. If attachToParent is
   * true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityActivateUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activate_user_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateUserIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so after a break the id names the view that was
    // missing. Checks run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      // No lookup here: the root itself is cast, so a root that is not a RelativeLayout fails with
      // a ClassCastException rather than the missing-view error.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tiet_user_id;
      TextInputEditText tietUserId = ViewBindings.findChildViewById(rootView, id);
      if (tietUserId == null) {
        break missingId;
      }

      id = R.id.til_user_id;
      TextInputLayout tilUserId = ViewBindings.findChildViewById(rootView, id);
      if (tilUserId == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityActivateUserIdBinding((RelativeLayout) rootView, btnActivate,
          binding_llAppBar, parentlayout, binding_progress, tietUserId, tilUserId, tvLogin);
    }
    // Turns the numeric id into its resource name for the message. If tv_login is absent, the
    // message ends with a name of the form package:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
