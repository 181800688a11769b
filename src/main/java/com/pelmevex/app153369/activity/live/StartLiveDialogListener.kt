/*
 * Handles the confirm button of a two-button dialog by first dismissing it, then acting on the
 * action string. "living" and "closelive" both mark the close as manual before calling closeLive,
 * with true and false respectively. "location" opens system settings, and any other string only
 * dismisses.
 */
package com.pelmevex.app153369.activity.live

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

class StartLiveDialogListener(private val dialog: Custom2btnDialog, private val action: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (action) {
            "living" -> {
                activity.isManualClose = true
                activity.closeLive(true)
            }
            "location" -> {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            "closelive" -> {
                activity.isManualClose = true
                activity.closeLive(false)
            }
        }
    }
}
