/*
 * Displays a user's attendance records as a RecyclerView list, one adapter_user_attendance row per
 * entry. Each record is assigned to the row binding's response variable. The flow matches the
 * approval adapters: inflate through data binding, fetch that binding from the holder's view on
 * bind, then set the record. The list is fixed at construction, and nothing in this class replaces
 * it or signals changes to it.
 */
package com.cyvono.employeeportal.view.main.attendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterUserAttendanceBinding
import com.cyvono.employeeportal.model.response.LoadBeaconResponse
import com.cyvono.employeeportal.model.response.UserAttendanceResponse

class AttendanceAdapter (private val context: Context?, private val contentList: List<UserAttendanceResponse>?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ItemType(val type: Int){
        Content(1)
    }

    private var selectedBeacon: LoadBeaconResponse? = null

    var onItemClick:((UserAttendanceResponse)->Unit)? = null
    var onLoadMore:(()->Unit)? = null

    /**
     * All positions map to type 1, so onCreateViewHolder ignores viewType and always builds the
     * same row.
     */
    override fun getItemViewType(position: Int): Int {
        when(super.getItemViewType(position)){
            else -> return ItemType.Content.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // This requires adapter_user_attendance to be a data-binding layout. The binding is found
        // again from the root view when binding rows.
        val binding = DataBindingUtil.inflate<AdapterUserAttendanceBinding>(LayoutInflater.from(context),
            R.layout.adapter_user_attendance, parent, false)
        return ContentHolder(binding.root)
    }

    /**
     * Returns 0 for a null list, which keeps onBindViewHolder from being called.
     */
    override fun getItemCount(): Int {
        return contentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A null context skips binding altogether.
        if (context == null){
            return
        }

        if(holder is ContentHolder){
            // position stays within the size reported by getItemCount, so the lookup lands on an
            // existing entry.
            val response = contentList?.get(position)
            val binding = DataBindingUtil.getBinding<AdapterUserAttendanceBinding>(holder.itemView)
            // Assigning response hands the record to the layout's binding expressions for this
            // row.
            binding?.response = response
        }
    }

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    }


}
