/*
 * Binds the exam-grade list item layout, whose root is a RoundConstraintLayout, to six text views:
 * count, date, fail, pass, score and the no-answer text. inflate produces the root and delegates
 * to bind, adding the root to the parent first when attachToParent is true. bind looks up the six
 * ids one at a time in a fixed order and keeps the last id it tried. If a lookup fails, control
 * leaves the block with that id still set, and the exception is built from it. The binding is
 * created only after all six views are found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemExamGradeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView itemGradeCount;

  @NonNull
  public final TextView itemGradeDate;

  @NonNull
  public final TextView itemGradeFail;

  @NonNull
  public final TextView itemGradePass;

  @NonNull
  public final TextView itemGradeScore;

  /**
   * Unlike the other five, this field's name has no itemGrade prefix; it comes from the
   * tv_no_answer id.
   */
  @NonNull
  public final TextView tvNoAnswer;

  private TrafficItemExamGradeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemGradeCount, @NonNull TextView itemGradeDate,
      @NonNull TextView itemGradeFail, @NonNull TextView itemGradePass,
      @NonNull TextView itemGradeScore, @NonNull TextView tvNoAnswer) {
    this.root = rootView;
    this.itemGradeCount = itemGradeCount;
    this.itemGradeDate = itemGradeDate;
    this.itemGradeFail = itemGradeFail;
    this.itemGradePass = itemGradePass;
    this.itemGradeScore = itemGradeScore;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is detached when attaching is not requested
    // and added exactly once when it is.
    View root = inflater.inflate(R.layout.traffic_item_exam_grade, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemExamGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these checks decides the reported id. For example, if itemGrade_fail and
      // tv_no_answer are both absent, the error names itemGrade_fail because it is checked third.
      id = R.id.itemGrade_count;
      TextView itemGradeCount = rootView.findViewById(id);
      if (itemGradeCount == null) {
        break missingId;
      }

      id = R.id.itemGrade_date;
      TextView itemGradeDate = rootView.findViewById(id);
      if (itemGradeDate == null) {
        break missingId;
      }

      id = R.id.itemGrade_fail;
      TextView itemGradeFail = rootView.findViewById(id);
      if (itemGradeFail == null) {
        break missingId;
      }

      id = R.id.itemGrade_pass;
      TextView itemGradePass = rootView.findViewById(id);
      if (itemGradePass == null) {
        break missingId;
      }

      id = R.id.itemGrade_score;
      TextView itemGradeScore = rootView.findViewById(id);
      if (itemGradeScore == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: count, date, fail, pass, score,
      // no-answer. Swapping two of them would assign views to the wrong fields without a compile
      // error, because all six are TextView.
      return new TrafficItemExamGradeBinding((RoundConstraintLayout) rootView, itemGradeCount,
          itemGradeDate, itemGradeFail, itemGradePass, itemGradeScore, tvNoAnswer);
    }
    // Converts the last id tried, which is the missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
