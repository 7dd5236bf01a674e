/*
 * Gives typed access to the quiz details screen: its attempt button, five text views and two
 * included sub-layouts wrapped in their own binding types. Inflation goes through bind, which
 * resolves children by id one after another. For each included layout, bind passes the found view
 * to that layout's bind, so the nested object is ready before construction. A missing child ends
 * the process with a NullPointerException carrying the resource name of that id. The root view is
 * kept privately and exposed through getRoot, while parentlayout points at the same object.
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

import com.zenveto.gjc.R;

public final class ActivityQuizDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttemptQuiz;

  /**
   * A nested binding, not a View; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutAppBarBinding llAppBar;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizEndDate;

  @NonNull
  public final TextView tvQuizScore;

  @NonNull
  public final TextView tvQuizStartDate;

  @NonNull
  public final TextView tvQuizTitle;

  private ActivityQuizDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAttemptQuiz, @NonNull LayoutAppBarBinding llAppBar,
      @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress,
      @NonNull TextView tvNote, @NonNull TextView tvQuizDescription,
      @NonNull TextView tvQuizEndDate, @NonNull TextView tvQuizScore,
      @NonNull TextView tvQuizStartDate, @NonNull TextView tvQuizTitle) {
    this.rootView = rootView;
    this.btnAttemptQuiz = btnAttemptQuiz;
    this.llAppBar = llAppBar;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tvNote = tvNote;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizEndDate = tvQuizEndDate;
    this.tvQuizScore = tvQuizScore;
    this.tvQuizStartDate = tvQuizStartDate;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: the parent, if given, only provides layout parameters, and
   * addView runs afterwards only on request. A null parent with attachToParent true therefore ends
   * in a NullPointerException.
   */
  @NonNull
  public static ActivityQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_attempt_quiz;
      Button btnAttemptQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnAttemptQuiz == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below then resolves the views inside it.
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      // Not searched for, because the child lookup skips the root itself; this reuses rootView and
      // throws ClassCastException if the root has another type.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs only after progress was found non-null, so a missing included layout is reported
      // under its own id rather than reaching the nested bind.
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_quiz_description;
      TextView tvQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_end_date;
      TextView tvQuizEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizEndDate == null) {
        break missingId;
      }

      id = R.id.tv_quiz_score;
      TextView tvQuizScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizScore == null) {
        break missingId;
      }

      id = R.id.tv_quiz_start_date;
      TextView tvQuizStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizStartDate == null) {
        break missingId;
      }

      id = R.id.tv_quiz_title;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      return new ActivityQuizDetailsBinding((RelativeLayout) rootView, btnAttemptQuiz,
          binding_llAppBar, parentlayout, binding_progress, tvNote, tvQuizDescription, tvQuizEndDate,
          tvQuizScore, tvQuizStartDate, tvQuizTitle);
    }
    // Reached only through a break, with id still holding the last id tried. For example, an
    // absent tv_quiz_score gives "Missing required view with ID: " followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
