/*
 * Declares the profile screen's view-model property and its one view found by id. setViewModel is
 * abstract; FragmentProfileBindingImpl stores the value and flags a rebind. getViewModel returns
 * whatever was last stored.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.view.main.profile.ProfileViewModel;

/**
 * Binding for the fragment_profile layout: the profile details and the container that hosts the
 * edit screen on top.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout profileFragmentContainer;

  /**
   * Written by the subclass setter and read by getViewModel and the subclass's bindings. It is
   * null until a view model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout profileFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileFragmentContainer = profileFragmentContainer;
  }

  /**
   * The implementation stores the value in mViewModel, then notifies property id 16 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
