/*
 * A screen for editing the image whose path arrives in the "path" extra. It decodes the image
 * within a 1024 by 1024 bound, shows it in an editing view, and offers doodle, mosaic and clip
 * modes, undo, rotate and two mosaic styles. Every mode button goes through onModeClick, which
 * toggles the view's mode and then calls refreshModeButtons to sync button selection and panels.
 * The final button saves the exported bitmap as a JPEG and passes its path to the callback in
 * EditPicResultHolder, which onDestroy clears.
 */
package com.pelmevex.app153369.activity.photo.editpic

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import bitmaputil.BitmapDecoder
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.photo.editpic.core.EditImage
import com.pelmevex.app153369.activity.photo.editpic.core.IMGMode
import com.pelmevex.app153369.activity.photo.editpic.core.MskStyleMode
import com.pelmevex.app153369.databinding.ActivityEditPicBinding
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.util.StringUtil
import com.pelmevex.app153369.util.LogUtil
import appconfig.ScreenConfig
import com.qianfanyun.base.util.ImageSaver
import picedit.result.EditPicResultHolder
import java.io.File

/**
 * 涂鸦
 */
class EditPicActivity : BaseActivity(), View.OnClickListener {
    /**
     * Built by EditPicActivityBindingLambda on first read of binding, which also sets the content
     * view; in practice that first read happens in init.
     */
    private val bindingLazy = lazy(EditPicActivityBindingLambda(this))
    val binding: ActivityEditPicBinding
        get() = bindingLazy.value as ActivityEditPicBinding

    override fun setAppTheme() {
        //亮色模式
        setStatusBarIconDark(false)
    }

