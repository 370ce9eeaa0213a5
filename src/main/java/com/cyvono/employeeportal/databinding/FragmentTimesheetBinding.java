/*
 * Exposes the TabLayout and ViewPager of the timesheet screen as final fields set once in the
 * constructor. The generated subclass looks up both by id, and the caller wires the tabs to the
 * pages.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_timesheet layout: the month tabs and their pager.
 */
public abstract class FragmentTimesheetBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout timesheetMainTab;

  @NonNull
  public final ViewPager timesheetViewPager;

  protected FragmentTimesheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout timesheetMainTab, ViewPager timesheetViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timesheetMainTab = timesheetMainTab;
    this.timesheetViewPager = timesheetViewPager;
  }
}
