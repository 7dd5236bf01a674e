/*
 * Binds the result link layout: a LinearLayout root with a title and a description text view, held
 * in final fields. The inflate overloads load the layout and pass the root to bind. bind looks up
 * both ids and builds the binding only when both are found; otherwise it throws, naming the first
 * missing one.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class LayoutResultLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResultLinkDescription;

  @NonNull
  public final TextView tvResultLinkTitle;

  private LayoutResultLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResultLinkDescription, @NonNull TextView tvResultLinkTitle) {
    this.rootView = rootView;
    this.tvResultLinkDescription = tvResultLinkDescription;
    this.tvResultLinkTitle = tvResultLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and addView attaches it afterwards. A
   * true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutResultLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultLinkBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    // The description is checked before the title, so when both are absent the message names
    // tv_result_link_description.
    missingId: {
      id = R.id.tv_result_link_description;
      TextView tvResultLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLinkDescription == null) {
        break missingId;
      }

      id = R.id.tv_result_link_title;
      TextView tvResultLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLinkTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if bind was given a
      // different view type.
      return new LayoutResultLinkBinding((LinearLayout) rootView, tvResultLinkDescription,
          tvResultLinkTitle);
    }
    // The failing integer id becomes a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
