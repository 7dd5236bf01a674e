/*
 * Binds the search result screen's title and description labels, the seat number input and its
 * layout, the result label and the progress bar, and routes clicks on the search button to
 * onButtonSearchResultClicked. The button has no field in the activity. Its view lives only in
 * this binding, which is the one place that can detach its listener. unbind therefore clears the
 * activity fields and then removes the listener from the saved view.
 */
package com.zenveto.gjc.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenveto.gjc.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View btnSearchResultView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    target.parentlayout = Utils.findRequiredView(source, R.id.parentlayout, "field 'parentlayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_link_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_result_link_description, "field 'tvDescription'", TextView.class);
    // The seat number layout and its edit text are bound as separate fields, so both ids must be
    // present in the layout.
    target.tilSeatNo = Utils.findRequiredViewAsType(source, R.id.til_seat_no, "field 'tilSeatNo'", TextInputLayout.class);
    target.tietSeatNo = Utils.findRequiredViewAsType(source, R.id.tiet_seat_no, "field 'tietSeatNo'", TextInputEditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    View view;
    // An untyped lookup is enough because the view is only used for its click listener and is
    // never stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_search_result, "method 'onButtonSearchResultClicked'");
    btnSearchResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonSearchResultClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentlayout = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tilSeatNo = null;
    target.tietSeatNo = null;
    target.tvResult = null;

    // Removing the listener drops the anonymous class that holds the activity through its captured
    // target.
    btnSearchResultView.setOnClickListener(null);
    btnSearchResultView = null;
  }
}
