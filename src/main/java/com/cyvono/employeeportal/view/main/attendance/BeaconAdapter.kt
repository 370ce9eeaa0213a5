/*
 * Shows beacons in a RecyclerView and tracks one selected beacon. Clicking a row stores that
 * beacon and rebinds every row, so only the row equal to the selection is marked selected.
 * getBeaconLocation exposes the selected beacon's text, and refreshBeaconList replaces the rows
 * with a copy of the given list.
 */
package com.cyvono.employeeportal.view.main.attendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterBeaconItemBinding
import com.cyvono.employeeportal.model.response.LoadBeaconResponse

import java.util.ArrayList

class BeaconAdapter(private val context: Context?, private val contentList : ArrayList<LoadBeaconResponse> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onLoadMore: (() -> Unit)? = null
    var onItemClick: ((data: LoadBeaconResponse) -> Unit)? = null

    private enum class ItemType(val type: Int) { Content(1) }

    /**
     * Null means nothing is selected. Rows are compared with ==, so after a refresh an entry equal
     * to the old selection is still shown as selected.
     */
    private var selectedBeacon: LoadBeaconResponse? = null

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return ItemType.Content.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<AdapterBeaconItemBinding>(
                LayoutInflater.from(context),
                R.layout.adapter_beacon_item,
                parent,
                false
            )
        // The binding is not kept in the holder; onBindViewHolder fetches it again from the root
        // view.
        return ContentHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null context, rows are left unbound.
        context ?: return

        if (holder is ContentHolder) {
            val content = contentList[position]
            holder.itemView.apply {
                DataBindingUtil.getBinding<AdapterBeaconItemBinding>(this)?.apply {
                    response = content
                    isSelected = selectedBeacon == content
                }

                setOnClickListener {
                    selectedBeacon = content
                    // A full rebind is needed so the previously selected row also loses its
                    // highlight.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getBeaconLocation(): String {
        // Returns an empty string when no beacon is selected.
        return selectedBeacon?.text ?: ""
    }

    fun refreshBeaconList(availableBeacon: ArrayList<LoadBeaconResponse>) {
        // The entries are copied, so later changes to the passed list reach the adapter only
        // through another refresh.
        contentList.clear()
        contentList.addAll(availableBeacon)
        notifyDataSetChanged()
    }

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
