/*
 * Base binding for the sign-in screen: it holds only the view model variable, with setViewModel
 * and every view update supplied by ActivityLoginBindingImpl.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.view.login.LoginViewModel;

/**
 * Binding for the activity_login layout: holds the viewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
