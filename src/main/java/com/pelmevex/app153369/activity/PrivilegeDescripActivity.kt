/*
 * Shows four fixed description pages in a ViewPager. init inflates each layout once into pages.
 * ViewPagerAdapter hands those same View objects to the pager, adding one when the pager requests
 * a position and removing it when the pager destroys that position.
 */
package com.pelmevex.app153369.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelmevex.app153369.R
import com.pelmevex.app153369.databinding.ActivityPrivilegeDescripBinding
import com.pelmevex.app153369.base.BaseActivity

class PrivilegeDescripActivity : BaseActivity() {
    private val pages: ArrayList<View> = arrayListOf()

    // Inflated on first access, which also installs it as the content view
    private val binding: ActivityPrivilegeDescripBinding by lazy {
        val inflated = ActivityPrivilegeDescripBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPrivilegeDescripBinding
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    override fun init(savedInstanceState: Bundle?) {
        // The views are inflated without a parent, and the adapter attaches them to the pager
        // later.
        pages.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip1, null))
        pages.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip2, null))
        pages.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip3, null))
        pages.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip4, null))
        binding.viewPager.setAdapter(ViewPagerAdapter(pages))
        binding.rlFinish.setOnClickListener { finish() }
    }

    override fun setAppTheme() {
    }

    /**
     * Each page View also serves as its key object, so isViewFromObject compares by identity. A
     * view must be removed in destroyItem before it can be added again, because a View can have
     * only one parent.
     */
    class ViewPagerAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(viewList[position])
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position], 0)
            return viewList[position]
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }
}
