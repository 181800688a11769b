/*
 * Shows the dating profile of the user whose id arrives in the "user_id" extra, loading it through
 * BlockUserApi.getDatingHomeData into a DatingHomeAdapter laid out by a VirtualLayoutManager. init
 * builds the list and listeners and then calls getData. Each successful load stores extItem, which
 * the chat, gift and unlock actions read afterwards, and decides whether the bottom action bar is
 * shown. A scroll listener fades the title bar in over the first 450 pixels. Bus events for
 * greetings, album unlock requests, rewards and gifts either start follow-up actions or reload the
 * page through getData.
 */
package com.pelmevex.app153369.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.VirtualLayoutManager
import com.pelmevex.app153369.MyApplication
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.Chat.ChatActivity
import com.pelmevex.app153369.activity.My.PayMakeFriendsActivity
import com.pelmevex.app153369.activity.adapter.DatingHomeAdapter
import com.pelmevex.app153369.databinding.ActivityDatinghomeBinding
import com.pelmevex.app153369.entity.home.DataEntity
import com.pelmevex.app153369.entity.home.DatingHomeHeaderEntity
import com.pelmevex.app153369.entity.home.ExtItemEntity
import com.pelmevex.app153369.util.DatingHiUtil
import com.pelmevex.app153369.util.LoginHelper
import com.pelmevex.app153369.wedgit.dialog.HiDialog
import com.pelmevex.app153369.wedgit.dialog.SelectDialog
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import com.qianfanyun.base.entity.event.gift.GiftResultEvent
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.pelmevex.app153369.event.reward.RewardSuccessEvent
import com.qianfanyun.base.entity.gift.GiftSourceEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog
import com.wangjing.utilslibrary.ColorUtil

import statusbar.StatusBarUtil

import com.pelmevex.app153369.util.UserManager

import retrofit2.Call

import network.ApiClient

import api.BlockUserApi

import callback.HttpCallback

class DatingHomeActivity : BaseActivity() {
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var adapter: DatingHomeAdapter
    /**
     * Null until the first successful load; unlockOption does nothing while its chat_info is null,
     * and the gift target falls back to 0.
     */
    var extItem: ExtItemEntity? = null
    var giftDialog: GiftDialog? = null
    var avatar: String? = null
    var username: String? = null
    var isVip = false
    /**
     * Set on each load from chat_info.user_id, or 0 when that is missing; compared with the
     * logged-in uid to hide the bottom bar and used as the greeting target.
     */
    var targetUid: Int = 0
    var userId = ""

    /**
     * The first access inflates through the generated static inflate method, runs initExtraViews
     * and installs the root as content view, so touching binding in init is what actually puts the
     * layout on screen; later accesses reuse the same instance.
     */
    val binding: ActivityDatinghomeBinding by lazy {
        val binding = ActivityDatinghomeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityDatinghomeBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    override fun setAppTheme() {

    }

    fun addListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Maps the estimated scroll offset to the title bar: transparent at the top, a partial
        // fade up to 450 px, then solid white.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (getScollYDistance() <= 0) {
                    binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
                    binding.tvTitle.visibility = View.GONE
                } else if (getScollYDistance() > 0 && getScollYDistance() <= 450) {
                    // For example, an offset of 225 gives 225 / 450 = 0.5, so the white background
                    // and the title text are both drawn at half alpha.
                    val scale: Float = getScollYDistance() / 450f
                    binding.rlTitle.setBackgroundColor(
                        ColorUtil.changeAlpha(
                            ContextCompat.getColor(mContext, R.color.white),
                            scale
                        )
                    )
                    binding.tvTitle.setTextColor(
                        ColorUtil.changeAlpha(
                            ContextCompat.getColor(mContext, R.color.color_222222),
                            scale
                        )
                    )
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.rlTitle.setBackgroundColor(Color.WHITE)
                    binding.tvTitle.visibility = View.VISIBLE
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.btnChat.setOnClickListener {
            unlockOption(true, 1)
        }
        binding.btnGift.setOnClickListener {
            sendGift()
        }
        binding.btnHi.setOnClickListener {
            // Greeting needs a logged-in user; otherwise login starts and nothing else happens.
            if (!UserManager.getInstance().isLogin()) {
                LoginHelper.startLogin()
                return@setOnClickListener
            }
            // Header values are read at tap time and stay null if the header has not been bound
            // yet; HiDialog receives them as they are.
            avatar = adapter.getHeaderEntity()?.avatar
            username = adapter.getHeaderEntity()?.username
            isVip = adapter.getHeaderEntity()?.is_vip == 1
            getHiData()
        }
    }

