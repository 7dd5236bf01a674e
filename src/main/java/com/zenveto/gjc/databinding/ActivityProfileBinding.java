/*
 * Gives typed access to the views of activity_profile: a toolbar plus included profile-form and
 * progress layouts, each wrapped in its own binding. bind takes the root as parentlayout and
 * checks profile, progress and toolbar in that order. It returns an instance or throws naming the
 * first missing id.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

/**
 * Holds the views of activity_profile; the form fields are in the included profile binding.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root CoordinatorLayout itself, the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout parentlayout;

  /**
   * Binding for the included form layout. The form's own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutProfileFormBinding profile;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout parentlayout, @NonNull LayoutProfileFormBinding profile, @NonNull LayoutProgressBarBinding progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentlayout = parentlayout;
    this.profile = profile;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because attachToRoot true would make inflate return parent. The root is
    // then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id records each lookup before it runs, so a break reports the right view.
    missingId: {
      CoordinatorLayout parentlayout = (CoordinatorLayout) rootView;

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // Can throw by itself if the form layout lacks one of its own required views, before
      // progress and toolbar are checked.
      LayoutProfileFormBinding binding_profile = LayoutProfileFormBinding.bind(profile);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProfileBinding((CoordinatorLayout) rootView, parentlayout, binding_profile, binding_progress, toolbar);
    }
    // If profile and toolbar are both absent, only profile is named, because the lookups stop at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
