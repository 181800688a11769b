/*
 * Full-screen photo viewer opened with a photo list, a start url and visibility flags in its
 * intent. A background coroutine filters the list and finds the start position. Then, on the main
 * thread, it gives the kept entries to `DatingBigPhotoAdapter` and jumps to that position. The
 * adapter's click callback may open `DatingalbumActivity` with the original list before this
 * screen finishes.
 */
package com.pelmevex.app153369.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.pelmevex.app153369.activity.My.DatingalbumActivity
import com.pelmevex.app153369.activity.adapter.DatingBigPhotoAdapter
import com.pelmevex.app153369.databinding.ActivityDatingphotoBinding
import com.pelmevex.app153369.base.BaseActivity
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatingPhotoActivity : BaseActivity() {

    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityDatingphotoBinding by lazy {
        val viewBinding = ActivityDatingphotoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatingphotoBinding
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        // `showMenu` goes only to the adapter, while `isAllVisible` controls filtering and is also
        // forwarded to the album.
        val showMenu = intent.getBooleanExtra("showMenu", false)
        val isAllVisible = intent.getBooleanExtra("isAllVisible", false)
        val url = intent.getStringExtra("url") ?: ""
        val data = intent.getSerializableExtra("data") as MutableList<PhotoInfoEntity?>
        // Stays 0 when no entry's `big_url` equals url.
        var currentPosition = 0
        val datas = ArrayList<PhotoInfoEntity?>()
        val adapter: DatingBigPhotoAdapter?
        adapter = DatingBigPhotoAdapter(mContext, showMenu, onXmPhotoClick = {
            if (it == 0) {
                // Only when the callback passes 0 does the album open, and it receives the raw
                // "data" extra rather than the filtered list, with menu, drag and select all
                // disabled. Every click finishes this screen either way.
                val startDatingAllimg = Intent(mContext, DatingalbumActivity::class.java)
                startDatingAllimg.putExtra("data", intent.getSerializableExtra("data"))
                startDatingAllimg.putExtra("showMenu", false)
                startDatingAllimg.putExtra("canDrag", false)
                startDatingAllimg.putExtra("canSelect", false)
                startDatingAllimg.putExtra("isAllVisible", isAllVisible)
                mContext.startActivity(startDatingAllimg)
            }
            finish()
        })
        binding.viewPager.adapter = adapter
        // The filtering runs off the main thread, and `datas` and `currentPosition` are only
        // handed to views after it completes.
        GlobalScope.launch {
            data.forEachIndexed { index, it ->
                if (it?.big_url?.equals(url) == true) {
                    // The last entry whose big_url equals url wins, and the position counts only
                    // entries already kept.
                    currentPosition = datas.size
                }
                // Only entries with an empty `video_url` are kept. With `isAllVisible` off, at
                // most the entry at index 0 is kept. Example: for [A photo, B video, C photo] with
                // `isAllVisible` on, `datas` is [A, C], and if url equals C's `big_url` the
                // position is 1.
                if (TextUtils.isEmpty(it?.video_url)) {
                    if (isAllVisible) {
                        datas.add(it)
                    } else {
                        if (index == 0) {
                            datas.add(it)
                        }
                    }
                }

            }
            // The adapter and pager are touched only on the main thread, and `false` jumps
            // straight to the page without a scroll animation.
            withContext(Dispatchers.Main) {
                adapter.setData(datas)
                binding.viewPager.setCurrentItem(currentPosition, false)
            }
        }

    }

    override fun setAppTheme() {
    }
}
