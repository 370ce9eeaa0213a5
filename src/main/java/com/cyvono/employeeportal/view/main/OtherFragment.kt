/*
 * Shows the fragment_other layout through data binding and does no extra setup after the view is
 * created. newInstance is its factory.
 */
package com.cyvono.employeeportal.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentOtherBinding

class OtherFragment : Fragment() {

    private var binding: FragmentOtherBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_other, container, false)
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle and
        // update on their own.
        binding?.lifecycleOwner = this

        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

    }


    companion object {
        fun newInstance(): OtherFragment = OtherFragment()
    }
}
