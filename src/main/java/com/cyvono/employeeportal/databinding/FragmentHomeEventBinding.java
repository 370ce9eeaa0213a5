package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_home_event layout (an empty page). It has no views by id and no variables.
 */
public abstract class FragmentHomeEventBinding extends ViewDataBinding {
  protected FragmentHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
