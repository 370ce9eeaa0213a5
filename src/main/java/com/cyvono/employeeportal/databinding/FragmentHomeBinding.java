/*
 * Holds the four home-screen views as public final fields so callers reach them without any
 * lookup. A subclass supplies each view once, already found, through the constructor.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for the fragment_home layout: the banner pager with its indicator and the content tabs
 * with their pager. It has no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator homeBannerIndicator;

  @NonNull
  public final TabLayout homeTabContent;

  @NonNull
  public final ViewPager homeViewPagerBanner;

  @NonNull
  public final ViewPager homeViewPagerContent;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass will
   * watch. Each view field is assigned here exactly once.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator homeBannerIndicator, TabLayout homeTabContent, ViewPager homeViewPagerBanner,
      ViewPager homeViewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBannerIndicator = homeBannerIndicator;
    this.homeTabContent = homeTabContent;
    this.homeViewPagerBanner = homeViewPagerBanner;
    this.homeViewPagerContent = homeViewPagerContent;
  }
}
