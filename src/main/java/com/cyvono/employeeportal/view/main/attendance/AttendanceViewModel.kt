/*
 * Keeps the attendance screen's state in LiveData fields that the view observes. Each BeaconRepo
 * call sets a loading flag through its listener, then clears it and publishes either a result or
 * an error message. A successful beacon list load empties the available list. A later Bluetooth LE
 * scan then compares each found device's address with those beacons' ids and appends each match
 * once. startupBluetooth must run before scanLeDevice, because until then the adapter is null and
 * every scan call does nothing.
 */
package com.cyvono.employeeportal.view.main.attendance

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvono.employeeportal.model.response.BeaconLoginResponse
import com.cyvono.employeeportal.model.response.LoadBeaconResponse
import com.cyvono.employeeportal.model.response.SaveAttendanceResponse
import com.cyvono.employeeportal.model.response.UserAttendanceResponse
import com.cyvono.employeeportal.repo.BeaconRepo
import com.cyvono.employeeportal.util.DateTimeUtil

import java.util.ArrayList
import java.util.Date

class AttendanceViewModel : ViewModel() {

    /**
     * True while an LE scan runs; set back to false either by the ten-second timeout or by an
     * explicit stop.
     */
    var scanning = MutableLiveData<Boolean>()
    /**
     * Null until startupBluetooth runs; every use is null-safe, so scan calls made earlier have no
     * effect.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    val loadingBeaconList = MutableLiveData<Boolean>()
    val beaconListResponse = MutableLiveData<List<LoadBeaconResponse>>()
    /**
     * Stays null until callBeaconList succeeds; while null the scan callback adds nothing, since
     * null compared with false is not true.
     */
    val availableBeaconList = MutableLiveData<ArrayList<LoadBeaconResponse>>()
    val userAttendanceResponse = MutableLiveData<List<UserAttendanceResponse>>()
    val beaconErrorResponse = MutableLiveData<String>()

    val loadingSaveAttendance = MutableLiveData<Boolean>()
    val saveAttendanceResponse = MutableLiveData<SaveAttendanceResponse>()
    val saveAttendanceError = MutableLiveData<String>()

    val todayDate = MutableLiveData<String>()
    val todayDay = MutableLiveData<String>()
    val isLastIndicatorIn = MutableLiveData<Boolean>()
    val clickViewSummary = MutableLiveData<Boolean>()

    fun updateTodayDate(date: Date) {
        todayDate.value = DateTimeUtil.convertToAttendance(date)
        todayDay.value = DateTimeUtil.convertToAttendanceDay(date)
    }

    fun updateLastIndicator(indicator: String) {
        // "IN", "In" or "in" give true; any other text, including an empty string, gives false.
        isLastIndicatorIn.value = indicator.toLowerCase() == "in"
    }

    fun clickViewSummary() {
        clickViewSummary.value = true
    }

    fun callBeaconList(accessToken: String?) {
        BeaconRepo.loadBeaconList(accessToken, object : BeaconRepo.LoadBeaconListener {
            override fun onLoading() {
                loadingBeaconList.value = true
            }

            override fun onSuccess(response: List<LoadBeaconResponse>) {
                // Reset to an empty list before the new beacons are published, so matches from an
                // earlier scan are dropped and the scan callback has a list to add to.
                availableBeaconList.value = arrayListOf()
                loadingBeaconList.value = false
                beaconListResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                loadingBeaconList.value = false
                beaconErrorResponse.value = errorMsg
            }
        })
    }

    fun callLoadUserAttendance(beaconLoginResponse: BeaconLoginResponse?, dateFrom: Date, dateTo: Date) {
        BeaconRepo.loadUserAttendance(
            beaconLoginResponse,
            dateFrom,
            dateTo,
            object : BeaconRepo.LoadAttendanceListener {
                override fun onLoading() {
                    // Shares loadingBeaconList and beaconErrorResponse with callBeaconList, so
                    // observers cannot tell which of the two requests is loading or has failed.
                    loadingBeaconList.value = true
                }

                override fun onSuccess(response: List<UserAttendanceResponse>) {
                    loadingBeaconList.value = false
                    userAttendanceResponse.value = response
                }

                override fun onFailure(errorMsg: String) {
                    loadingBeaconList.value = false
                    beaconErrorResponse.value = errorMsg
                }
            })
    }

    fun callSaveUserAttendance(beaconLoginResponse: BeaconLoginResponse?, ble: String, indicator: String) {
        BeaconRepo.saveUserAttendance(
            beaconLoginResponse,
            ble,
            indicator,
            object : BeaconRepo.SaveAttendanceListener {
                override fun onLoading() {
                    loadingSaveAttendance.value = true
                }

                override fun onSuccess(response: SaveAttendanceResponse) {
                    loadingSaveAttendance.value = false
                    saveAttendanceResponse.value = response
                }

                override fun onFailure(errorMsg: String) {
                    loadingSaveAttendance.value = false
                    saveAttendanceError.value = errorMsg
                }
            })
    }

    fun startupBluetooth(context: Context?) {
        // With a null context the cast to a non-null BluetoothManager throws instead of leaving
        // the adapter null.
        bluetoothAdapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    fun scanLeDevice(enable: Boolean) {
        if (enable) {
            //stops scanning after a pre-defined scan period.
            val SCAN_PERIOD: Long = 10000
            // Handler() binds to the calling thread's looper, so this must be called on a looper
            // thread such as the main thread, which the value setters need anyway. Each enable
            // call posts its own stop, and an earlier pending stop still fires on its own
            // schedule.
            Handler().postDelayed({
                scanning.value = false
                bluetoothAdapter?.stopLeScan(leScanCallback)
            }, SCAN_PERIOD)
            scanning.value = true
            bluetoothAdapter?.startLeScan(leScanCallback)
        } else {
            scanning.value = false
            bluetoothAdapter?.stopLeScan(leScanCallback)
        }
    }

    // Adds scanned devices whose address matches a known beacon id to the available list once
    private val leScanCallback = object : BluetoothAdapter.LeScanCallback {
        override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray?) {
            val beaconCode = beaconListResponse.value
            val availableBeacon = availableBeaconList.value
            Log.d("beacon scan", "${device.name} : ${device.address}")

            if (!beaconCode.isNullOrEmpty()) {
                // A beacon matches only when its id equals the device's address string exactly.
                val filteredBeaconCode = beaconCode.firstOrNull { it.id == device.address }
                filteredBeaconCode?.let { filtered ->
                    if (availableBeacon?.any { it.id == filtered.id } == false) {
                        // The list is changed in place, which alone notifies no observer.
                        availableBeaconList.value?.add(filtered)
                        // Assigning the same list back makes LiveData dispatch the update.
                        availableBeaconList.value = availableBeaconList.value
                        Log.d("beacon match", "${device.name} : ${device.address}")
                    }
                }
            }
        }
    }
}
