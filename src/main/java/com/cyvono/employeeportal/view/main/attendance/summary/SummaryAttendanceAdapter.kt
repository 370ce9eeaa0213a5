/*
 * Fills a RecyclerView with UserAttendanceResponse items, using one data-bound cell per entry.
 * onCreateViewHolder inflates each cell from adapter_summary_attendance and wraps its root view in
 * a ContentHolder. onBindViewHolder later gets that binding back from the item view and gives it
 * the entry at that position.
 */
package com.cyvono.employeeportal.view.main.attendance.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterSummaryAttendanceBinding
import com.cyvono.employeeportal.model.response.LoadBeaconResponse
import com.cyvono.employeeportal.model.response.UserAttendanceResponse

class SummaryAttendanceAdapter(
    private val context: Context?,
    private val contentList: List<UserAttendanceResponse>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((UserAttendanceResponse) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null
    private var selectedBeacon: LoadBeaconResponse? = null

    private enum class ItemType(val type: Int) {
        Content(1)
    }

    /**
     * Every position returns the single Content type, so one holder kind serves the whole list.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return ItemType.Content.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterSummaryAttendanceBinding>(
            LayoutInflater.from(context), R.layout.adapter_summary_attendance, parent, false
        )

        return ContentHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no cells are created.
        return contentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without a context, binding is skipped and the cell keeps whatever content it held
        // before.
        if (context == null) return

        if (holder is ContentHolder) {
            val response = contentList?.get(position)
            // The holder keeps only the root view, so getBinding recovers the binding that
            // onCreateViewHolder created for it.
            DataBindingUtil.getBinding<AdapterSummaryAttendanceBinding>(holder.itemView)?.apply {
                this.response = response
            }
        }
    }

    inner class ContentHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
}
