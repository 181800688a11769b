/*
 * Shows weekly and total popularity rankings for one user in two pager tabs, with a bottom bar
 * that summarizes a single ranking entry. `init` passes the intent's uid with type 0 (week) or 1
 * (total) to each `DatingGiftPopularityFragment`. Each fragment, new or restored, reports a
 * `UserSend` through its callback to `setCon`, which fills the bottom bar's rank, avatar and name.
 * Tapping the bottom bar opens login when no user is logged in and otherwise closes the screen.
 */
package com.pelmevex.app153369.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app153369.databinding.ActivityDatinggiftpopuBinding
import com.pelmevex.app153369.entity.UserSend
import com.pelmevex.app153369.fragment.DatingGiftPopularityFragment
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.util.ImageLoader
import imageloader.ImageOptions
import com.pelmevex.app153369.util.UserManager

class DatingGiftPopularityActivity : BaseActivity() {

    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityDatinggiftpopuBinding by lazy {
        val viewBinding = ActivityDatinggiftpopuBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatinggiftpopuBinding
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Holds "0" until `init` reads the intent, and the same value is passed to both fragments.
     */
    private var uid = "0"
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The branch depends on the login state at tap time, so a logged-in user just leaves the
     * screen.
     */
    fun onLoginClick(view: View) {
        if (!UserManager.getInstance().isLogin()) {
            startActivity(Intent(mContext, LoginActivity::class.java))
        } else {
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // A null intent or a missing "uid" extra both fall back to "0".
        uid = intent?.getStringExtra("uid") ?: "0"
        binding.tvTitle.text = resources.getString(R.string.popularity_list)
        // Tab text styling is set before `setViewPager`, which creates the tabs.
        binding.tabLayout.setTextBold(Typeface.BOLD)
        binding.tabLayout.setTextsize(16f)
        binding.tabLayout.setTextUnselectSize(16)
        val mListTitle = arrayOf<String>(
            resources.getString(R.string.week_rank),
            resources.getString(R.string.total_rank)
        )
        val mListFragment: MutableList<Fragment> =
            java.util.ArrayList()
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putString("uid", uid)
        val fragment=DatingGiftPopularityFragment()
        fragment.setArguments(bundle)
        // Both tabs share `setCon`, so whichever fragment reports last decides what the bottom bar
        // shows.
        fragment.setUserSendCallback { setCon(it) }
        mListFragment.add(fragment)
        val bundle2 = Bundle()
        bundle2.putInt("type", 1)
        bundle2.putString("uid", uid)
        val fragment2=DatingGiftPopularityFragment()
        fragment2.setArguments(bundle2)
        fragment2.setUserSendCallback { setCon(it) }
        mListFragment.add(fragment2)
        // Fragments restored by the fragment manager are reused by the pager, so they need the callback too.
        supportFragmentManager.fragments.filterIsInstance<DatingGiftPopularityFragment>()
            .forEach { restored -> restored.setUserSendCallback { setCon(it) } }
        val adapter =
            DatingCharmPagerAdapter(supportFragmentManager, mListFragment, mListTitle)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.btnBack.setOnClickListener { onBackClick(it) }
        // The whole bottom bar acts as one click target.
        binding.bottomBar.setOnClickListener { onLoginClick(it) }
    }

    override fun setAppTheme() {
    }

    fun setCon(userSend: UserSend?){
        // A null entry or null rank shows "0".
        binding.tvRank.text = userSend?.rank?:"0"
        // A null avatar is passed as an empty string, and the default avatar drawable serves as
        // both placeholder and error image.
        ImageLoader.loadImage(binding.ivavatarBottomDatingpopu, userSend?.avatar?:"",
            ImageOptions.builder()
                .placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build())
        // A null username sets null text, which a TextView shows as empty.
        binding.tvUsername.text = userSend?.username
    }
}
