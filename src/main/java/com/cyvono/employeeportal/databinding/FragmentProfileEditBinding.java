/*
 * Declares the edit screen's view-model property and its one view found by id, the photo.
 * setViewModel is abstract; getViewModel returns the last stored value, which is null until one is
 * set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.view.main.profile.ProfileViewModel;

/**
 * Binding for the fragment_profile_edit layout: the editable profile fields and the photo.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileEditImage;

  /**
   * Written by the subclass's setViewModel and read by getViewModel, the inverse listeners and
   * executeBindings.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileEditImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileEditImage = profileEditImage;
  }

  /**
   * FragmentProfileEditBindingImpl stores the value, sets bit 3 and notifies property id 16.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
