/*
 * Connects three EditTexts to the view model's telephoneEdit, mobileEdit and statusEdit LiveData
 * in both directions, and attaches the save button. Model to view: each LiveData, registered at
 * indexes 0-2, reports to onFieldChange, which sets that field's bit. executeBindings then
 * re-reads and writes only the texts whose mask matches. View to model: text watchers attached on
 * a full rebind call the edited field's InverseBindingListener, which writes the text into the
 * same LiveData. The save click reaches _internalCallbackOnClick through an OnClickListener with
 * source id 1.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds the profile edit screen: telephoneEdit, mobileEdit and statusEdit two-way in the three
 * EditTexts, and the save button through _internalCallbackOnClick.
 */
public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding implements com.cyvono.employeeportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the photo has an id. Indexes 0-4 hold the root, the three EditTexts and the button,
        // which is why the constructor asks for 6.
        sViewsWithIds.put(R.id.profile_edit_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephoneEdit.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mViewModel when the text changes. If it or telephoneEdit is null, the typed
            // text stays only in the view.
            com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephoneEdit = viewModel.getTelephoneEdit();
                if (viewModelTelephoneEdit != null) {
                    // setValue expects the main thread. It reaches onFieldChange through index 0,
                    // and the next rebind calls setText with the same text. TextViewBindingAdapter
                    // leaves the view alone when the text is unchanged, so the round trip ends
                    // there.
                    viewModelTelephoneEdit.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileEdit.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Same path as the telephone listener, for mobileEdit at index 0x1 of the dirty bits
            // and index 1 of the registrations. A null view model or LiveData drops the text.
            com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileEdit = viewModel.getMobileEdit();
                if (viewModelMobileEdit != null) {
                    viewModelMobileEdit.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusEdit.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // Same path for statusEdit at index 2. The write sets bit 2 through
            // onChangeViewModelStatusEdit, so only mboundView3 is rewritten.
            com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusEdit = viewModel.getStatusEdit();
                if (viewModelStatusEdit != null) {
                    viewModelStatusEdit.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root, three EditTexts and the button at indexes 0-4, plus the photo at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData fields: telephoneEdit, mobileEdit and statusEdit at local ids 0-2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            );
        // Each view is stored and its layout tag cleared before setRootTag attaches this binding
        // to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvono.employeeportal.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 exists, because the full-rebind bit 0x10 set here attaches it
        // along with the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 4, and 0x10 passes every mask in executeBindings (0x19, 0x1a,
                // 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The all-ones starting value reports pending before invalidateAll
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 must match notifyPropertyChanged(16) in setViewModel. Other ids are not consumed and
        // return false.
        if (16 == variableId) {
            setViewModel((com.cyvono.employeeportal.view.main.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.main.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three field masks, so a new view model makes the next pass re-read
            // and re-register all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match the updateLiveDataRegistration calls: 0 is telephoneEdit, 1 is mobileEdit
        // and 2 is statusEdit. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTelephoneEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTelephoneEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTelephoneEdit, int fieldId) {
        // Only fieldId 0 sets bit 0 and asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileEdit, int fieldId) {
        // fieldId 0 sets bit 1, which lands only in mask 0x1a, so only the mobile field is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusEdit, int fieldId) {
        // fieldId 0 sets bit 2, which lands only in mask 0x1c, so only the status field is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock. A change made while binding runs stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three groups use the same view model.
        com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephoneEdit = null;
        java.lang.String viewModelTelephoneEditGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileEdit = null;
        java.lang.String viewModelMobileEditGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusEdit = null;
        java.lang.String viewModelStatusEditGetValue = null;

        // 0x1f covers all five bits. Worked case: typing in the mobile field leaves 0x2, so only
        // the 0x1a group re-reads its LiveData.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is telephoneEdit (bit 0), the view model (bit 3) or a full rebind (bit 4).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.telephoneEdit
                    viewModelTelephoneEdit = viewModel.getTelephoneEdit();
                }
                // Replaces index 0's registration with the current telephoneEdit, or with null
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelTelephoneEdit);


                // A null value leaves the string null, which empties the field on the write below.
                if (viewModelTelephoneEdit != null) {
                    // read viewModel.telephoneEdit.getValue()
                    viewModelTelephoneEditGetValue = viewModelTelephoneEdit.getValue();
                }
            }


            // 0x1a is mobileEdit (bit 1), the view model (bit 3) or a full rebind (bit 4).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileEdit
                    viewModelMobileEdit = viewModel.getMobileEdit();
                }
                updateLiveDataRegistration(1, viewModelMobileEdit);


                if (viewModelMobileEdit != null) {
                    // read viewModel.mobileEdit.getValue()
                    viewModelMobileEditGetValue = viewModelMobileEdit.getValue();
                }
            }


            // 0x1c is statusEdit (bit 2), the view model (bit 3) or a full rebind (bit 4).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusEdit
                    viewModelStatusEdit = viewModel.getStatusEdit();
                }
                updateLiveDataRegistration(2, viewModelStatusEdit);


                if (viewModelStatusEdit != null) {
                    // read viewModel.statusEdit.getValue()
                    viewModelStatusEditGetValue = viewModelStatusEdit.getValue();
                }
            }
        }
        // Worked case: with dirtyFlags 0x2, 0x2 & 0x19 is 0, so mboundView1 is skipped, while 0x2
        // & 0x1a is 0x2, so mboundView2 is written.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTelephoneEditGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileEditGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusEditGetValue);
        }
        // The text watchers and the click listener are set only on a full rebind (bit 4).
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is the listener the watcher calls after each text change. The
            // three null arguments leave the before, on and after callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The button is wired in the same full-rebind block, so it is attached once and then
            // reads mViewModel on each click.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback1 is the only callback, so sourceId is not checked. A null view model ignores
        // the click.
        com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.saveProfileClick();
        }
    }
    // dirty flag: bits 0-2 telephoneEdit, mobileEdit, statusEdit; bit 3 the view model; bit 4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
