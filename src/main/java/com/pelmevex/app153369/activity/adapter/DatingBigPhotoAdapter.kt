/*
 * Shows each photo's big_url in a full-size, fit-centred ImageView, one per page. Views are
 * created in instantiateItem and removed in destroyItem. Tapping an image reports its page
 * position to onXmPhotoClick.
 */
package com.pelmevex.app153369.activity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.pelmevex.app153369.util.ImageLoader
import com.qianfanyun.base.entity.my.PhotoInfoEntity

/**
 * 交友大图：一页一张，点图片把页码交给 onXmPhotoClick
 */
class DatingBigPhotoAdapter(
    val mContext: Context,
    val showMenu: Boolean,
    val onXmPhotoClick: (Int) -> Unit
) : PagerAdapter() {

    var datas: List<PhotoInfoEntity?> = ArrayList()

    fun setData(list: List<PhotoInfoEntity?>) {
        // Copies the list so that later changes to the caller's list cannot change the count
        // without a notify.
        datas = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = datas.size

    /**
     * instantiateItem returns the view itself as the page key, so an identity check is enough
     * here.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(mContext)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A null entry passes a null URL to ImageLoader.
        ImageLoader.loadImage(imageView, datas[position]?.big_url)
        // The position is captured when the page is created.
        imageView.setOnClickListener { onXmPhotoClick(position) }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