    var originPath: String? = null
    override fun init(savedInstanceState: Bundle?) {
        // May be null if the extra is absent; it is passed to the decoder unchecked.
        originPath = intent.getStringExtra("path")

        binding.btnUndo.setOnClickListener(this)
        binding.tuya.setOnClickListener(this)
        binding.tvMask.setOnClickListener(this)
        binding.tvClub.setOnClickListener(this)
        // Only the button's selected state is set here; setModeStyle runs only when a style button
        // is clicked.
        binding.tvMskStyleOne.isSelected = true
        // Each icon switches to its enabled version while the view reports that something can be
        // undone, and back when nothing can.
        binding.imgDoodle.setDoodleMaskListener(object : EditImage.DoodleMaskListener {
            override fun onMaskCancelStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.msvBack.setImageResource(R.mipmap.msk_back)
                } else {
                    binding.msvBack.setImageResource(R.mipmap.msk_back_enable)
                }
            }

            override fun onDoodleCancelStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.btnUndo.setImageResource(R.mipmap.edip_pic_cancel)
                } else {
                    binding.btnUndo.setImageResource(R.mipmap.edip_pic_cancel_enable)
                }
            }
        })
        val orbit = BitmapDecoder.decode(
                originPath, MAX_WIDTH, MAX_HEIGHT)
        binding.imgDoodle.setImageBitmap(orbit)
        binding.imgDoodle.setPenColor(Color.WHITE)
        // The pen starts white, then on any check change it takes switchPen.checkColor, and the
        // colour int is logged.
        binding.switchPen.setOnCheckedChangeListener { _, _ ->
            binding.imgDoodle.setPenColor(binding.switchPen.checkColor)
            LogUtil.d(binding.switchPen.checkColor.toString() + "颜色")
        }
    }

    /**
     * Clears both buttons and both panels, then reselects only the one matching the view's mode;
     * NONE and CLIP leave both hidden.
     */
    fun refreshModeButtons() {
        binding.tvMask.isSelected = false
        binding.tuya.isSelected = false
        binding.doodleLayout.visibility = View.GONE
        binding.mask.visibility = View.GONE
        when (binding.imgDoodle.getMode()) {
            IMGMode.DOODLE -> {
                binding.tuya.isSelected = true
                binding.doodleLayout.visibility = View.VISIBLE
            }
            IMGMode.MOSAIC -> {
                binding.tvMask.isSelected = true
                binding.mask.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tuya -> {
                onModeClick(IMGMode.DOODLE)
            }
            // Setting NONE first keeps the next call from toggling clip off. From CLIP, the first
            // call sets NONE and the second sets CLIP again, so this button always enters clip
            // mode.
            R.id.tv_club -> {
                onModeClick(IMGMode.NONE)
                onModeClick(IMGMode.CLIP)
            }
            R.id.tv_mask -> {
                onModeClick(IMGMode.MOSAIC)
            }
            // Undo applies only to the current mode; in NONE or CLIP nothing happens.
            R.id.btn_undo -> {
                val mode = binding.imgDoodle.getMode()
                if (mode == IMGMode.DOODLE) {
                    binding.imgDoodle.undoDoodle()
                } else if (mode == IMGMode.MOSAIC) {
                    binding.imgDoodle.undoMosaic()
                }
            }
            // Cancel and finish both hide the clip panel, restore the bottom buttons and return to
            // NONE; only the call on the view differs.
            R.id.iv_club_cancel -> {
                binding.imgDoodle.cancelClip()
                binding.changeClipLayout.visibility = View.GONE
                binding.bottomBtn.visibility = View.VISIBLE
                onModeClick(IMGMode.NONE)
            }
            R.id.iv_club_finish -> {
                binding.imgDoodle.finishClip()
                binding.changeClipLayout.visibility = View.GONE
                binding.bottomBtn.visibility = View.VISIBLE
                onModeClick(IMGMode.NONE)
            }
            R.id.tv_original -> binding.imgDoodle.resetClip()
            R.id.iv_rotate -> binding.imgDoodle.rotate()
            // Undoes the last mosaic step whatever the current mode is.
            R.id.tv_msk_back -> {
                binding.imgDoodle.undoMosaic()
            }
            R.id.tv_msk_style_one -> {
                binding.tvMskStyleOne.isSelected = true
                binding.tvMskStyleTwo.isSelected = false
                binding.imgDoodle.setModeStyle(IMGMode.MOSAIC, MskStyleMode.COMMONMSK)
            }
            R.id.tv_msk_style_two -> {
                binding.tvMskStyleOne.isSelected = false
                binding.tvMskStyleTwo.isSelected = true
                binding.imgDoodle.setModeStyle(IMGMode.MOSAIC, MskStyleMode.BLUR)
            }
            R.id.iv_finish_activty -> {
                onBackPressed()
            }
            R.id.tv_last_finish -> {
                // The file name is the current time in milliseconds, and EDIT_IMAGE_DIR is joined
                // without a separator, so it must end with one.
                StringUtil.execute(
                        ImageSaver.saveToFile(binding.imgDoodle.exportBitmap(),
                                File(ScreenConfig.EDIT_IMAGE_DIR + System.currentTimeMillis().toString() + ".jpg"), 100, true
                        ), object : StringUtil.ResultCallback {
                    // The holder's callback must be set before saving, or the !! throws here after
                    // onBackPressed has already run.
                    override fun onSuccess(path: String) {
                        onBackPressed()
                        EditPicResultHolder.callback!!
                                .getData(path)
                    }

                    override fun onError(errorMessage: String) {
                        Toast.makeText(mContext, "保存编辑图片失败", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static callback so it does not carry over past this screen.
        EditPicResultHolder.callback = null
    }

    /**
     * Asking for the mode already active switches to NONE, e.g. tapping doodle while in DOODLE
     * turns doodling off. The clip panel is shown only when the result is CLIP.
     */
    fun onModeClick(mode: IMGMode) {
        var mode = mode
        if (binding.imgDoodle.getMode() === mode) mode = IMGMode.NONE
        binding.imgDoodle.setMode(mode)
        refreshModeButtons()
        if (mode == IMGMode.CLIP) {
            binding.changeClipLayout.visibility = View.VISIBLE
            binding.bottomBtn.visibility = View.GONE
        }
    }

    companion object {
        /**
         * These bounds are passed to BitmapDecoder.decode in init.
         */
        const val MAX_WIDTH = 1024
        const val MAX_HEIGHT = 1024
    }
}
