/*
 * Binds the quiz layout, whose root is a LinearLayout, to thirteen final fields: a card, an image,
 * four LinearLayout rows and seven text views. Callers set quiz details through these fields
 * instead of searching the tree. Both inflate overloads load the layout and pass the root to bind,
 * the only way an instance is made. bind checks the thirteen ids in a fixed sequence and returns
 * only when all exist; otherwise it throws, naming the first missing id.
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

public final class LayoutQuizBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns the same LinearLayout
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivQuizAttempted;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llQuestionsCount;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView quizDescription;

  @NonNull
  public final TextView quizEndDate;

  @NonNull
  public final TextView quizScore;

  @NonNull
  public final TextView quizStartDate;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvQuestionsCount;

  /**
   * The constructor is private and stores its arguments unchanged. Its parameter order must match
   * the call at the end of bind.
   */
  private LayoutQuizBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivQuizAttempted, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llQuestionsCount, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llStartDate, @NonNull TextView quizDescription,
      @NonNull TextView quizEndDate, @NonNull TextView quizScore, @NonNull TextView quizStartDate,
      @NonNull TextView quizTitle, @NonNull TextView tvLeaderboard,
      @NonNull TextView tvQuestionsCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivQuizAttempted = ivQuizAttempted;
    this.llEndDate = llEndDate;
    this.llQuestionsCount = llQuestionsCount;
    this.llScore = llScore;
    this.llStartDate = llStartDate;
    this.quizDescription = quizDescription;
    this.quizEndDate = quizEndDate;
    this.quizScore = quizScore;
    this.quizStartDate = quizStartDate;
    this.quizTitle = quizTitle;
    this.tvLeaderboard = tvLeaderboard;
    this.tvQuestionsCount = tvQuestionsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by addView below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_quiz, parent, false);
    // Reached only when attachToParent is true, and it then requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    // Each lookup first stores its id, so a break leaves id holding the view that was absent.
    missingId: {
      // The order is fixed: if ll_score and tv_leaderboard were both missing, the search would
      // stop at ll_score, and only that id would be named.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_quiz_attempted;
      ImageView ivQuizAttempted = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizAttempted == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_questions_count;
      LinearLayout llQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsCount == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // The text views are checked after the card, image and four row containers, so a missing
      // text view is reported only when all six of those exist.
      id = R.id.quizDescription;
      TextView quizDescription = ViewBindings.findChildViewById(rootView, id);
      if (quizDescription == null) {
        break missingId;
      }

      id = R.id.quizEndDate;
      TextView quizEndDate = ViewBindings.findChildViewById(rootView, id);
      if (quizEndDate == null) {
        break missingId;
      }

      id = R.id.quizScore;
      TextView quizScore = ViewBindings.findChildViewById(rootView, id);
      if (quizScore == null) {
        break missingId;
      }

      id = R.id.quizStartDate;
      TextView quizStartDate = ViewBindings.findChildViewById(rootView, id);
      if (quizStartDate == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      // This is the final check. Passing it means all thirteen required views were found.
      id = R.id.tv_questions_count;
      TextView tvQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // when every child exists.
      return new LayoutQuizBinding((LinearLayout) rootView, cardView, ivQuizAttempted, llEndDate,
          llQuestionsCount, llScore, llStartDate, quizDescription, quizEndDate, quizScore,
          quizStartDate, quizTitle, tvLeaderboard, tvQuestionsCount);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
