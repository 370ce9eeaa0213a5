/*
 * Turns a month project result into two text views: the project name and its total hours.
 * setResponse stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * snapshots and clears the flags, and writes both texts when bit 0x1 or the full rebind bit 0x2 is
 * set. The constructor picks the views out of the array that mapBindings returns, then calls
 * invalidateAll, so a first pass runs even before any response is set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Fills the project name and its total hours from the response.
 */
public class AdapterCalendarMonthProjectBindingImpl extends AdapterCalendarMonthProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background view is looked up by id, at slot 3. Slots 0 to 2 hold the root and
        // the two bound text views, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.month_project_view_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterCalendarMonthProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCalendarMonthProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view no longer carries a
        // binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the full rebind bit remains set, and the 0x3 mask
                // in executeBindings still catches it.
                mDirtyFlags = 0x2L;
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
        // 11 is the variable id of "response"
        if (11 == variableId) {
            // An object that is not a MonthProjectResult throws ClassCastException at this cast.
            setResponse((com.cyvono.employeeportal.model.MonthProjectResult) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller knows the
            // value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.MonthProjectResult Response) {
        this.mResponse = Response;
        synchronized(this) {
            // OR keeps any bit already pending. The text views are not touched here; they are
            // updated on the scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 11 changed.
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
            // Copying and zeroing under the lock means a setResponse that lands during binding
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseProject = null;
        java.lang.String responseTotalHours = null;
        com.cyvono.employeeportal.model.MonthProjectResult response = mResponse;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null response both strings stay null, and setText then empties the two
                // text views.
                if (response != null) {
                    // read response.project
                    responseProject = response.getProject();
                    // read response.totalHours
                    responseTotalHours = response.getTotalHours();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responseTotalHours);
        }
    }
    // dirty flag: bit 0 response, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
