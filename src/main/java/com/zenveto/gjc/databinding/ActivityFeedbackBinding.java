/*
 * Binds the activity_feedback layout, which holds a RecyclerView inside a SwipeRefreshLayout, plus
 * nested bindings for the app bar, the no-data view and the progress view. inflate passes the new
 * root to bind. bind finds each required child, wraps the included views in their own bindings and
 * returns the result, or throws a NullPointerException naming the first missing id.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the app bar view; its children are reached through it.
   */
  @NonNull
  public final LayoutAppBarBinding llAppBar;

  /**
   * A nested binding built from the view found under the noData id.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  /**
   * Looked up directly and stored as found; no nested binding is involved.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAppBarBinding llAppBar, @NonNull LayoutNoDataBinding noData,
      @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.llAppBar = llAppBar;
    this.noData = noData;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the inflater returns the layout root rather than the
   * parent. When attachToParent is true, addView attaches it afterwards and needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order with the id set first, so a break leaves id on the first view not
    // found.
    missingId: {
      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, before later lookups are tried.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      // Not looked up: the root itself is cast, so a root of another type throws a
      // ClassCastException, not the missing-view error.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, binding_llAppBar, binding_noData,
          parentlayout, binding_progress, recyclerView, swipeContainer);
    }
    // getResourceName supplies the message text. If swipeContainer is missing, the message ends
    // with a name of the form package:id/swipeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
