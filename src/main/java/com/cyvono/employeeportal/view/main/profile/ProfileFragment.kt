/*
 * Shows the profile screen, bound to a ProfileViewModel scoped to the hosting activity so its
 * state outlives this fragment's view. onCreateView must run first: it resolves both view models
 * and inflates the binding, and it throws if there is no activity. onViewCreated then attaches the
 * click observers and asks the view model for the profile. An edit click stacks
 * ProfileEditFragment into the profile container and sets the toolbar title through MainViewModel.
 * A logout click clears the cached token and opens the login screen.
 */
package com.cyvono.employeeportal.view.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.t360.utils.CacheUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentProfileBinding
import com.cyvono.employeeportal.util.FragmentUtil
import com.cyvono.employeeportal.view.login.LoginActivity
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.MainViewModel
import com.cyvono.employeeportal.view.main.profile.edit.ProfileEditFragment

class ProfileFragment : Fragment() {

  companion object {
    fun newInstance() = ProfileFragment()
  }

  private var binding: FragmentProfileBinding? = null
  private var profileViewModel: ProfileViewModel? = null
  private var mainViewModel: MainViewModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val activity = activity ?: throw Exception("Invalid Activity")
    // Scoped to the activity rather than this fragment, so a recreated fragment gets the same
    // instance and its loaded profile while the activity lives.
    profileViewModel = ViewModelProviders.of(activity).get(ProfileViewModel::class.java) ?: throw Exception("Invalid Activity")
    mainViewModel = this.activity?.let { ViewModelProviders.of(it).get(MainViewModel::class.java) } ?: throw Exception("Invalid Activity")
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
    // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
    // update the views.
    binding?.lifecycleOwner = this
    binding?.viewModel = profileViewModel
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViewModel()
    // Runs on every view creation, so coming back to this screen fetches the profile again.
    profileViewModel?.callProfile()
  }

  private fun initViewModel() {

    // Tied to viewLifecycleOwner, so observers added again in a later onViewCreated replace the
    // old ones instead of stacking with them.
    profileViewModel?.editProfileClick?.observe(viewLifecycleOwner, object : Observer<Boolean> {
      override fun onChanged(t: Boolean?) {
        // A click is handled once: a later view of this screen must not replay it.
        if (t != true) return
        profileViewModel?.editProfileClick?.value = false
        // The context is cast to MainActivity, so hosting this fragment in any other activity
        // throws ClassCastException here.
        FragmentUtil.addFragmentToActivity(
            (context as MainActivity).supportFragmentManager,
            ProfileEditFragment.newInstance(),
            R.id.profile_fragment_container
        )
        mainViewModel?.addToolbarTitle("Edit Profile")
      }

    })

    profileViewModel?.logoutClick?.observe(viewLifecycleOwner, object : Observer<Boolean> {
      override fun onChanged(t: Boolean?) {
        // Clearing the stored token logs the user out
        CacheUtil.saveAccessToken(context, "")
        LoginActivity.startActivity(context)
      }
    })
  }

}
