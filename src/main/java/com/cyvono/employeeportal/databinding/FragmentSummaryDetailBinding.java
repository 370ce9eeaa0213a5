/*
 * Holds the two views of a month page that callers fill themselves: the RecyclerView for the rows
 * and the TextView for when there are none. The generated subclass finds both by id and passes
 * them up through the constructor.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_summary_detail layout: one month's attendance list and its empty text.
 */
public abstract class FragmentSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendanceSummaryRecycle;

  @NonNull
  public final TextView attendanceSummaryTextEmpty;

  protected FragmentSummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attendanceSummaryRecycle,
      TextView attendanceSummaryTextEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceSummaryRecycle = attendanceSummaryRecycle;
    this.attendanceSummaryTextEmpty = attendanceSummaryTextEmpty;
  }
}
