package com.pelmevex.app153369.activity.live

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelmevex.app153369.databinding.ActivityStartliveBinding
import com.pelmevex.app153369.base.BaseActivity

/**
 * Inflates the layout binding by reflection and sets it as the activity's content view.
 */
class StartLiveActivityBindingLambda(private val thisBinding: BaseActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // The static method "inflate" is looked up by name at run time, so renaming it fails only when
        // this runs.
        val invoke = ActivityStartliveBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java
        ).invoke(null, thisBinding.layoutInflater)
        val mbinding = invoke as ActivityStartliveBinding
        // Extra views are set up before the content view is set.
        thisBinding.initExtraViews()
        thisBinding.setContentView(mbinding.root)
        return mbinding
    }
}
