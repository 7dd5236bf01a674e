/*
 * Binds the results screen's root layout, progress bar, main refresh container and the refresh
 * container used when there is no data, and clears them on unbind. The single-argument constructor
 * takes the window's decor view as the root, so it must follow the setting of the content view.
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

public class ResultsActivity_ViewBinding implements Unbinder {
  private ResultsActivity target;

  @UiThread
  public ResultsActivity_ViewBinding(ResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsActivity_ViewBinding(ResultsActivity target, View source) {
    this.target = target;

    target.parentlayout = Utils.findRequiredView(source, R.id.parentlayout, "field 'parentlayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Both refresh containers must exist in the layout and be SwipeRefreshLayout instances, or
    // binding throws and names the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.swipeRefreshLayoutNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.swipe_container_for_no_data, "field 'swipeRefreshLayoutNoDataAvailable'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so unbind only nulls the references.
    target.parentlayout = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.swipeRefreshLayoutNoDataAvailable = null;
  }
}
