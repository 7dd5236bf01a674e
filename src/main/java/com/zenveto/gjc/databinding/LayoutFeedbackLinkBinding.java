/*
 * Binds layout_feedback_link, a LinearLayout root whose descendants are a CardView, an ImageView
 * and four TextViews for title, description, start date and end date. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up all six views in a fixed order
 * and builds the binding only when every lookup succeeds. On the first missing view it throws
 * NullPointerException naming that view's id, so a partly bound instance is never returned.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class LayoutFeedbackLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivFeedbackAttempted;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private LayoutFeedbackLinkBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivFeedbackAttempted, @NonNull TextView tvDescription,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFeedbackAttempted = ivFeedbackAttempted;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feedback_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break happens it holds the id of the missing
    // view. For example, if the layout lacks tv_end_date, the first three lookups succeed and the
    // message names tv_end_date. tv_start_date and tv_title are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_feedback_attempted;
      ImageView ivFeedbackAttempted = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackAttempted == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order. Four of them are TextViews, so
      // swapping two of them here, such as the start and end dates, would compile and quietly swap
      // the fields.
      return new LayoutFeedbackLinkBinding((LinearLayout) rootView, cardView, ivFeedbackAttempted,
          tvDescription, tvEndDate, tvStartDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
