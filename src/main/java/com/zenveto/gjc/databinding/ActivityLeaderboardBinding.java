/*
 * Gives typed access to the views of activity_leaderboard: a RecyclerView inside a
 * SwipeRefreshLayout, plus included no-data and progress layouts, each wrapped in its own binding.
 * inflate always leads into bind, which checks the children in a fixed order. bind either returns
 * a fully populated instance or throws naming the first missing id.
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

/**
 * Holds the views of activity_leaderboard: the ranking list, its refresh container and the no-data page.
 */
public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataBinding noData;

  /**
   * Not a separate child: it is the root layout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull LayoutNoDataBinding noData, @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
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
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order noData, progress, recyclerView, swipeContainer. Each failure breaks
    // out with id set to the view just sought.
    missingId: {
      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Binding the include also checks that layout's own children, so this call can throw for a
      // view missing inside it.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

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

      return new ActivityLeaderboardBinding((RelativeLayout) rootView, binding_noData, parentlayout, binding_progress, recyclerView, swipeContainer);
    }
    // For example, if both progress and recyclerView are absent, only progress is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
