/*
 * Binds layout_leaderboard_entry, a LinearLayout root with seven TextViews for class, course,
 * division, rank, roll number, score and student name. inflate produces the view and bind finds
 * all seven below the root. They are kept as final fields so callers can set their text without
 * searching again. A missing TextView stops binding with a NullPointerException that names its id.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenveto.gjc.R;

public final class LayoutLeaderboardEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRollNo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentName;

  private LayoutLeaderboardEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvCourse, @NonNull TextView tvDivision, @NonNull TextView tvRank,
      @NonNull TextView tvRollNo, @NonNull TextView tvScore, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvCourse = tvCourse;
    this.tvDivision = tvDivision;
    this.tvRank = tvRank;
    this.tvRollNo = tvRollNo;
    this.tvScore = tvScore;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the view passed on is this layout's LinearLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.layout_leaderboard_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for every failed lookup. A break skips the return
    // and leaves id set to the view that was not found. With tv_rank absent, for instance,
    // tv_class, tv_course and tv_division are found and the fourth lookup returns null. The
    // message then names tv_rank.
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      TextView tvRollNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRollNo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // All seven arguments are TextViews, so their order must match the constructor's parameters
      // exactly. The compiler cannot catch a swap such as tvRank with tvScore.
      return new LayoutLeaderboardEntryBinding((LinearLayout) rootView, tvClass, tvCourse,
          tvDivision, tvRank, tvRollNo, tvScore, tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
