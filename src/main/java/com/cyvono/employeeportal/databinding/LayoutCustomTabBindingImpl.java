/*
 * One ImageView, with no id and found at slot 1 through its layout tag, follows two bindable
 * values; the title at slot 2 is handed to the superclass but never bound here. A setter saves its
 * value, ORs a dirty bit into mDirtyFlags under the lock and requests a rebind. executeBindings
 * then takes and clears all flags in one step and updates only the properties whose bits are set,
 * so setter calls made before the next frame share one pass.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds one layout_custom_tab view: drawable is the icon, and isActivated sets the icon's activated state,
 * which picks its tint.
 */
public class LayoutCustomTabBindingImpl extends LayoutCustomTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Both masks in executeBindings contain it, so the
                // following pass applies the icon and the activated state again.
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
        // 2 is drawable, 4 is isActivated
        if (2 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (4 == variableId) {
            setIsActivated((java.lang.Boolean) variable);
        }
        else {
            // Returning false reports that this layout declares no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            // The bit is ORed in instead of assigned, so a pending isActivated or full-rebind bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsActivated(@Nullable java.lang.Boolean IsActivated) {
        this.mIsActivated = IsActivated;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Taking the flags and zeroing them under the same lock means a setter that runs
            // during binding sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.Boolean isActivated = mIsActivated;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsActivated = false;

        // 0x6 covers an isActivated change or a full rebind; a null Boolean is unboxed as false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isActivated)
                androidxDatabindingViewDataBindingSafeUnboxIsActivated = androidx.databinding.ViewDataBinding.safeUnbox(isActivated);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setActivated(androidxDatabindingViewDataBindingSafeUnboxIsActivated);
        }
        // 0x5 covers a drawable change or a full rebind. Example: with only setIsActivated called
        // the flags are 0x2; 0x2 & 0x6 is 2, so the activated state is applied, and 0x2 & 0x5 is
        // 0, so the icon is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
        }
    }
    // dirty flags: 0x1 drawable, 0x2 isActivated, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
