/*
 * Binds the search-result screen: a button, three text views, the tietSeatNo text field, the
 * tilSeatNo input layout and two included layouts. bind resolves each required id in turn,
 * wrapping included layouts in their own bindings, and constructs the object only when every
 * lookup succeeds. Failure at any step throws a NullPointerException naming that id, so a partly
 * filled binding is never returned. getRoot and parentlayout both give the root RelativeLayout.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenveto.gjc.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearchResult;

  @NonNull
  public final LayoutAppBarBinding llAppBar;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LayoutProgressBarBinding progress;

  /**
   * A TextInputEditText found by its own id; tilSeatNo is a separate TextInputLayout lookup, so
   * text is read here while that layout object is reached through the other field.
   */
  @NonNull
  public final TextInputEditText tietSeatNo;

  @NonNull
  public final TextInputLayout tilSeatNo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultLinkDescription;

  @NonNull
  public final TextView tvResultLinkTitle;

  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearchResult, @NonNull LayoutAppBarBinding llAppBar,
      @NonNull RelativeLayout parentlayout, @NonNull LayoutProgressBarBinding progress,
      @NonNull TextInputEditText tietSeatNo, @NonNull TextInputLayout tilSeatNo,
      @NonNull TextView tvResult, @NonNull TextView tvResultLinkDescription,
      @NonNull TextView tvResultLinkTitle) {
    this.rootView = rootView;
    this.btnSearchResult = btnSearchResult;
    this.llAppBar = llAppBar;
    this.parentlayout = parentlayout;
    this.progress = progress;
    this.tietSeatNo = tietSeatNo;
    this.tilSeatNo = tilSeatNo;
    this.tvResult = tvResult;
    this.tvResultLinkDescription = tvResultLinkDescription;
    this.tvResultLinkTitle = tvResultLinkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters only during inflate. Attachment is a separate addView
   * that dereferences parent, so pass a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported when several
      // views are missing. btn_search_result is checked first, so a tree lacking both it and
      // tv_result names btn_search_result.
      id = R.id.btn_search_result;
      Button btnSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      View llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }
      // Leaves the app bar's inner views to LayoutAppBarBinding.bind, which is handed only the
      // subtree found above.
      LayoutAppBarBinding binding_llAppBar = LayoutAppBarBinding.bind(llAppBar);

      // Child lookups skip the root, hence the cast; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progress = LayoutProgressBarBinding.bind(progress);

      id = R.id.tiet_seat_no;
      TextInputEditText tietSeatNo = ViewBindings.findChildViewById(rootView, id);
      if (tietSeatNo == null) {
        break missingId;
      }

      id = R.id.til_seat_no;
      TextInputLayout tilSeatNo = ViewBindings.findChildViewById(rootView, id);
      if (tilSeatNo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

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

      return new ActivitySearchResultBinding((RelativeLayout) rootView, btnSearchResult,
          binding_llAppBar, parentlayout, binding_progress, tietSeatNo, tilSeatNo, tvResult,
          tvResultLinkDescription, tvResultLinkTitle);
    }
    // Converts the integer id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
