/*
 * Declares the binding for one beacon row. It holds the beacon response and a nullable selection
 * flag that a subclass binds into the row, and each getter returns null until its setter runs.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.response.LoadBeaconResponse;

/**
 * Binding for the adapter_beacon_item layout: one beacon row, highlighted when selected.
 */
public abstract class AdapterBeaconItemBinding extends ViewDataBinding {
  /**
   * This is a Boolean object, so null is allowed alongside true and false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected LoadBeaconResponse mResponse;

  protected AdapterBeaconItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setResponse(@Nullable LoadBeaconResponse response);

  @Nullable
  public LoadBeaconResponse getResponse() {
    return mResponse;
  }
}
