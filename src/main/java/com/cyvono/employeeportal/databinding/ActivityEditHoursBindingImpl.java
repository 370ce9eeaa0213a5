/*
 * Shows two strings from the view model, selectedDate and selectedDay, in two TextViews and
 * redraws them when either LiveData changes. Each LiveData has its own local field id and dirty
 * bit, so a change to one re-reads and rewrites only its own view, while a new view model or a
 * full rebind refreshes both. The five views with ids are only handed to the base class; nothing
 * here binds values to them.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Shows the view model's selectedDate and selectedDay.
 */
public class ActivityEditHoursBindingImpl extends ActivityEditHoursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id'd views take slots 3 to 7 of the bindings array; slots 0 to 2 hold the root and
        // the two bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_hours_toolbar_back, 3);
        sViewsWithIds.put(R.id.edit_hours_loading, 4);
        sViewsWithIds.put(R.id.edit_hours_recycle, 5);
        sViewsWithIds.put(R.id.calendar_text_add_company, 6);
        sViewsWithIds.put(R.id.calendar_text_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityEditHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: local id 0 for selectedDate and 1 for selectedDay.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 3, which every mask in executeBindings includes, so the first pass reads
        // both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.cyvono.employeeportal.view.update_hours.UpdateHoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.update_hours.UpdateHoursViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass fetch both LiveData objects from the new view model and
            // re-register observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData emits; the local id picks the dirty
        // bit, and any other id returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedDate, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0; returning true
        // lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change that lands during this pass set new bits and
            // trigger its own rebind.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedDate = null;
        java.lang.String viewModelSelectedDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedDay = null;
        java.lang.String viewModelSelectedDayGetValue = null;
        com.cyvono.employeeportal.view.update_hours.UpdateHoursViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is selectedDate (bit 0), bit 2 or bit 3.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    // Passing the current LiveData, or null, moves or drops the observer, so a
                    // replaced view model's LiveData no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelSelectedDate);

                    if (viewModelSelectedDate != null) {
                        // read viewModel.selectedDate.getValue()
                        viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                    }
            }
            // 0xe is selectedDay (bit 1), bit 2 or bit 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDay
                        viewModelSelectedDay = viewModel.getSelectedDay();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedDay);

                    if (viewModelSelectedDay != null) {
                        // read viewModel.selectedDay.getValue()
                        viewModelSelectedDayGetValue = viewModelSelectedDay.getValue();
                    }
            }
        }
        // With flags 0x2 (only selectedDay changed), 0x2 & 0xd is 0, so the date view keeps its
        // text and only the day view below is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or LiveData writes null, which clears the day view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedDayGetValue);
        }
    }
    // dirty flag: bit 0 viewModel.selectedDate, bit 1 viewModel.selectedDay, bit 2 viewModel, bit 3 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
