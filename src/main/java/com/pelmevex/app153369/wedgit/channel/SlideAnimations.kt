/*
 * Builds vertical slide animations for a view. Each function wraps one TranslateAnimation of fixed
 * length in an AnimationSet that holds the view at its end position once it finishes. Either
 * function returns null if building the animation throws.
 */
package com.pelmevex.app153369.wedgit.channel

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

object SlideAnimations {

    const val DURATION_IN = 350
    const val DURATION_OUT = 350

    /**
     * Moves the view from fromYDelta pixels away back to its own place; for example, 200 starts it
     * 200 px below and slides it up over 350 ms.
     */
    fun slideIn(context: Context, fromYDelta: Int): Animation? {
        return try {
            val animationSet = AnimationSet(context, null)
            animationSet.fillAfter = true
            val conv = TranslateAnimation(0f, 0f, fromYDelta.toFloat(), 0f)
            conv.duration = DURATION_IN.toLong()
            animationSet.addAnimation(conv)
            animationSet
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Moves the view from its own place to toYDelta pixels away, and fillAfter leaves it there
     * after the 350 ms.
     */
    fun slideOut(context: Context, toYDelta: Int): Animation? {
        return try {
            val animationSet = AnimationSet(context, null)
            animationSet.fillAfter = true
            val conv = TranslateAnimation(0f, 0f, 0f, toYDelta.toFloat())
            conv.duration = DURATION_OUT.toLong()
            animationSet.addAnimation(conv)
            animationSet
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
