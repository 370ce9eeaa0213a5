package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_default_line layout (a divider line). It has no views by id and no variables.
 */
public abstract class LayoutDefaultLineBinding extends ViewDataBinding {
  protected LayoutDefaultLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
