/*
 * Shows one home content item as a title and a styled label. setResponse stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, and when
 * bit 0x1 or the full rebind bit 0x2 is set it reads the title, the label and both label colours.
 * The label view's visibility is decided from the label text, and its colours are handed as
 * strings to two binding helpers after the text and visibility are set.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one content row: the title, and the label in its own colours, hidden when the label is
 * null or empty.
 */
public class AdapterHomeContentItemBindingImpl extends AdapterHomeContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. The three slots are the root layout at 0, the title at 1 and
        // the label at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterHomeContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the row is cleared and the label hidden before any item arrives.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the response variable
        if (11 == variableId) {
            // An object that is not a HomeContent throws ClassCastException at this cast.
            setResponse((com.cyvono.employeeportal.model.HomeContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.HomeContent Response) {
        this.mResponse = Response;
        synchronized(this) {
            // OR keeps any pending full rebind bit alongside the response bit.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear under the lock means a setResponse arriving during the pass
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        com.cyvono.employeeportal.model.HomeContent response = mResponse;
        java.lang.String responseTitle = null;
        java.lang.String responseLabel = null;
        java.lang.String responseLabelColor = null;
        java.lang.String responseLabelBackgroundColor = null;
        // The default 0 equals View.VISIBLE. It is overwritten before use because both blocks test
        // the same 0x3 mask.
        int textUtilsIsEmptyResponseLabelViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title, label and both colours null. The label then counts
                // as empty below and is hidden.
                if (response != null) {
                    // read response.title
                    responseTitle = response.getTitle();
                    // read response.label
                    responseLabel = response.getLabel();
                    // read response.labelColor
                    responseLabelColor = response.getLabelColor();
                    // read response.labelBackgroundColor
                    responseLabelBackgroundColor = response.getLabelBackgroundColor();
                }

                // read android.text.TextUtils.isEmpty(response.label) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyResponseLabelViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(responseLabel)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responseLabel);
            // TextUtils.isEmpty treats null and "" alike, so a null or empty label gives
            // View.GONE, which takes the label out of the layout; a label of "New" gives
            // View.VISIBLE.
            this.mboundView2.setVisibility(textUtilsIsEmptyResponseLabelViewGONEViewVISIBLE);
            // The colours reach the helpers as the raw strings from the item, null included when
            // the item is null; any parsing is left to those helpers.
            com.cyvono.employeeportal.binding.TextBindingUtilKt.textBackgroundColorBind(this.mboundView2, responseLabelBackgroundColor);
            com.cyvono.employeeportal.binding.TextBindingUtilKt.textColorBind(this.mboundView2, responseLabelColor);
        }
    }
    // dirty flags: 0x1 response, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
