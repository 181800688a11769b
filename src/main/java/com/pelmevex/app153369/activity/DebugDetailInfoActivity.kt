/*
 * Builds one of four debug pages chosen by the integer "type" extra: build and host details,
 * device details, push registration state, or a one-off location lookup. init fills the shared
 * list of DebugBean rows and hands it to DebugDetailInfoAdapter once. For type 4 the rows come in
 * later: a permission check and then a location callback append to the same list and call setData
 * again. Any other type adds no rows and leaves the title as it is.
 */
package com.pelmevex.app153369.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelmevex.app153369.MyApplication
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.adapter.DebugDetailInfoAdapter
import com.pelmevex.app153369.databinding.ActivityDebuginfoDetailBinding
import com.pelmevex.app153369.entity.DebugBean
import com.pelmevex.app153369.util.DirectLinkOpener
import com.pelmevex.app153369.util.PermissionUtil
import com.heytap.msp.push.HeytapPushManager
import com.pelmevex.app153369.base.BaseActivity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.util.DeviceToken
import com.qianfanyun.base.util.DeviceUtil
import com.vivo.push.PushClient
import com.wangjing.utilslibrary.NotificationUtils
import com.wangjing.utilslibrary.ResourceUtils
import com.xiaomi.mipush.sdk.MiPushClient

import location.BaiduLocationHelper
import location.LocationCallback

import preference.PreferenceStore

import host.HostConfig

import kotlin.properties.Delegates

/**
 * 调试信息
 */
class DebugDetailInfoActivity : BaseActivity() {
    private val binding: ActivityDebuginfoDetailBinding by binding()
    var infoAdapter: DebugDetailInfoAdapter? = null
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        infoAdapter = DebugDetailInfoAdapter(this)
        binding.recyclerView.setAdapter(infoAdapter)
        // A missing extra falls back to 1, so the basic-info page shows. It must be set before
        // anything reads type, because the notNull delegate throws if read first.
        type = intent.getIntExtra("type", 1)

