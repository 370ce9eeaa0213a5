/*
 * Carries one banner content object and the banner image view for a banner page. The concrete
 * subclass implements setContent, which stores into mContent and refreshes the page. getContent
 * returns that field, which is null until set. The image view comes in through the subclass
 * constructor and is exposed for callers to use directly.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.model.BannerContent;

/**
 * Binding for the fragment_home_banner layout: the banner image and the content shown on it.
 */
public abstract class FragmentHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeImageBanner;

  @Bindable
  protected BannerContent mContent;

  protected FragmentHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeImageBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImageBanner = homeImageBanner;
  }

  public abstract void setContent(@Nullable BannerContent content);

  @Nullable
  public BannerContent getContent() {
    return mContent;
  }
}
