/*
 * Handles the reply to a start-live request. Success passes the returned data, which may be null,
 * to onLiveStarted with false. Failure and other result codes do nothing here.
 */
package com.pelmevex.app153369.activity.live

import callback.HttpCallback
import com.pelmevex.app153369.entity.live.LiveEntity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import retrofit2.Call

class StartLiveHttpCallback(private val activity: StartLiveActivity) : HttpCallback<BaseEntity<LiveEntity>>() {
    override fun onAfter() {
        // Closes the loading dialog and re-enables the start and ready buttons in both readyLayout
        // and readyLayoutLand, since this file cannot tell which is shown.
        activity.loadingDialog?.dismiss()
        activity.binding.readyLayout.startLiveButton.isEnabled = true
        activity.binding.readyLayoutLand.startLiveButton.isEnabled = true
        activity.binding.readyLayout.readyActionButton.isEnabled = true
        activity.binding.readyLayoutLand.readyActionButton.isEnabled = true
    }

    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, t: Throwable?, httpCode: Int) {
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity>?, ret: Int) {
    }

    override fun onSuc(response: BaseEntity<LiveEntity>?) {
        activity.onLiveStarted(response?.data, false)
    }
}
