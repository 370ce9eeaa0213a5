/*
 * Exposes four views of the calendar screen as public final fields, so callers can set up the
 * calendar, the project list and the two text buttons directly. The concrete subclass finds each
 * view and passes it to the constructor, which only stores it. No bindable variable is declared.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

/**
 * Binding for the fragment_calendar layout: the month calendar, its project list and the add and
 * submit buttons.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarRecycleMonthProject;

  @NonNull
  public final TextView calendarTextAddCompany;

  @NonNull
  public final TextView calendarTextSubmit;

  @NonNull
  public final CalendarView exOneCalendar;

  /**
   * The parameter order here is fixed. The subclass passes each view to the parameter matching its
   * type and role, not in slot order.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarRecycleMonthProject, TextView calendarTextAddCompany,
      TextView calendarTextSubmit, CalendarView exOneCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecycleMonthProject = calendarRecycleMonthProject;
    this.calendarTextAddCompany = calendarTextAddCompany;
    this.calendarTextSubmit = calendarTextSubmit;
    this.exOneCalendar = exOneCalendar;
  }
}
