/*
 * Runs at process start: it calls getInstance with this application on RetrofitServer,
 * BeaconServer and ApprovalServer, then loads ThreeTen time-zone data; attachBaseContext installs
 * MultiDex, and Android calls it before onCreate.
 */
package com.cyvono.employeeportal

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.jakewharton.threetenabp.AndroidThreeTen
import com.t360.server.ApprovalServer
import com.t360.server.BeaconServer
import com.t360.server.RetrofitServer

class EmployeeApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        RetrofitServer.getInstance(this)
        BeaconServer.getInstance(this)
        ApprovalServer.getInstance(this)
        AndroidThreeTen.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
