/*
 * Binds the fragment_approval screen, exposing its two RecyclerViews as final fields and holding a
 * bindable ApprovalViewModel. The static inflate and bind overloads resolve the default
 * DataBindingComponent where none is given and pass this layout's id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass must implement setViewModel, and getViewModel
 * returns the stored model.
 */
package com.cyvono.employeeportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.employeeportal.R;
import com.cyvono.employeeportal.view.main.approval.ApprovalViewModel;

public abstract class FragmentApprovalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView approvalRecycleDepartment;

  @NonNull
  public final RecyclerView approvalRecyclePending;

  /**
   * Holds the model given to setViewModel and may be null before one is set.
   */
  @Bindable
  protected ApprovalViewModel mViewModel;

  protected FragmentApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView approvalRecycleDepartment, RecyclerView approvalRecyclePending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecycleDepartment = approvalRecycleDepartment;
    this.approvalRecyclePending = approvalRecyclePending;
  }

  /**
   * Implementations store the view model into mViewModel.
   */
  public abstract void setViewModel(@Nullable ApprovalViewModel viewModel);

  @Nullable
  public ApprovalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent so any app-wide component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentApprovalBinding>inflateInternal(inflater, R.layout.fragment_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the fragment's root view gets no container layout params here.
    return ViewDataBinding.<FragmentApprovalBinding>inflateInternal(inflater, R.layout.fragment_approval, null, false, component);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_approval hierarchy.
    return (FragmentApprovalBinding)bind(component, view, R.layout.fragment_approval);
  }
}
