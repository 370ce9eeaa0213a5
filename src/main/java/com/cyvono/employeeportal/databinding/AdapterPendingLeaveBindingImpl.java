/*
 * Finds the pending-leave row's views and tracks pending changes as bits in mDirtyFlags. On each
 * binding pass it writes the employee name into one TextView and "leaveCode, pendingDate" into
 * another. setResponse and invalidateAll set bits and call requestRebind. executeBindings later
 * reads and clears the bits under the object's lock, then recomputes both texts when bit 0x1
 * (response) or 0x2 (invalidate all) was set. The static id table tells mapBindings which array
 * slot each id-bearing view fills.
 */
package com.cyvono.employeeportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.R;

public class AdapterPendingLeaveBindingImpl extends AdapterPendingLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3, 4 and 5 are found by view id. Slots 0 to 2 (the root layout and two TextViews)
        // are found through tags on those views, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_project_text_hour, 3);
        sViewsWithIds.put(R.id.approval_image_reject, 4);
        sViewsWithIds.put(R.id.approval_image_approve, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterPendingLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterPendingLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the id table: 5 approve image, 4 reject image, 0 root layout,
        // 3 monthProjectTextHour. A local field count of 0 means no observable fields are watched,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.layoutProfileItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass even if setResponse is never called. With a null response, the name
        // TextView gets null and the second TextView gets "null, null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x2. That bit lies inside the
                // 0x3 mask, so the next pass recomputes every text.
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
        // Returns false for any id other than 11 so the caller knows the variable was not taken. A
        // value that is not a DepartmentLeaveResponse fails the cast with ClassCastException.
        boolean variableSet = true;
        // 11 is the variable id of "response"
        if (11 == variableId) {
            setResponse((com.cyvono.employeeportal.model.response.DepartmentLeaveResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.response.DepartmentLeaveResponse Response) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value. notifyPropertyChanged(11) informs listeners registered for the
        // response property.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing the bits under the lock means a setResponse during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewValues = null;
        java.lang.String javaLangStringBuilderBillLeaveCodeJavaLangString = null;
        java.lang.String responseGetPendingDate = null;
        java.lang.String javaLangStringBuilderBillLeaveCodeJavaLangStringResponseGetPendingDate = null;
        com.cyvono.employeeportal.model.response.DepartmentLeaveResponse response = mResponse;
        java.lang.String responseLeaveCode = null;
        java.lang.String responseEmployeeName = null;

        // 0x3 covers the response bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // When response is null, all three strings stay null and Java string
                    // concatenation renders them as "null".
                    if (response != null) {
                        // read response.pendingDate
                        responseGetPendingDate = response.getPendingDate();
                        // read response.employeeName
                        responseEmployeeName = response.getEmployeeName();
                        // read response.leaveCode
                        responseLeaveCode = response.getLeaveCode();
                    }


                    // read (response.leaveCode) + (", ")
                    javaLangStringBuilderBillLeaveCodeJavaLangString = (responseLeaveCode) + (", ");


                    // read ((response.leaveCode) + (", ")) + (response.pendingDate)
                    javaLangStringBuilderBillLeaveCodeJavaLangStringResponseGetPendingDate = (javaLangStringBuilderBillLeaveCodeJavaLangString) + (responseGetPendingDate);


                    textViewValues = (javaLangStringBuilderBillLeaveCodeJavaLangStringResponseGetPendingDate);
        }
        // Uses the same mask as the computation above, so the TextViews are only written when
        // their texts were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewValues);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x2 right
     * after field initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
