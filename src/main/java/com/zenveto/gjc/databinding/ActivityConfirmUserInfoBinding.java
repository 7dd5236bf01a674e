/*
 * Binds the activity_confirm_user_info layout: two buttons, a card, eight text views, nested app
 * bar and progress bindings, and the RelativeLayout root. inflate feeds bind. bind looks up every
 * required child in a fixed order and constructs the binding only when each one is found.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers can read the
 * public fields without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class ActivityConfirmUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; parentlayout holds the same object, so either can be used to reach the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNotMe;

  @NonNull
  public final CardView cardUserInfo;

  /**
   * Holds the nested binding built from the app bar view, not that view itself.
   */
  @NonNull
  public final LayoutAppBarBinding llAppBar;

  @NonNull
  public final RelativeLayout parentlayout;

  /**
   * Also a nested binding, built from the view found under the progress id.
   */
  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvRollno;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after each looked-up view has passed its null check.
   */
  private ActivityConfirmUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnNotMe, @NonNull CardView cardUserInfo,
      @NonNull LayoutAppBarBinding llAppBar, @NonNull RelativeLayout parentlayout,
      @NonNull LayoutProgressBarBinding progress, @NonNull TextView tvBirthDate,
      @NonNull TextView tvClass, @NonNull TextView tvCourse, @NonNull TextView tvDivision,
      @NonNull TextView tvGender, @NonNull TextView tvRollno, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNotMe = btnNotMe;
    this.cardUserInfo = cardUserInfo;
    this.llAppBar = llAppBar;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tvBirthDate = tvBirthDate;
    this.tvClass = tvClass;
    this.tvCourse = tvCourse;
    this.tvDivision = tvDivision;
    this.tvGender = tvGender;
    this.tvRollno = tvRollno;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityConfirmUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the inflater's result as the layout root, which bind
   * needs; attaching is a separate addView. That call needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityConfirmUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, and each assigns id before searching. A break therefore leaves
    // id naming exactly the view not found. If btn_not_me and tv_gender were both absent, the
    // error would name btn_not_me.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_not_me;
      Button btnNotMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotMe == null) {
        break missingId;
      }

      id = R.id.card_user_info;
      CardView cardUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      // Runs as soon as the app bar view is found, before the remaining lookups.
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      // The root is cast, not searched for; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tv_birth_date;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_rollno;
      TextView tvRollno = ViewBindings.findChildViewById(rootView, id);
      if (tvRollno == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as parentlayout.
      return new ActivityConfirmUserInfoBinding((RelativeLayout) rootView, btnConfirm, btnNotMe,
          cardUserInfo, binding_llAppBar, parentlayout, binding_progress, tvBirthDate, tvClass,
          tvCourse, tvDivision, tvGender, tvRollno, tvUserId, tvUserName);
    }
    // Resolves the id to its resource name. If tv_user_name is missing, the message ends with a
    // name of the form package:id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
