/*
 * Declares the background view handle and the bindable month project result that a concrete
 * subclass fills. The subclass implements setResponse, which writes mResponse, and getResponse
 * reads that field back. The background view arrives through the constructor from the subclass's
 * mapped view array.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.MonthProjectResult;

/**
 * Binding for the adapter_calendar_month_project layout: one project of the month with its colour
 * dot and total hours.
 */
public abstract class AdapterCalendarMonthProjectBinding extends ViewDataBinding {
  @NonNull
  public final View monthProjectViewBg;

  @Bindable
  protected MonthProjectResult mResponse;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
   * observes no fields.
   */
  protected AdapterCalendarMonthProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View monthProjectViewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthProjectViewBg = monthProjectViewBg;
  }

  public abstract void setResponse(@Nullable MonthProjectResult response);

  /**
   * Returns null until setResponse has first been called.
   */
  @Nullable
  public MonthProjectResult getResponse() {
    return mResponse;
  }
}
