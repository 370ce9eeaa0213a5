/*
 * Finds the user attendance row's three views and, on each binding pass, writes the location into
 * beaconItemConnected and "INDICATOR | logTime" into the other TextView, with the indicator
 * upper-cased. Bits 0x1 (isSelected), 0x2 (response) and 0x4 (invalidate all) record pending work.
 * setResponse and invalidateAll set bits and call requestRebind. executeBindings reads and clears
 * them under the lock and recomputes when 0x2 or 0x4 was set.
 */
package com.cyvono.employeeportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterUserAttendanceBindingImpl extends AdapterUserAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: slots 0 to 2 are found through view tags, which the constructor then
        // clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterUserAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the unnamed TextView and beaconItemConnected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterUserAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is beaconItemConnected. A local field count of 0 means nothing observable is
        // watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.beaconItemConnected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial pass. With a null response the location view gets null and the other
        // TextView gets "null | null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x6 mask in executeBindings accepts.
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
        // Maps id 7 to setIsSelected and id 11 to setResponse. Other ids return false. Wrong value
        // types fail the casts.
        boolean variableSet = true;
        // 7 is the variable id of "isSelected", 11 of "response"
        if (7 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setResponse((com.cyvono.employeeportal.model.response.UserAttendanceResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Only stores the value. No bit is set and no rebind is requested.
        this.mIsSelected = IsSelected;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.response.UserAttendanceResponse Response) {
        // The response is stored before bit 0x2 is set, then notifyPropertyChanged(11) and
        // requestRebind run.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing under the lock keeps a setter called mid-pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvono.employeeportal.model.response.UserAttendanceResponse response = mResponse;
        java.lang.String textViewValues = null;
        java.lang.String responseGetIndicatorJavaLangString = null;
        java.lang.String responseGetLocation = null;
        java.lang.String responseIndicator = null;
        java.lang.String javaLangStringBuilderResponseGetIndicatorJavaLangStringJavaLangString = null;
        java.lang.String javaLangStringBuilderResponseGetIndicatorJavaLangStringJavaLangStringResponseLogTime = null;
        java.lang.String responseLogTime = null;

        // 0x6 covers response (0x2) and invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                    if (response != null) {
                        // read response.location
                        responseGetLocation = response.getLocation();
                        // read response.indicator
                        responseIndicator = response.getIndicator();
                        // read response.logTime
                        responseLogTime = response.getLogTime();
                    }
                // Guards toUpperCase. A null indicator leaves the upper-cased string null, which
                // renders as "null".
                if(responseIndicator != null) {
                    // read response.indicator.toUpperCase()
                    responseGetIndicatorJavaLangString = responseIndicator.toUpperCase();
                }


                    // read (response.indicator.toUpperCase()) + (" | ")
                    javaLangStringBuilderResponseGetIndicatorJavaLangStringJavaLangString = (responseGetIndicatorJavaLangString) + (" | ");


                    // read ((response.indicator.toUpperCase()) + (" | ")) + (response.logTime)
                    javaLangStringBuilderResponseGetIndicatorJavaLangStringJavaLangStringResponseLogTime = (javaLangStringBuilderResponseGetIndicatorJavaLangStringJavaLangString) + (responseLogTime);


                    textViewValues = (javaLangStringBuilderResponseGetIndicatorJavaLangStringJavaLangStringResponseLogTime);
        }
        // Same mask as the computation, so views are written only when their texts were rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beaconItemConnected, responseGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewValues);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
