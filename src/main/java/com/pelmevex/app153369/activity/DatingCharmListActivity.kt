/*
 * Builds a two-page ranking screen: one DatingCharmFragment per title in the week/total order.
 * Each page gets its index as "type" plus the uid from the launching intent. The pages and titles
 * are handed together to a pager adapter, and the tab strip is bound to that pager.
 */
package com.pelmevex.app153369.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app153369.databinding.ActivityDatingcharmBinding
import com.pelmevex.app153369.fragment.DatingCharmFragment
import com.pelmevex.app153369.base.BaseActivity

class DatingCharmListActivity : BaseActivity() {

    /**
     * This stays "0" when the intent carries no uid.
     */
    private var uid = "0"

    // Inflates the binding through its static factory and makes its root the content view
    private val binding: ActivityDatingcharmBinding by lazy {
        val viewBinding = ActivityDatingcharmBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatingcharmBinding
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun init(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing "uid" extra makes getStringExtra return null, and the elvis operator keeps
            // "0".
            uid = it.getStringExtra("uid") ?: "0"
        }
        // The array order defines each page's type: index 0 is the weekly rank and 1 is the total
        // rank.
        val title = arrayOf(resources.getString(R.string.week_rank), resources.getString(R.string.total_rank))
        val fragments  = mutableListOf<Fragment>().also {
            for (i in title.indices) {
                val bundle = Bundle().apply {
                    putInt("type",i)
                    putString("uid", uid)
                }
                it.add(
                    DatingCharmFragment().apply { arguments = bundle }
                )
            }
        }
        // Fragments and titles are built from the same indices, so position n pairs fragment n
        // with title n.
        val datingCharmPagerAdapter = DatingCharmPagerAdapter(supportFragmentManager, fragments, title)
        binding.vpCharm.adapter = datingCharmPagerAdapter
        // The pager has its adapter before the tab strip is attached to it.
        binding.stabLayout.setViewPager(binding.vpCharm)
        binding.backBtn.setOnClickListener { finish() }
    }

    override fun setAppTheme() {

    }


}
