/*
 * Helpers for the dating greeting flow: fetching greeting phrases, sending a greeting and
 * prompting a nickname change. Each helper builds its Retrofit call through ApiClient and handles
 * the reply asynchronously in an HttpCallback. Replies use the activity that was current when the
 * call started. The nickname prompt runs only in IM mode 1 and only while a stored
 * needChangeMeetName flag is set; either dialog button clears that flag.
 */
package com.pelmevex.app153369.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import network.ApiClient
import chat.HiMessageSender
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.My.EditDatingNameActivity
import com.pelmevex.app153369.activity.My.PayMakeFriendsActivity
import com.pelmevex.app153369.entity.home.NameInfoEntity
import com.pelmevex.app153369.entity.pai.PaiHiEntity
import com.pelmevex.app153369.wedgit.dialog.SelectDialog
import com.pelmevex.app153369.base.retrofit.BaseEntity
import com.qianfanyun.base.entity.pai.PaiChatEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.AppContextHolder
import com.pelmevex.app153369.util.StringUtil
import com.pelmevex.app153369.common.AppConfig
import callback.HttpCallback
import retrofit2.Call
import api.BlockUserApi
import api.PaiFriendChooseApi
import preference.PreferenceStore

object DatingHiUtil {

    //获取打招呼用语
    fun loadHiData(mUid: Int, successResult: (BaseEntity<List<PaiHiEntity.PaiHiData>>?, Int) -> Unit) {
        ApiClient.getInstance().create(PaiFriendChooseApi::class.java)
            .getHiList(mUid)
            .enqueue(HiCallback(successResult))
    }

    //检测昵称是否需要修改
    fun promptMeetNameChange() {
        if (AppConfig.getInstance().getImMode() == 1) {
            // The flag defaults to true, so the check repeats until a dialog button sets it to
            // false.
            if (!PreferenceStore.getInstance().getBoolean("needChangeMeetName", true)) return
            // Captured before the request, so the dialog later attaches to this activity even if
            // another screen is in front by then.
            val activity = AppContextHolder.getCurrentActivity()
            val call = ApiClient.getInstance().create(BlockUserApi::class.java).getNameInfo()
            call?.enqueue(MeetNameCallback(activity))
        }
    }

    //招呼她
    fun sayHiDating(uid: Int, notifytext_id: Int) {
        // Captured at call time and used by the dialog, the intent and the toast in the reply.
        val mContext = AppContextHolder.getCurrentActivity()
        ApiClient.getInstance().create(PaiFriendChooseApi::class.java)
            .sayHi(uid, notifytext_id, 1)
            .enqueue(object : HttpCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {

                override fun onSuc(response: BaseEntity<PaiChatEntity.PaiChatData>?) {
                    val say_hi_alert = response?.data?.say_hi_alert ?: ""
                    // A non-empty alert opens a dialog whose confirm action starts
                    // PayMakeFriendsActivity; the success toast below still shows.
                    if (!StringUtil.isEmpty(say_hi_alert)) {
                        val dialog = SelectDialog(mContext, 3, say_hi_alert) {
                            val intent = Intent(mContext, PayMakeFriendsActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        dialog.show()
                    }


                    // In IM modes other than 1, the greeting is also sent as a chat message, but
                    // only if the reply carries a non-empty message; SendListener discards the
                    // send result.
                    if (AppConfig.getInstance().getImMode() != 1) {
                        val data = response?.data
                        if (data != null && data.message != null && data.message.isNotEmpty()) {
                            HiMessageSender.sendHiMessage(data, SendListener())
                        }
                    }

                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.sayhi_success),
                        Toast.LENGTH_SHORT
                    ).show()

                }

                // Failures and other return codes do nothing, so no toast appears.
                override fun onFail(
                    call: Call<BaseEntity<PaiChatEntity.PaiChatData>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {
                }

                override fun onOtherRet(response: BaseEntity<PaiChatEntity.PaiChatData>?, ret: Int) {}

                override fun onAfter() {
                }
            })
    }

    /**
     * Maps each HttpCallback outcome to the numeric code passed to the caller's lambda.
     */
    class HiCallback(val successResult: (BaseEntity<List<PaiHiEntity.PaiHiData>>?, Int) -> Unit) :
        HttpCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {

        override fun onAfter() {
        }

        override fun onFail(call: Call<BaseEntity<List<PaiHiEntity.PaiHiData>>>?, t: Throwable?, httpCode: Int) {
            successResult(null, 2)
        }

        override fun onOtherRet(response: BaseEntity<List<PaiHiEntity.PaiHiData>>?, ret: Int) {
            successResult(response, 1)
        }

        override fun onSuc(response: BaseEntity<List<PaiHiEntity.PaiHiData>>?) {
            successResult(response, 0)
        }
    }

    /**
     * Shows the change-name dialog only when the server reports need_change equal to 1; other
     * replies and failures do nothing.
     */
    class MeetNameCallback(private val activity: Activity?) : HttpCallback<BaseEntity<NameInfoEntity>>() {

        override fun onSuc(response: BaseEntity<NameInfoEntity>?) {
            if (response?.data?.need_change == 1) {
                // Needs a non-null activity; the assertion throws if no activity was current when
                // the request started.
                val dialog = Custom2btnDialog(activity!!)
                dialog.showInfo(
                    activity.getString(R.string.attention),
                    activity.getString(R.string.change_desc),
                    activity.getString(R.string.go_change),
                    activity.getString(R.string.countinue_use)
                )
                dialog.getConfirmButton().setOnClickListener { openEditName(dialog, activity, response, it) }
                dialog.getCancelButton().setOnClickListener { dismissPrompt(dialog, it) }
            }
        }

        override fun onFail(call: Call<BaseEntity<NameInfoEntity>>?, t: Throwable?, httpCode: Int) {
        }

        override fun onOtherRet(response: BaseEntity<NameInfoEntity>?, ret: Int) {}

        override fun onAfter() {
        }

        companion object {
            fun openEditName(
                dialog: Custom2btnDialog,
                activity: Activity,
                entity: BaseEntity<NameInfoEntity>?,
                view: View?
            ) {
                // Clears the flag before leaving, so the prompt does not show again even if the
                // user never saves a new name.
                PreferenceStore.getInstance().putBoolean("needChangeMeetName", false)
                dialog.dismiss()
                val intent = Intent(activity, EditDatingNameActivity::class.java)
                val nickname = entity?.data?.nickname
                val list = entity?.data?.list
                // The edit screen gets the current nickname under name and the data list under
                // list; both may be null.
                intent.putExtra("name", nickname)
                intent.putStringArrayListExtra("list", list as ArrayList<String>?)
                activity.startActivity(intent)
            }

            /**
             * Declining also clears the flag, so either button stops future prompts.
             */
            fun dismissPrompt(dialog: Custom2btnDialog, view: View?) {
                PreferenceStore.getInstance().putBoolean("needChangeMeetName", false)
                dialog.dismiss()
            }

        }
    }


}
