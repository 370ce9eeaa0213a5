/*
 * Writes five texts of a department leave row from one response object. setResponse stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags, and when bit 0x1 or the full rebind bit 0x2 is set it reads six getters and joins the
 * leave code and description with " - ". The constructor takes the root and the five text views
 * from mapBindings by slot, then runs invalidateAll so the row is filled on the first pass.
 */
package com.cyvono.employeeportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills a department leave row: employee name, "leaveCode - leaveDesc", the date range, the day
 * count and the leave status.
 */
public class AdapterDepartmentLeaveBindingImpl extends AdapterDepartmentLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every one of the six slots that mapBindings fills is a bound view: the
        // root layout at slot 0 and the five text views at slots 1 to 5.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterDepartmentLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterDepartmentLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view; the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the full rebind bit and schedules a pass, so the views are filled even if
        // setResponse is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the gap between setResponse and the
            // scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same response id that setResponse passes to notifyPropertyChanged. A
        // non-matching id returns false and changes nothing, and an object of another type fails
        // the cast with ClassCastException.
        if (11 == variableId) {
            setResponse((com.cyvono.employeeportal.model.response.DepartmentLeaveResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.response.DepartmentLeaveResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // OR keeps a pending full rebind bit, so both bits are then cleared together by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that the response variable changed.
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets a setResponse that arrives mid-pass set a
            // new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        com.cyvono.employeeportal.model.response.DepartmentLeaveResponse response = mResponse;
        java.lang.String responseEmployeeName = null;
        java.lang.String responseLeaveCode = null;
        java.lang.String responseLeaveDesc = null;
        java.lang.String responseLeaveCodeJavaLangStringResponseLeaveDesc = null;
        java.lang.String responseGetDepartmentDate = null;
        java.lang.String responseGetLeaveDay = null;
        java.lang.String responseLeaveStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null response leaves every string null, so the name, date, day count and
                    // status views are emptied. String concatenation turns each null part into the
                    // word null: code A with description B gives "A - B", while a null response
                    // gives "null - null".
                    if (response != null) {
                        // read response.employeeName
                        responseEmployeeName = response.getEmployeeName();
                        // read response.leaveCode
                        responseLeaveCode = response.getLeaveCode();
                        // read response.leaveDesc
                        responseLeaveDesc = response.getLeaveDesc();
                        // read response.getDepartmentDate()
                        responseGetDepartmentDate = response.getDepartmentDate();
                        // read response.getLeaveDay()
                        responseGetLeaveDay = response.getLeaveDay();
                        // read response.leaveStatus
                        responseLeaveStatus = response.getLeaveStatus();
                    }


                    // read ((response.leaveCode) + (" - ")) + (response.leaveDesc)
                    responseLeaveCodeJavaLangStringResponseLeaveDesc = ((responseLeaveCode) + (" - ")) + (responseLeaveDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responseLeaveCodeJavaLangStringResponseLeaveDesc);
            // Each view gets its string unchanged; any formatting of the date range or day count
            // happens inside those response methods.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, responseGetDepartmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, responseGetLeaveDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, responseLeaveStatus);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
