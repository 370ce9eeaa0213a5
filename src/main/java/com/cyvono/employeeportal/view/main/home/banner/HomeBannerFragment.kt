/*
 * Shows one banner page: newInstance stores the BannerContent as a JSON string in the fragment
 * arguments, and onViewCreated parses it back, binds it to the layout and opens the web view
 * activity with its url and title when the image is tapped. Keeping the content as a JSON string
 * in the arguments Bundle lets it survive fragment re-creation.
 */
package com.cyvono.employeeportal.view.main.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentHomeBannerBinding
import com.cyvono.employeeportal.model.BannerContent
import com.cyvono.employeeportal.view.web.WebviewActivity

class HomeBannerFragment : Fragment() {
    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(content: BannerContent) = HomeBannerFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_DATA, Gson().toJson(content))
            }
        }
    }

    private var binding:FragmentHomeBannerBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home_banner, container, false)
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed from the arguments each time the view is created rather than kept in a field.
        val bannerContent = Gson().fromJson(arguments?.getString(EXTRA_DATA), BannerContent::class.java)

        binding?.content = bannerContent
        binding?.homeImageBanner?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                WebviewActivity.startActivity(context!!,bannerContent.url,bannerContent.title)
            }
        })

    }
}
