/*
 * Base for view-binding dialogs. onCreate drops the title, shows the binding's root, makes the
 * window transparent and sizes and places it by getDialogWidth and getGravity, then calls
 * initViews. Subclasses supply the binding and may override width and gravity. An OnActionListener
 * can be stored for subclasses to call; this class never calls it itself.
 */
package com.torrerix.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** Dialog that shows the root of its view binding in a window of its width and gravity, then runs its init hook. */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

  /** Answer of a dialog with a confirm and a cancel action. */
  public interface OnActionListener {
    void onCancel();

    void onConfirm();
  }

  /** Callback handed to a dialog by whoever shows it. */
  public interface DialogCallback {
    void onConfirm();

    void onCancel();
  }

  private VB binding;

  @Nullable
  private OnActionListener listener;

  public BaseDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A window feature has to be requested before content is set, so this comes before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = createBinding();
    setContentView(binding.getRoot());
    Window window = getWindow();
    if (window != null) {
      // A transparent window background lets the layout's own background show instead of the
      // default dialog frame.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // Width defaults to WRAP_CONTENT; subclasses can return MATCH_PARENT or a pixel size from
      // getDialogWidth.
      window.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
      window.setGravity(getGravity());
    }
    initViews();
  }

  /** Inflates this dialog's binding; called once from onCreate. */
  @NonNull
  protected abstract VB createBinding();

  /** Runs once after the binding is shown. */
  protected void initViews() {
  }

  protected int getDialogWidth() {
    return WindowManager.LayoutParams.WRAP_CONTENT;
  }

  protected int getGravity() {
    return Gravity.CENTER;
  }

  public void setOnConfirmListener(@Nullable OnActionListener listener) {
    this.listener = listener;
  }

  @Nullable
  public OnActionListener listener() {
    return listener;
  }

  @NonNull
  public VB getBinding() {
    // The binding exists only after onCreate, which runs when the dialog is first shown.
    if (binding == null) {
      throw new IllegalStateException("binding is created in onCreate");
    }
    return binding;
  }

  @NonNull
  public VB binding() {
    return getBinding();
  }
}
