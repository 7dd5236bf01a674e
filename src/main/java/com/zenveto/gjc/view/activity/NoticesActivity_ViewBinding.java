/*
 * Binds the notices screen's root layout, progress bar and two pull-to-refresh containers into the
 * activity, and clears those fields on unbind. Both refresh containers are required: the layout
 * must hold the one with id swipeContainer and the one for the no-data state. If either is
 * missing, the constructor throws with the field name in its message.
 */
package com.zenveto.gjc.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenveto.gjc.R;

public class NoticesActivity_ViewBinding implements Unbinder {
  private NoticesActivity target;

  @UiThread
  public NoticesActivity_ViewBinding(NoticesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticesActivity_ViewBinding(NoticesActivity target, View source) {
    this.target = target;

    target.parentlayout = Utils.findRequiredView(source, R.id.parentlayout, "field 'parentlayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.swipeRefreshLayoutNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.swipe_container_for_no_data, "field 'swipeRefreshLayoutNoDataAvailable'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticesActivity target = this.target;
    // A second unbind call fails here because the first call set the target to null before
    // clearing any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentlayout = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.swipeRefreshLayoutNoDataAvailable = null;
  }
}
