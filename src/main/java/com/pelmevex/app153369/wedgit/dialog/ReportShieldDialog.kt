/*
 * A dialog pinned to the bottom of the screen at full screen width, offering to block or report
 * the user given by userId. Both actions first check login, send a logged-out user to login
 * instead, and close the dialog in every case. Blocking sends an asynchronous request, and the
 * only visible result is a toast on success.
 */
package com.pelmevex.app153369.wedgit.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import callback.HttpCallback
import com.pelmevex.app153369.R
import com.pelmevex.app153369.util.LoginHelper
import com.pelmevex.app153369.base.retrofit.BaseEntity
import com.qianfanyun.base.util.ReportHelper
import com.wangjing.utilslibrary.DensityUtil
import network.ApiClient
import retrofit2.Call
import api.BlockUserApi
import com.pelmevex.app153369.util.UserManager

class ReportShieldDialog constructor(
    context: Context,
    var userId: Int
) : Dialog(context, R.style.transparent_dialog) {

    lateinit var shieldTv: TextView
    lateinit var reportTv: TextView
    lateinit var cancleTv: TextView
    /**
     * Holds the constructor context for the screen width, report navigation and the success toast,
     * which may outlive the dialog.
     */
    var hostContext = context
    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_report_shield)
        shieldTv =findViewById(R.id.tv_shield_dialog)
        reportTv = findViewById(R.id.tv_report_dialog)
        cancleTv = findViewById(R.id.tv_dialog_report_shield)
        setCanceledOnTouchOutside(false)
        // The width equals the screen width taken from hostContext and the height wraps the
        // content, while the gravity below keeps it at the bottom edge.
        window?.setLayout(DensityUtil.getScreenWidth(hostContext), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        shieldTv.setOnClickListener {
            if (UserManager.getInstance().isLogin()){
                blockUser()
            }else{
                LoginHelper.startLogin()
            }
            // Dismissal follows the enqueue at once, so the request finishes after the dialog has
            // closed and its toast relies on hostContext.
            dismiss()
        }
        reportTv.setOnClickListener {
            if (UserManager.getInstance().isLogin()){
                ReportHelper.jumpToReport(hostContext, userId)
            }else{
                LoginHelper.startLogin()
            }
            dismiss()
        }
        cancleTv.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Builds the call through the shared ApiClient, and if create yields a null call nothing is
     * sent. Only onSuc reacts, so other outcomes show nothing to the user.
     */
    fun blockUser(){
        val call = ApiClient.getInstance().create(BlockUserApi::class.java).blockUser(userId)
        call?.enqueue(object: HttpCallback<BaseEntity<Any?>?>() {
            override fun onAfter() {
            }

            override fun onOtherRet(
                response: BaseEntity<Any?>?,
                ret: Int
            ) {
            }

            override fun onFail(
                call: Call<BaseEntity<Any?>?>?,
                t: Throwable?,
                httpCode: Int
            ) {
            }

            override fun onSuc(response: BaseEntity<Any?>?) {
                Toast.makeText(hostContext,hostContext.getString(R.string.block_success), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
