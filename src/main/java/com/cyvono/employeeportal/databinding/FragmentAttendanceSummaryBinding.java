/*
 * Typed binding for the fragment_attendance_summary layout. It exposes the TabLayout and ViewPager
 * as final fields and declares no bindable variable, so it only gives access to views. Its inflate
 * and bind methods end in ViewDataBinding.inflateInternal or bind with that layout, using the
 * default DataBindingComponent when none is passed.
 */
package com.cyvono.employeeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvono.employeeportal.R;

public abstract class FragmentAttendanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout attendanceSummaryTab;

  @NonNull
  public final ViewPager attendanceSummaryViewPager;

  /**
   * The tab layout and pager are assigned only here and cannot be replaced later.
   */
  protected FragmentAttendanceSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout attendanceSummaryTab, ViewPager attendanceSummaryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceSummaryTab = attendanceSummaryTab;
    this.attendanceSummaryViewPager = attendanceSummaryViewPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_attendance_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is placed
   * in a container.
   */
  @NonNull
  public static FragmentAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_attendance_summary, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; for the cast to hold, the view must be the root of a
   * fragment_attendance_summary layout.
   */
  public static FragmentAttendanceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAttendanceSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAttendanceSummaryBinding)bind(component, view, R.layout.fragment_attendance_summary);
  }
}
