package com.pelmevex.app153369.activity.live

import android.view.View

/**
 * A click handler that, if the activity holds a stream controller, stops it and then releases it;
 * with no controller the click does nothing.
 */
class StartLiveStopClickListener(private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val controller = activity.streamController
        if (controller != null) {
            controller.stop()
            controller.release()
        }
    }
}
