/*
 * Shows the configured WeChat account name and its QR code image, both read from AppConfig when
 * the page opens. A long press on the image opens an options dialog for the same QR URL, and the
 * back icon closes the page.
 */
package com.pelmevex.app153369.activity

import android.os.Bundle
import android.view.View

import com.pelmevex.app153369.R
import com.pelmevex.app153369.databinding.ActivityMatchmakerBinding
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog
import com.pelmevex.app153369.base.BaseActivity

import com.pelmevex.app153369.util.ImageLoader
import imageloader.ImageOptions

import com.pelmevex.app153369.common.AppConfig

/**
 * 显示微信号与二维码的页面
 */
class MatchmakerActivity : BaseActivity() {
    private val binding: ActivityMatchmakerBinding by binding()
    var optionsDialog: OptionsDialog ?= null

    override fun init(savedInstanceState: Bundle?) {
        // The label is the string resource, a full-width colon, then the account.
        binding.tvWxAccount.text = resources.getString(R.string.wx_account) + "：" + AppConfig.getInstance().getWxAccount()
        val qrUrl = AppConfig.getInstance().getWxQrUrl()
        // The placeholder and error colours are the same, so a failed load looks like one still
        // pending.
        ImageLoader.loadImage(binding.ivQrcode, qrUrl, ImageOptions.builder().placeholder(R.color.color_e3e3e3).error(R.color.color_e3e3e3).build())
        // The dialog is created once here and reused for every long press.
        optionsDialog = OptionsDialog(mContext)
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.ivQrcode.setOnLongClickListener {
            optionsDialog?.showImageOptions(qrUrl);
            // Returning true consumes the long press.
            return@setOnLongClickListener true
        }
    }

    override fun setAppTheme() {

    }

    private fun onBackClicked(v: View) {
        finish();
    }
}
