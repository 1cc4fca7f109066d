/*
 * Holds the views of the simulated-exam layout and connects them to a SimulateExamViewModel.
 * inflate builds the layout and passes its root to bind, which finds each child by id and throws,
 * naming the id, at the first missing one. setViewModel and setLifecycleOwner may be called in
 * either order. observe subscribes the time, question, option, result and count views only after
 * both are set, and once for each model and owner pair. setClickListener routes the answer, start,
 * submit, finish and return views to one listener.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

import unnamed.StringDecoder;

/**
 * Only bind creates instances, so all view fields are filled once a caller holds one.
 */
public final class TrafficActivityDriverSimulateExamBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root to FrameLayout, so the layout must keep a
   * FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView ivReturn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvQuestion;

  /**
   * llResult is declared as RoundImageView, so the view with this id must be of that class.
   */
  @NonNull
  public final RoundImageView llResult;

  @NonNull
  public final View themeViewOne;

  @NonNull
  public final View themeViewTwo;

  @NonNull
  public final View themeViewThree;

  @NonNull
  public final View themeViewFour;

  @NonNull
  public final View themeViewFive;

  /**
   * observe shows either optionsGroup or judgeGroup, never both, based on the model's choice flag.
   */
  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final LinearLayout judgeGroup;

  /**
   * clFirst must be a LinearLayout in the layout, or its lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clFirst;

  /**
   * Each option is a pair of a submit view and a tvAnswer view. observe writes the option text
   * into tvAnswer only, and both views get the click listener.
   */
  @NonNull
  public final TextView submitOne;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView submitTwo;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView submitThree;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView submitFour;

  @NonNull
  public final TextView tvAnswer4;

  /**
   * tvJudge is bound but gets neither model text nor the click listener from this class.
   */
  @NonNull
  public final TextView tvJudge;

  /**
   * The judge answers use four views: two buttons and their Change variants. All four take the
   * click listener and none gets model text.
   */
  @NonNull
  public final TextView tvButtonOneChange;

  @NonNull
  public final TextView tvButtonOne;

  @NonNull
  public final TextView tvButtonTwoChange;

  @NonNull
  public final TextView tvButtonTwo;

  /**
   * tvCorrect and tvWrong show the model's counts as given, with no formatting here.
   */
  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvFinish;

  /**
   * btnClear and tvAddTime get no listener from setClickListener; any handler for them must be set
   * directly.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvStart;

  /**
   * Private and reached only from the end of bind after all thirty-four lookups succeeded, so no
   * argument is null.
   */
  private TrafficActivityDriverSimulateExamBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ivReturn,
      @NonNull TextView tvTime,
      @NonNull TextView tvProgress,
      @NonNull TextView tvResult,
      @NonNull TextView tvQuestion,
      @NonNull RoundImageView llResult,
      @NonNull View themeViewOne,
      @NonNull View themeViewTwo,
      @NonNull View themeViewThree,
      @NonNull View themeViewFour,
      @NonNull View themeViewFive,
      @NonNull LinearLayout optionsGroup,
      @NonNull LinearLayout judgeGroup,
      @NonNull LinearLayout clFirst,
      @NonNull TextView submitOne,
      @NonNull TextView tvAnswer1,
      @NonNull TextView submitTwo,
      @NonNull TextView tvAnswer2,
      @NonNull TextView submitThree,
      @NonNull TextView tvAnswer3,
      @NonNull TextView submitFour,
      @NonNull TextView tvAnswer4,
      @NonNull TextView tvJudge,
      @NonNull TextView tvButtonOneChange,
      @NonNull TextView tvButtonOne,
      @NonNull TextView tvButtonTwoChange,
      @NonNull TextView tvButtonTwo,
      @NonNull TextView tvCorrect,
      @NonNull TextView tvWrong,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvFinish,
      @NonNull TextView btnClear,
      @NonNull TextView tvAddTime,
      @NonNull TextView tvStart) {
    this.root = rootView;
    this.ivReturn = ivReturn;
    this.tvTime = tvTime;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
    this.tvQuestion = tvQuestion;
    this.llResult = llResult;
    this.themeViewOne = themeViewOne;
    this.themeViewTwo = themeViewTwo;
    this.themeViewThree = themeViewThree;
    this.themeViewFour = themeViewFour;
    this.themeViewFive = themeViewFive;
    this.optionsGroup = optionsGroup;
    this.judgeGroup = judgeGroup;
    this.clFirst = clFirst;
    this.submitOne = submitOne;
    this.tvAnswer1 = tvAnswer1;
    this.submitTwo = submitTwo;
    this.tvAnswer2 = tvAnswer2;
    this.submitThree = submitThree;
    this.tvAnswer3 = tvAnswer3;
    this.submitFour = submitFour;
    this.tvAnswer4 = tvAnswer4;
    this.tvJudge = tvJudge;
    this.tvButtonOneChange = tvButtonOneChange;
    this.tvButtonOne = tvButtonOne;
    this.tvButtonTwoChange = tvButtonTwoChange;
    this.tvButtonTwo = tvButtonTwo;
    this.tvCorrect = tvCorrect;
    this.tvWrong = tvWrong;
    this.tvSubmit = tvSubmit;
    this.tvFinish = tvFinish;
    this.btnClear = btnClear;
    this.tvAddTime = tvAddTime;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root of the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always gets the layout's root.
    // Attaching needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.traffic_activity_driver_simulate_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id of the view that
      // was not found.
      id = R.id.ivReturn;
      TextView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.llResult;
      // findViewById is generic, so a view of a different class under this id throws
      // ClassCastException here instead of breaking out.
      RoundImageView llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.themeViewOne;
      View themeViewOne = rootView.findViewById(id);
      if (themeViewOne == null) {
        break missingId;
      }

      id = R.id.themeViewTwo;
      View themeViewTwo = rootView.findViewById(id);
      if (themeViewTwo == null) {
        break missingId;
      }

      id = R.id.themeViewThree;
      View themeViewThree = rootView.findViewById(id);
      if (themeViewThree == null) {
        break missingId;
      }

      id = R.id.themeViewFour;
      View themeViewFour = rootView.findViewById(id);
      if (themeViewFour == null) {
        break missingId;
      }

      id = R.id.themeViewFive;
      View themeViewFive = rootView.findViewById(id);
      if (themeViewFive == null) {
        break missingId;
      }

      // Lookups follow field order and stop at the first miss, so only one missing view is
      // reported per call.
      id = R.id.optionsGroup;
      LinearLayout optionsGroup = rootView.findViewById(id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.judgeGroup;
      LinearLayout judgeGroup = rootView.findViewById(id);
      if (judgeGroup == null) {
        break missingId;
      }

      id = R.id.clFirst;
      LinearLayout clFirst = rootView.findViewById(id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.submitOne;
      TextView submitOne = rootView.findViewById(id);
      if (submitOne == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      TextView tvAnswer1 = rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.submitTwo;
      TextView submitTwo = rootView.findViewById(id);
      if (submitTwo == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      TextView tvAnswer2 = rootView.findViewById(id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.submitThree;
      TextView submitThree = rootView.findViewById(id);
      if (submitThree == null) {
        break missingId;
      }

      id = R.id.tvAnswer3;
      TextView tvAnswer3 = rootView.findViewById(id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.submitFour;
      TextView submitFour = rootView.findViewById(id);
      if (submitFour == null) {
        break missingId;
      }

      id = R.id.tvAnswer4;
      TextView tvAnswer4 = rootView.findViewById(id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tvJudge;
      TextView tvJudge = rootView.findViewById(id);
      if (tvJudge == null) {
        break missingId;
      }

      id = R.id.tvButtonOneChange;
      TextView tvButtonOneChange = rootView.findViewById(id);
      if (tvButtonOneChange == null) {
        break missingId;
      }

      id = R.id.tvButtonOne;
      TextView tvButtonOne = rootView.findViewById(id);
      if (tvButtonOne == null) {
        break missingId;
      }

      id = R.id.tvButtonTwoChange;
      TextView tvButtonTwoChange = rootView.findViewById(id);
      if (tvButtonTwoChange == null) {
        break missingId;
      }

      id = R.id.tvButtonTwo;
      TextView tvButtonTwo = rootView.findViewById(id);
      if (tvButtonTwo == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvWrong;
      TextView tvWrong = rootView.findViewById(id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A root that is not a FrameLayout makes this
      // cast throw.
      return new TrafficActivityDriverSimulateExamBinding((FrameLayout) rootView, ivReturn, tvTime, tvProgress, tvResult, tvQuestion, llResult, themeViewOne, themeViewTwo, themeViewThree, themeViewFour, themeViewFive, optionsGroup, judgeGroup, clFirst, submitOne, tvAnswer1, submitTwo, tvAnswer2, submitThree, tvAnswer3, submitFour, tvAnswer4, tvJudge, tvButtonOneChange, tvButtonOne, tvButtonTwoChange, tvButtonTwo, tvCorrect, tvWrong, tvSubmit, tvFinish, btnClear, tvAddTime, tvStart);
    }
    // Reached only after a break. getResourceName turns the id into package:type/name text and
    // throws NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller of bind or inflate gets a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  /**
   * Held with lifecycleOwner because observe needs both; whichever setter runs second starts the
   * subscriptions.
   */
  @Nullable
  private SimulateExamViewModel viewModel;

  @Nullable
  private LifecycleOwner lifecycleOwner;

  /**
   * Kept only for getClickListener; after setClickListener each listed view holds the same
   * listener.
   */
  @Nullable
  private View.OnClickListener clickListener;

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the view model's time, question, options and counts (observed once a lifecycle owner is set). */
  public void setViewModel(@Nullable SimulateExamViewModel viewModel) {
    this.viewModel = viewModel;
    observe();
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  /**
   * Passing null makes observe return early, so observers already added for a previous owner are
   * not removed.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
    observe();
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /** Sets the listener on every clickable view: answers, start, submit, finish and return. */
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // The same listener, or null to clear it, goes to sixteen views. The listener can tell them
    // apart by the View it receives.
    for (View view : new View[] {tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, submitOne, submitTwo, submitThree,
        submitFour, tvButtonOne, tvButtonTwo, tvButtonOneChange, tvButtonTwoChange, tvStart, tvSubmit, tvFinish,
        ivReturn}) {
      view.setOnClickListener(clickListener);
    }
  }

  /**
   * The model and owner last subscribed. Comparing against them keeps repeated setter calls from
   * adding duplicate observers.
   */
  @Nullable
  private SimulateExamViewModel observedModel;

  @Nullable
  private LifecycleOwner observedOwner;

  private void observe() {
    SimulateExamViewModel model = viewModel;
    LifecycleOwner owner = lifecycleOwner;
    // Example: setLifecycleOwner(o) then setViewModel(m) subscribes, and setting m again returns
    // here. A second model m2 with owner o subscribes too, and m's observers stay attached until o
    // is destroyed, so both models can update the same views.
    if (model == null || owner == null || (model == observedModel && owner == observedOwner)) {
      return;
    }
    observedModel = model;
    observedOwner = owner;
    // Each observer writes only while the owner is at least started. On becoming active it
    // receives the latest value, so the views catch up after a pause.
    model.getTimeLive().observe(owner, tvTime::setText);
    model.getQuestionLive().observe(owner, tvQuestion::setText);
    model.getOptionALive().observe(owner, tvAnswer1::setText);
    model.getOptionBLive().observe(owner, tvAnswer2::setText);
    model.getOptionCLive().observe(owner, tvAnswer3::setText);
    model.getOptionDLive().observe(owner, tvAnswer4::setText);
    // A null flag counts as false through Boolean.TRUE.equals, leaving the judge group shown and
    // the options hidden.
    model.getChoiceVisibleLive().observe(owner, visible -> {
      optionsGroup.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
      judgeGroup.setVisibility(Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE);
    });
    // Note the pairing: the answer state goes to tvResult and the result value goes to tvProgress.
    model.getAnswerStateLive().observe(owner, tvResult::setText);
    model.getCorrectLive().observe(owner, tvCorrect::setText);
    model.getWrongLive().observe(owner, tvWrong::setText);
    model.getResultLive().observe(owner, tvProgress::setText);
  }

}
