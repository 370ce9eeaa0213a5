/*
 * Hosts the five-tab main screen: onCreate builds the ViewPager and tab bar, hands them to
 * MainTabHelper, then observes MainViewModel so each emitted toolbar title is pushed onto the
 * current tab's title stack. Back presses on tabs 1 and 4 first close a fragment shown in that
 * tab's container. A connectivity receiver, registered only between onStart and onStop, reports
 * network state to the view model.
 */
package com.cyvono.employeeportal.view.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityMainBinding
import com.cyvono.employeeportal.util.FragmentUtil

class MainActivity : AppCompatActivity() {

    private var binding: ActivityMainBinding? = null
    private var viewModel: MainViewModel? = null
    private var mainTabHelper: MainTabHelper? = null


    /**
     * Positions 1 and 4 are Attendance and Profile in MainTabAdapter. Removing a visible nested
     * fragment pops one title, so the toolbar returns to its previous entry.
     */
    override fun onBackPressed() {
        if(mainTabHelper?.getCurrentPosition() == 1){
            val attendanceFragment = supportFragmentManager.findFragmentById(R.id.attendance_fragment_container)
            if (attendanceFragment != null && attendanceFragment.isVisible) {
                FragmentUtil.removeFragment(supportFragmentManager, attendanceFragment)
                mainTabHelper?.removeToolbarTitle()
            } else {
                super.onBackPressed()
            }
        } else if(mainTabHelper?.getCurrentPosition() == 4){
            val profileFragment = supportFragmentManager.findFragmentById(R.id.profile_fragment_container)
            if (profileFragment != null && profileFragment.isVisible) {
                FragmentUtil.removeFragment(supportFragmentManager, profileFragment)
                mainTabHelper?.removeToolbarTitle()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // setupViewPager must come first because it creates mainTabHelper, which the title
        // observer writes into.
        setupViewPager()
        initViewModel()


        // The toolbar back arrow uses the same nested-fragment handling as the system back key.
        binding?.mainToolbarBack?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupViewPager() {
        binding?.mainViewPager?.apply {
            adapter = MainTabAdapter(supportFragmentManager)
            // With five pages, a limit of 4 keeps every page attached whichever tab is shown.
            offscreenPageLimit = 4
        }
        // This creates the tabs from the adapter, which must happen before MainTabHelper reads
        // tabCount and getTabAt.
        binding?.mainTab?.setupWithViewPager(binding?.mainViewPager)
        mainTabHelper =
            MainTabHelper(
                this,
                binding,
                binding?.mainTab
            )
    }


    private fun initViewModel() {
        viewModel?.toolbarTitle?.observe(this, Observer {
            mainTabHelper?.addToolbarTitle(it)
        })
    }


    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cm =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            viewModel?.changeConnectedStatus(info != null && info.isConnectedOrConnecting)
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(broadCastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        super.onStop()
        // This must pair with the registration in onStart, because unregistering a receiver that
        // is not registered throws.
        unregisterReceiver(broadCastReceiver)
    }

    companion object {

        fun startActivity(context: Context?) {
            context ?: return
            val intent = Intent(context, MainActivity::class.java)
            // Clearing the task leaves this activity as the only one in its stack. A null context
            // returns without starting anything.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }
}
