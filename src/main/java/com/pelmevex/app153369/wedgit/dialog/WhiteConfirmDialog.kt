/*
 * A bottom sheet that shows the current user's avatar, name and masked phone beside a title and
 * description set by the caller, with ok and cancel buttons the caller obtains and wires.
 * Constructing the dialog binds the views at once. The first access to the lazy binding inflates
 * the layout and sets it as content, which creates the sheet container that bindViews makes
 * transparent and takes the behavior from. setContent only stores the strings, and onStart writes
 * them and sets the peek height, so setContent must come before show.
 */
package com.pelmevex.app153369.wedgit.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app153369.R
import com.pelmevex.app153369.databinding.DialogWhiteConfirmBinding
import com.pelmevex.app153369.wedgit.Button.VariableStateButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.util.AvatarLoader
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.pelmevex.app153369.util.StringUtil
import com.pelmevex.app153369.util.UserManager

class WhiteConfirmDialog(context: Context) : BottomSheetDialog(context) {
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * The context must be an Activity or construction throws ClassCastException.
     */
    private val activity = context as Activity
    /**
     * 375 dp in pixels, for example 1125 px at density 3.0.
     */
    private val peekHeight: Int = DensityUtil.dp2px(context, 375f)
    private var h5Name = ""
    private var description = ""

    // Inflates the binding through its static factory looked up by name and installs it as content
    private val binding: DialogWhiteConfirmBinding by lazy {
        val inflated = DialogWhiteConfirmBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogWhiteConfirmBinding
        setContentView(inflated.root)
        inflated
    }

    fun getCancelButton(): VariableStateButton = binding.btnCancel

    fun getOkButton(): VariableStateButton = binding.btnOk

    init {
        bindViews()
    }

    private fun bindViews() {
        // Evaluating binding here triggers inflation and setContentView before the sheet lookup
        // below, which depends on it.
        binding.let { AvatarLoader.loadAvatar(binding.imvAvatar, UserManager.getInstance().avatar) }
        binding.tvName.text = UserManager.getInstance().getUserName()
        binding.tvPhone.text = StringUtil.maskPhone(UserManager.getInstance().getPhone())
        binding.tvUserInfo.text = "${ResourceUtils.getString(R.string.app_name)}用户信息"

        // The container exists only after setContentView; the cast fails if it is not found.
        val bottomSheet = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundColor(context.resources.getColor(R.color.transparent))
        behavior = BottomSheetBehavior.from(bottomSheet)
        setCanceledOnTouchOutside(false)
    }

    fun setContent(h5Name: String, des: String) {
        this.h5Name = h5Name
        this.description = des
    }

    /**
     * First runs inside setContentView during init; activity is already set because its
     * initializer precedes the init block, and the window takes the full display width.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val attributes = window?.attributes
        attributes?.width = display.width
        window?.attributes = attributes
    }

    /**
     * Each start reapplies the peek height and writes the stored texts, so setContent called
     * before a show takes effect then.
     */
    override fun onStart() {
        super.onStart()
        behavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = description
    }
}
