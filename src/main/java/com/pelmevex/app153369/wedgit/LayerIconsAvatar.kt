/*
 * A RelativeLayout that shows a user avatar in a Fresco SimpleDraweeView and paints an ImageView's
 * background with a LayerDrawable stacked from badge images downloaded over OkHttp. initAttributes
 * runs from init and sets the lateinit views, so every other method depends on it having run. bind
 * and setIcons route non-empty badge lists to setLayerBgs, which downloads each image on the IO
 * dispatcher and applies the result on the main thread. The layerToken counter is shared by
 * setLayerBgs and clearBackground so that a slower, older download cannot overwrite newer state.
 */
package com.pelmevex.app153369.wedgit

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.pelmevex.app153369.R
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import com.pelmevex.app153369.util.LogUtils
import com.pelmevex.app153369.util.StringUtils
import com.pelmevex.app153369.util.ImageLoader
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 自定义头像，实现多背景
 */
class LayerIconsAvatar @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    private lateinit var avatarView: SimpleDraweeView
    lateinit var layerIconsView: ImageView
    var hierarchy: GenericDraweeHierarchy? = null
    /**
     * Generation counter for the badge background. For example, setLayerBgs captures token 1,
     * clearBackground then raises it to 2, and when that download finishes, 1 != 2, so its result
     * is discarded.
     */
    private var layerToken = 0

    init {
        initAttributes(attrs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * A null or empty list clears the background, which also invalidates any pending download.
     */
    fun setIcons(badges: List<String?>?) {
        if (!badges.isNullOrEmpty()) {
            setLayerBgs(layerIconsView, badges)
        } else {
            LogUtils.w("LayerIconsAvatar", "badges为空，无头像标签")
            clearBackground()
        }
    }

    /**
     * An empty string returns silently, while the Uri overload logs a warning for a null or empty
     * Uri.
     */
    fun setUserAvatar(url: String?) {
        if (StringUtils.isEmpty(url)) return
        val uri = Uri.parse(url)
        setUserAvatar(uri)
    }

    fun initAttributes(attrs: AttributeSet?) {
        // Attributes are read by position in the LayersIconsAvatar styleable: index 2 is the
        // placeholder, index 3 is the failure image and index 0 selects circular rounding.
        var ta = mContext.obtainStyledAttributes(attrs, R.styleable.LayersIconsAvatar)
        ta.getInt(1, 500)
        val placeHolderImageId = ta.getResourceId(
            2,
            R.mipmap.icon_default_avatar
        )
        val roundingDefaultImage = ta.getResourceId(
            3, R.mipmap.icon_default_avatar
        )
        val isRounding = ta.getBoolean(0, true)
        // Recycling must come after the last attribute read, because the TypedArray cannot be used
        // once recycled.
        ta.recycle()
        // Because attachToRoot is true, the returned view is this layout, and findViewById
        // searches the inflated children.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_layer_icon_avatar, this, true)
        //获取自定义层级图片控件
        avatarView = view.findViewById<View>(R.id.sd_avatar) as SimpleDraweeView
        /**
         * 设置当图片正在加载时显示placeHolderImage，或者没有设置任何uri时显示placeHolderImage
         */
        GenericDraweeHierarchyBuilder(mContext.resources)
        hierarchy = avatarView.hierarchy
        hierarchy?.setPlaceholderImage(placeHolderImageId)

        /**
         * 设置头像是圆角还是全部显示默认图片
         */
        hierarchy?.setFailureImage(roundingDefaultImage)
        // When isRounding is false, the RoundingParams are still applied, but without circle
        // rounding.
        hierarchy?.let {
            val roundingParams: RoundingParams = RoundingParams()
            roundingParams.setRoundAsCircle(isRounding)
            it.setRoundingParams(roundingParams)
        }
        hierarchy?.setFadeDuration(500)
        avatarView.hierarchy = hierarchy

        //获取层级控件
        layerIconsView = view.findViewById<View>(R.id.iv_layer_icons) as ImageView
        // Lets children draw beyond this layout's bounds.
        clipChildren = false

    }

    fun setUserAvatar(url: Uri?) {
        if (url == null || StringUtils.isEmpty(url.toString())) {
            LogUtils.w("LayerIconsAvatar", "头像地址为空")
        } else {
            ImageLoader.loadImage(avatarView, url)
        }
    }

    fun setUserAvatar(resId: Int) {
        avatarView.setImageResource(resId)
    }

    fun setIconsVisible(visible: Boolean) {
        if (visible) {
            layerIconsView.visibility = View.VISIBLE
        } else {
            layerIconsView.visibility = View.GONE
        }
    }

    fun clearBackground() {
        layerToken++
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layerIconsView.setBackgroundDrawable(null);
        } else {
            layerIconsView.background = null
        }
    }

    fun bind(url: String?, badges: List<String>?) {
        setUserAvatar(url)
        setIcons(badges)
    }

    fun bindWithListener(url: String?, badges: List<String>?, listener: OnClickListener) {
        setUserAvatar(url)
        setIcons(badges)
        setOnClickListener(listener)
    }

    fun setLayerBgs(view: View, urls: List<String?>?) {
        if (!urls.isNullOrEmpty()) {
            // The token is taken on the calling thread before the coroutine starts, so any later
            // call makes this job stale.
            val token = ++layerToken
            GlobalScope.launch {
                var drawables = ArrayList<Drawable>()
                // Images are fetched one after another. The first exception ends the whole job, so
                // the previous background stays in place.
                for (url in urls) {
                    val drawable = try {
                        getInterDrawable(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@launch
                    }
                    drawables.add(drawable)
                }
                // Layers draw in list order, so the first URL ends up at the bottom.
                val layerDrawable = LayerDrawable(drawables.toTypedArray())
                if (drawables.size > 1) {
                    // Only the layer at index 1 is inset, by 1 pixel on its right and bottom.
                    layerDrawable.setLayerInset(1, 0, 0, 1, 1)
                }
                try {
                    val thread = Thread.currentThread()
                    LogUtils.d("LayerIconsAvatar", thread.name)
                    withContext(Dispatchers.Main) {
                        // Running the check on the main thread keeps it ordered with
                        // clearBackground and setLayerBgs calls made from the UI thread.
                        if (token == layerToken) {
                            view.background = layerDrawable
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun getInterDrawable(url: String?): Drawable {
        return withContext(Dispatchers.IO) {
            // A null or empty URL becomes a transparent layer, so each list entry still maps to
            // one layer at the same index.
            if (url.isNullOrEmpty()) {
                ColorDrawable(mContext.resources.getColor(R.color.transparent))
            } else {
                val request = Request.Builder().url(url).build()
                // execute blocks, which is acceptable here because it runs on the IO dispatcher. A
                // new client is built for every image.
                val response = OkHttpClient().newCall(request).execute()
                // use closes the response once the body has been decoded.
                response.use {
                    val bodyInputStream = response.body()?.byteStream()
                    val bitmap = BitmapFactory.decodeStream(bodyInputStream)
                    BitmapDrawable(mContext.resources, bitmap)
                }
            }
        }

    }
}
