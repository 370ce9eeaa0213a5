/*
 * Shows a fixed list of department leave records in a RecyclerView, one data-bound row per entry.
 * Rows are inflated from adapter_department_leave with data binding. When a position is bound, the
 * binding is recovered from the row's root view and the record is assigned to its response
 * variable. The list is never replaced after construction.
 */
package com.cyvono.employeeportal.view.main.approval

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterDepartmentLeaveBinding
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse

class DepartmentLeaveAdapter(private val context: Context?, private val contentList: List<DepartmentLeaveResponse>?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ItemType(val type: Int){
        Content(1)
    }

    var onItemClick:((DepartmentLeaveResponse)->Unit)? = null

    /**
     * The base value is ignored, so every position reports type 1 and all rows share one holder
     * kind.
     */
    override fun getItemViewType(position: Int): Int {
        when(super.getItemViewType(position)){
            else -> return ItemType.Content.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<AdapterDepartmentLeaveBinding>(LayoutInflater.from(context),
            R.layout.adapter_department_leave, parent, false)
        return ContentHolder(binding.root)
    }

    /**
     * A null list counts as empty, so no row is bound and contentList is never indexed.
     */
    override fun getItemCount(): Int {
        return contentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Without a context, nothing is bound to the row.
        if (context == null){
            return
        }

        if(holder is ContentHolder){
            val response = contentList?.get(position)
            // This works because onCreateViewHolder built the view through
            // DataBindingUtil.inflate; a view made any other way would give null here and the row
            // would stay unbound.
            val binding = DataBindingUtil.getBinding<AdapterDepartmentLeaveBinding>(holder.itemView)
            binding?.response = response
        }
    }

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    }


}
