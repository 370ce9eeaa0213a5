/*
 * Shows one home content list, announcements or events, in a swipe-refresh RecyclerView, with the
 * kind set by a HomeContentType stored as JSON in the arguments by newInstance. The page field
 * holds the last page asked for. callSpecificApi raises it before each HomeViewModel call, whether
 * the call comes from pull-to-refresh, which first resets it to 0, or from the adapter's trailing
 * row. Answers arrive on contentResponse: while the refresh spinner shows they replace the list,
 * and otherwise they are appended.
 */
package com.cyvono.employeeportal.view.main.home.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.constant.HomeContentType
import com.cyvono.employeeportal.databinding.FragmentHomeAnnouncementBinding
import com.cyvono.employeeportal.view.main.home.HomeViewModel
import com.cyvono.employeeportal.view.web.WebviewActivity

class HomeContentFragment : Fragment() {

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(contentType: HomeContentType): HomeContentFragment {

            val fragment = HomeContentFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DATA, Gson().toJson(contentType))
            fragment.arguments = bundle

            return fragment
        }
    }

    private var binding: FragmentHomeAnnouncementBinding? = null
    internal var contentType: HomeContentType? = null

    private var page = 0
    private var viewModel: HomeViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentHomeAnnouncementBinding>(inflater, R.layout.fragment_home_announcement, container, false)
        binding.lifecycleOwner = this
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parsed before initView and initViewModel, because the click handler and callSpecificApi
        // both read contentType.
        this.contentType = Gson().fromJson(arguments?.getString(EXTRA_DATA), HomeContentType::class.java)

        initView()
        initViewModel()
    }

    private fun initView() {
        // The spinner the widget shows here is what later makes the observer replace the list
        // instead of appending to it.
        binding?.homeContentSwipeRefresh?.setOnRefreshListener {
            page = 0
            callSpecificApi()
        }
    }

    private fun initViewModel() {
        // A new view starts a new list, from page 1.
        page = 0
        // The empty adapter starts with only its trailing row, and binding that row makes the
        // first call, for page 1, which is then appended to the empty list.
        val contentAdapter = HomeContentAdapter(context)

        binding?.homeContentRecycle?.apply {
            adapter = contentAdapter
            layoutManager = LinearLayoutManager(this.context)

            contentAdapter.onLoadMore = {
                callSpecificApi()
            }

            contentAdapter.onItemClick = { response ->
                val url = this.context.getString(R.string.base_url) + this@HomeContentFragment.contentType?.type + "/" + response?.id
                val title = response?.title
                WebviewActivity.startActivity(this.context, url, title)
            }
        }

        // Tied to viewLifecycleOwner, so the observer ends with this view, and a new view adds its
        // own.
        viewModel?.contentResponse?.observe(viewLifecycleOwner, Observer {
            // Only the answer to the page asked for last is shown, not a page that an earlier view
            // of this screen was given.
            if (it.currentPage != page) return@Observer
            // A pending pull-to-refresh means this page starts a fresh list; any other answer is a
            // further page.
            if (binding != null && binding?.homeContentSwipeRefresh?.isRefreshing == true) {
                contentAdapter.refreshContent(it)
            } else {
                contentAdapter.addMoreContent(it)
            }

            binding?.homeContentSwipeRefresh?.isRefreshing = false
        })

        // Only the spinner is stopped here; the adapter's loading state is left as it is.
        viewModel?.showErrorDialog?.observe(viewLifecycleOwner, Observer {
            binding?.homeContentSwipeRefresh?.isRefreshing = false
        })
    }

    private fun callSpecificApi() {
        // Incremented before the call, so the first call after a reset asks for "1".
        page += 1
        contentType?.let {
            when(it) {
                HomeContentType.Announcement -> viewModel?.callHomeAnnouncement(page.toString())
                else -> viewModel?.callHomeEvent(page.toString())
            }
        } ?: run {
            viewModel?.callHomeEvent(page.toString())
        }
    }
}
