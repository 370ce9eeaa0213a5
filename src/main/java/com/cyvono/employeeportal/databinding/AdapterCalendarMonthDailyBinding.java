/*
 * Declares the binding for one row of the daily calendar list. It exposes four views fixed at
 * construction: the calendarEditHour field, the calendarTextMax text, the layoutCalendarMonthDialy
 * layout and the monthProjectViewBg view. It also holds a MonthProjectResult and an isCanEdit
 * flag, which a subclass binds; both getters return null until set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.MonthProjectResult;

/**
 * Binding for the adapter_calendar_month_daily layout: one project's hours on one day.
 */
public abstract class AdapterCalendarMonthDailyBinding extends ViewDataBinding {
  @NonNull
  public final EditText calendarEditHour;

  @NonNull
  public final TextView calendarTextMax;

  @NonNull
  public final LinearLayout layoutCalendarMonthDialy;

  @NonNull
  public final View monthProjectViewBg;

  /**
   * This is a Boolean object, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsCanEdit;

  @Bindable
  protected MonthProjectResult mResponse;

  protected AdapterCalendarMonthDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText calendarEditHour, TextView calendarTextMax,
      LinearLayout layoutCalendarMonthDialy, View monthProjectViewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEditHour = calendarEditHour;
    this.calendarTextMax = calendarTextMax;
    this.layoutCalendarMonthDialy = layoutCalendarMonthDialy;
    this.monthProjectViewBg = monthProjectViewBg;
  }

  /**
   * Implementations record the flag and schedule a rebind.
   */
  public abstract void setIsCanEdit(@Nullable Boolean isCanEdit);

  @Nullable
  public Boolean getIsCanEdit() {
    return mIsCanEdit;
  }

  public abstract void setResponse(@Nullable MonthProjectResult response);

  @Nullable
  public MonthProjectResult getResponse() {
    return mResponse;
  }
}
