/*
 * A lazy delegate for activities. On first read it calls the binding class's static
 * inflate(LayoutInflater) by reflection, sets the binding's root as the content view and returns
 * the binding.
 */
package com.pelmevex.app153369.activity

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelmevex.app153369.base.BaseActivity

/**
 * `private val binding: XxxBinding by binding()`：第一次用到时 inflate 布局并 setContentView
 */
inline fun <reified T : ViewBinding> BaseActivity.binding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val binding = T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    setContentView(binding.root)
    binding
}
