/*
 * Binds the navigation header layout, a LinearLayout root with three text views, including an
 * email field and a header title. Both inflate overloads load the layout and call bind. bind finds
 * each text view by id and returns a binding only when all three are present; otherwise it throws,
 * naming the first one missing.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeaderTitle;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView tvEmail, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvEmail = tvEmail;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the header
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the header's own LinearLayout, which
    // bind then casts.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // addView runs only on request, and it requires parent to be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    // Lookups go textView, tvEmail, tvHeaderTitle. If tvEmail and tvHeaderTitle were both missing,
    // the message would name tvEmail.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the view given to bind has a
      // different type.
      return new NavHeaderMainBinding((LinearLayout) rootView, textView, tvEmail, tvHeaderTitle);
    }
    // The id's resource name, not its number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
