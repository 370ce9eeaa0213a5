/*
 * Lists leave requests awaiting a decision, binding each record to an adapter_pending_leave row
 * and routing its reject and approve buttons to callbacks the owner sets. Rows are created with
 * data binding. On each bind, the binding is looked up again from the root view, and the record
 * and both click listeners are attached. The adapter takes no action on a click itself; it only
 * passes the row's record to onRejectClick or onApproveClick.
 */
package com.cyvono.employeeportal.view.main.approval

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterPendingLeaveBinding
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse

class PendingLeaveAdapter(private val context: Context?, private val contentList: List<DepartmentLeaveResponse>?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ItemType(val type: Int){
        Content(1)
    }

    /**
     * If left null, a tap on the matching button does nothing.
     */
    var onRejectClick:((DepartmentLeaveResponse?)->Unit)? = null
    var onApproveClick:((DepartmentLeaveResponse?)->Unit)? = null

    /**
     * Every row reports type 1, whatever the base class returns.
     */
    override fun getItemViewType(position: Int): Int {
        when(super.getItemViewType(position)){
            else -> return ItemType.Content.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<AdapterPendingLeaveBinding>(LayoutInflater.from(context),
            R.layout.adapter_pending_leave, parent, false)
        return ContentHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so binding never indexes a missing list.
        return contentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // With no context, neither the record nor the button listeners are attached.
        if (context == null){
            return
        }

        if(holder is ContentHolder){
            val response = contentList?.get(position)
            val binding = DataBindingUtil.getBinding<AdapterPendingLeaveBinding>(holder.itemView)
            binding?.response = response

            // Listeners are set again on every bind, replacing those from the holder's previous
            // item, so a recycled row reports the record it now shows.
            binding?.approvalImageReject?.setOnClickListener { onRejectClick?.invoke(response) }
            binding?.approvalImageApprove?.setOnClickListener { onApproveClick?.invoke(response) }

        }
    }

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    }


}
