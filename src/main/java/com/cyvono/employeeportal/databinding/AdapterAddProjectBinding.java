/*
 * Declares the binding for one row of the project list. It holds a ProjectResponse variable that a
 * subclass binds into the row's text views, and getResponse returns null until it is set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.response.ProjectResponse;

/**
 * Binding for the adapter_add_project layout: one project that can be added to the month.
 */
public abstract class AdapterAddProjectBinding extends ViewDataBinding {
  /**
   * Not observed; changes inside the object reach the views only on a later rebind.
   */
  @Bindable
  protected ProjectResponse mResponse;

  protected AdapterAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResponse(@Nullable ProjectResponse response);

  @Nullable
  public ProjectResponse getResponse() {
    return mResponse;
  }
}
