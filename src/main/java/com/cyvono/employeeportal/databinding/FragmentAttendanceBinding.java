/*
 * Declares the typed binding for the fragment_attendance layout: five view fields, fixed once in
 * the constructor, and a bindable AttendanceViewModel that a subclass applies through
 * setViewModel. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_attendance. They use the default DataBindingComponent unless a
 * component is passed in.
 */
package com.cyvono.employeeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.employeeportal.R;
import com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel;

public abstract class FragmentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout attendanceFragmentContainer;

  @NonNull
  public final RecyclerView attendanceRecycleBeacon;

  @NonNull
  public final RecyclerView attendanceRecycleRecord;

  @NonNull
  public final TextView attendanceTextIn;

  @NonNull
  public final TextView attendanceTextOut;

  @Bindable
  protected AttendanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass tracks. The five views are
   * assigned only here and cannot be replaced later.
   */
  protected FragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout attendanceFragmentContainer, RecyclerView attendanceRecycleBeacon,
      RecyclerView attendanceRecycleRecord, TextView attendanceTextIn, TextView attendanceTextOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceFragmentContainer = attendanceFragmentContainer;
    this.attendanceRecycleBeacon = attendanceRecycleBeacon;
    this.attendanceRecycleRecord = attendanceRecycleRecord;
    this.attendanceTextIn = attendanceTextIn;
    this.attendanceTextOut = attendanceTextOut;
  }

  public abstract void setViewModel(@Nullable AttendanceViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before setViewModel has been called.
   */
  @Nullable
  public AttendanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_attendance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_attendance, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; for the cast to hold, the view must be the root of a
   * fragment_attendance layout.
   */
  public static FragmentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttendanceBinding)bind(component, view, R.layout.fragment_attendance);
  }
}
