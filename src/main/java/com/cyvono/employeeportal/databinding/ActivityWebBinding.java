/*
 * Declares the binding for the web screen. It exposes the web view and the toolbar back text view,
 * both fixed at construction, and holds a title string that a subclass binds.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_web layout: the toolbar back view, the web view and the title variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webMain;

  @NonNull
  public final TextView webToolbarBack;

  /**
   * This is a plain String, not observable, so changes reach the views only through setTitle.
   */
  @Bindable
  protected String mTitle;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webMain, TextView webToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webMain = webMain;
    this.webToolbarBack = webToolbarBack;
  }

  /**
   * Implementations accept null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
