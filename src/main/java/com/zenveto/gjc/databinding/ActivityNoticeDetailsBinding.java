/*
 * Gives typed access to the views of activity_notice_details: title, publish date and footer text
 * views, a WebView and an included progress layout. bind takes the root as parentlayout, then
 * looks up the remaining children in order. It returns an instance only when all are present;
 * otherwise it throws naming the first missing id.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

/**
 * Holds the views of activity_notice_details: title, publish date, footer and the WebView with the notice body.
 */
public final class ActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is only located here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webView;

  private ActivityNoticeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress, @NonNull TextView tvFooter, @NonNull TextView tvPublishDate, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tvFooter = tvFooter;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent. The
    // root is then added to parent by hand when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Unlike the lookups below, the cast on the next line is not guarded. A root of the wrong type
    // throws ClassCastException before any id check.
    missingId: {
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wraps the included view. This can throw on its own if the progress layout lacks one of its
      // required children.
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNoticeDetailsBinding((RelativeLayout) rootView, parentlayout, binding_progress, tvFooter, tvPublishDate, tvTitle, webView);
    }
    // id is the last one assigned before the break. For example, it is R.id.tv_title if the footer
    // and date were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
