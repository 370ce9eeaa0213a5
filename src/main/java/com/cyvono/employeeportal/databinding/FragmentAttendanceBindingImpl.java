/*
 * Drives the attendance screen from an AttendanceViewModel. A Boolean LiveData decides which of
 * the In and Out buttons is highlighted and clickable, two String LiveData fill the date and day
 * texts, and a scanning flag shows or hides mboundView3. Change notices set bits in mDirtyFlags
 * and schedule a rebind; executeBindings copies and clears those bits, re-reads and re-registers
 * only the LiveData involved, and writes the views. Clicks on mboundView4 go through mCallback2 to
 * _internalCallbackOnClick, which reads the view model at click time and calls clickViewSummary.
 */
package com.cyvono.employeeportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.employeeportal.R;

public class FragmentAttendanceBindingImpl extends FragmentAttendanceBinding implements com.cyvono.employeeportal.generated.callback.OnClickListener.Listener {

    /**
     * Three views that have ids but no bound expressions are mapped by id into slots 7, 8 and 9.
     * Together with the tagged views in slots 0 to 6, they fill the ten-slot array from
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attendance_recycle_beacon, 7);
        sViewsWithIds.put(R.id.attendance_recycle_record, 8);
        sViewsWithIds.put(R.id.attendance_fragment_container, 9);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots are tracked. Binding slots 9, 7 and 8 hold the container and the two
        // RecyclerViews, and slots 5 and 6 hold the In and Out buttons.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags are only needed while mapping, so they are cleared on each bound view.
        this.attendanceTextIn.setTag(null);
        this.attendanceTextOut.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyvono.employeeportal.generated.callback.OnClickListener(this, 1);
        // mCallback2 is built before this call so that the first pass, which carries bit 0x20, can
        // attach it to mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every section mask, and it is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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
        // Any id other than 16 returns false, so the caller knows the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read all four LiveData and move the observers to the new
        // view model. It does not include 0x20, so the click listener is not attached again. It
        // does not need to be, because the callback reads mViewModel when the click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is isLastIndicatorIn, 1 todayDate, 2
        // todayDay and 3 scanning. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLastIndicatorIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTodayDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLastIndicatorIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLastIndicatorIn, int fieldId) {
        // fieldId 0 means the value changed. Bit 0x1 limits the next pass to the styling of the
        // two buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTodayDate, int fieldId) {
        // Bit 0x2 limits the next pass to the date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTodayDay, int fieldId) {
        // Bit 0x4 limits the next pass to the day text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScanning, int fieldId) {
        // Bit 0x8 limits the next pass to the visibility of mboundView3.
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
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a change that arrives while the
        // views are written leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLastIndicatorInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTodayDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScanning = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLastIndicatorIn = null;
        boolean viewModelIsLastIndicatorInGetValue1 = false;
        java.lang.String viewModelTodayDateGetValue = null;
        android.graphics.drawable.Drawable viewModelIsLastIndicatorInBooleanViewAttendanceTextOutContextGetDr = null;
        android.graphics.drawable.Drawable viewModelIsLastIndicatorInBooleanViewAttendanceTextInContextGetDr = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScanningGetValueInt8Int0 = 0;
        boolean viewModelScanningGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTodayDay = null;
        boolean viewModelIsLastIndicatorInBool0Bool1 = false;
        com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue = false;
        int viewModelIsLastIndicatorInBooleanViewAttendanceTextOutContextGetColorViewO = 0;
        java.lang.String viewModelTodayDayGetValue = null;
        int viewModelIsLastIndicatorInBooleanViewAttendanceTextInContextGetColorViewG = 0;

        // With none of bits 0 to 5 set, nothing is read and no view is changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsLastIndicatorIn = viewModel.isLastIndicatorIn();
                }
                // Registration runs even for a null LiveData, so slot 0 drops any observer on an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelIsLastIndicatorIn);


                if (viewModelIsLastIndicatorIn != null) {
                    // read ViewModel.isLastIndicatorIn.getValue()
                    viewModelIsLastIndicatorInGetValue = viewModelIsLastIndicatorIn.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLastIndicatorIn.getValue())
                    viewModelIsLastIndicatorInGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastIndicatorInGetValue);
                // A null value unboxes to false. When the value is true, In gets
                // button_radius_grey, grey_b3b3b3 text and is not clickable, while Out gets
                // button_radius_main, colorWhite text and is clickable. False or null swaps every
                // one of these, so exactly one button is clickable at a time.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue = viewModelIsLastIndicatorInGetValue1;
                if ((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLastIndicatorIn.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(viewAttendanceTextIn.getContext(), R.drawable.button_radius_grey) : androidx.appcompat.content.res.AppCompatResources.getDrawable(viewAttendanceTextIn.getContext(), R.drawable.button_radius_main)
                    viewModelIsLastIndicatorInBooleanViewAttendanceTextInContextGetDr = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(attendanceTextIn.getContext(), R.drawable.button_radius_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(attendanceTextIn.getContext(), R.drawable.button_radius_main)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLastIndicatorIn.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(viewAttendanceTextOut.getContext(), R.drawable.button_radius_main) : androidx.appcompat.content.res.AppCompatResources.getDrawable(viewAttendanceTextOut.getContext(), R.drawable.button_radius_grey)
                    viewModelIsLastIndicatorInBooleanViewAttendanceTextOutContextGetDr = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(attendanceTextOut.getContext(), R.drawable.button_radius_main)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(attendanceTextOut.getContext(), R.drawable.button_radius_grey)));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLastIndicatorIn.getValue()) ? getColorFromResource(viewAttendanceTextOut, R.color.colorWhite) : getColorFromResource(viewAttendanceTextOut, R.color.grey_b3b3b3)
                    viewModelIsLastIndicatorInBooleanViewAttendanceTextOutContextGetColorViewO = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue) ? (getColorFromResource(attendanceTextOut, R.color.colorWhite)) : (getColorFromResource(attendanceTextOut, R.color.grey_b3b3b3)));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLastIndicatorIn.getValue()) ? false : true
                    viewModelIsLastIndicatorInBool0Bool1 = (((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue) ? (false) : (true)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLastIndicatorIn.getValue()) ? getColorFromResource(viewAttendanceTextIn, R.color.grey_b3b3b3) : getColorFromResource(viewAttendanceTextIn, R.color.colorWhite)
                    viewModelIsLastIndicatorInBooleanViewAttendanceTextInContextGetColorViewG = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue) ? (getColorFromResource(attendanceTextIn, R.color.grey_b3b3b3)) : (getColorFromResource(attendanceTextIn, R.color.colorWhite)));
            }
            if ((dirtyFlags & 0x32L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.todayDate
                    viewModelTodayDate = viewModel.getTodayDate();
                }
                // Slot 1 follows the same registration rule. A null LiveData or value passes null
                // text to mboundView1.
                updateLiveDataRegistration(1, viewModelTodayDate);


                if (viewModelTodayDate != null) {
                    // read ViewModel.todayDate.getValue()
                    viewModelTodayDateGetValue = viewModelTodayDate.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.todayDay
                    viewModelTodayDay = viewModel.getTodayDay();
                }
                // Slot 2 follows the same rule and feeds mboundView2.
                updateLiveDataRegistration(2, viewModelTodayDay);


                if (viewModelTodayDay != null) {
                    // read ViewModel.todayDay.getValue()
                    viewModelTodayDayGetValue = viewModelTodayDay.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.scanning
                    viewModelScanning = viewModel.getScanning();
                }
                // A null LiveData is read as a null value, and safeUnbox turns both into false, so
                // mboundView3 is GONE unless scanning is true.
                updateLiveDataRegistration(3, viewModelScanning);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.scanning.getValue())
                    viewModelScanningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanning != null ? viewModelScanning.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelScanningGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.scanning.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScanningGetValueInt8Int0 = ((viewModelScanningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // All six button properties are written together from the single isLastIndicatorIn value,
        // so background, text color and clickability cannot get out of step.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attendanceTextIn, viewModelIsLastIndicatorInBooleanViewAttendanceTextInContextGetDr);
            this.attendanceTextIn.setClickable(viewModelIsLastIndicatorInBool0Bool1);
            this.attendanceTextIn.setTextColor(viewModelIsLastIndicatorInBooleanViewAttendanceTextInContextGetColorViewG);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attendanceTextOut, viewModelIsLastIndicatorInBooleanViewAttendanceTextOutContextGetDr);
            this.attendanceTextOut.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastIndicatorInGetValue);
            this.attendanceTextOut.setTextColor(viewModelIsLastIndicatorInBooleanViewAttendanceTextOutContextGetColorViewO);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTodayDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTodayDayGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelScanningGetValueInt8Int0);
        }
        // Only bit 0x20 attaches the click listener. That happens on the constructor's
        // invalidateAll and on any later invalidateAll, but not on a LiveData change or
        // setViewModel alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and the clicked view are not read, because mCallback2 is the only callback.
        // Reading mViewModel at click time means a view model set after binding is used, and a
        // null one makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickViewSummary();
        }
    }
    // dirty flag: bits 0-3 track the LiveData fields, bit 4 the view model, bit 5 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
