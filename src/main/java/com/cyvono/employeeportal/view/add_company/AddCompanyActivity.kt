/*
 * Shows the projects for one month and year and lets the user add one of them. The month and year
 * arrive as intent extras, are read in onCreate and passed as strings to the view model's
 * project-list request. The result comes back through LiveData observers set up in initViewModel,
 * which fill the adapter, filter it as the search text changes and react to the outcome of an add.
 * A tap on a row asks the view model to add that project, and a successful add returns RESULT_OK
 * with the month to the caller.
 */
package com.cyvono.employeeportal.view.add_company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityAddCompanyBinding
import com.cyvono.employeeportal.model.response.ProjectResponse

class AddCompanyActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_MONTH = "EXTRA_MONTH"
        private const val EXTRA_YEAR = "EXTRA_YEAR"

        /**
         * The extras go under the same keys that onCreate reads back; a caller that leaves them
         * out gets month and year 0 there.
         */
        fun startActivity(context: Context, month: Int, year: Int) {
            val intent = Intent(context, AddCompanyActivity::class.java)
            intent.putExtra(EXTRA_MONTH, month)
            intent.putExtra(EXTRA_YEAR, year)
            context.startActivity(intent)
        }

        /**
         * Puts in the same extras as startActivity but returns the intent instead of launching it,
         * so the caller decides how to start the screen.
         */
        fun getIntent(context: Context, month: Int, year: Int): Intent =
            Intent(context, AddCompanyActivity::class.java).apply {
                putExtra(EXTRA_MONTH, month)
                putExtra(EXTRA_YEAR, year)
            }
    }

    private var binding: ActivityAddCompanyBinding? = null
    private var addCompanyViewModel: AddCompanyViewModel? = null
    private var addCompanyAdapter: AddCompanyAdapter? = null
    /**
     * Holds the full, unfiltered list from the last load; the search filter always reads from
     * here, never from the adapter.
     */
    private var projectList: ArrayList<ProjectResponse> = ArrayList()

    private var month = 0
    private var year = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCompanyViewModel = ViewModelProviders.of(this).get(AddCompanyViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_company)
        binding?.lifecycleOwner = this
        binding?.viewModel = addCompanyViewModel

        // 0 is the fallback when an extra is missing.
        month = intent.getIntExtra(EXTRA_MONTH, 0)
        year = intent.getIntExtra(EXTRA_YEAR, 0)

        binding?.addCompanyToolbarBack?.setOnClickListener { onBackPressed() }

        // Observers registered here receive values only once the activity is started, which is
        // after the adapter below has been created.
        initViewModel()
        addCompanyAdapter = AddCompanyAdapter(this)

        // Both values go as plain decimal strings, so month 3 becomes "3", not "03".
        addCompanyViewModel?.getProjectList(year.toString(), month.toString())

    }

    private fun initViewModel(){
        val util = DialogUtil(this)

        addCompanyViewModel?.showLoadingDialog?.observe(this, Observer {
            if (it) util.showLoading() else util.hideLoading()
        })

        addCompanyViewModel?.projectResponse?.observe(this, Observer {
            // Replaces rather than appends, so a list delivered again to a rebuilt screen shows each
            // project once. projectList is the unfiltered source that the search filter reads.
            projectList.clear()
            projectList.addAll(it)
            addCompanyAdapter?.updateContent(projectList)
            // The handler is set again on every delivery; when the tapped row is null, the id sent
            // is an empty string.
            addCompanyAdapter?.onItemClick = { response ->
                addCompanyViewModel?.addProject(year, month, response?.id ?: "")
            }
            binding?.addCompanyRecycle?.apply {
                adapter = addCompanyAdapter
                layoutManager = LinearLayoutManager(this@AddCompanyActivity)
            }
        })

        addCompanyViewModel?.searchEdit?.observe(this, Observer {
            // Matches case-insensitively on a substring of the project name or the id, so typing
            // "ab" keeps a project named "LAB-1"; empty text restores the full list.
            if (it.isNotEmpty()) {
                val listFiltered = projectList.filter { response ->
                    response.project.toLowerCase().contains(
                        it.toLowerCase()
                    )
                            ||
                            response.id.toLowerCase().contains(
                                it.toLowerCase()
                            )
                }
                this.addCompanyAdapter?.updateContent(listFiltered)
            } else this.addCompanyAdapter?.updateContent(projectList)
        })

        addCompanyViewModel?.showErrorDialog?.observe(this, Observer {
            util.show(it)
        })

        // False, which includes a reply with no status, shows the rejection message and leaves the
        // screen open.
        addCompanyViewModel?.isSuccessAdd?.observe(this, Observer {
            if (it){
                util.show("Project Added"){
                    // RESULT_MONTH carries the month this screen was opened with, and
                    // onBackPressed then closes the screen with that result.
                    val result = Intent()
                    result.putExtra("RESULT_MONTH",month)
                    setResult(Activity.RESULT_OK,result)
                    onBackPressed()
                }
            } else {
                util.show("Project Rejected")
            }
        })
    }

}
