/*
 * Base for view-binding fragments. onCreateView inflates the binding through inflateBinding and
 * returns its root; onViewCreated then calls onViewInflate, where subclasses may use the binding.
 */
package com.torrerix.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/** Fragment whose view is the root of its view binding; runs its init hook once the view is created. */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

  private VB binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A new binding is made each time the view is created, so it matches the current view.
    binding = inflateBinding();
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewInflate();
  }

  /** Inflates this fragment's binding; called from onCreateView. */
  @NonNull
  protected abstract VB inflateBinding();

  /** Runs after the binding's root became this fragment's view. */
  protected void onViewInflate() {
  }

  @NonNull
  public VB getBinding() {
    // Before onCreateView there is no binding, so this throws rather than returning null.
    if (binding == null) {
      throw new IllegalStateException("binding is created in onCreateView");
    }
    return binding;
  }

  /**
   * requireBinding and getViewBinding are aliases of getBinding, with the same check.
   */
  @NonNull
  public VB requireBinding() {
    return getBinding();
  }

  @NonNull
  public VB getViewBinding() {
    return getBinding();
  }

  /**
   * getActivity is null while the fragment isn't attached, so callers must check the result.
   */
  @Nullable
  public FragmentActivity getHostActivity() {
    return getActivity();
  }

  @Nullable
  public FragmentActivity hostActivity() {
    return getActivity();
  }
}
