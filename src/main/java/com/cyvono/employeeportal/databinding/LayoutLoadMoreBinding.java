package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_load_more layout (the load-more row of a paged list). It has no views by id and no variables.
 */
public abstract class LayoutLoadMoreBinding extends ViewDataBinding {
  protected LayoutLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
