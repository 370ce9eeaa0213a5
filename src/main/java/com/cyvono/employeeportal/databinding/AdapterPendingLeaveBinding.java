/*
 * Binds the adapter_pending_leave row layout. It exposes two ImageViews and two LinearLayouts as
 * final fields and holds one bindable DepartmentLeaveResponse. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id. The concrete subclass
 * supplies setResponse, which stores the response and schedules a rebind. Callers get an instance
 * from a factory, call setResponse, and the row's texts refresh on the next binding pass.
 */
package com.cyvono.employeeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.R;
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse;

public abstract class AdapterPendingLeaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView approvalImageApprove;

  @NonNull
  public final ImageView approvalImageReject;

  @NonNull
  public final LinearLayout layoutProfileItem;

  @NonNull
  public final LinearLayout monthProjectTextHour;

  /**
   * Only setResponse writes this field. getResponse and the subclass's executeBindings read it
   * back.
   */
  @Bindable
  protected DepartmentLeaveResponse mResponse;

  protected AdapterPendingLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView approvalImageApprove, ImageView approvalImageReject,
      LinearLayout layoutProfileItem, LinearLayout monthProjectTextHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalImageApprove = approvalImageApprove;
    this.approvalImageReject = approvalImageReject;
    this.layoutProfileItem = layoutProfileItem;
    this.monthProjectTextHour = monthProjectTextHour;
  }

  /**
   * Implementations must mark the response as changed and request a rebind. Assigning mResponse
   * alone would leave the bound TextViews showing the old values.
   */
  public abstract void setResponse(@Nullable DepartmentLeaveResponse response);

  @Nullable
  public DepartmentLeaveResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static AdapterPendingLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so any app-wide
    // DataBindingComponent set there reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPendingLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as in LayoutInflater.inflate. With attachToRoot
    // false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<AdapterPendingLeaveBinding>inflateInternal(inflater, R.layout.adapter_pending_leave, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPendingLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPendingLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<AdapterPendingLeaveBinding>inflateInternal(inflater, R.layout.adapter_pending_leave, null, false, component);
  }

  @NonNull
  public static AdapterPendingLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPendingLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an adapter_pending_leave hierarchy.
    return (AdapterPendingLeaveBinding)bind(component, view, R.layout.adapter_pending_leave);
  }
}
