/*
 * Handles the confirm button of a two-button dialog, dismissing it first. "music" stops the music
 * player and tries to close music on the stream, and "living" finishes the activity. Other actions
 * do nothing.
 */
package com.pelmevex.app153369.activity.live

import android.view.View
import android.widget.Toast
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import live.LiveStreamHelper
import livestream.MusicPlayerHelper

class StartLiveMusicDialogListener(private val dialog: Custom2btnDialog, private val action: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (action == "music") {
            MusicPlayerHelper.stop()
            // Music state is cleared and the music views are hidden only if closeMusic reports
            // success. Otherwise a toast appears and the state is kept, although the local player
            // was already stopped above.
            if (LiveStreamHelper.closeMusic()) {
                activity.isMusicPlaying = false
                activity.isMusicStopped = true
                activity.binding.musicLayout.visibility = View.GONE
                activity.binding.musicIcon.visibility = View.GONE
                activity.selectedMusic = null
                activity.selectedMusicName = null
            } else
                Toast.makeText(activity.mContext, "关闭音乐失败", Toast.LENGTH_SHORT).show()

        } else if (action == "living") {
            activity.finish()
        }
    }
}
