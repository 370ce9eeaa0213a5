/*
 * Connects the sign-in layout to its view model: two EditTexts mirror the emailEditText and
 * passwordEditText LiveData in both directions, and the button forwards clicks to
 * loginButtonClick. Model-to-view updates go through dirty bits set by setViewModel and by
 * LiveData changes, after which executeBindings re-reads and writes only the affected field.
 * View-to-model updates go through inverse listeners fed by text watchers, and the click goes
 * through a generated OnClickListener that calls back into _internalCallbackOnClick. Watchers and
 * the click listener are attached on the full rebind that the constructor requests.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sign-in screen: the two EditTexts are two-way bound to emailEditText and
 * passwordEditText, and a click on the button calls loginButtonClick().
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.cyvono.employeeportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views carry ids, so mapBindings finds all four bound views, the root, the two
        // EditTexts and the button, without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailEditText.getValue()
            //         is viewModel.emailEditText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.cyvono.employeeportal.view.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailEditText = null;

            if (viewModel != null) {
                viewModelEmailEditText = viewModel.getEmailEditText();
                if (viewModelEmailEditText != null) {
                    viewModelEmailEditText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the email listener but writes the password field's text into passwordEditText.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordEditText.getValue()
            //         is viewModel.passwordEditText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.cyvono.employeeportal.view.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordEditText = null;

            if (viewModel != null) {
                viewModelPasswordEditText = viewModel.getPasswordEditText();
                if (viewModelPasswordEditText != null) {
                    viewModelPasswordEditText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots: root, email field, password field and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData fields: emailEditText (local id 0) and passwordEditText (local id 1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvono.employeeportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is left, so the first pass reads both fields and installs the
                // watchers and the click listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.cyvono.employeeportal.view.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both LiveData objects from the new view model; the
            // watchers and click listener stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a LiveData change by local id: 0 is emailEditText, 1 is passwordEditText; any
        // other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailEditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordEditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailEditText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailEditText, int fieldId) {
        // fieldId 0 is the whole-value change; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordEditText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means bits set by a change during this pass
            // start a fresh rebind.
            mDirtyFlags = 0;
        }
        com.cyvono.employeeportal.view.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailEditText = null;
        java.lang.String viewModelEmailEditTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordEditText = null;
        java.lang.String viewModelPasswordEditTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is emailEditText (bit 0), the view model (bit 2) or a full rebind (bit 3).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailEditText
                    viewModelEmailEditText = viewModel.getEmailEditText();
                }
                // Registering local id 0 on the current LiveData, or on null, moves the observer
                // when the view model changes, so the old view model's email no longer drives this
                // field.
                updateLiveDataRegistration(0, viewModelEmailEditText);

                if (viewModelEmailEditText != null) {
                    // read viewModel.emailEditText.getValue()
                    viewModelEmailEditTextGetValue = viewModelEmailEditText.getValue();
                }
            }
            // 0xe is passwordEditText (bit 1), the view model (bit 2) or a full rebind (bit 3).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordEditText
                    viewModelPasswordEditText = viewModel.getPasswordEditText();
                }
                updateLiveDataRegistration(1, viewModelPasswordEditText);

                if (viewModelPasswordEditText != null) {
                    // read viewModel.passwordEditText.getValue()
                    viewModelPasswordEditTextGetValue = viewModelPasswordEditText.getValue();
                }
            }
        }
        // With flags 0x1 (email changed), 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, so only the
        // email field is refreshed and the password field is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            // The setText adapter writes only when the text differs, so the value the inverse
            // listener just stored is not written back into the field while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailEditTextGetValue);
        }
        // The text watchers and the click listener are installed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Null before, on and after handlers leave the inverse listener as the only callback,
            // so each edit is pushed to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or LiveData writes null here, clearing the password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordEditTextGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click with no view model set does nothing.
        com.cyvono.employeeportal.view.login.LoginViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1, built with id 1, is the only listener that
        // calls back here.
        if (viewModel != null) {
            viewModel.loginButtonClick();
        }
    }
    // dirty flags: 0x1 emailEditText, 0x2 passwordEditText, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
