/*
 * Shows the attendance screen: a list of nearby beacons the user can pick, and a grid of today's
 * IN/OUT records. On view creation it registers observers, then asks for the beacon list and
 * today's records. A beacon list response starts Bluetooth and a scan, and the beacons found
 * refill the beacon adapter. Tapping IN or OUT saves a record for the selected beacon when the
 * activity-scoped MainViewModel reports a connection, and each save response reloads today's
 * records. AttendanceViewModel is scoped to this fragment, while MainViewModel is shared with the
 * activity and also takes the toolbar title when the summary opens.
 */
package com.cyvono.employeeportal.view.main.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.t360.utils.CacheUtil
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentAttendanceBinding
import com.cyvono.employeeportal.model.response.LoadBeaconResponse
import com.cyvono.employeeportal.model.response.SaveAttendanceResponse
import com.cyvono.employeeportal.model.response.UserAttendanceResponse
import com.cyvono.employeeportal.util.FragmentUtil
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.MainViewModel
import com.cyvono.employeeportal.view.main.attendance.summary.AttendanceSummaryFragment
import java.util.Calendar
import java.util.Date

class AttendanceFragment : Fragment() {

    private var attendanceViewModel: AttendanceViewModel? = null
    private var mainViewModel : MainViewModel? = null
    private var binding: FragmentAttendanceBinding? = null
    /**
     * Set when the fragment is created, and again before the reload after each save, so a screen
     * left open past midnight loads the new day.
     */
    private var todayDate : Date? = Calendar.getInstance().time
    private var beaconAdapter : BeaconAdapter? = null

    companion object {
        fun newInstance() = AttendanceFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attendanceViewModel = ViewModelProviders.of(this).get(AttendanceViewModel::class.java)
        // Throws when the fragment has no activity, so mainViewModel is non-null once onCreate
        // returns.
        mainViewModel = activity?.let { ViewModelProviders.of(it).get(MainViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding : FragmentAttendanceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = attendanceViewModel

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty and gets items only through refreshBeaconList in the
        // availableBeaconList observer; it also holds the selection that clickInOrOut reads.
        this.beaconAdapter = BeaconAdapter(context, ArrayList())
        binding?.attendanceRecycleBeacon?.apply {
            adapter = this@AttendanceFragment.beaconAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Observers are tied to viewLifecycleOwner, so LiveData drops them when this view is
        // destroyed, and they are registered again for each new view.
        this.initViewModel()
        attendanceViewModel?.updateTodayDate(Calendar.getInstance().time)

        attendanceViewModel?.callBeaconList(CacheUtil.getBeaconToken(context)?.authToken)
        // todayDate is set when the fragment is constructed, so the !! cannot fail here; the same
        // date goes into both date arguments.
        attendanceViewModel?.callLoadUserAttendance(CacheUtil.getBeaconToken(context), todayDate!!, todayDate!!)

        binding?.attendanceTextIn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                clickInOrOut(true)
            }
        })

        binding?.attendanceTextOut?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                clickInOrOut(false)
            }
        })
    }

    // Saves an IN/OUT record for the selected beacon, only while connected
    private fun clickInOrOut(isIn: Boolean) {
        val util = DialogUtil(context)
        val selectedBeacon = beaconAdapter?.getBeaconLocation()

        // A null location (no adapter) and an empty one both show the message, and nothing is
        // saved.
        if (selectedBeacon.isNullOrEmpty()) {
            util.show("Must select a device")
        } else {
            // A null status counts as not connected, and in that case the tap does nothing and
            // shows no message.
            if (mainViewModel?.getConnectedStatus() == true) {
                attendanceViewModel?.callSaveUserAttendance(
                    CacheUtil.getBeaconToken(context),
                    beaconAdapter?.getBeaconLocation() ?: "",
                    if (isIn) "IN" else "OUT"
                )
            }
        }
    }

    private fun initViewModel() {
        mainViewModel?.isConnected?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isConnected: Boolean?) {
            }
        })

        attendanceViewModel?.beaconListResponse?.observe(viewLifecycleOwner, object : Observer<List<LoadBeaconResponse>> {
            override fun onChanged(response: List<LoadBeaconResponse>?) {
                // Every emission, including a null or empty list, starts Bluetooth and a new scan;
                // the list itself is not read here.
                attendanceViewModel?.startupBluetooth(context)
                attendanceViewModel?.scanLeDevice(true)
            }
        })

        attendanceViewModel?.availableBeaconList?.observe(viewLifecycleOwner, object : Observer<ArrayList<LoadBeaconResponse>> {
            override fun onChanged(foundList: ArrayList<LoadBeaconResponse>) {
                beaconAdapter?.refreshBeaconList(foundList)
            }
        })

        attendanceViewModel?.userAttendanceResponse?.observe(viewLifecycleOwner, object : Observer<List<UserAttendanceResponse>> {
            override fun onChanged(response: List<UserAttendanceResponse>?) {
                binding?.attendanceRecycleRecord?.apply {
                    // Each emission builds a new AttendanceAdapter and a two-column grid instead
                    // of updating the old adapter.
                    adapter = AttendanceAdapter(context, response)
                    layoutManager = GridLayoutManager(context, 2)
                }

                // Takes the indicator of the last record: records IN, OUT, IN give "IN". An empty
                // or null list leaves the previous indicator unchanged.
                if (response != null && response.isNotEmpty()) {
                    attendanceViewModel?.updateLastIndicator(response.last().indicator)
                }
            }
        })

        // One DialogUtil is shared by the loading, error and save observers below, so hideLoading
        // is called on the same instance that showLoading used.
        val util = DialogUtil(context)
        attendanceViewModel?.loadingSaveAttendance?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                if (isLoading) {
                    util.showLoading()
                } else {
                    util.hideLoading()
                }
            }
        })

        attendanceViewModel?.saveAttendanceResponse?.observe(viewLifecycleOwner, object : Observer<SaveAttendanceResponse> {
            override fun onChanged(response: SaveAttendanceResponse?) {
                // Any save emission, including null, resets the date and reloads the record grid
                // through the userAttendanceResponse observer.
                todayDate = Calendar.getInstance().time
                this@AttendanceFragment.attendanceViewModel?.callLoadUserAttendance(CacheUtil.getBeaconToken(context), todayDate!!, todayDate!!)
            }
        })

        attendanceViewModel?.saveAttendanceError?.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(response: String?) {
                // The error text from the view model is shown as it is.
                util.show(response)
            }
        })

        attendanceViewModel?.clickViewSummary?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isClick: Boolean?) {
                // A click is handled once: a later view of this screen must not replay it.
                if (isClick != true) return
                attendanceViewModel?.clickViewSummary?.value = false
                // The cast throws if the fragment is hosted by any activity other than
                // MainActivity.
                val fragmentManager = (context as MainActivity).supportFragmentManager
                // The summary is added into attendance_fragment_container, and the toolbar title
                // is then pushed to the shared view model.
                FragmentUtil.addFragmentToActivity(fragmentManager, AttendanceSummaryFragment.newInstance(), R.id.attendance_fragment_container)
                mainViewModel?.addToolbarTitle("Summary")
            }
        })
    }
}
