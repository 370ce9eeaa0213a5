/*
 * Shows a list of MonthProjectResult rows, each inflated from one data-bound layout and bound to
 * its item. The background of each row's dot is picked from its lowercased assignmentId: blue when
 * it contains "lv", purple when it contains "ph", green otherwise. Only green rows pass taps on to
 * onItemClick. The context and list come in through the constructor and are only read here.
 */
package com.cyvono.employeeportal.view.main.timesheet.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterCalendarMonthProjectBinding
import com.cyvono.employeeportal.model.MonthProjectResult

/**
 * A null context makes every bind return early and leaves rows unbound. A null list gives zero
 * rows, and the default is an empty list.
 */
class CalendarProjectAdapter(private val context: Context?, private val contentList: List<MonthProjectResult>? = mutableListOf()): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read when a tap happens, so setting it after binding still works. While it is null,
     * taps on green rows do nothing.
     */
    var onItemClick: ((MonthProjectResult) -> Unit)? = null

    private enum class ItemType(val type: Int) {
        Content(2)
    }

    /**
     * Every position reports the same type, so all rows share one holder pool. The result of the
     * superclass call is discarded.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return ItemType.Content.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating through DataBindingUtil ties the binding to the root view, and
        // onBindViewHolder gets it back with getBinding instead of the holder storing it.
        val binding =  DataBindingUtil.inflate<AdapterCalendarMonthProjectBinding>(LayoutInflater.from(parent.context), R.layout.adapter_calendar_month_project, parent, false)
        return ContentHolder(
            binding.root
        )
    }

    override fun getItemCount(): Int {
        return contentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(context == null){
            return
        }
        when(holder){
            is ContentHolder -> {
                // getItemCount reads this same list, so position is always a valid index here.
                contentList?.get(position)?.let { content ->
                    val binding: AdapterCalendarMonthProjectBinding? = DataBindingUtil.getBinding(holder.itemView)
                    binding?.setResponse(content)

                    val assignID = content.assignmentId.lowercase()
                    // A reused row drops the click of the item it showed before.
                    holder.itemView.setOnClickListener(null)
                    // The order of the tests matters: "lv" is checked first, so an id such as
                    // "LV-PH" (lowercased to "lv-ph") turns blue, not purple.
                    if(assignID.contains("lv")){
                        binding?.monthProjectViewBg?.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_blue)
                    }
                    else if(assignID.contains("ph")){
                        binding?.monthProjectViewBg?.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_purple)
                    }
                    else {
                        binding?.monthProjectViewBg?.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_green)

                        // The lambda captures this row's content. A later rebind either clears it
                        // or replaces it with a listener for the new item.
                        holder.itemView.setOnClickListener {
                            onItemClick?.invoke(content)
                        }
                    }
                }
            }
        }
    }

    inner class ContentHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
