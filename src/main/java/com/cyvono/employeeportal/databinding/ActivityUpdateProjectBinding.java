/*
 * Declares the binding for the project-hours screen. It exposes the toolbar back image and the
 * calendar view, both fixed when the constructor runs, and holds the view model variable. A
 * subclass supplies setViewModel and the binding logic, and getViewModel returns null until a view
 * model is set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.view.update_project.UpdateProjectViewModel;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Binding for the activity_update_project layout: one project's hours over the month.
 */
public abstract class ActivityUpdateProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editHoursToolbarBack;

  @NonNull
  public final CalendarView exOneCalendar;

  @Bindable
  protected UpdateProjectViewModel mViewModel;

  protected ActivityUpdateProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editHoursToolbarBack, CalendarView exOneCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHoursToolbarBack = editHoursToolbarBack;
    this.exOneCalendar = exOneCalendar;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable UpdateProjectViewModel viewModel);

  @Nullable
  public UpdateProjectViewModel getViewModel() {
    return mViewModel;
  }
}
