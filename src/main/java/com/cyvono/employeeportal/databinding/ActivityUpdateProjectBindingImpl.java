/*
 * Binds the project-hours screen to UpdateProjectViewModel. The project name, selected date and
 * approval flag are read from three LiveData objects and written into three text views, and clicks
 * on the third text view are sent back to the view model. Setters and LiveData changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The LiveData observers are
 * registered again on each pass that reads them, so replacing the view model moves observation to
 * the new view model's LiveData.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

/**
 * Shows the project name and month; the save button is hidden when isApprove is true and calls
 * saveButtonClick() through _internalCallbackOnClick.
 */
public class ActivityUpdateProjectBindingImpl extends ActivityUpdateProjectBinding implements com.cyvono.employeeportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views take binding slots 4 and 5, after the four views bound by tag in
        // slots 0 to 3; the constructor reads the back image and the calendar from exactly these
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_hours_toolbar_back, 4);
        sViewsWithIds.put(R.id.exOneCalendar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUpdateProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 6 slots, matching the indices used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: LiveData slots 0, 1 and 2, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.kizitonwose.calendarview.CalendarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvono.employeeportal.generated.callback.OnClickListener(this, 1);
        // This runs after the listener is built, so the first rebind, which has bit 4 set, can
        // attach it; the source id 1 given to that listener is passed back to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 4 is tested by every block
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.cyvono.employeeportal.view.update_project.UpdateProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.update_project.UpdateProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // text and the visibility but does not reattach the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: slot 0
        // is selectedDate, 1 is projectName and 2 is isApprove. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsApprove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedDate, int fieldId) {
        // fieldId 0 is the LiveData's own value change; only then is the matching bit set and true
        // returned to report the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApprove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsApprove, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedDate = null;
        java.lang.String viewModelSelectedDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
        java.lang.String viewModelProjectNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsApprove = null;
        int viewModelIsApproveViewGONEViewVISIBLE = 0;
        com.cyvono.employeeportal.view.update_project.UpdateProjectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is selectedDate (bit 0), bit 3 or bit 4.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    // This is called even when viewModelSelectedDate is null, so slot 0 always
                    // follows the current view model's LiveData, or nothing when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelSelectedDate);

                    if (viewModelSelectedDate != null) {
                        // read viewModel.selectedDate.getValue()
                        viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                    }
            }
            // 0x1a is projectName (bit 1), bit 3 or bit 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.getProjectName();
                    }
                    updateLiveDataRegistration(1, viewModelProjectName);

                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.getValue()
                        viewModelProjectNameGetValue = viewModelProjectName.getValue();
                    }
            }
            // 0x1c is isApprove (bit 2), bit 3 or bit 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApprove
                        viewModelIsApprove = viewModel.isApprove();
                    }
                    // Slot 2 now follows the current isApprove LiveData. Below, safeUnbox turns a
                    // null Boolean into false, so a missing view model, a null LiveData or a null
                    // value all leave the view VISIBLE; only a value of true gives GONE.
                    updateLiveDataRegistration(2, viewModelIsApprove);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isApprove.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsApproveViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApprove != null ? viewModelIsApprove.getValue() : null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: after setViewModel the flags are 0x8, which matches this mask (0x1a), so
        // mboundView1 gets the new project name. After a projectName change alone (0x2), only this
        // text is refreshed, not the date or the visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelIsApproveViewGONEViewVISIBLE);
        }
        // The listener is set only on a full rebind (bit 4).
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click with no view model set does nothing.
        com.cyvono.employeeportal.view.update_project.UpdateProjectViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.saveButtonClick();
        }
    }
    // dirty flag: bits 0-2 track selectedDate, projectName and isApprove, bit 3 the view model, bit 4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
