package com.pelmevex.app153369.activity.live

import streaming.StreamListener

/**
 * A stream listener that ignores both audio recording failures and restart signals.
 */
class StartLiveStreamListener : StreamListener {
    override fun onRecordAudioFailedHandled(code: Int) {

    }

    override fun onRestartStreamingHandled(code: Int) {
    }
}
