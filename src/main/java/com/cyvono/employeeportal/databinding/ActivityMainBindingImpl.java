/*
 * Pushes two plain variables, title and isMainPage, into the toolbar; nothing is observed, so
 * changes arrive only through the setters, each setting its own dirty bit and requesting a rebind.
 * executeBindings then updates only the view whose input changed.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds the main shell: title fills the toolbar text, and the back arrow shows only while
 * isMainPage is false.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager and tabs are listed by id; the back view in slot 1 and the title text in
        // slot 2 are bound views.
        sViewsWithIds.put(R.id.main_view_pager, 3);
        sViewsWithIds.put(R.id.main_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: both variables are plain values, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.cyvono.employeeportal.widget.SwipeLockableViewPager) bindings[3]
            );
        // The back view is both a public field and a bound view, so its tag is cleared through the
        // field.
        this.mainToolbarBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both masks, 0x6 and 0x5, so the first pass sets the visibility and
                // the title.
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
        // 15 is title, 6 is isMainPage
        if (15 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setIsMainPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setIsMainPage(@Nullable java.lang.Boolean IsMainPage) {
        this.mIsMainPage = IsMainPage;
        synchronized(this) {
            // Bit 1 redraws only the back view's visibility; the title is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        java.lang.String title = mTitle;
        java.lang.Boolean isMainPage = mIsMainPage;
        int isMainPageViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainPage) ? View.GONE : View.VISIBLE
                isMainPageViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isMainPage)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mainToolbarBack.setVisibility(isMainPageViewGONEViewVISIBLE);
        }
        // With flags 0x1 (only the title set), 0x1 & 0x6 is 0 so visibility is untouched, while
        // 0x1 & 0x5 writes the title; a null title clears the text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flags: 0x1 title, 0x2 isMainPage, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
