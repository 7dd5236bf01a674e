/*
 * Holds typed references to the views of the questions screen layout, so callers need no id
 * lookups of their own. Either inflate overload creates the view tree and hands it to bind. bind
 * finds each required child by id in a fixed order and constructs the object only when all of them
 * are present. The first absent view stops binding with a NullPointerException naming that id. All
 * fields are final and set once in the private constructor, so a binding reflects only the tree it
 * was built from.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zenveto.gjc.R;

public final class ActivityQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final LinearLayout llPrevNext;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same object as the root view returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLabelTvTimeRem;

  private ActivityQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull LinearLayout llPrevNext, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountdown, @NonNull TextView tvIndex,
      @NonNull TextView tvLabelTvTimeRem) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.llPrevNext = llPrevNext;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvCountdown = tvCountdown;
    this.tvIndex = tvIndex;
    this.tvLabelTvTimeRem = tvLabelTvTimeRem;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false, so the parent only supplies layout
   * parameters and adding it happens separately. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id on
    // the view that was not found, and the code after the block turns it into the error message.
    // For example, a tree lacking tvIndex passes the first eight checks and breaks with id equal
    // to R.id.tvIndex.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.llPrevNext;
      LinearLayout llPrevNext = ViewBindings.findChildViewById(rootView, id);
      if (llPrevNext == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast; a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_label_tv_time_rem;
      TextView tvLabelTvTimeRem = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTvTimeRem == null) {
        break missingId;
      }

      return new ActivityQuestionsBinding((RelativeLayout) rootView, appBarLayout, btnNext, btnPrev,
          llPrevNext, pager, parentLayout, progressBar, toolbar, tvCountdown, tvIndex,
          tvLabelTvTimeRem);
    }
    // getResourceName yields a name of the form package:id/entry, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
