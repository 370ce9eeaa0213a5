/*
 * Binds the profile edit layout to the ProfileViewModel scoped to the host activity. Tapping the
 * photo opens a content picker, and the chosen image is copied into the app cache and handed to
 * that model as a File. The fragment watches updateProfileResponse and leaves through the
 * activity's back handling when it turns true.
 */
package com.cyvono.employeeportal.view.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentProfileEditBinding
import com.cyvono.employeeportal.view.main.profile.ProfileViewModel
import java.io.File

/**
 * Edits the profile of the activity's ProfileViewModel, photo included, and closes like the back
 * key once the update succeeds.
 */
class ProfileEditFragment : Fragment() {

    companion object {
        private const val REQUEST_PICK_IMAGE = 200
        fun newInstance() = ProfileEditFragment()
    }

    private var profileViewModel: ProfileViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = activity ?: throw Exception("Invalid Activity")
        // Taking the model from the activity rather than from this fragment means other fragments
        // of that activity see and change the same profile data.
        profileViewModel = ViewModelProviders.of(activity).get(ProfileViewModel::class.java)
        val binding = DataBindingUtil.inflate<FragmentProfileEditBinding>(inflater, R.layout.fragment_profile_edit, container, false)
        // With a lifecycle owner set, LiveData bound in the layout updates the views while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = profileViewModel
        binding.profileEditImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives this screen, so an earlier success must not close it at once.
        profileViewModel?.updateProfileResponse?.value = false
        profileViewModel?.updateProfileResponse?.observe(this, Observer {
            if (it == true) activity?.onBackPressed()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && uri != null) {
            // Every pick overwrites the same cache file, so only the latest chosen image is kept.
            val file = File(requireContext().cacheDir, "profile_image.jpg")
            requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            profileViewModel?.uploadProfileImage?.value = file
        }
    }
}
