/*
 * Binds one ProjectResponse into a row of two text views: its project goes into the first and its
 * id into the second. setResponse sets bit 0 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, if bit 0 or the full-rebind bit is set, reads both fields
 * and writes them together.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the project name and its id from the response.
 */
public class AdapterAddProjectBindingImpl extends AdapterAddProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three slots come from tagged views, with the root
        // layout in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterAddProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so onFieldChange always returns false, and only setResponse
        // or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Sets only bit 1, the full-rebind bit, which the single mask 0x3 covers.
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
            setResponse((com.cyvono.employeeportal.model.response.ProjectResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.cyvono.employeeportal.model.response.ProjectResponse Response) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setResponse made during binding mark bit 0 again for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String responseProject = null;
        java.lang.String responseId = null;
        com.cyvono.employeeportal.model.response.ProjectResponse response = mResponse;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null response, both strings stay null and both text views are set to null
                // text.
                if (response != null) {
                    // read response.project
                    responseProject = response.getProject();
                    // read response.id
                    responseId = response.getId();
                }
        }
        // This is the same mask as the read above, so the two views always change together:
        // setting a response (0x1) or a full rebind (0x2) rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responseId);
        }
    }
    // dirty flag: bit 0 response, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
