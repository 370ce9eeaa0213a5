/*
 * Shows one month's attendance records as a two-column grid. newInstance stores the zero-based
 * month index in the arguments. onCreate gets the AttendanceViewModel and onCreateView inflates
 * and keeps the binding. onViewCreated first subscribes to the view model's
 * userAttendanceResponse, then requests records from that month's first day to its last, using the
 * cached beacon token. Each list the view model emits either builds a new grid adapter or, when
 * the list is null or empty, hides the grid and shows the empty-state text.
 */
package com.cyvono.employeeportal.view.main.attendance.summary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.t360.utils.CacheUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentSummaryDetailBinding
import com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel
import java.util.Calendar

class SummaryDetailFragment : Fragment() {
    /**
     * ViewModelProviders.of(this) scopes this to the fragment, so each month page holds its own
     * view model and its own results.
     */
    private var attendanceViewModel: AttendanceViewModel? = null
    private var binding: FragmentSummaryDetailBinding? = null

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(position: Int): SummaryDetailFragment {
            val fragment = SummaryDetailFragment()
            val bundle = Bundle()
            // The zero-based month index, read back in onViewCreated to choose the date range.
            bundle.putInt(EXTRA_DATA, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attendanceViewModel = ViewModelProviders.of(this).get(AttendanceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSummaryDetailBinding>(
            inflater,
            R.layout.fragment_summary_detail,
            container,
            false
        ).apply {
            lifecycleOwner = this@SummaryDetailFragment
        }
        this.binding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        // If no arguments are present, the month falls back to 0, which is January.
        val position = arguments?.getInt(EXTRA_DATA, 0) ?: 0
        // Moved to day 1 of the target month in the current year only so the month's day range can
        // be read; for example, position 1 in a non-leap year gives a maximum of 28.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, position)
        }

        val endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val startDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)

        // Keeps the current year and time of day and changes only the month and day; position 3
        // gives April 30.
        val endDate = Calendar.getInstance().apply {
            set(Calendar.MONTH, position)
            set(Calendar.DAY_OF_MONTH, endDay)
        }

        val startDate = Calendar.getInstance().apply {
            set(Calendar.MONTH, position)
            set(Calendar.DAY_OF_MONTH, startDay)
        }

        attendanceViewModel?.apply {
            // Passes the token and the month's first and last dates; the results arrive through
            // the observer registered in initViewModel.
            callLoadUserAttendance(CacheUtil.getBeaconToken(context), startDate.time, endDate.time)
        }
        Log.d("#", "")
    }

    private fun initViewModel() {
        attendanceViewModel?.apply {
            // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
            userAttendanceResponse?.observe(this@SummaryDetailFragment, Observer {

                if (it != null && it.isNotEmpty()) {
                    binding?.attendanceSummaryRecycle?.apply {
                        // A new adapter is built on every emission, and the grid shows two cells
                        // per row.
                        adapter = SummaryAttendanceAdapter(context, it)
                        layoutManager = GridLayoutManager(context, 2)
                    }
                    binding?.attendanceSummaryRecycle?.visibility = View.VISIBLE
                    binding?.attendanceSummaryTextEmpty?.visibility = View.GONE
                } else {
                    binding?.attendanceSummaryRecycle?.visibility = View.GONE
                    binding?.attendanceSummaryTextEmpty?.visibility = View.VISIBLE
                }
            })
        }
    }

}
