/*
 * Binds the adapter_user_attendance row layout. It exposes one TextView field and holds a bindable
 * Boolean selection flag and a UserAttendanceResponse. The static factories pass this layout's id
 * to ViewDataBinding's inflateInternal or bind. The concrete subclass implements both setters, and
 * only setResponse leads to a view refresh.
 */
package com.cyvono.employeeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.R;
import com.cyvono.employeeportal.model.response.UserAttendanceResponse;

public abstract class AdapterUserAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView beaconItemConnected;

  /**
   * Stores the value from setIsSelected. getIsSelected returns it, and null is allowed.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Written by setResponse and read by the subclass's binding pass and by getResponse.
   */
  @Bindable
  protected UserAttendanceResponse mResponse;

  protected AdapterUserAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beaconItemConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beaconItemConnected = beaconItemConnected;
  }

  /**
   * The implementation in the concrete subclass stores the value without scheduling a rebind.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Implementations must flag the response as changed and request a rebind, or the TextViews keep
   * their old text.
   */
  public abstract void setResponse(@Nullable UserAttendanceResponse response);

  @Nullable
  public UserAttendanceResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static AdapterUserAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics. When not attaching, root only
    // provides layout params.
    return ViewDataBinding.<AdapterUserAttendanceBinding>inflateInternal(inflater, R.layout.adapter_user_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row's root gets no container layout params here.
    return ViewDataBinding.<AdapterUserAttendanceBinding>inflateInternal(inflater, R.layout.adapter_user_attendance, null, false, component);
  }

  @NonNull
  public static AdapterUserAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an adapter_user_attendance hierarchy.
    return (AdapterUserAttendanceBinding)bind(component, view, R.layout.adapter_user_attendance);
  }
}
