/*
 * Shows a web page in a WebView under a toolbar with a back button and a title. The URL and title
 * come from the extras written by the companion's startActivity. onCreate binds the layout, reads
 * the extras and calls setupWebview. setupWebview configures the view and installs a client that
 * routes each link. It then loads the first URL, adding a bearer token header when a cached access
 * token exists.
 */
package com.cyvono.employeeportal.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.t360.utils.CacheUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityWebBinding
import java.util.HashMap

class WebviewActivity : AppCompatActivity() {
    private var binding: ActivityWebBinding? = null
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var url: String? = ""
    private var title: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding?.lifecycleOwner = this

        url = intent.getStringExtra(EXTRA_URL)
        title = intent.getStringExtra(EXTRA_TITLE)

        binding?.webToolbarBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })

        setupWebview()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview() {

        val header = HashMap<String, String?>()
        // The header goes only with the first load below; links loaded later through the client
        // are sent without it.
        if (!CacheUtil.getAccessToken(this).isNullOrEmpty()) header["Authorization"] = "Bearer " + CacheUtil.getAccessToken(this)


        binding?.title = title

        binding?.webMain?.settings?.javaScriptEnabled = true
        binding?.webMain?.settings?.allowContentAccess = true
        // Pinch zoom stays on, while the next line hides the on-screen zoom buttons.
        binding?.webMain?.settings?.builtInZoomControls = true
        binding?.webMain?.settings?.displayZoomControls = false
        binding?.webMain?.settings?.useWideViewPort = true
        binding?.webMain?.settings?.setSupportZoom(true)

        binding?.webMain?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith("intent://")) {
                    // A malformed link gives no intent and is dropped.
                    val intent: Intent? = runCatching { Intent.parseUri(url, Intent.URI_INTENT_SCHEME) }.getOrNull()

                    if (intent != null) {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            binding?.webMain?.loadUrl(fallbackUrl)
                            return true
                        }
                        return false
                    }

                } else if (url.contains(".pdf")) {
                    // A link containing ".pdf" anywhere, query included, is handed to another
                    // activity with the PDF MIME type instead of loading here.
                    val intent = Intent()
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    startActivity(intent)
                } else {
                    // Any other link loads in this same WebView. Returning true below stops the
                    // default navigation, so the page does not load twice.
                    binding?.webMain?.loadUrl(url)
                }

                return true
            }
        }

        binding?.webMain?.loadUrl(url, header)
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val PICKFILE_REQUEST_CODE = 100

        /**
         * Callers open the screen through this method so that the extra keys match the ones
         * onCreate reads.
         */
        fun startActivity(context: Context, url: String, title: String?) {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
