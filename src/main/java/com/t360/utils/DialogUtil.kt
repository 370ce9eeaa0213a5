/*
 * Shows alert dialogs and a full-screen loading spinner for one context. show and showCustomDialog
 * each build a fresh AlertDialog and display it at once. showLoading and hideLoading share the
 * single Dialog created with the instance, so hideLoading closes whichever showLoading opened.
 * showLoading refills that same dialog each time it is called.
 */
package com.t360.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.cyvono_ep.R

class DialogUtil(private val context: Context?) {
    /**
     * Each call starts a new builder, so no title or button of an earlier dialog stays on a later
     * one.
     */
    private var builder = AlertDialog.Builder(context)
    /**
     * Created at construction, so a null context throws NullPointerException when the DialogUtil
     * itself is built.
     */
    private var dialog = Dialog(context!!, R.style.CustomProgressBarTheme)

    fun show(message: String?, positiveFun: ((DialogInterface) -> Unit)? = null) {
        // A null message shows nothing.
        message?.let {
            builder = AlertDialog.Builder(context)
            builder.setMessage(it)
            // Not cancelable, so the back key or an outside tap will not close it; only the button
            // does.
            builder.setCancelable(false)
            // The callback receives the dialog interface; with no callback, the button dismisses
            // the dialog.
            builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                positiveFun?.let { callback -> callback(dialog) } ?: run { dialog?.dismiss() }
            }
            builder.show()
        }
    }

    fun showCustomDialog(title: String? = null, message: String? = null,
                         positiveText: String? = null, positiveFun: ((DialogInterface) -> Unit)? = null,
                         negativeText: String? = null, negativeFun: ((DialogInterface) -> Unit)? = null) {
        builder = AlertDialog.Builder(context)
        title?.let {
            builder.setTitle(it)
        }

        message?.let {
            builder.setMessage(it)
        }

        // Unlike show, this dialog can be dismissed with back or an outside tap.
        builder.setCancelable(true)

        // A button is added only when its callback is given; positiveText alone adds no button,
        // and the label defaults to "Yes".
        positiveFun?.let { callback ->
            builder.setPositiveButton(positiveText ?: "Yes") { dialog, which -> callback(dialog) }
        }

        // Same rule for the negative button, with "No" as the default label.
        negativeFun?.let { callback ->
            builder.setNegativeButton(negativeText ?: "No") { dialog, which -> callback(dialog) }
        }
        builder.show()

    }

    fun showLoading() {
        val layoutInflate = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout has no parent here, so it is inflated with no root and then set as the dialog
        // content.
        val progressBarLayout = layoutInflate.inflate(R.layout.layout_progress_bar, null)
        progressBarLayout.findViewById<ConstraintLayout>(R.id.cp_bg_view)
            .setBackgroundColor(Color.parseColor("#60000000"))
        progressBarLayout.findViewById<CardView>(R.id.cp_cardview)
            .setCardBackgroundColor(Color.parseColor("#70000000"))
        val progressBar = progressBarLayout.findViewById<ProgressBar>(R.id.cp_pbar)
        // Tints the indeterminate spinner with the app's colorPrimary.
        setColorFilter(
            progressBar.indeterminateDrawable,
            ResourcesCompat.getColor(context!!.resources, R.color.colorPrimary, null)
        )
        // Not cancelable, so only hideLoading closes the spinner.
        dialog.setCancelable(false)
        dialog.setContentView(progressBarLayout)
        dialog.show()
    }

    fun hideLoading() {
        // Skips the dismiss when the spinner was never shown or is already closed.
        if (context != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        // BlendModeColorFilter exists from API 29 (Q); older versions use the deprecated
        // PorterDuff form with the same SRC_ATOP blending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
