/*
 * Holds the current toolbar title and network state as LiveData. The setters assign value, so they
 * must run on the main thread, and the connection status stays null until it is first reported.
 */
package com.cyvono.employeeportal.view.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    val isConnected = MutableLiveData<Boolean>()

    fun addToolbarTitle(title: String) {
        toolbarTitle.value = title
    }

    fun getConnectedStatus(): Boolean? {
        return isConnected.value
    }

    fun changeConnectedStatus(status: Boolean) {
        isConnected.value = status
    }
}
