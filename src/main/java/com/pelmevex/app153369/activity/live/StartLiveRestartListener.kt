/*
 * A stream listener that restarts streaming whenever a restart is signalled, whatever the code,
 * and ignores audio recording failures.
 */
package com.pelmevex.app153369.activity.live

import live.LiveStreamHelper
import streaming.StreamListener

class StartLiveRestartListener : StreamListener {

    override fun onRecordAudioFailedHandled(code: Int) {

    }

    override fun onRestartStreamingHandled(code: Int) {

        LiveStreamHelper.restartStreaming()

    }
}
