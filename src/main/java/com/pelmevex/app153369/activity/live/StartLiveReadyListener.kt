/*
 * When the streamer reports it is ready, sends message 100 to the activity's liveHandler unless
 * the live is already stopped.
 */
package com.pelmevex.app153369.activity.live

import livestream.ReadyListener

class StartLiveReadyListener(private val activity: StartLiveActivity) : ReadyListener {
    override fun onStartReady() {
        if (!activity.isLiveStopped) {
            activity.liveHandler.sendEmptyMessage(100)
        }
    }

}
