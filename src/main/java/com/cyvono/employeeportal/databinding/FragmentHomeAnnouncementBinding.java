/*
 * Exposes the home content list and the swipe refresh around it as public final fields for the
 * owning screen to configure. The concrete subclass locates both views and passes them to the
 * constructor, which only stores them for callers to reach directly.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the fragment_home_announcement layout: a content list inside a swipe refresh. It has
 * no variables.
 */
public abstract class FragmentHomeAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeContentRecycle;

  @NonNull
  public final SwipeRefreshLayout homeContentSwipeRefresh;

  protected FragmentHomeAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeContentRecycle,
      SwipeRefreshLayout homeContentSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContentRecycle = homeContentRecycle;
    this.homeContentSwipeRefresh = homeContentSwipeRefresh;
  }
}
