/*
 * Holds the home content item for one list row. The concrete subclass implements setResponse,
 * which stores into mResponse and refreshes the row. getResponse reads that field back and is null
 * until it is first set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.HomeContent;

/**
 * Binding for the adapter_home_content_item layout: one announcement or event row.
 */
public abstract class AdapterHomeContentItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeContent mResponse;

  protected AdapterHomeContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResponse(@Nullable HomeContent response);

  @Nullable
  public HomeContent getResponse() {
    return mResponse;
  }
}