        when (type) {
            1 -> {
                binding.tvTitle.text = "基础信息"
                list.add(DebugBean("内部版本号:",ResourceUtils.getString(R.string.inner_version)))
                list.add(DebugBean("外部版本号:",ResourceUtils.getString(R.string.versionName)))
                list.add(DebugBean("渠道号:", DirectLinkOpener.getChannel()))
                list.add(DebugBean("当前host地址:", HostConfig.host))
                list.add(DebugBean("当前聊天服务:","千信"))
                // Maps the resource integer to a label. For example, 2 gives "云视频-云内容", and any
                // value other than 0, 1 or 2 gives "All".
                val cloud = when (resources.getInteger(R.integer.cloud_content_open)) {
                    0 -> "无"
                    1 -> "云小说"
                    2 -> "云视频-云内容"
                    else -> "All"
                }
                list.add(DebugBean("当前穿山甲集成:",cloud))
            }

            2 -> {
                binding.tvTitle.text = "设备信息"
                list.add(DebugBean("安卓版本:",Build.VERSION.SDK_INT.toString()))
                list.add(DebugBean("操作系统:",DeviceUtil.getOsVersion()))
                list.add(DebugBean("手机厂商名称:",DeviceUtil.getManufacturer()))
            }
            3 -> {
                binding.tvTitle.text = "友盟信息"

                // Each token gets two rows: a labelled row with the third argument true, then an
                // empty-labelled row that passes the token as the fourth argument. How they render
                // is up to the adapter.
                list.add(DebugBean("友盟的DeviceToken:",DeviceToken.getToken(),true))
                list.add(DebugBean("","",false,DeviceToken.getToken()))

                // Push counts as on only when the app-level flag is set and system notifications
                // are enabled. For example, pushStatus true with notifications off gives "关闭
                // ==>手机系统通知权限未开启  " followed by pushErrStr.
                val openPush = MyApplication.pushStatus && NotificationUtils.isNotificationEnabled(mContext)
                var errString = MyApplication.pushErrStr

                if (!NotificationUtils.isNotificationEnabled(mContext)){
                    errString = "手机系统通知权限未开启  "+MyApplication.pushErrStr
                }

                val devicePushState = if (openPush) {
                    "开启"
                } else {
                    "关闭 ==>$errString"
                }
                list.add(DebugBean("设备推送开启状态:",devicePushState))
                // The brand and SDK checks run in a fixed order, and each keeps the previous text
                // unless it matches. So when several match, the last one wins, and "不支持" stays
                // only if none do.
                var supportManufacturerPush = if (DeviceUtil.isBrand("xiaomi")){
                    "支持小米推送"
                }else{
                    "不支持"
                } // 支持小米推送
                supportManufacturerPush = if (DeviceUtil.isBrand("huawei")){
                    "支持华为推送"
                }else{
                    supportManufacturerPush
                } // 支持华为推送
                supportManufacturerPush = if (DeviceUtil.isBrand("meizu")){
                    "支持魅族推送"
                }else{
                    supportManufacturerPush
                } // 支持魅族推送
                // If the OPPO SDK check throws, the text from the earlier checks is kept.
                supportManufacturerPush = try {
                    if (HeytapPushManager.isSupportPush(this)){
                        "支持oppo推送"
                    }else{
                        supportManufacturerPush
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    supportManufacturerPush
                }// 支持OPPO推送
                supportManufacturerPush = if (PushClient.getInstance(this).isSupport) {
                    "支持vivo推送"
                }else{
                    supportManufacturerPush
                }// 支持Vivo推送
                list.add(DebugBean("设备对厂商推送的支持情况:",supportManufacturerPush))

                if(!TextUtils.isEmpty(MiPushClient.getRegId(this))){
                    list.add(DebugBean("小米推送平台的RegId:", MiPushClient.getRegId(this), true))
                    list.add(DebugBean("", "",false,MiPushClient.getRegId(this)))
                }

                if(!TextUtils.isEmpty(MyApplication.huaweiToken)){
                    list.add(DebugBean("华为推送平台的token:", MyApplication.huaweiToken, true))
                    list.add(DebugBean("", "",false,MyApplication.huaweiToken))
                }

                if(!TextUtils.isEmpty(MyApplication.meizuPushId)){
                    list.add(DebugBean("魅族推送平台的pushId:", MyApplication.meizuPushId, true))
                    list.add(DebugBean("", "",false,MyApplication.meizuPushId))
                }
                // The in-memory vivo token is saved whenever present and then read back. This way
                // a token saved in an earlier run still shows when the current run has none.
                if(!TextUtils.isEmpty(MyApplication.vivoToken)){
                    PreferenceStore.getInstance().putString("vivoToken",MyApplication.vivoToken)
                }
                val vivoToken = PreferenceStore.getInstance().getString("vivoToken",null)
                if(!TextUtils.isEmpty(vivoToken)){
                    list.add(DebugBean("vivo推送平台的RegId:", vivoToken, true))
                    list.add(DebugBean("", "",false,vivoToken))
                }
            }
            4->{
                requestLocationPermission()
            }
        }
        // For type 4 the list is still empty here, and the location callbacks fill it in later.
        infoAdapter?.setData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setAppTheme() {

    }


    /**
     * This is the one list shared by init and the location callbacks, and rows are only ever
     * appended to it.
     */
    var list: MutableList<DebugBean> = arrayListOf()
    var type by Delegates.notNull<Int>()

    /**
     * A null view or any id other than the finish row does nothing.
     */
    fun viewClick(v: View?) {
        when (v?.id) {
            R.id.rl_finish_debuginfo_detail -> {
                finish()
            }

        }
    }

    /**
     * The location request starts only from the permission callback. Without permission, a single
     * explanatory row is shown instead.
     */
    private fun requestLocationPermission() {
        PermissionUtil.checkPermission(this, object : PermissionUtil.PermissionCallback {
            override fun hasPermission() {
                startBaiduLocation()
            }
            override fun noPermission() {
                showNoLocationPermission()
            }
        })
    }

    private fun startBaiduLocation() {
        binding.tvTitle.text = "百度定位"
        BaiduLocationHelper.getInstance().requestLocation(mContext, object : LocationCallback {

            override fun locationSuccess(resultEntity: LocationResultEntity?) {
                // A null result still adds both rows, with "null" printed by the string templates
                // in place of each value.
                list.add(DebugBean("经纬度:","经度Longitude=>${resultEntity?.longitude}\n纬度Latitude=>${resultEntity?.latitude}",true))
                list.add(DebugBean("地址Address","${resultEntity?.address}",true))
                infoAdapter?.setData(list)
            }

            override fun locationError(errorMessage: String?) {

            }
        })
    }

    private fun showNoLocationPermission() {
        binding.tvTitle.text = "百度定位"
        // The row has an empty value, so only the message shows.
        list.add(DebugBean("没有定位权限，请先打开定位权限~~",""))
        infoAdapter?.setData(list)
    }
}
