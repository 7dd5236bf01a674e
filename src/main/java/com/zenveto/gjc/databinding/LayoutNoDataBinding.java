/*
 * Binds layout_no_data, whose LinearLayout root is also exposed as llNoData, together with a
 * SwipeRefreshLayout and a TextView beneath it. bind takes the root directly for llNoData and
 * looks up the other two by id. It throws NullPointerException naming the first of those two that
 * is missing.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SwipeRefreshLayout swipeContainerForNoData;

  @NonNull
  public final TextView tvNoQuizAvailable;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull SwipeRefreshLayout swipeContainerForNoData, @NonNull TextView tvNoQuizAvailable) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.swipeContainerForNoData = swipeContainerForNoData;
    this.tvNoQuizAvailable = tvNoQuizAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used as llNoData without a lookup, because findChildViewById searches only
      // under the root and could not return the root itself. llNoData and getRoot therefore give
      // the same view.
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.swipe_container_for_no_data;
      SwipeRefreshLayout swipeContainerForNoData = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerForNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_quiz_available;
      TextView tvNoQuizAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuizAvailable == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, llNoData, swipeContainerForNoData,
          tvNoQuizAvailable);
    }
    // Only the swipe container or the TextView can lead here, since llNoData needs no lookup. If
    // the root is not a LinearLayout, the cast above throws ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
