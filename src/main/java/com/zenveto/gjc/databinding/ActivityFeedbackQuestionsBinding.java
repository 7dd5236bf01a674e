/*
 * Binds the activity_feedback_questions layout: a submit button, an ExpandableListView, a
 * LinearLayout title block with title and description text views, and nested app bar and progress
 * bindings under a RelativeLayout root. inflate hands the new root to bind. bind looks up each
 * required child in field order, wraps the included views in their own bindings, and returns the
 * binding. A NullPointerException naming the first missing id ends the call instead.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class ActivityFeedbackQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; parentlayout refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final ExpandableListView expandableList;

  /**
   * Nested binding made from the app bar view; reach its children through this object.
   */
  @NonNull
  public final LayoutAppBarBinding llAppBar;

  /**
   * Found by its own id under the root, like the two text views; it is stored as a plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every looked-up view has passed its null check.
   */
  private ActivityFeedbackQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitFeedback, @NonNull ExpandableListView expandableList,
      @NonNull LayoutAppBarBinding llAppBar, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.expandableList = expandableList;
    this.llAppBar = llAppBar;
    this.llTitle = llTitle;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the inflater returns the layout root, not the parent, which bind
   * requires. addView then attaches when asked, and needs a non-null parent if attachToParent is
   * true.
   */
  @NonNull
  public static ActivityFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackQuestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. The order is
    // fixed: if expandableList and tv_title were both absent, the error would name expandableList.
    missingId: {
      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      // Runs as soon as the app bar view is found, before the title, progress and text lookups.
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No lookup here: the root is cast, and a root of another type throws a ClassCastException.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackQuestionsBinding((RelativeLayout) rootView, btnSubmitFeedback,
          expandableList, binding_llAppBar, llTitle, parentlayout, binding_progress, tvDescription,
          tvTitle);
    }
    // Resolves the id to a resource name for the message. A missing tv_description gives a message
    // ending with a name of the form package:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
