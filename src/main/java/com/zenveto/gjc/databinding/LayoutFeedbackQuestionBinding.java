/*
 * Binds layout_feedback_question, a LinearLayout root holding a question TextView, a RadioGroup
 * with five RadioButtons and an EditText for free text. bind resolves all eight views, each by its
 * own id, and only then builds the binding. If any one is missing, it throws NullPointerException
 * with that id's name. The RadioButtons are found individually rather than through the RadioGroup,
 * so each one is required wherever it sits under the root.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class LayoutFeedbackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreeText;

  @NonNull
  public final RadioButton rbAvg;

  @NonNull
  public final RadioButton rbExcellent;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbPoor;

  @NonNull
  public final RadioButton rbSatisfactory;

  @NonNull
  public final RadioGroup rgFeedbackOptions;

  @NonNull
  public final TextView tvFeedbackQuestion;

  private LayoutFeedbackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFreeText, @NonNull RadioButton rbAvg, @NonNull RadioButton rbExcellent,
      @NonNull RadioButton rbGood, @NonNull RadioButton rbPoor, @NonNull RadioButton rbSatisfactory,
      @NonNull RadioGroup rgFeedbackOptions, @NonNull TextView tvFeedbackQuestion) {
    this.rootView = rootView;
    this.etFreeText = etFreeText;
    this.rbAvg = rbAvg;
    this.rbExcellent = rbExcellent;
    this.rbGood = rbGood;
    this.rbPoor = rbPoor;
    this.rbSatisfactory = rbSatisfactory;
    this.rgFeedbackOptions = rgFeedbackOptions;
    this.tvFeedbackQuestion = tvFeedbackQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout width and height attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params. When
    // attachToParent is true the view is then added, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_feedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run et_free_text, rb_avg, rb_excellent, rb_good, rb_poor, rb_satisfactory,
    // rg_feedback_options, tv_feedback_question. So a layout missing both rb_poor and
    // tv_feedback_question reports only rb_poor.
    missingId: {
      id = R.id.et_free_text;
      EditText etFreeText = ViewBindings.findChildViewById(rootView, id);
      if (etFreeText == null) {
        break missingId;
      }

      id = R.id.rb_avg;
      RadioButton rbAvg = ViewBindings.findChildViewById(rootView, id);
      if (rbAvg == null) {
        break missingId;
      }

      id = R.id.rb_excellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = ViewBindings.findChildViewById(rootView, id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_poor;
      RadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
      if (rbPoor == null) {
        break missingId;
      }

      id = R.id.rb_satisfactory;
      RadioButton rbSatisfactory = ViewBindings.findChildViewById(rootView, id);
      if (rbSatisfactory == null) {
        break missingId;
      }

      id = R.id.rg_feedback_options;
      RadioGroup rgFeedbackOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedbackOptions == null) {
        break missingId;
      }

      id = R.id.tv_feedback_question;
      TextView tvFeedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackQuestion == null) {
        break missingId;
      }

      // The eight views go to the constructor by position. The five RadioButtons share a type, so
      // a reordered argument would still compile and tie the wrong button to a field.
      return new LayoutFeedbackQuestionBinding((LinearLayout) rootView, etFreeText, rbAvg,
          rbExcellent, rbGood, rbPoor, rbSatisfactory, rgFeedbackOptions, tvFeedbackQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
