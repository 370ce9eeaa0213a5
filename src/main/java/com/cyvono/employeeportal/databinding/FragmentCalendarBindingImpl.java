/*
 * Finds the calendar screen's views and hands them to the superclass, with no variables to bind.
 * mapBindings fills five slots: the root layout at 0 and four views located through the id map.
 * The constructor casts each slot to its view type and queues a pass. executeBindings only resets
 * the single full rebind bit, so the binding does no further work.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds nothing; it only finds the calendar, the project list and the buttons by id.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exOneCalendar, 1);
        sViewsWithIds.put(R.id.calendar_recycle_month_project, 2);
        sViewsWithIds.put(R.id.calendar_text_add_company, 3);
        // The id map fixes the slot numbers read in the constructor. Changing a number here
        // requires changing the matching bindings index below.
        sViewsWithIds.put(R.id.calendar_text_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list, the add text, the submit text and the calendar in that
        // order, so the calendar at slot 1 is passed last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.kizitonwose.calendarview.CalendarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
