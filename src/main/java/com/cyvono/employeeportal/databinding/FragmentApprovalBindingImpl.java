/*
 * Keeps the approval screen's views in step with an ApprovalViewModel. Four LiveData values set
 * the date text, two loading spinners, the visibility of two RecyclerViews and an empty-state
 * text. Change notices from onFieldChange and setViewModel only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads and re-registers only
 * the LiveData whose bits are set, and writes the matching views. Every read and write of
 * mDirtyFlags is inside synchronized(this), so a notice that arrives during a pass leaves a bit
 * for the next pass.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApprovalBindingImpl extends FragmentApprovalBinding {

    /**
     * Both tables are null because the layout includes no other layouts and has no views that are
     * reached only by id, so mapBindings finds all seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * mapBindings walks the inflated tree and fills a seven-slot array, indexes 0 to 6, which the
     * private constructor then casts into fields.
     */
    public FragmentApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of LiveData observer slots, 0 to 3, used by onFieldChange and
        // updateLiveDataRegistration. Slot 5 holds the department list and slot 2 the pending
        // list.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The binding tags are only needed while mapping, so they are cleared on every bound view
        // once the views are in fields.
        this.approvalRecycleDepartment.setTag(null);
        this.approvalRecyclePending.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // invalidateAll schedules the first full pass. With no view model set yet, that pass shows
        // both lists, hides both spinners and shows the empty-state text, because every value
        // unboxes to false or size 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x20 alone is enough. Every section
                // mask in executeBindings (0x31, 0x32, 0x34, 0x38) includes it, so all four groups
                // are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether it came from invalidateAll, setViewModel
            // or a LiveData change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 16 returns false, so the caller can tell the variable does not belong
        // to this layout. A value of the wrong type for id 16 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.cyvono.employeeportal.view.main.approval.ApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.main.approval.ApprovalViewModel ViewModel) {
        // Bit 0x10 is in every section mask, so a new or null view model makes the next pass
        // re-read all four LiveData and move the observers to the new instances.
        // notifyPropertyChanged(16) then tells listeners of the bindable viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is loadingDepartment, 1
        // todayDate, 2 loadingPending and 3 pendingResponse. Any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingDepartment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingPending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPendingResponse((androidx.lifecycle.LiveData<java.util.List<com.cyvono.employeeportal.model.response.DepartmentLeaveResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingDepartment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingDepartment, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true asks for a rebind, and
        // setting only bit 0x1 limits the next pass to the department list and its spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTodayDate, int fieldId) {
        // Same rule for slot 1: bit 0x2 limits the next pass to the date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingPending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingPending, int fieldId) {
        // Same rule for slot 2: bit 0x4 limits the next pass to the pending list and its spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingResponse(androidx.lifecycle.LiveData<java.util.List<com.cyvono.employeeportal.model.response.DepartmentLeaveResponse>> ViewModelPendingResponse, int fieldId) {
        // Same rule for slot 3: bit 0x8 limits the next pass to the empty-state text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and the field reset in one locked step. A change that arrives while
        // the views are being written sets a fresh bit, which the next pass picks up rather than
        // this one clearing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvono.employeeportal.view.main.approval.ApprovalViewModel viewModel = mViewModel;
        java.lang.String viewModelTodayDate = null;
        java.lang.Boolean viewModelLoadingDepartmentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTodayDate1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingPending = null;
        androidx.lifecycle.LiveData<java.util.List<com.cyvono.employeeportal.model.response.DepartmentLeaveResponse>> viewModelPendingResponse = null;
        int viewModelLoadingDepartmentGetValueInt0Int8 = 0;
        int viewModelLoadingPendingGetValueInt0Int8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0 = 0;
        java.lang.Boolean viewModelLoadingPendingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0Int0Int1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingDepartment = null;
        java.util.List<com.cyvono.employeeportal.model.response.DepartmentLeaveResponse> viewModelPendingResponseGetValue = null;
        int viewModelLoadingDepartmentGetValueInt0Int8Int0Int1 = 0;
        boolean viewModelLoadingDepartmentGetValueInt0 = false;
        boolean viewModelLoadingPendingGetValueInt0 = false;
        int viewModelLoadingPendingGetValueInt0Int8Int0Int1 = 0;
        int viewModelPendingResponseVisibility = 0;

        // 0x3f covers bits 0 to 5. When none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLoadingDepartment = viewModel.getLoadingDepartment();
                }
                // This runs even when the LiveData is null, so an observer on an earlier view
                // model's LiveData is dropped and slot 0 always follows the current one.
                updateLiveDataRegistration(0, viewModelLoadingDepartment);


                if (viewModelLoadingDepartment != null) {
                    // read ViewModel.loadingDepartment.getValue()
                    viewModelLoadingDepartmentGetValue = viewModelLoadingDepartment.getValue();
                }


                    // read safeUnbox(ViewModel.loadingDepartment.getValue())
                    viewModelLoadingDepartmentGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingDepartmentGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingDepartmentGetValueInt0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // safeUnbox turns null into false, so an unset value counts as not loading. For
                // example, true hides the department list and shows spinner mboundView6, while
                // false or null shows the list and hides the spinner.
                viewModelLoadingDepartmentGetValueInt0Int8 = ((viewModelLoadingDepartmentGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelLoadingDepartmentGetValueInt0Int8Int0Int1 = ((viewModelLoadingDepartmentGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.todayDate
                    viewModelTodayDate1 = viewModel.getTodayDate();
                }
                // Slot 1 follows the same registration rule. A null LiveData or a null value
                // passes null text to mboundView1.
                updateLiveDataRegistration(1, viewModelTodayDate1);


                if (viewModelTodayDate1 != null) {
                    // read ViewModel.todayDate.getValue()
                    viewModelTodayDate = viewModelTodayDate1.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.loadingPending
                    viewModelLoadingPending = viewModel.getLoadingPending();
                }
                // Slot 2 follows the same registration rule as slot 0.
                updateLiveDataRegistration(2, viewModelLoadingPending);


                if (viewModelLoadingPending != null) {
                    // read ViewModel.loadingPending.getValue()
                    viewModelLoadingPendingGetValue = viewModelLoadingPending.getValue();
                }


                    // read safeUnbox(ViewModel.loadingPending.getValue())
                    viewModelLoadingPendingGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingPendingGetValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadingPendingGetValueInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // This uses the same mapping as the department group: true hides the pending list
                // and shows mboundView3, while false or null shows the list and hides that
                // spinner.
                viewModelLoadingPendingGetValueInt0Int8 = ((viewModelLoadingPendingGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelLoadingPendingGetValueInt0Int8Int0Int1 = ((viewModelLoadingPendingGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.pendingResponse
                    viewModelPendingResponse = viewModel.getPendingResponse();
                }
                updateLiveDataRegistration(3, viewModelPendingResponse);


                if (viewModelPendingResponse != null) {
                    // read ViewModel.pendingResponse.getValue()
                    viewModelPendingResponseGetValue = viewModelPendingResponse.getValue();
                }


                    // read ViewModel.pendingResponse.getValue().size()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0 = (viewModelPendingResponseGetValue != null) ? viewModelPendingResponseGetValue.size() : 0;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.pendingResponse.getValue().size() > 0)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0Int0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0 > 0);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0Int0Int1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null list counts as size 0. For example, a list of 3 entries gives 3 > 0, so
                // mboundView4 is GONE; an empty or null list leaves it VISIBLE.
                viewModelPendingResponseVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPendingResponseGetValueSizeInt0Int0Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The write phase uses the same masks as the read phase, so a view is only written when
        // its value was recomputed above, and groups that were skipped keep their current state.
        if ((dirtyFlags & 0x31L) != 0) {

            this.approvalRecycleDepartment.setVisibility(viewModelLoadingDepartmentGetValueInt0Int8);
            this.mboundView6.setVisibility(viewModelLoadingDepartmentGetValueInt0Int8Int0Int1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.approvalRecyclePending.setVisibility(viewModelLoadingPendingGetValueInt0Int8);
            this.mboundView3.setVisibility(viewModelLoadingPendingGetValueInt0Int8Int0Int1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTodayDate);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the size of the pending list is used here; the list itself is not handed to
            // either RecyclerView in this binding.
            this.mboundView4.setVisibility(viewModelPendingResponseVisibility);
        }
    }
    // dirty flag: bits 0-3 track the LiveData fields, bit 4 the view model, bit 5 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
