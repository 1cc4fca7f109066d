/*
 * Binds the four children of the traffic_dialog_set_step layout (a close icon, an edit field, a
 * save button and a title) to typed, non-null fields on a LinearLayout root. bindSetStep resolves
 * them by id in order and builds the instance only when all four are found. If one is missing, it
 * throws a NullPointerException carrying that id's resource name. The inflate methods create the
 * layout and then pass its root to bindSetStep.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogSetStepBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bindSetStep casts the root to that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView titleText;

  private TrafficDialogSetStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull EditText editText,
      @NonNull RoundTextView saveButton, @NonNull TextView titleText) {
    this.root = rootView;
    this.closeIcon = closeIcon;
    this.editText = editText;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogSetStepBinding bindSetStep(@NonNull View rootView) {
    // Holds the id being looked up so the message can name the missing view after a break.
    int id;
    // Any null lookup exits this block before the constructor. For example, a layout without
    // stepDialog_save stops at the third lookup and never checks stepDialog_title.
    missingId: {
      id = R.id.stepDialog_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.stepDialog_edit;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.stepDialog_save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stepDialog_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new TrafficDialogSetStepBinding((LinearLayout) rootView, closeIcon, editText, saveButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflateSetStep(@NonNull LayoutInflater inflater) {
    return inflateSetStepWithParent(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflateSetStepWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates unattached so the layout root, not the parent, is what gets bound; a true
    // attachToRoot then needs a non-null parent.
    View view = inflater.inflate( R.layout.traffic_dialog_set_step, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bindSetStep(view);
  }
}
