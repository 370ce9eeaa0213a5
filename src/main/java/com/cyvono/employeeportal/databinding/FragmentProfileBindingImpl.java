/*
 * Maps the profile layout to twelve view references, observes the view model's profileResponse
 * LiveData, and fills nine TextViews and two button listeners. Changes come in through
 * setViewModel or onFieldChange: each ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits, then redoes only the groups whose mask matches.
 * Clicks come back through two OnClickListener objects into _internalCallbackOnClick, which reads
 * the current view model at click time.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Binds the profile screen: profileResponse's fields, "Version " + buildVersion, and the edit and
 * logout buttons through _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.cyvono.employeeportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id. Indexes 0-10 are the bound views the layout tags and 11 is
        // the container, which is why the count below is 12.
        sViewsWithIds.put(R.id.profile_fragment_container, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers indexes 0-10 for the bound views plus 11 for the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData field: profileResponse at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            );
        // Each bound view is stored and its layout tag cleared; setRootTag below then ties this
        // binding to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvono.employeeportal.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases in _internalCallbackOnClick. 1 belongs to the edit
        // button mboundView9 and 2 to the logout button mboundView10.
        mCallback2 = new com.cyvono.employeeportal.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks exist, because the full-rebind bit 0x4 set here is what
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 2. With 0x4, every group in executeBindings passes its mask
                // (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The all-ones starting value makes a fresh binding report pending
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 must match the id setViewModel passes to notifyPropertyChanged. Any other id leaves
        // mViewModel untouched and returns false.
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
            // Bit 1 makes the next pass re-read profileResponse, re-register its observer and
            // rebuild the version text, since a new view model may hold different LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 16 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Only index 0 is used
        // here, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileResponse((androidx.lifecycle.MutableLiveData<com.cyvono.employeeportal.model.response.ProfileResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileResponse(androidx.lifecycle.MutableLiveData<com.cyvono.employeeportal.model.response.ProfileResponse> ViewModelProfileResponse, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which asks the base class to rebind. Other
        // ids are ignored.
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
        // Takes and clears the flags under the lock. Bits set while this method runs stay in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model even if mViewModel is
        // replaced meanwhile.
        com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
        // Every local starts as null, so a missing view model or value leaves the matching texts
        // null.
        androidx.lifecycle.MutableLiveData<com.cyvono.employeeportal.model.response.ProfileResponse> viewModelProfileResponse = null;
        com.cyvono.employeeportal.model.response.ProfileResponse viewModelProfileResponseGetValue = null;
        java.lang.String viewModelProfileResponseName = null;
        java.lang.String viewModelProfileResponsePosition = null;
        java.lang.String viewModelProfileResponseDepartment = null;
        java.lang.String viewModelProfileResponseEmail = null;
        java.lang.String viewModelProfileResponseMobile = null;
        java.lang.String viewModelProfileResponseTelephoneNumber = null;
        java.lang.String viewModelProfileResponsePersonalStatus = null;
        java.lang.String viewModelBuildVersion = null;
        java.lang.String javaLangStringVersionViewModelBuildVersion = null;

        // Worked case: setViewModel leaves 0x2, so both inner groups run. A LiveData update alone
        // leaves 0x1, which passes 0x7 but not 0x6, so the version text is not touched.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 is profileResponse (bit 0), the view model (bit 1) or a full rebind (bit 2).
            if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model nothing is read, and index 0 is then registered with
                // null.
                if (viewModel != null) {
                    // read viewModel.profileResponse
                    viewModelProfileResponse = viewModel.getProfileResponse();
                }
                // Replaces whatever was registered at index 0 with the current profileResponse, so
                // its later value changes can reach onFieldChange.
                updateLiveDataRegistration(0, viewModelProfileResponse);


                // A null value leaves all seven strings null, and TextView shows null text as
                // empty.
                if (viewModelProfileResponse != null) {
                    // read viewModel.profileResponse.getValue()
                    viewModelProfileResponseGetValue = viewModelProfileResponse.getValue();
                }


                if (viewModelProfileResponseGetValue != null) {
                    viewModelProfileResponseName = viewModelProfileResponseGetValue.getName();
                    viewModelProfileResponsePosition = viewModelProfileResponseGetValue.getPosition();
                    viewModelProfileResponseDepartment = viewModelProfileResponseGetValue.getDepartment();
                    viewModelProfileResponseEmail = viewModelProfileResponseGetValue.getEmail();
                    viewModelProfileResponseMobile = viewModelProfileResponseGetValue.getMobile();
                    viewModelProfileResponseTelephoneNumber = viewModelProfileResponseGetValue.getTelephoneNumber();
                    viewModelProfileResponsePersonalStatus = viewModelProfileResponseGetValue.getPersonalStatus();
                }
            }
            // 0x6 is the view model (bit 1) or a full rebind (bit 2).
            if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves buildVersion null, and Java string concatenation then
                // gives "Version null".
                if (viewModel != null) {
                    // read viewModel.buildVersion
                    viewModelBuildVersion = viewModel.getBuildVersion();
                }


                    // read ("Version ") + (viewModel.buildVersion)
                    javaLangStringVersionViewModelBuildVersion = ("Version ") + (viewModelBuildVersion);
            }
        }
        // Uses the same 0x7 mask as the reads, so mboundView1-7 are written only in a pass that
        // just computed their values.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProfileResponseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProfileResponsePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfileResponseDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProfileResponseEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProfileResponseMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelProfileResponseTelephoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelProfileResponsePersonalStatus);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView8 gets the version string built under mask 0x6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringVersionViewModelBuildVersion);
        }
        // Listeners are attached only on a full rebind. A new view model needs no re-attach,
        // because the callbacks look up mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView9.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time. A click after setViewModel(null) does nothing, and a replaced view
        // model gets clicks with no re-attach.
        com.cyvono.employeeportal.view.main.profile.ProfileViewModel viewModel = mViewModel;
        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.editProfileClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.logoutClick();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 profileResponse, bit 1 the view model, bit 2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
