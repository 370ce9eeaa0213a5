/*
 * Lists a day's MonthProjectResult rows for entering hours, each row built from one data-bound
 * layout. Rows whose lowercased assignmentId contains "lv" or "ph" are read-only and are hidden
 * when totalHours is "0". Every other row is green, editable unless status is "A", and writes each
 * edit into both editHourHashMap and the row's own totalHours. Each holder keeps the last
 * TextWatcher it was given, so a rebind can detach it before new data is bound.
 */
package com.cyvono.employeeportal.view.update_hours

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterCalendarMonthDailyBinding
import com.cyvono.employeeportal.model.MonthProjectResult

/**
 * status is fixed at construction. A null context leaves rows unbound, and a null list gives zero
 * rows.
 */
class UpdateHoursAdapter(private val context: Context?, private val contentList: List<MonthProjectResult>? = mutableListOf(), private val status: String?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Unlike in the calendar adapter, every row gets this tap listener, read-only rows included.
     */
    var onItemClick: ((MonthProjectResult) -> Unit)? = null

    /**
     * Keyed by assignmentId, so rows that share an id write into one entry. Each value is the
     * latest text: typing "7" and then "7.5" leaves "7.5". Only editable rows write here, and
     * nothing in this adapter clears it.
     */
    var editHourHashMap: HashMap<String, String> = hashMapOf()

    private enum class ItemType(val type: Int) {
        Content(2)
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return ItemType.Content.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterCalendarMonthDailyBinding>(LayoutInflater.from(parent.context), R.layout.adapter_calendar_month_daily, parent, false)
        return ContentHolder(binding.root)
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
                contentList?.get(position)?.let { content ->
                    val binding: AdapterCalendarMonthDailyBinding? = DataBindingUtil.getBinding(holder.itemView)
                    // A reused row drops the watcher of the assignment it showed before.
                    binding?.calendarEditHour?.removeTextChangedListener(holder.watcher)
                    // The binding is set only after the old watcher is removed, so text set during
                    // binding cannot be written into the previous item's entry.
                    binding?.setResponse(content)
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(content)
                    }

                    val assignID = content.assignmentId.lowercase()
                    // The calendarTextMax tap is cleared here because a recycled editable row may
                    // have set one.
                    if(assignID.contains("lv") || assignID.contains("ph")){
                        binding?.setIsCanEdit(false)
                        binding?.calendarTextMax?.setOnClickListener(null)
                        // This is an exact string match: "0" hides the row, but "0.0" or an empty
                        // string do not.
                        if(content.totalHours == "0"){
                            binding?.layoutCalendarMonthDialy?.visibility = View.GONE
                        }
                        else {
                            binding?.layoutCalendarMonthDialy?.visibility = View.VISIBLE
                            if(assignID.contains("lv")){
                                binding?.monthProjectViewBg?.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_blue)
                            }
                            else {
                                binding?.monthProjectViewBg?.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_purple)
                            }
                        }
                    }
                    else {
                        binding?.layoutCalendarMonthDialy?.visibility = View.VISIBLE
                        binding?.monthProjectViewBg?.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_green)
                        // Editability depends only on status: any value other than "A", null
                        // included, allows edits.
                        binding?.setIsCanEdit(status != "A")

                        binding?.calendarTextMax?.setOnClickListener {
                            // setText fires the watcher below, so "8" reaches the map and
                            // totalHours just like typed text.
                            binding.calendarEditHour.setText("8")
                        }

                        // A new watcher is made on each bind and captures this content. The also
                        // block stores it in the holder so the next bind can remove it.
                        binding?.calendarEditHour?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }

                            override fun afterTextChanged(editable: Editable?) {
                                // Text is stored unparsed, here and in the row's totalHours, which
                                // the save reads and a rebind shows. Any number checks must happen
                                // where they are read.
                                editHourHashMap[content.assignmentId] = editable.toString()
                                content.totalHours = editable.toString()
                            }
                        }.also { holder.watcher = it })
                    }
                }
            }
        }
    }

    inner class ContentHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * This is null until an editable row is first bound. Binding an "lv" or "ph" row leaves it
         * pointing at a watcher that has already been removed.
         */
        var watcher: TextWatcher? = null
    }


}
