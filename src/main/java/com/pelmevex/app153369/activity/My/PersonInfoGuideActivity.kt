/*
 * Shows the person-info guide layout, whose back icon just closes the screen.
 */
package com.pelmevex.app153369.activity.My

import android.os.Bundle
import android.view.View
import com.pelmevex.app153369.databinding.ActivityPersonInfoGuideBinding
import com.pelmevex.app153369.base.BaseActivity

class PersonInfoGuideActivity : BaseActivity() {
    /**
     * The first access inflates the layout, runs initExtraViews and sets the root as content; init
     * triggers it.
     */
    private val binding by lazy { ActivityPersonInfoGuideBinding.inflate(layoutInflater).also { initExtraViews();setContentView(it.root) } }

    fun onBackClick(view: View) {
        finish()
    }

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackClick(it) }
    }
}
