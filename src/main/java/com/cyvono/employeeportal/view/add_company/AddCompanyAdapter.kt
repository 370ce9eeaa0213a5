/*
 * Lists ProjectResponse rows, each inflated through data binding so its layout shows the bound
 * response, and reports taps through onItemClick. The row count and the bound rows both come from
 * contentList. updateContent replaces that list and addProjectList appends to it, and each change
 * calls notifyDataSetChanged, so the whole list is redrawn.
 */
package com.cyvono.employeeportal.view.add_company

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterAddProjectBinding
import com.cyvono.employeeportal.model.response.ProjectResponse

class AddCompanyAdapter(private val context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ItemType(val type: Int) {
        Content(2)
    }

    /**
     * Set by the owner; while it is null, taps on rows do nothing.
     */
    var onItemClick: ((ProjectResponse?) -> Unit)? = null
    private val contentList: ArrayList<ProjectResponse> = ArrayList()
    private var displayList: ArrayList<ProjectResponse> = ArrayList()

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return ItemType.Content.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder fetch it again with getBinding.
        val view =
            DataBindingUtil.inflate<AdapterAddProjectBinding>(
                LayoutInflater.from(context),
                R.layout.adapter_add_project,
                parent,
                false
            ).root
        return ContentHolder(view)
    }

    override fun getItemCount(): Int = contentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without a context the row is left unbound and keeps whatever it showed before.
        if (context == null) return
        when (holder) {
            is ContentHolder -> {
                val content = contentList[position]
                DataBindingUtil.getBinding<AdapterAddProjectBinding>(holder.itemView)?.response =
                    content
                // The listener captures this row's item, so a recycled view reports the item it
                // was most recently bound to.
                holder.itemView.setOnClickListener { onItemClick?.invoke(content) }
            }
            else -> return
        }

    }

    fun addProjectList(projectList: List<ProjectResponse>?) {
        projectList?.let {
            contentList.addAll(it)
            displayList.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the items into contentList, so later changes to the caller's list do not reach the
     * adapter until this is called again.
     */
    fun updateContent(newContent: List<ProjectResponse>) {
        contentList.clear()
        contentList.addAll(newContent)
        notifyDataSetChanged()
    }
}
