/*
 * Base binding for the edit-hours screen: it exposes the five views found by id, namely the
 * add-project and save texts, the loading bar, the hours list and the back arrow, plus the view
 * model variable, and leaves setViewModel and all view updates to ActivityEditHoursBindingImpl.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.employeeportal.view.update_hours.UpdateHoursViewModel;

/**
 * Binding for the activity_edit_hours layout: one day's hours per project of the month.
 */
public abstract class ActivityEditHoursBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarTextAddCompany;

  @NonNull
  public final TextView calendarTextSave;

  @NonNull
  public final ProgressBar editHoursLoading;

  @NonNull
  public final RecyclerView editHoursRecycle;

  @NonNull
  public final ImageView editHoursToolbarBack;

  /**
   * Bindable, so the subclass's setViewModel can notify property observers; getViewModel just
   * returns this field, which is null until a view model is set.
   */
  @Bindable
  protected UpdateHoursViewModel mViewModel;

  protected ActivityEditHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarTextAddCompany, TextView calendarTextSave, ProgressBar editHoursLoading,
      RecyclerView editHoursRecycle, ImageView editHoursToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTextAddCompany = calendarTextAddCompany;
    this.calendarTextSave = calendarTextSave;
    this.editHoursLoading = editHoursLoading;
    this.editHoursRecycle = editHoursRecycle;
    this.editHoursToolbarBack = editHoursToolbarBack;
  }

  public abstract void setViewModel(@Nullable UpdateHoursViewModel viewModel);

  @Nullable
  public UpdateHoursViewModel getViewModel() {
    return mViewModel;
  }
}
