/*
 * Shows an integer as a row of digit images. Each digit 0 to 9 is decoded once into a bitmap at
 * construction. onMeasure sizes the view to the summed widths and the tallest height of the
 * number's digits, and onDraw places the same bitmaps left to right from the top edge. setNumber
 * stores the value and triggers both a redraw and a new measure pass, since the width changes with
 * the digit count.
 */
package com.pelmevex.app153369.wedgit.LikeJet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelmevex.app153369.R

class LikeNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var number = 0
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Indexed by digit value and filled in init from resIds in the same order, so index 7 holds
     * the image for digit 7.
     */
    private val bitmaps: Array<Bitmap?>
    private val resIds = arrayOf(
        R.mipmap.icon_like_num_0,
        R.mipmap.icon_like_num_1,
        R.mipmap.icon_like_num_2,
        R.mipmap.icon_like_num_3,
        R.mipmap.icon_like_num_4,
        R.mipmap.icon_like_num_5,
        R.mipmap.icon_like_num_6,
        R.mipmap.icon_like_num_7,
        R.mipmap.icon_like_num_8,
        R.mipmap.icon_like_num_9
    )

    /**
     * requestLayout is needed as well as invalidate because the measured width depends on how many
     * digits the new number has.
     */
    fun setNumber(number: Int) {
        this.number = number
        invalidate()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val s = number.toString()
        for (i in s.indices) {
            // x offset is the total width of the digits drawn before this one
            var x = 0f
            for (j in 0 until i) {
                x += bitmaps[s[j].toString().toInt()]!!.width.toFloat()
            }
            val bitmap = bitmaps[s[i].toString().toInt()]
            if (bitmap != null && canvas != null)
                canvas.drawBitmap(bitmap, x, 0f, paint)
        }
    }

    /**
     * The size that super measured is replaced: for 105 the width is width(1)+width(0)+width(5)
     * and the height is the tallest of those three bitmaps, and a digit whose bitmap is null adds
     * nothing.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val s = number.toString()
        var width = 0
        var height = 0
        for (i in s.indices) {
            val bitmap = bitmaps[s[i].toString().toInt()]
            if (bitmap != null) {
                width += bitmap.width
                height = Math.max(height, bitmap.height)
            }
        }
        setMeasuredDimension(width, height)
    }

    init {
        bitmaps = arrayOfNulls(10)
        var i = 0
        for (resId in resIds) {
            bitmaps[i] = BitmapFactory.decodeResource(context.resources, resId)
            i++
        }
    }
}
