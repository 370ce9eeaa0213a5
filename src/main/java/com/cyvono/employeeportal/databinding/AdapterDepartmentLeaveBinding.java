/*
 * Holds the department leave response for one row. The concrete subclass implements setResponse,
 * which stores into mResponse and refreshes the row. getResponse returns the last value set, or
 * null before any.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse;

/**
 * Binding for the adapter_department_leave layout: one department leave row.
 */
public abstract class AdapterDepartmentLeaveBinding extends ViewDataBinding {
  @Bindable
  protected DepartmentLeaveResponse mResponse;

  protected AdapterDepartmentLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResponse(@Nullable DepartmentLeaveResponse response);

  @Nullable
  public DepartmentLeaveResponse getResponse() {
    return mResponse;
  }
}
