/*
 * Lets the user edit a post summary and send it back through a shared static callback.
 * navToActivity puts the edit flag, the current summary and the callback into the companion before
 * starting the screen. Confirm returns the trimmed text and delete returns an empty string.
 * ownCallBack keeps the callback that was current when this instance was created, so onDestroy
 * clears the static only if no later launch has replaced it.
 */
package com.pelmevex.app153369.newforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import callback.ResultCallback
import com.pelmevex.app153369.databinding.ActivitySummaryBinding
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.util.StringUtil
import keyboard.InputMethodUtil

class SummaryActivity : BaseActivity() {
    companion object Instance {
        var isEdit = false
        var summary: String = ""
        /**
         * Static, so it outlives the activity until onDestroy clears it.
         */
        var callBack: ResultCallback<String>? = null
        @JvmStatic
        fun navToActivity(context: Context, isEdit: Boolean, summary: String, callback: ResultCallback<String>?) {
            val intent = Intent(context, SummaryActivity::class.java)
            this.callBack = callback
            this.isEdit = isEdit
            this.summary = summary
            context.startActivity(intent)
        }
    }

    private val viewBinding: ActivitySummaryBinding by lazy {
        // the binding's inflate method is looked up by its name
        val binding = ActivitySummaryBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivitySummaryBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }
    /**
     * Read when the instance is constructed, which is after navToActivity has set callBack.
     */
    private val ownCallBack = callBack

    override fun setAppTheme() {

    }

    private fun initListeners() {
        viewBinding.back.setOnClickListener {
            onBackPressed()
        }
        viewBinding.confirm.setOnClickListener {
            val tempSummary = viewBinding.summaryInput.text.toString().trim()
            // Empty input passes and returns "", 1 to 15 characters are rejected, and 16 or more
            // pass; for example 10 characters show the toast and keep the screen open.
            if (tempSummary.length in 1..15){
                val toast = Toast.makeText(mContext, "摘要不得少于16个字", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return@setOnClickListener
            }
            InputMethodUtil.hideKeyboard(this)
            // Reads the shared static, not ownCallBack, so the current callback gets the result.
            callBack?.getData(tempSummary)
            finish()
        }
        viewBinding.delete.setOnClickListener {
            InputMethodUtil.hideKeyboard(this)
            // An empty string tells the caller the summary was removed.
            callBack?.getData("")
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing skips destroys that are not a real finish; the identity check keeps a
        // callback that a newer launch installed.
        if (isFinishing && callBack === ownCallBack) {
            callBack = null
        }
    }

    private fun initView() {
        // When not editing the field starts empty, yet the delete button still follows whether
        // summary is empty.
        if (isEdit){
            viewBinding.summaryInput.setText(summary)
        }
        if (StringUtil.isEmpty(summary)){
            viewBinding.delete.visibility = View.GONE
        }else{
            viewBinding.delete.visibility = View.VISIBLE
        }
    }
}
