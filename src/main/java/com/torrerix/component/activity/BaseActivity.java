/*
 * Base for view-binding activities. onCreate inflates the binding through createBinding, shows its
 * root and then calls initData, so subclasses may use getBinding from initData onward.
 */
package com.torrerix.component.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** Activity that shows the root of its view binding and then runs its init hook. */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

  private VB binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = createBinding();
    setContentView(binding.getRoot());
    initData();
  }

  /** Inflates this activity's binding; called once from onCreate. */
  @NonNull
  protected abstract VB createBinding();

  /** Runs once after the binding is shown. */
  protected void initData() {
  }

  @NonNull
  public VB getBinding() {
    // Before onCreate has run there is no binding, so the getter throws instead of returning null.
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
