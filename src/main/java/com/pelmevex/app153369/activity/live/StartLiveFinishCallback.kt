/*
 * Handles the server reply while a live session is being closed; when stayOnPage is true, every
 * handler does nothing. On a non-success result code it stops streaming and finishes the activity.
 * On success it also marks the live as ended, stops music and opens LiveFinishActivity with a
 * summary. Failures and onAfter are ignored.
 */
package com.pelmevex.app153369.activity.live

import android.content.Intent
import android.os.Bundle
import callback.HttpCallback
import com.pelmevex.app153369.entity.live.LiveEntity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import live.LiveStreamHelper
import livestream.MusicPlayerHelper
import retrofit2.Call

class StartLiveFinishCallback(private val stayOnPage: Boolean, private val activity: StartLiveActivity) : HttpCallback<BaseEntity<LiveEntity>>() {
    override fun onAfter() {
    }

    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, t: Throwable?, httpCode: Int) {
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity>?, ret: Int) {
        if (!stayOnPage) {
            LiveStreamHelper.stopStreaming()
            activity.finish()
        }
    }

    override fun onSuc(response: BaseEntity<LiveEntity>?) {
        if (!stayOnPage) {
            // If any step throws, the trace is printed and the remaining steps, including
            // finish(), are skipped.
            try {
                activity.isLiveEnded = true
                LiveStreamHelper.stopStreaming()
                if (MusicPlayerHelper.isPlaying()) {
                    MusicPlayerHelper.stop()
                }

                val bundle = Bundle()
                bundle.putString("avatar", activity.liveBean?.data?.user?.avatar)
                bundle.putString("duration", activity.duration)
                bundle.putString("hot", activity.binding.liveInfoLayout.hotLayout.tvHot.text.toString())
                // The label text has "观看" removed so only the count is passed on, e.g. "120观看"
                // becomes "120".
                bundle.putString("look", activity.binding.liveInfoLayout.tvLookNum.text.toString().replace("观看", ""))
                // A missing response or field sends "0" instead of null.
                bundle.putString("gift", response?.data?.gift_num ?: "0")
                bundle.putString("num", response?.data?.live_num?.toString() ?: "0")
                val intent = Intent(activity, LiveFinishActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
