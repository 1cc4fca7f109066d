/*
 * Holds the views of the practice-question layout and connects them to a PracticeViewModel.
 * inflate builds the layout and hands its root to bind, which looks up every child by id and
 * throws, naming the id, at the first one it cannot find. setViewModel and setLifecycleOwner can
 * then come in either order: both call observe, which subscribes the views to the model's live
 * values only once both are non-null, and only once per model and owner pair. setClickListener
 * sends every option, judge answer, answer sheet, back and next view to one listener.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.PracticeViewModel;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, so every view field refers to a found view by the time a caller
 * sees it.
 */
public final class TrafficActivityDriverPracticeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the inflated root to LinearLayout, so the layout file must
   * keep one at its top.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView questionText;

  /**
   * Declared as RoundImageView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView questionImage;

  @NonNull
  public final View themedViewFirst;

  @NonNull
  public final View themedViewSecond;

  @NonNull
  public final View themedViewThird;

  /**
   * observe gives optionsGroup and judgeGroup opposite visibilities, so once observed exactly one
   * of the two answer areas is shown.
   */
  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final LinearLayout judgeGroup;

  /**
   * Shown only while the model's explain flag is true. False or null hides it with GONE, so it
   * takes no space.
   */
  @NonNull
  public final LinearLayout explainGroup;

  /**
   * Each option is a pair of this view and its Label view. observe writes the option text into the
   * Label only, while both views get the click listener.
   */
  @NonNull
  public final TextView optionFirst;

  @NonNull
  public final TextView optionFirstLabel;

  @NonNull
  public final TextView optionSecond;

  @NonNull
  public final TextView optionSecondLabel;

  @NonNull
  public final TextView optionThird;

  @NonNull
  public final TextView optionThirdLabel;

  @NonNull
  public final TextView optionFourth;

  @NonNull
  public final TextView optionFourthLabel;

  /**
   * The judge answers are pairs like the options, but this class writes no text into them; they
   * only receive the click listener.
   */
  @NonNull
  public final TextView judgeFirst;

  @NonNull
  public final TextView judgeFirstLabel;

  @NonNull
  public final TextView judgeSecond;

  @NonNull
  public final TextView judgeSecondLabel;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView nextButton;

  /**
   * The counts and progress views show the model's live values as given, with no formatting here.
   */
  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final TextView progressText;

  /**
   * Tapping either the detail button or its label reaches the click listener; neither shows model
   * data.
   */
  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView detailLabel;

  /**
   * Private, and called only at the end of bind after every lookup succeeded, so no argument can
   * be null.
   */
  private TrafficActivityDriverPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton,
      @NonNull TextView titleText,
      @NonNull TextView typeLabel,
      @NonNull TextView questionText,
      @NonNull RoundImageView questionImage,
      @NonNull View themedViewFirst,
      @NonNull View themedViewSecond,
      @NonNull View themedViewThird,
      @NonNull LinearLayout optionsGroup,
      @NonNull LinearLayout judgeGroup,
      @NonNull LinearLayout explainGroup,
      @NonNull TextView optionFirst,
      @NonNull TextView optionFirstLabel,
      @NonNull TextView optionSecond,
      @NonNull TextView optionSecondLabel,
      @NonNull TextView optionThird,
      @NonNull TextView optionThirdLabel,
      @NonNull TextView optionFourth,
      @NonNull TextView optionFourthLabel,
      @NonNull TextView judgeFirst,
      @NonNull TextView judgeFirstLabel,
      @NonNull TextView judgeSecond,
      @NonNull TextView judgeSecondLabel,
      @NonNull TextView explainText,
      @NonNull TextView nextButton,
      @NonNull TextView correctCountText,
      @NonNull TextView wrongCountText,
      @NonNull TextView progressText,
      @NonNull TextView detailButton,
      @NonNull TextView detailLabel) {
    this.root = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.typeLabel = typeLabel;
    this.questionText = questionText;
    this.questionImage = questionImage;
    this.themedViewFirst = themedViewFirst;
    this.themedViewSecond = themedViewSecond;
    this.themedViewThird = themedViewThird;
    this.optionsGroup = optionsGroup;
    this.judgeGroup = judgeGroup;
    this.explainGroup = explainGroup;
    this.optionFirst = optionFirst;
    this.optionFirstLabel = optionFirstLabel;
    this.optionSecond = optionSecond;
    this.optionSecondLabel = optionSecondLabel;
    this.optionThird = optionThird;
    this.optionThirdLabel = optionThirdLabel;
    this.optionFourth = optionFourth;
    this.optionFourthLabel = optionFourthLabel;
    this.judgeFirst = judgeFirst;
    this.judgeFirstLabel = judgeFirstLabel;
    this.judgeSecond = judgeSecond;
    this.judgeSecondLabel = judgeSecondLabel;
    this.explainText = explainText;
    this.nextButton = nextButton;
    this.correctCountText = correctCountText;
    this.wrongCountText = wrongCountText;
    this.progressText = progressText;
    this.detailButton = detailButton;
    this.detailLabel = detailLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself, so bind receives the layout's own
    // root, never the parent. Passing attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.traffic_activity_driver_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionImage;
      // The generic findViewById casts to RoundImageView here. A view of another class under this
      // id throws ClassCastException instead of breaking out of the block.
      RoundImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.themedViewFirst;
      View themedViewFirst = rootView.findViewById(id);
      if (themedViewFirst == null) {
        break missingId;
      }

      id = R.id.themedViewSecond;
      View themedViewSecond = rootView.findViewById(id);
      if (themedViewSecond == null) {
        break missingId;
      }

      id = R.id.themedViewThird;
      View themedViewThird = rootView.findViewById(id);
      if (themedViewThird == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so a later missing view is reported
      // only after the earlier ones are present.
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

      id = R.id.explainGroup;
      LinearLayout explainGroup = rootView.findViewById(id);
      if (explainGroup == null) {
        break missingId;
      }

      id = R.id.optionFirst;
      TextView optionFirst = rootView.findViewById(id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.optionFirstLabel;
      TextView optionFirstLabel = rootView.findViewById(id);
      if (optionFirstLabel == null) {
        break missingId;
      }

      id = R.id.optionSecond;
      TextView optionSecond = rootView.findViewById(id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.optionSecondLabel;
      TextView optionSecondLabel = rootView.findViewById(id);
      if (optionSecondLabel == null) {
        break missingId;
      }

      id = R.id.optionThird;
      TextView optionThird = rootView.findViewById(id);
      if (optionThird == null) {
        break missingId;
      }

      id = R.id.optionThirdLabel;
      TextView optionThirdLabel = rootView.findViewById(id);
      if (optionThirdLabel == null) {
        break missingId;
      }

      id = R.id.optionFourth;
      TextView optionFourth = rootView.findViewById(id);
      if (optionFourth == null) {
        break missingId;
      }

      id = R.id.optionFourthLabel;
      TextView optionFourthLabel = rootView.findViewById(id);
      if (optionFourthLabel == null) {
        break missingId;
      }

      id = R.id.judgeFirst;
      TextView judgeFirst = rootView.findViewById(id);
      if (judgeFirst == null) {
        break missingId;
      }

      id = R.id.judgeFirstLabel;
      TextView judgeFirstLabel = rootView.findViewById(id);
      if (judgeFirstLabel == null) {
        break missingId;
      }

      id = R.id.judgeSecond;
      TextView judgeSecond = rootView.findViewById(id);
      if (judgeSecond == null) {
        break missingId;
      }

      id = R.id.judgeSecondLabel;
      TextView judgeSecondLabel = rootView.findViewById(id);
      if (judgeSecondLabel == null) {
        break missingId;
      }

      id = R.id.explainText;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.correctCountText;
      TextView correctCountText = rootView.findViewById(id);
      if (correctCountText == null) {
        break missingId;
      }

      id = R.id.wrongCountText;
      TextView wrongCountText = rootView.findViewById(id);
      if (wrongCountText == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.detailButton;
      TextView detailButton = rootView.findViewById(id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      TextView detailLabel = rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TrafficActivityDriverPracticeBinding((LinearLayout) rootView, backButton, titleText, typeLabel, questionText, questionImage, themedViewFirst, themedViewSecond, themedViewThird, optionsGroup, judgeGroup, explainGroup, optionFirst, optionFirstLabel, optionSecond, optionSecondLabel, optionThird, optionThirdLabel, optionFourth, optionFourthLabel, judgeFirst, judgeFirstLabel, judgeSecond, judgeSecondLabel, explainText, nextButton, correctCountText, wrongCountText, progressText, detailButton, detailLabel);
    }
    // Reached only through a break. getResourceName gives the id in package:type/name form for the
    // message, and throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes at the end of the message of the NullPointerException thrown to the
    // caller of bind or inflate.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  /**
   * Kept together with lifecycleOwner so observe can subscribe once both are set, whichever setter
   * runs last.
   */
  @Nullable
  private PracticeViewModel viewModel;

  @Nullable
  private LifecycleOwner lifecycleOwner;

  /**
   * Kept only to be returned by getClickListener; after setClickListener the views themselves hold
   * the listener.
   */
  @Nullable
  private View.OnClickListener clickListener;

  @Nullable
  public PracticeViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the view model's question, options, explanation and counts (observed once a lifecycle owner is set). */
  public void setViewModel(@Nullable PracticeViewModel viewModel) {
    this.viewModel = viewModel;
    observe();
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  /**
   * A null owner makes observe return at once, so observers added for an earlier owner stay
   * registered.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
    observe();
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /** Sets the listener on every clickable view: options, judge answers, answer sheet, back and next. */
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // Installs the same listener, or null to clear it, on all sixteen views. The listener can tell
    // them apart by the View it receives.
    for (View view : new View[] {optionFirst, optionFirstLabel, optionSecond, optionSecondLabel, optionThird,
        optionThirdLabel, optionFourth, optionFourthLabel, judgeFirst, judgeFirstLabel, judgeSecond,
        judgeSecondLabel, detailButton, detailLabel, backButton, nextButton}) {
      view.setOnClickListener(clickListener);
    }
  }

  /**
   * The model and owner that observe last subscribed. Comparing against them stops repeated setter
   * calls from adding the same observers twice.
   */
  @Nullable
  private PracticeViewModel observedModel;

  @Nullable
  private LifecycleOwner observedOwner;

  private void observe() {
    PracticeViewModel model = viewModel;
    LifecycleOwner owner = lifecycleOwner;
    // Example: setViewModel(m) then setLifecycleOwner(o) subscribes once, and a second
    // setLifecycleOwner(o) returns here. A new owner o2 with the same m subscribes again, and the
    // observers bound to o stay until o's lifecycle is destroyed.
    if (model == null || owner == null || (model == observedModel && owner == observedOwner)) {
      return;
    }
    observedModel = model;
    observedOwner = owner;
    // LiveData passes each value to its view only while the owner is at least started, and hands
    // over the latest value when the owner becomes active.
    model.getQuestion().observe(owner, questionText::setText);
    model.getOption1().observe(owner, optionFirstLabel::setText);
    model.getOption2().observe(owner, optionSecondLabel::setText);
    model.getOption3().observe(owner, optionThirdLabel::setText);
    model.getOption4().observe(owner, optionFourthLabel::setText);
    // Boolean.TRUE.equals reads null as false, so a null value hides the options and shows the
    // judge answers.
    model.getHasOptions().observe(owner, hasOptions -> {
      optionsGroup.setVisibility(Boolean.TRUE.equals(hasOptions) ? View.VISIBLE : View.GONE);
      judgeGroup.setVisibility(Boolean.TRUE.equals(hasOptions) ? View.GONE : View.VISIBLE);
    });
    model.getTypeLabel().observe(owner, typeLabel::setText);
    // As above, null counts as false and hides the explanation.
    model.getExplainVisible().observe(owner, visible ->
        explainGroup.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
    model.getExplanation().observe(owner, explainText::setText);
    model.getCorrectCountLive().observe(owner, correctCountText::setText);
    model.getWrongCountLive().observe(owner, wrongCountText::setText);
    model.getProgressLive().observe(owner, progressText::setText);
  }

}
