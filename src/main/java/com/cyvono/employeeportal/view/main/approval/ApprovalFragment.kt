/*
 * Shows two leave lists for the current month, one for the department and one for pending
 * requests, and lets the user approve or reject pending ones. onCreate gets the ViewModel,
 * onCreateView binds it to the layout, and onViewCreated registers the LiveData observers before
 * it requests both lists. Every list emission rebuilds its RecyclerView adapter. Each approve or
 * reject goes through a confirm dialog, shows a loading indicator while the request runs, and
 * reloads both lists once a new result arrives.
 */
package com.cyvono.employeeportal.view.main.approval

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.t360.utils.CacheUtil
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentApprovalBinding
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse

import java.util.Calendar

class ApprovalFragment : Fragment() {

    companion object {
        fun newInstance() = ApprovalFragment()
    }

    private var approvalViewModel: ApprovalViewModel? = null
    private var binding: FragmentApprovalBinding? = null
    /**
     * Set once when the fragment is created, so every reload asks for the same month even if the
     * screen stays open past month end.
     */
    private var todayDate = Calendar.getInstance()
    private var employeeNo:String="";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration
        // changes.
        approvalViewModel = ViewModelProviders.of(this).get(ApprovalViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentApprovalBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_approval,
                container,
                false
            )
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = approvalViewModel
        this.binding = binding;
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty employee number when no cached token exists, and every request
        // below still goes out with it.
        employeeNo=CacheUtil.getBeaconToken(context)?.employeeNo?:"";
        // Must run after onCreateView, because the observers read binding and viewLifecycleOwner.
        initViewModel()
        approvalViewModel?.updateTodayDate(todayDate.time)
        // Calendar.MONTH is zero-based, so March gives 2 and the request sends 3.
        approvalViewModel?.getDepartmentLeave(employeeNo,todayDate.get(Calendar.YEAR),
            todayDate.get(Calendar.MONTH)+1
        )
        approvalViewModel?.getPendingLeave(employeeNo)
    }

    private fun initViewModel(){
        approvalViewModel?.departmentLeaveResponse?.observe(viewLifecycleOwner,
            Observer<List<DepartmentLeaveResponse>> {
                binding?.approvalRecycleDepartment?.apply {
                    // Each emission swaps in a new adapter instead of updating the old one.
                    adapter = DepartmentLeaveAdapter(context,it)
                    layoutManager = LinearLayoutManager(context)
                }
            })

        approvalViewModel?.pendingResponse?.observe(viewLifecycleOwner,
            Observer<List<DepartmentLeaveResponse>> {
                binding?.approvalRecyclePending?.apply {
                    adapter=PendingLeaveAdapter(context,it).also {
                        it.onApproveClick = { response ->
                            DialogUtil(context).showCustomDialog(null,
                                "Do you want to approve this leave?",
                                "Yes", { dialog ->
                                    dialog.dismiss()
                                    // A null row sends transaction id 0, and the code "A" marks
                                    // approval.
                                    approvalViewModel?.approveRejectLeave(employeeNo,response?.trxId?:0,"A")
                                },"No", {
                                    it.dismiss();
                                })
                        }
                        it.onRejectClick = { response ->
                            DialogUtil(context).showCustomDialog(null,
                                "Do you want to reject this leave?",
                                "Yes", { dialog ->
                                    dialog.dismiss()
                                    // Same request as approval, with "R" marking rejection.
                                    approvalViewModel?.approveRejectLeave(employeeNo,response?.trxId?:0,"R")
                                },"No", {
                                    it.dismiss();
                                })
                        }
                    }
                    this.layoutManager = LinearLayoutManager(context)
                }
            })
        // One shared instance, so hideLoading acts on the same object that showLoading used.
        val util= DialogUtil(context)
        approvalViewModel?.loadingApproveReject?.observe(viewLifecycleOwner, Observer<Boolean> {
            if(it){
                util.showLoading()
            }else{
                util.hideLoading()
            }
        })
        // Read before observe because LiveData replays its current value to a new observer. The
        // identity check below drops only that replayed object.
        val earlier = approvalViewModel?.approveRejectResponse?.value
        approvalViewModel?.approveRejectResponse?.observe(viewLifecycleOwner, Observer { response ->
            // The shared repo still holds the answer to an action taken before this screen opened.
            if (response === earlier) return@Observer
            // Success needs status "200" and an empty error message. Anything else shows the
            // message first.
            if(response.statusCode=="200" && response.errMsg.isEmpty()){
                approvalViewModel?.getDepartmentLeave(employeeNo,todayDate.get(Calendar.YEAR),
                    todayDate.get(Calendar.MONTH)+1
                )
                approvalViewModel?.getPendingLeave(employeeNo)
            }else{
                // The lists reload only after the user closes the error dialog, so they still
                // match the server after a failed action.
                util.show(response.errMsg){
                    approvalViewModel?.getDepartmentLeave(employeeNo,todayDate.get(Calendar.YEAR),
                        todayDate.get(Calendar.MONTH)+1
                    )
                    approvalViewModel?.getPendingLeave(employeeNo)
                }
            }
        })
        // Load errors go only to the log and never appear in the UI.
        approvalViewModel?.pendingError?.observe(viewLifecycleOwner,Observer<String> {
            Log.d("####",it)
        })
        approvalViewModel?.departmentError?.observe(viewLifecycleOwner,Observer<String> {
            Log.d("####",it)
        })
    }

}
