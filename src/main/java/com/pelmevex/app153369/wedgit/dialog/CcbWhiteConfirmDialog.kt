/*
 * Shows a bottom sheet with the current user's avatar, name and masked phone, a checkbox and a
 * link to a bundled agreement page. Constructing the dialog binds the views at once, and the first
 * access to the lazy binding inflates the layout and sets it as content. setContent only stores
 * the two texts, and onStart writes them into the views, so setContent must be called before show.
 * privacyChecked is public and tracks the checkbox, while the ok and cancel buttons are handed to
 * callers to wire.
 */
package com.pelmevex.app153369.wedgit.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app153369.R
import com.pelmevex.app153369.databinding.DialogCcbWhiteConfirmBinding
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity
import com.pelmevex.app153369.wedgit.Button.VariableStateButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.util.AvatarLoader
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.pelmevex.app153369.util.StringUtil
import com.pelmevex.app153369.util.UserManager

class CcbWhiteConfirmDialog(context: Context) : BottomSheetDialog(context) {
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * The context must be an Activity or construction throws ClassCastException; its window
     * manager supplies the display width in onContentChanged.
     */
    private val activity = context as Activity
    /**
     * 375 dp converted for the current density, for example 1125 px at density 3.0, then applied
     * as the peek height in onStart.
     */
    private val peekHeight: Int = DensityUtil.dp2px(context, 375f)
    private var h5Name = ""
    private var description = ""

    var privacyChecked = false

    // Inflates the binding through its static factory looked up by name and installs it as content
    private val binding: DialogCcbWhiteConfirmBinding by lazy {
        val inflated = DialogCcbWhiteConfirmBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogCcbWhiteConfirmBinding
        setContentView(inflated.root)
        inflated
    }

    fun getCancelButton(): VariableStateButton = binding.btnCancel

    fun getOkButton(): VariableStateButton = binding.btnOk

    init {
        bindViews()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        binding.imvAvatar.let { AvatarLoader.loadAvatar(it, UserManager.getInstance().avatar) }
        binding.tvName.text = UserManager.getInstance().getUserName()
        binding.tvPhone.text = StringUtil.maskPhone(UserManager.getInstance().getPhone())
        binding.tvUserInfo.text = "${ResourceUtils.getString(R.string.app_name)}用户信息"

        // This lookup only finds the sheet container because the binding access above has already
        // run setContentView; without that the cast would fail on a missing view.
        val bottomSheet = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundColor(context.resources.getColor(R.color.transparent))
        behavior = BottomSheetBehavior.from(bottomSheet)
        setCanceledOnTouchOutside(false)
        // The icon is set to the state the flag is about to take, and then the flag flips, so the
        // image and privacyChecked stay in step.
        binding.ivSelector.setOnClickListener {
            if (privacyChecked) {
                binding.ivSelector.setImageResource(R.mipmap.ic_privacy_noselected)
            } else {
                binding.ivSelector.setImageResource(R.mipmap.ic_privacy_selected)
            }
            privacyChecked = !privacyChecked

        }
        binding.tvAgreement.setOnClickListener {
            SystemWebviewActivity.jump(context,"file:///android_asset/ccbagreement.html","",false,false,true,0,false,"")

        }

    }

    fun setContent(h5Name:String, des:String){
        this.h5Name = h5Name
        this.description = des
    }

    /**
     * Runs during setContentView from the lazy binding, after activity was set because its
     * initializer comes before init, and stretches the window to the full display width.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val attributes = window?.attributes
        attributes?.width = display.width
        window?.attributes = attributes
    }

    /**
     * Runs on every start, so texts stored by a later setContent appear the next time the dialog
     * is shown.
     */
    override fun onStart() {
        super.onStart()
        behavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = description
    }
}
