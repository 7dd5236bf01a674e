/*
 * Binds the activity_available_quizes layout, whose root is a CoordinatorLayout, and exposes its
 * toolbar and a nested binding for the content view. inflate leads to bind, which returns a
 * complete binding or throws a NullPointerException naming the first view it could not find.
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

public final class ActivityAvailableQuizesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for the included content view rather than the view itself, so the children of that
   * view are reached through it.
   */
  @NonNull
  public final ContentAvailableQuizesBinding content;

  @NonNull
  public final CoordinatorLayout parentlayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAvailableQuizesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAvailableQuizesBinding content, @NonNull CoordinatorLayout parentlayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.parentlayout = parentlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableQuizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so layout parameters can be resolved; the inflater never
   * attaches there. addView attaches afterwards and needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityAvailableQuizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_available_quizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableQuizesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // content is checked before toolbar, so if both are absent the error names content.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentAvailableQuizesBinding binding_content = ContentAvailableQuizesBinding.bind(content);

      // The root doubles as parentlayout; a root of any other type throws a ClassCastException
      // here.
      CoordinatorLayout parentlayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAvailableQuizesBinding((CoordinatorLayout) rootView, binding_content,
          parentlayout, toolbar);
    }
    // getResourceName supplies the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
