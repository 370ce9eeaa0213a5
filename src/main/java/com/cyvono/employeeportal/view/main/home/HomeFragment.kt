/*
 * Sets up the home screen: it inflates a data-bound layout, fills a tab pager with the
 * announcement and event pages and links that pager to the tab strip, then observes the view
 * model's banner response before asking for banners. Each response swaps in a new banner adapter
 * and re-attaches the page indicator to that pager.
 */
package com.cyvono.employeeportal.view.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentHomeBinding
import com.cyvono.employeeportal.model.response.BannerResponse

class HomeFragment : Fragment() {

    private var homeViewModel:HomeViewModel?=null
    private var binding:FragmentHomeBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model and its last banner response outlive a
        // re-creation of the view.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initViewModel()
        homeViewModel?.callHomeBanner()

    }

    private fun initView() {
        binding?.homeViewPagerContent?.apply {
            adapter = HomeTabAdapter(childFragmentManager)
        }

        binding?.homeTabContent.apply {
            this?.setupWithViewPager(binding?.homeViewPagerContent)
        }
    }

    private fun initViewModel() {
        // Bound to the view's lifecycle, so the observer is dropped along with the view, and a
        // re-created view receives the stored response again.
        homeViewModel?.bannerResponse?.observe(viewLifecycleOwner, object : Observer<BannerResponse> {
            override fun onChanged(content: BannerResponse) {
                binding?.homeViewPagerBanner?.apply {
                    adapter = HomeBannerAdapter(childFragmentManager,content.content)
                }

                binding?.homeBannerIndicator?.apply {
                    setViewPager(binding?.homeViewPagerBanner!!)
                }
            }
        })
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
