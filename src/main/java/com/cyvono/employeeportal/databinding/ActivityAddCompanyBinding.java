/*
 * Base binding for the add-company screen: it holds the two views found by id, the project list
 * and the back arrow, plus the view model variable, while ActivityAddCompanyBindingImpl supplies
 * setViewModel and every view update.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.employeeportal.view.add_company.AddCompanyViewModel;

/**
 * Binding for the activity_add_company layout: the searchable list of projects to add.
 */
public abstract class ActivityAddCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addCompanyRecycle;

  @NonNull
  public final ImageView addCompanyToolbarBack;

  /**
   * Bindable, so the subclass's setViewModel can notify property observers; getViewModel only
   * reads it back and is null until a view model is set.
   */
  @Bindable
  protected AddCompanyViewModel mViewModel;

  protected ActivityAddCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addCompanyRecycle, ImageView addCompanyToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCompanyRecycle = addCompanyRecycle;
    this.addCompanyToolbarBack = addCompanyToolbarBack;
  }

  public abstract void setViewModel(@Nullable AddCompanyViewModel viewModel);

  @Nullable
  public AddCompanyViewModel getViewModel() {
    return mViewModel;
  }
}
