package com.pelmevex.app153369.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelmevex.app153369.R
import com.pelmevex.app153369.databinding.ActivityAboutUsBinding
import com.binding.AboutUsViewModel
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import com.qianfanyun.base.entity.my.AboutUsEntity
import callback.HttpCallback
import api.LoginStateEvent
import retrofit2.Call
import network.ApiClient

class AboutUsActivity : BaseActivity() {

    // Inflates the binding through its static factory and makes its root the content view
    private val binding: ActivityAboutUsBinding by lazy {
        // The generated static inflate(LayoutInflater) is looked up and invoked with a null
        // receiver, and the result is cast to the binding type.
        val viewBinding = ActivityAboutUsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAboutUsBinding
        // Inside the lazy block, initExtraViews runs before the root becomes the content view, and
        // both run once, on the first read of binding.
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    /**
     * Reading binding through run will trigger inflation if it has not happened yet.
     */
    fun setListener(viewModel: AboutUsViewModel) = binding.run {
        ivAboutsUsBack.setOnClickListener { onBackPressed() }
        tvAboutsUsRight.setOnClickListener { viewModel.onRightClick() }
        // The toggle click is forwarded only while isToggleEnabled returns true; otherwise it does
        // nothing.
        mBtnToggleLayout.setOnClickListener { if(viewModel.isToggleEnabled()) viewModel.onToggleLayoutClick() }
        mBtnLoadContent.setOnClickListener { viewModel.onLoadContentClick() }
        // The save button view itself is passed to the view model.
        mBtnSaveContent.setOnClickListener { viewModel.onSaveContentClick(binding.mBtnSaveContent) }
        mBtnCancelContent.setOnClickListener { viewModel.onCancelContentClick() }
        mBtnDeleteContent.setOnClickListener { viewModel.onDeleteContentClick() }
        mBtnRefreshContent.setOnClickListener { viewModel.onRefreshContentClick() }
        mBtnSubmit.setOnClickListener { viewModel.onSubmitClick() }
        mBtnReset.setOnClickListener { viewModel.onResetClick() }
        cardViewAppBar.setOnClickListener { viewModel.onAppBarClick() }
        tvAppCopyRight.setOnClickListener { if(viewModel.isCopyrightClickable()) viewModel.onCopyrightClick() }
    }

    /**
     * The empty body leaves the theme setup to nothing here.
     */
    override fun setAppTheme() {}

    override fun init(savedInstanceState: Bundle?) {
        // activity-ktx (viewModels) is not served here: the provider gives the same view model
        val mViewModel = ViewModelProvider(this).get(AboutUsViewModel::class.java)
        // This is the first read of binding in init, so the layout is inflated and set as the
        // content view before the loading view is shown.
        binding.mToolbar.setContentInsetsAbsolute(0,0)
        mLoadingView.showLoading(true)
        setListener(mViewModel)
        mViewModel.titleText.observe(this) { binding.tvAboutsUsTitle.text = it }
        mViewModel.getAboutText().observe(this) { binding.tvAboutsUs.text = it }
        mViewModel.subTitleText.observe(this) { binding.tvAboutsUsSubTitle.text = it }
        // One flag drives both the subtitle and the delete button, so they are always shown or
        // hidden together.
        mViewModel.showSubTitle.observe(this) {
            if(it) {
                binding.tvAboutsUsSubTitle.visibility = View.VISIBLE
                binding.mBtnDeleteContent.visibility = View.VISIBLE
            } else {
                binding.tvAboutsUsSubTitle.visibility = View.GONE
                binding.mBtnDeleteContent.visibility = View.GONE
            }
        }
        // Five views share the showContent flag: the about text, the save notice and the load,
        // save and cancel buttons.
        mViewModel.showContent.observe(this) {
            if(it) {
                binding.tvAboutsUs.visibility = View.VISIBLE
                binding.cardViewSaveNotice.visibility = View.VISIBLE
                binding.mBtnLoadContent.visibility = View.VISIBLE
                binding.mBtnSaveContent.visibility = View.VISIBLE
                binding.mBtnCancelContent.visibility = View.VISIBLE
            } else {
                binding.tvAboutsUs.visibility = View.GONE
                binding.cardViewSaveNotice.visibility = View.GONE
                binding.mBtnLoadContent.visibility = View.GONE
                binding.mBtnSaveContent.visibility = View.GONE
                binding.mBtnCancelContent.visibility = View.GONE
            }
        }
        mViewModel.getNoticeText().observe(this) { binding.cardViewSaveNotice.text = it }
        mViewModel.getAboutEntity().observe(this) {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // string resource.
            if (TextUtils.isEmpty(it.bottom_text)) {
                binding.tvAppCopyRight.setText(R.string.about_copyright)
            } else {
                binding.tvAppCopyRight.text = it.bottom_text
            }
        }
        // enqueue runs the request asynchronously and returns at once, so the lines after it run
        // before any reply arrives.
        ApiClient.getInstance().create(LoginStateEvent::class.java).getAboutUs().enqueue(object : HttpCallback<BaseEntity<AboutUsEntity>>() {
            override fun onAfter() {
                mLoadingView.dismissLoadingView()
            }

            override fun onSuc(response: BaseEntity<AboutUsEntity>?) {
                // A null response or null data is passed on as null.
                mViewModel.setAboutEntity(response?.data)
            }

            // Failures and other return codes leave the view model unchanged.
            override fun onFail(call: Call<BaseEntity<AboutUsEntity>>?, t: Throwable?, httpCode: Int) {}
            override fun onOtherRet(response: BaseEntity<AboutUsEntity>?, ret: Int) {}
        })
        // Both flags are set false after their observers are registered, so the content and
        // subtitle groups start hidden.
        mViewModel.showContent.value = false
        mViewModel.showSubTitle.value = false
    }
}