    fun getData() {
        val userApi = ApiClient.getInstance().create(BlockUserApi::class.java)
        val call: Call<BaseEntity<DataEntity>>? =
            userApi.getDatingHomeData(userId + "")
        if (call != null) {
            call.enqueue(object : HttpCallback<BaseEntity<DataEntity>>() {
                override fun onAfter() {
                }

                override fun onFail(
                    call: Call<BaseEntity<DataEntity>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {
                    showFail(httpCode)
                }

                override fun onOtherRet(response: BaseEntity<DataEntity>?, ret: Int) {
                    // A non-success ret shows the server text when there is any; a network failure
                    // shows only the HTTP code.
                    showFail(ret, response?.text)
                }

                override fun onSuc(response: BaseEntity<DataEntity>?) {
                    mLoadingView.dismissLoadingView()
                    extItem = response?.data?.ext
                    adapter.bindData(response?.data)
                    // The title comes from the first "top" element converted to a header entity;
                    // if that element is missing, the exception is caught and the title keeps its
                    // previous text.
                    try {
                        val entity = BaseQfDelegateAdapter.getInfoFlowEntity(
                            response?.data?.top?.get(0)?.data!!,
                            DatingHomeHeaderEntity::class.java
                        ) as DatingHomeHeaderEntity
                        binding.tvTitle.text = entity.username
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    targetUid = if (extItem == null || extItem?.chat_info == null || extItem?.chat_info?.user_id == null) {
                        0
                    } else {
                        extItem?.chat_info?.user_id!!.toInt()
                    }
                    if (UserManager.getInstance().getUid() == targetUid) {
                        binding.llBottom.visibility = View.GONE
                    } else {
                        binding.llBottom.visibility = View.VISIBLE
                    }
                    // Opened to send a gift: the gift source needs extItem, so the dialog opens
                    // once, after the first load.
                    if (intent.getBooleanExtra("isShowGift", false)) {
                        intent.removeExtra("isShowGift")
                        sendGift()
                    }
                }
            })
        }
    }

    fun getHiData() {
        // Only ret == 0 is handled; on any other ret the callback does nothing, so no dialog and
        // no toast appear.
        DatingHiUtil.loadHiData(targetUid) { response, ret ->
            if (ret == 0) {
                val data = response?.data
                if (data != null && data.size > 0) {
                    HiDialog(mContext, "DatingHomeActivity").showHi(
                        targetUid,
                        data,
                        avatar,
                        username,
                        isVip
                    )
                } else {
                    // An empty or missing greeting list shows the server text instead of the
                    // dialog.
                    Toast.makeText(mContext, "" + response?.text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Estimates the offset by assuming every item above has the same height as the first visible
     * one. Example: position 2, height 300, top -50 gives 2 * 300 + 50 = 650. Returns 0 when no
     * child view is found.
     */
    fun getScollYDistance(): Int {
        val position: Int = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView: View? = layoutManager.findViewByPosition(position)
        if (firstVisiableChildView != null) {
            return position * firstVisiableChildView.height - firstVisiableChildView.top
        }
        return 0
    }

    /**
     * All chat extras come from extItem.chat_info, so this is meant to run after a load has filled
     * it; unlockOption checks for that first.
     */
    fun goChat() {
        val targetIntent = Intent(mContext, ChatActivity::class.java)
        targetIntent.putExtra("isShowMeetTips", true)
        targetIntent.putExtra("uid", extItem?.chat_info?.user_id.toString() + "")
        targetIntent.putExtra("nickname", extItem?.chat_info?.username)
        targetIntent.putExtra("headimagename", extItem?.chat_info?.avatar)
        mContext.startActivity(targetIntent)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Registered before anything else so bus events reach this screen; the matching unregister
        // is in onDestroy.
        MyApplication.getBus().register(this)
        userId = intent.getStringExtra("user_id") ?: ""
        // First use of binding, which also sets the content view; the status bar spacer is then
        // sized to the real status bar height.
        val lp = binding.statusBar.layoutParams as LinearLayout.LayoutParams
        lp.height = StatusBarUtil.getStatusBarHeight(this)
        binding.statusBar.layoutParams = lp
        layoutManager = VirtualLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val viewPool = binding.recyclerView.recycledViewPool
        adapter = DatingHomeAdapter(this, viewPool, layoutManager)
        binding.recyclerView.adapter = adapter
        addListener()
        // The loading view stays up until onSuc dismisses it or showFail replaces it.
        mLoadingView.showLoading(false)
        getData()
    }

    override fun onBackPressed() {
        // Finishes directly, without going through super.onBackPressed.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * [消息]打招呼结果
     */
    fun onEvent(event: PaiGreetEvent) {
        // Only greetings tagged "DatingHomeActivity", the tag this screen passes to HiDialog, are
        // sent on; greetings from other screens are ignored.
        if (event.tag == "DatingHomeActivity") {
            DatingHiUtil.sayHiDating(event.uid, event.notifytext_id)
        }
    }

    fun sendGift() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                // Always true here, because giftDialog is set back to null after each show, so
                // each tap builds a new dialog.
                giftDialog = GiftDialog()
            }
            val systemGiftEntity = GiftSourceEntity()
            // The source type is 7; the recipient and target both use chat_info.user_id, or 0
            // before extItem is loaded.
            systemGiftEntity.setType(7)
            systemGiftEntity.setToUid(extItem?.chat_info?.user_id?.toInt() ?: 0)
            systemGiftEntity.targetId = extItem?.chat_info?.user_id?.toInt() ?: 0
            giftDialog?.show(
                supportFragmentManager,
                systemGiftEntity
            )
            giftDialog = null
        } else {
            LoginHelper.startLogin()
        }
    }

    fun unlock() {
        val userApi = ApiClient.getInstance().create(BlockUserApi::class.java)
        // userId must parse as an Int at this point, unlike getData, which sends it as a string.
        val call: Call<BaseEntity<Any>>? =
            userApi.unlockChat(userId.toInt())
        if (call != null) {
            call.enqueue(object : HttpCallback<BaseEntity<Any>>() {
                override fun onAfter() {
                }

                override fun onFail(
                    call: Call<BaseEntity<Any>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {

                }

                override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {

                }

                override fun onSuc(response: BaseEntity<Any>?) {
                    Toast.makeText(mContext, "解锁成功", Toast.LENGTH_SHORT).show()
                    // Reloading refreshes extItem so that chat_unlock and the card count match the
                    // new state.
                    getData()
                }
            })
        }
    }

    fun onEvent(event: String?) {
        // 解锁相册对话框
        if ("unlock_img" == event) {
            // Type 2 with needChat false: checks and prompts for unlocking but never opens the
            // chat.
            unlockOption(false, 2)
        }
    }

    /**
     * Uses the failure text only when it is non-empty; the retry tap reloads through getData.
     */
    fun showFail(code: Int, txt: String? = null) {
        if (!TextUtils.isEmpty(txt)) {
            mLoadingView.showFailed(true, code, txt)
        } else {
            mLoadingView.showFailed(true, code)
        }
        mLoadingView.setOnFailedClickListener { getData() }
    }

    /**
     * Decides what a chat or album action does. Logged-out users go to login. A VIP (login_vip not
     * 0) falls straight through to goChat when needChat is true. For a non-VIP, an unlocked chat
     * opens directly. Zero unlocks with cards left, for example 3, offers to spend one with a
     * confirm dialog showing 3. Otherwise type 1 shows the SelectDialog leading to
     * PayMakeFriendsActivity, and other types show the open-membership dialog.
     */
    fun unlockOption(needChat: Boolean, type: Int) {
        if (extItem?.chat_info == null) {
            return
        }
        if (UserManager.getInstance().isLogin()) {
            if (extItem?.login_vip == 0) {
                if (extItem?.chat_unlock == 1) {
                    if (needChat) {
                        goChat()
                    }
                    return
                } else if (extItem?.chat_unlock == 0 && (extItem?.chat_unlock_card ?: 0) > 0) {
                    val custom2btnDialog = Custom2btnDialog(mContext)
                    custom2btnDialog.showInfo(
                        resources.getString(R.string.unlock_desc) + extItem?.chat_unlock_card + resources.getString(
                            R.string.unlock_des
                        )
                        , resources.getString(R.string.unlock)
                        , resources.getString(R.string.cancel)
                    )
                    custom2btnDialog.getConfirmButton().setOnClickListener {
                        // The chat does not open here; unlock only reloads data, and the user taps
                        // chat again afterwards.
                        unlock()
                        custom2btnDialog.dismiss() }
                    custom2btnDialog.getCancelButton().setOnClickListener { custom2btnDialog.dismiss() }
                    return
                }
                if (type == 1) {
                    SelectDialog(mContext, 1) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                PayMakeFriendsActivity::class.java
                            )
                        )

                    }.show()
                    return
                } else {
                    // This branch has no return, so execution reaches the needChat check below;
                    // album requests pass false, so only the dialog appears.
                    val custom2btnDialog = Custom2btnDialog(mContext)
                    custom2btnDialog.showInfo(
                        resources.getString(R.string.view_info_tips)
                        , resources.getString(R.string.go_open)
                        , resources.getString(R.string.cancel)
                    )
                    custom2btnDialog.getConfirmButton().setOnClickListener {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                PayMakeFriendsActivity::class.java
                            )
                        )
                        custom2btnDialog.dismiss()
                    }
                    custom2btnDialog.getCancelButton().setOnClickListener { custom2btnDialog.dismiss() }
                }
            }
            // Reached by VIP users and after the non-type-1 membership dialog.
            if (needChat) {
                goChat()
            }
        } else {
            LoginHelper.startLogin()
            return
        }
    }

    fun onEvent(rewardSuccessEvent: RewardSuccessEvent?) {
        // Any reward success reloads the profile, whatever its content.
        getData()
    }

    /**
     * 礼物接受通知
     */
    fun onEvent(giftResultEvent: GiftResultEvent?) {
        // Only a gift result with isSuccess == 1 reloads the page; null or failed results are
        // ignored.
        if (giftResultEvent != null && giftResultEvent.isSuccess == 1) {
            getData()
        }
    }
}
