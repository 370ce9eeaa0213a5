/*
 * Binds one LoadBeaconResponse and a selection flag into a single text view that is the row's
 * root. The two setters set separate bits, so executeBindings can refresh the background and text
 * colour when only the selection changes, and the text when only the response changes. A full
 * rebind refreshes both. The flags are taken and cleared under the lock at the start of each pass.
 */
package com.cyvono.employeeportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.employeeportal.R;

/**
 * Shows the beacon's text; a selected row gets the main background and white text, others grey
 * and black.
 */
public class AdapterBeaconItemBindingImpl extends AdapterBeaconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views: the single slot holds the root text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public AdapterBeaconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterBeaconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is itself the TextView, so slot 0 is both the row and the view being styled and
        // filled.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit, included in both masks 0x5 and 0x6.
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
        // 7 selects isSelected and 11 selects response; any other id is rejected with false.
        if (7 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setResponse((com.cyvono.employeeportal.model.response.LoadBeaconResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0 is covered only by mask 0x5, so changing the selection restyles the row
            // without rereading the response text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.response.LoadBeaconResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 1 is covered only by mask 0x6, so a new response changes the text without
            // restyling.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.cyvono.employeeportal.model.response.LoadBeaconResponse response = mResponse;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        android.graphics.drawable.Drawable isSelectedMboundView0ContextGetDrawable = null;
        int isSelectedMboundView0ColorWhiteColorBlack = 0;
        java.lang.String responseText = null;

        // 0x5 is isSelected (bit 0) or a full rebind (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                // safeUnbox has already turned a null isSelected into false. Example: true gives
                // button_radius_main and white text, while false or null gives button_radius_grey
                // and black text.
                isSelectedMboundView0ContextGetDrawable = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.button_radius_main)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.button_radius_grey)));
                isSelectedMboundView0ColorWhiteColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (getColorFromResource(mboundView0, R.color.colorWhite)) : (getColorFromResource(mboundView0, R.color.colorBlack)));
        }
        // 0x6 is response (bit 1) or a full rebind (bit 2).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null response leaves responseText null, clearing the row's text.
                if (response != null) {
                    // read response.text
                    responseText = response.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectedMboundView0ContextGetDrawable);
            this.mboundView0.setTextColor(isSelectedMboundView0ColorWhiteColorBlack);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs after the style block on the same view; the two blocks touch different
            // properties, so their order does not change the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, responseText);
        }
    }
    /**
     * The starting all-ones value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
