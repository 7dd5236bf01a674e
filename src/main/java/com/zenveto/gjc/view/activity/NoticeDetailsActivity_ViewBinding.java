/*
 * Looks up six views of the notice details screen in a root view, writes them into the activity's
 * package-visible fields, and nulls those fields again on unbind. The one-argument constructor
 * binds against the window's decor view, so it must run after the content view is set or the
 * required lookups fail. Each lookup throws if its id is absent, and the typed lookups also throw
 * if the view is of another class, naming the field in the message.
 */
package com.zenveto.gjc.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenveto.gjc.R;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows what to clear; a null value means unbind has already run.
   */
  private NoticeDetailsActivity target;

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
    this.target = target;

    target.parentlayout = Utils.findRequiredView(source, R.id.parentlayout, "field 'parentlayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'tvFooter'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentlayout = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.tvPublishDate = null;
    target.tvFooter = null;
    target.webView = null;
  }
}
