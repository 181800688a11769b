/*
 * Shows a match screen with the current user's avatar, the other user's avatar and nickname, and a
 * chat button. init reads the intent extras into fields, fills the views and sets the listeners.
 * Those fields are later forwarded to ChatActivity, and uid is also used for the greeting request.
 * The chat button ignores fast repeat taps and sends logged-out users to LoginActivity. Otherwise
 * it either calls sendMsg or opens ChatActivity, depending on the greet mode from AppConfig.
 */
package com.pelmevex.app153369.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.Toast
import api.BlockUserApi
import callback.HttpCallback
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.Chat.ChatActivity
import com.pelmevex.app153369.databinding.ActivityPairsuccessBinding
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import com.qianfanyun.base.util.AvatarLoader
import com.wangjing.utilslibrary.ClickUtil
import com.pelmevex.app153369.common.AppConfig
import lib.base.tools.image.ImageUrlHelper
import network.ApiClient
import retrofit2.Call
import com.pelmevex.app153369.util.UserManager

class PairSuccessActivity : BaseActivity() {

    // Inflated on first access, which also installs it as the content view
    private val binding: ActivityPairsuccessBinding by lazy {
        val inflated = ActivityPairsuccessBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPairsuccessBinding
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    /**
     * These fields are filled from extras in init. A missing int extra becomes 0 and a missing
     * string extra becomes null.
     */
    private var uid = 0
    private var isJoin = 0
    private var nickname: String? = null
    private var avatar: String? = null
    private var age: String? = null
    private var distance: String? = null
    private var height: String? = null

    override fun init(savedInstanceState: Bundle?) {
        uid = intent.getIntExtra("uid", 0)
        nickname = intent.getStringExtra("name")
        avatar = intent.getStringExtra("avatar")
        isJoin = intent.getIntExtra("isJoin", 0)
        age = intent.getStringExtra("age")
        distance = intent.getStringExtra("distance")
        height = intent.getStringExtra("height")

        // The own avatar comes from UserManager and the other one from the "avatar" extra. Both
        // pass through ImageUrlHelper.relpaceJING before loading.
        AvatarLoader.loadAvatar(
            binding.ivMyPairsuccess,
            ImageUrlHelper.relpaceJING(UserManager.getInstance().avatar)
        )
        AvatarLoader.loadAvatar(
            binding.ivOtherPairsuccess,
            ImageUrlHelper.relpaceJING(avatar)
        )
        // The nickname is wrapped in bold tags between the two string resources, and the whole
        // string is parsed as HTML to produce the styled text.
        val text =
            Html.fromHtml(resources.getString(R.string.you_and) + " <b><font>" + nickname + "</font></b> " + resources.getString(R.string.double_like))
        binding.tvPairTip.text = text
        binding.rlFinish.setOnClickListener { finish() }
        binding.btnChat.setOnClickListener {
            if (!ClickUtil.isFastClick()) {
                if (!UserManager.getInstance().isLogin()) {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                    return@setOnClickListener
                }
                // Greet mode 1 sends a greeting through the API and stays on this screen. Any
                // other mode opens the chat screen.
                if (AppConfig.getInstance().getGreetMode() == 1) {
                    sendMsg()
                } else {
                    val intent = Intent(mContext, ChatActivity::class.java)
                    // ChatActivity receives uid as a string, while isJoin is passed as an int
                    // under the "is_join" key.
                    intent.putExtra("uid", uid.toString())
                    intent.putExtra("nickname", nickname)
                    intent.putExtra("headimagename", avatar)
                    intent.putExtra("isFromPaiFriend", true)
                    intent.putExtra("is_join", isJoin)
                    intent.putExtra("age", age)
                    intent.putExtra("distance", distance)
                    intent.putExtra("height", height)
                    startActivity(intent)
                }
            }
        }
        binding.ivClose.setOnClickListener { finish() }
    }

    override fun setAppTheme() {
    }

    /**
     * Sends a greeting to uid and shows a toast on success. The other callbacks have empty bodies,
     * so a failure shows nothing.
     */
    fun sendMsg(){
       ApiClient.getInstance().create(BlockUserApi::class.java).sayHello(uid)?.enqueue(object : HttpCallback<BaseEntity<Any>?>() {
           override fun onSuc(response: BaseEntity<Any>?) {
               Toast.makeText(
                   mContext, resources.getString(
                       R.string.sayhi_success
                   ), Toast.LENGTH_SHORT
               ).show()
           }

           override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {
           }

           override fun onFail(call: Call<BaseEntity<Any>?>?, t: Throwable?, httpCode: Int) {
           }

           override fun onAfter() {
           }
       })
    }
}
