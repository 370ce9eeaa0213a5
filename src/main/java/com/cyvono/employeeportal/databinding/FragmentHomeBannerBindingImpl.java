/*
 * Keeps the text view above the banner image in step with the current content object. setContent
 * stores the object, sets dirty bit 0x1, notifies listeners for variable id 1 and requests a
 * rebind. executeBindings snapshots and clears the flags, and writes the title when bit 0x1 or the
 * full rebind bit 0x2 is set. The image view is only located by id and handed to the superclass;
 * nothing here sets its picture.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds one banner page: content.title fills the text over the banner image.
 */
public class FragmentHomeBannerBindingImpl extends FragmentHomeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 2 through the id map. Slot 0 is the frame root and slot 1 the bound
        // title, three slots in all.
        sViewsWithIds.put(R.id.home_image_banner, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass that writes a null title, which empties the text until content is
        // set.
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
        // 1 is the id of the content variable
        if (1 == variableId) {
            // An object that is not a BannerContent throws ClassCastException at this cast.
            setContent((com.cyvono.employeeportal.model.BannerContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.cyvono.employeeportal.model.BannerContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps any pending full rebind bit as well as marking the content change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing under the lock lets a setContent arriving mid-pass set a new
            // bit, which triggers another pass.
            mDirtyFlags = 0;
        }
        com.cyvono.employeeportal.model.BannerContent content = mContent;
        java.lang.String contentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null content leaves the title null, so the text is emptied rather than keeping
                // an old title.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentTitle);
        }
    }
    // dirty flags: 0x1 content, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
