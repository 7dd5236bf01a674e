/*
 * Binds the question layout, whose LinearLayout root holds an options container, a progress bar,
 * two text views and a WebView, exposed as final typed fields. inflate loads the layout and hands
 * the root to bind. bind looks up the five children in order and builds the binding only when
 * every one is present; otherwise it throws, naming the first id not found.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class LayoutQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLabelOptions;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so a binding exists only after bind has checked all five views for
   * null.
   */
  private LayoutQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOptions,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLabelOptions,
      @NonNull TextView tvQuestion, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.progressBar = progressBar;
    this.tvLabelOptions = tvLabelOptions;
    this.tvQuestion = tvQuestion;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent to the inflater supplies the root's layout params. Attaching happens only
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    // The order here decides which id is reported. If progressBar and webView were both missing,
    // the break at progressBar leaves that id for the message.
    missingId: {
      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_label_options;
      TextView tvLabelOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is the last lookup, so its absence is reported only when the other four were
      // found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have succeeded.
      return new LayoutQuestionBinding((LinearLayout) rootView, llOptions, progressBar,
          tvLabelOptions, tvQuestion, webView);
    }
    // The id is converted to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
