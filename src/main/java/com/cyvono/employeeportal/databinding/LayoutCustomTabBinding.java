/*
 * Stores the tab's icon and activated flag as bindable fields beside the title view. The getters
 * return the fields directly. The abstract setters live in the generated subclass, which saves the
 * value, flags it dirty and asks for a rebind.
 */
package com.cyvono.employeeportal.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_custom_tab layout: a tab's title view, its icon and the icon's activated state.
 */
public abstract class LayoutCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutTabTitle;

  @Bindable
  protected Drawable mDrawable;

  /**
   * This is a boxed Boolean, so it stays null until set; the subclass binds null as false.
   */
  @Bindable
  protected Boolean mIsActivated;

  protected LayoutCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabTitle = layoutTabTitle;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setIsActivated(@Nullable Boolean isActivated);

  @Nullable
  public Boolean getIsActivated() {
    return mIsActivated;
  }
}
