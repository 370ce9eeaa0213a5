/*
 * Displays a paged list of HomeContent rows and, while more pages may exist, one extra trailing
 * row whose binding asks the owner for the next page through onLoadMore. The isLoading flag holds
 * back further requests until refreshContent or addMoreContent delivers a page. Both of those
 * methods recompute isCanLoadMore from the response's page numbers, and row taps are passed out
 * through onItemClick.
 */
package com.cyvono.employeeportal.view.main.home.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.AdapterHomeContentItemBinding
import com.cyvono.employeeportal.databinding.LayoutLoadMoreBinding
import com.cyvono.employeeportal.model.HomeContent
import com.cyvono.employeeportal.model.response.HomeContentResponse

class HomeContentAdapter(
        private val context: Context?,
        private val contentList: ArrayList<HomeContent> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set when the trailing row is bound and cleared only by refreshContent or addMoreContent;
     * disableLoadMore leaves it as it is.
     */
    private var isLoading = false
    private var isCanLoadMore = true

    var onItemClick : ((response: HomeContent?) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // The trailing row sits at index contentList.size, so with 10 items and more to load there
        // are 11 rows and position 10 is LoadMore.
        if (isCanLoadMore && position >= contentList.size) {
            return ItemType.LoadMore.type
        }

        return ItemType.Content.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        return if (viewType == ItemType.Content.type) {
            ContentHolder(
                DataBindingUtil.inflate<AdapterHomeContentItemBinding>(layoutInflater, R.layout.adapter_home_content_item, parent, false).root
            )
        } else {
            LoadMoreHolder(
                DataBindingUtil.inflate<LayoutLoadMoreBinding>(layoutInflater, R.layout.layout_load_more, parent, false).root
            )
        }
    }

    override fun getItemCount(): Int {
        return if (isCanLoadMore) {
            contentList.size + 1
        } else {
            contentList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without a context nothing is bound, so the trailing row sends no request either.
        context ?: return

        if (holder is ContentHolder) {
            // A ContentHolder only ever gets a position below contentList.size, since only index
            // size can be the trailing row.
            val response = contentList[position]

            val binding = DataBindingUtil.getBinding<AdapterHomeContentItemBinding>(holder.itemView)
            binding?.response = response

            holder.itemView.setOnClickListener { onItemClick?.invoke(response) }
        } else {
            // The load-more row becoming visible triggers the next page request
            if (!isLoading) {
                isLoading = true
                onLoadMore?.invoke()
            }
        }
    }

    fun refreshContent(data: HomeContentResponse?) {
        contentList.clear()
        // A null response or null content throws, and by then the list has already been emptied.
        contentList.addAll(data?.content ?: throw NullPointerException())
        isLoading = false

        // For example, currentPage 3 and lastPage 3 give false, which drops the trailing row.
        isCanLoadMore = data.lastPage != data.currentPage

        notifyDataSetChanged()
    }

    fun addMoreContent(data: HomeContentResponse?) {
        contentList.addAll(data?.content ?: throw NullPointerException())
        isLoading = false

        isCanLoadMore = data.lastPage != data.currentPage

        notifyDataSetChanged()
    }

    /**
     * Removes the trailing row without resetting isLoading.
     */
    fun disableLoadMore() {
        isCanLoadMore = false

        notifyDataSetChanged()
    }

    inner class LoadMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The numbers only tell the two row kinds apart between getItemViewType and
     * onCreateViewHolder.
     */
    private enum class ItemType(val type: Int) {
        LoadMore(1),
        Content(2)
    }
}
