/*
 * Shows attendance summaries as month tabs. onCreateView inflates the layout through data binding
 * and keeps the binding. onViewCreated then reads that binding to give the pager a
 * SummaryTabAdapter over the child fragment manager, link the tab strip to it, and open the
 * current month's page. Inflation has to happen first because onViewCreated depends on the stored
 * binding.
 */
package com.cyvono.employeeportal.view.main.attendance.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentAttendanceSummaryBinding
import java.util.Calendar

class AttendanceSummaryFragment : Fragment() {
    private var binding: FragmentAttendanceSummaryBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentAttendanceSummaryBinding>(
            inflater,
            R.layout.fragment_attendance_summary,
            container,
            false
        ).apply {
            lifecycleOwner = this@AttendanceSummaryFragment
        }
        // Stored in the field so onViewCreated can reach the pager and tab views after inflation.
        this.binding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.attendanceSummaryViewPager?.adapter = SummaryTabAdapter(childFragmentManager)
        binding?.attendanceSummaryTab?.setupWithViewPager(binding?.attendanceSummaryViewPager)
        // Calendar.MONTH is zero-based, so it matches the pager position directly; in March it
        // gives 2, which selects the "Mar" tab.
        binding?.attendanceSummaryViewPager?.currentItem = Calendar.getInstance().get(Calendar.MONTH)
    }

    companion object {
        fun newInstance() = AttendanceSummaryFragment()
    }
}
