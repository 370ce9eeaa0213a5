/*
 * Base binding for the main shell: it holds the tab bar, the toolbar back view and the
 * swipe-lockable pager from the layout, plus two variables, the toolbar title and whether the main
 * page is showing, while ActivityMainBindingImpl supplies the setters and view updates.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cyvono.employeeportal.widget.SwipeLockableViewPager;

/**
 * Binding for the activity_main layout: the toolbar, the main pager and its tabs, and the title
 * and isMainPage variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final TextView mainToolbarBack;

  @NonNull
  public final SwipeLockableViewPager mainViewPager;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null like false and shows the back
   * view.
   */
  @Bindable
  protected Boolean mIsMainPage;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mainTab, TextView mainToolbarBack, SwipeLockableViewPager mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTab = mainTab;
    this.mainToolbarBack = mainToolbarBack;
    this.mainViewPager = mainViewPager;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsMainPage(@Nullable Boolean isMainPage);

  @Nullable
  public Boolean getIsMainPage() {
    return mIsMainPage;
  }
}
