/*
 * Shows the user's gifts in two pager tabs, received first and sent second. `init` builds two
 * `DatingGiftFragment` instances that differ only in their "type" argument (0 for received, 1 for
 * sent). It pairs them by index with the two title strings and hands both lists to
 * `DatingCharmPagerAdapter`. The first use of `binding` in `init` inflates the layout and sets the
 * content view before the pager and tabs are wired.
 */
package com.pelmevex.app153369.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app153369.databinding.ActivityDatinggiftBinding
import com.pelmevex.app153369.fragment.DatingGiftFragment
import com.pelmevex.app153369.base.BaseActivity

class DatingGiftActivity : BaseActivity() {

    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityDatinggiftBinding by lazy {
        val viewBinding = ActivityDatinggiftBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatinggiftBinding
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
        // The title order must match the fragment order: index 0 pairs `me_receive` with the type
        // 0 fragment, and index 1 pairs `me_send` with type 1.
        val mListTitle = arrayOf<String>(
            resources.getString(R.string.me_receive),
            resources.getString(R.string.me_send)
        )
        val mListFragment: MutableList<Fragment> =
            java.util.ArrayList<Fragment>()
        val bundle = Bundle()
        bundle.putInt("type", 0)
        val fragment = DatingGiftFragment()
        fragment.setArguments(bundle)
        mListFragment.add(fragment)
        val bundle2 = Bundle()
        bundle2.putInt("type", 1)
        val fragment2 = DatingGiftFragment()
        fragment2.setArguments(bundle2)
        mListFragment.add(fragment2)
        val adapter =
            DatingCharmPagerAdapter(supportFragmentManager, mListFragment, mListTitle)
        // This first read of `binding` runs the lazy block, so `initExtraViews` and
        // `setContentView` happen here.
        binding.viewPager.adapter = adapter
        // The tab strip is attached only after the adapter is set, so it can read the titles and
        // page count from that adapter.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.btnBack.setOnClickListener { onBackClick(it) }
    }

    override fun setAppTheme() {
    }
}
