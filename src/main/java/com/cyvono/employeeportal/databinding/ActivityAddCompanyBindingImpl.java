/*
 * Keeps a search EditText and the view model's searchEdit LiveData in step in both directions.
 * Setting the view model or a LiveData change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then clears the flags, re-registers the observer and copies the value into the
 * field. Typed text flows back through the inverse listener, which the text watcher installed on a
 * full rebind calls.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds the search field both ways to viewModel.searchEdit.
 */
public class ActivityAddCompanyBindingImpl extends ActivityAddCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id'd views take slots 2 and 3 of the array mapBindings fills; slots 0 and 1 hold
        // the root and the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_company_toolbar_back, 2);
        sViewsWithIds.put(R.id.add_company_recycle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchEdit.getValue()
            //         is viewModel.searchEdit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.cyvono.employeeportal.view.add_company.AddCompanyViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchEdit = null;

            if (viewModel != null) {
                viewModelSearchEdit = viewModel.getSearchEdit();
                if (viewModelSearchEdit != null) {
                    viewModelSearchEdit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching local id 0 used for searchEdit in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, which both masks in executeBindings include, so the first pass
        // reads searchEdit and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.cyvono.employeeportal.view.add_company.AddCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.add_company.AddCompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass re-read searchEdit from the new view model but does not
            // reinstall the text watcher, which only bit 2 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchEdit, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true has the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchEdit = null;
        java.lang.String viewModelSearchEditGetValue = null;
        com.cyvono.employeeportal.view.add_company.AddCompanyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchEdit
                    viewModelSearchEdit = viewModel.getSearchEdit();
                }
                // Re-registering each pass moves the observer to a new view model's LiveData, and
                // passing null drops it.
                updateLiveDataRegistration(0, viewModelSearchEdit);

                if (viewModelSearchEdit != null) {
                    // read viewModel.searchEdit.getValue()
                    viewModelSearchEditGetValue = viewModelSearchEdit.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or LiveData writes null and empties the field; the setText adapter
            // skips the write when the text is unchanged, so text just typed and stored in
            // searchEdit is not pushed back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchEditGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The null before, on and after handlers leave the inverse listener as the only
            // callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag: bit 0 viewModel.searchEdit, bit 1 viewModel, bit 2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
