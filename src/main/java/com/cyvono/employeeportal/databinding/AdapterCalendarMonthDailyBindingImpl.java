/*
 * Binds one MonthProjectResult and an edit flag into a calendar row. The project goes into a text
 * view, the total hours go into the hour edit field, and isCanEdit decides whether that field is
 * enabled. setResponse and setIsCanEdit set separate dirty bits, so executeBindings refreshes only
 * the part that changed, while a full rebind refreshes both. Only the hour field and the project
 * text receive values; the other three named views are just looked up.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Fills the project name and the hour field from the response; isCanEdit enables the hour field.
 */
public class AdapterCalendarMonthDailyBindingImpl extends AdapterCalendarMonthDailyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 3 to 5; slots 0 to 2 are the root, the project text and the
        // hour field, found by tag.
        sViewsWithIds.put(R.id.month_project_view_bg, 3);
        sViewsWithIds.put(R.id.calendar_text_max, 4);
        sViewsWithIds.put(R.id.layout_calendar_month_dialy, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterCalendarMonthDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCalendarMonthDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields: neither variable is watched for internal changes, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared on the views that receive values and on the root below; the root gets
        // no field because nothing is bound to it.
        this.calendarEditHour.setTag(null);
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit, part of both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // 11 is the variable id of "response", 5 that of "isCanEdit"
        if (11 == variableId) {
            setResponse((com.cyvono.employeeportal.model.MonthProjectResult) variable);
        }
        else if (5 == variableId) {
            setIsCanEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.MonthProjectResult Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsCanEdit(@Nullable java.lang.Boolean IsCanEdit) {
        this.mIsCanEdit = IsCanEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during binding mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseProject = null;
        java.lang.String responseTotalHours = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCanEdit = false;
        com.cyvono.employeeportal.model.MonthProjectResult response = mResponse;
        java.lang.Boolean isCanEdit = mIsCanEdit;

        // 0x5 is response (bit 0) or a full rebind (bit 2); a null response leaves both strings
        // null and clears both views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (response != null) {
                    // read response.project
                    responseProject = response.getProject();
                    // read response.totalHours
                    responseTotalHours = response.getTotalHours();
                }
        }
        // A null isCanEdit unboxes to false, so a row whose flag was never set has its hour field
        // disabled.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCanEdit)
                androidxDatabindingViewDataBindingSafeUnboxIsCanEdit = androidx.databinding.ViewDataBinding.safeUnbox(isCanEdit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setIsCanEdit(true) alone gives flags 0x2, which matches 0x6 but not 0x5, so
            // the field is enabled while its current text stays untouched.
            this.calendarEditHour.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsCanEdit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The hour field gets the totalHours string as it is, with no number parsing here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarEditHour, responseTotalHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseProject);
        }
    }
    // dirty flag: bit 0 response, bit 1 isCanEdit, bit 2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
