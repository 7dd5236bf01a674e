/*
 * Binds the quiz details screen's title, start and end dates, description, score, progress bar and
 * attempt button into the activity, and routes attempt button clicks to
 * onButtonAttemptQuizClicked. The end date label is looked up last, after the button, so a missing
 * button id throws before that label is set. unbind clears the fields and then detaches the click
 * listener through the view saved here.
 */
package com.zenveto.gjc.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenveto.gjc.R;

public class QuizDetailsActivity_ViewBinding implements Unbinder {
  private QuizDetailsActivity target;

  /**
   * Kept separately because the activity's btnAttemptQuiz field is nulled before the listener is
   * removed.
   */
  private View btnAttemptQuizView;

  @UiThread
  public QuizDetailsActivity_ViewBinding(QuizDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizDetailsActivity_ViewBinding(final QuizDetailsActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvQuizTitle = Utils.findRequiredViewAsType(source, R.id.tv_quiz_title, "field 'tvQuizTitle'", TextView.class);
    target.tvQuizStartDate = Utils.findRequiredViewAsType(source, R.id.tv_quiz_start_date, "field 'tvQuizStartDate'", TextView.class);
    target.tvQuizDescription = Utils.findRequiredViewAsType(source, R.id.tv_quiz_description, "field 'tvQuizDescription'", TextView.class);
    target.tvQuizScore = Utils.findRequiredViewAsType(source, R.id.tv_quiz_score, "field 'tvQuizScore'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_attempt_quiz, "field 'btnAttemptQuiz' and method 'onButtonAttemptQuizClicked'");
    // castView checks that the found view is a Button; the untyped lookup above only ensures that
    // it exists.
    target.btnAttemptQuiz = Utils.castView(view, R.id.btn_attempt_quiz, "field 'btnAttemptQuiz'", Button.class);
    btnAttemptQuizView = view;
    // Clicks go through a debouncing listener, so rapid repeats do not call the handler again
    // until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonAttemptQuizClicked(clickedView);
      }
    });
    target.tvQuizEndDate = Utils.findRequiredViewAsType(source, R.id.tv_quiz_end_date, "field 'tvQuizEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvQuizTitle = null;
    target.tvQuizStartDate = null;
    target.tvQuizDescription = null;
    target.tvQuizScore = null;
    target.btnAttemptQuiz = null;
    target.tvQuizEndDate = null;

    btnAttemptQuizView.setOnClickListener(null);
    btnAttemptQuizView = null;
  }
}
