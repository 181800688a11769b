/*
 * Displays a paged list of blocked users fetched from BlockUserApi.getBlackList, with
 * pull-to-refresh, scroll-to-end loading and a load-more callback from the adapter. init wires the
 * views and sends the first request, and every later request goes through getData using the shared
 * page counter. getData clears loaded before it enqueues, and onAfter sets it again, so the scroll
 * listener does not start a second request while one is pending. onSuc replaces the list for page
 * 1 and appends for later pages. It then sets hasMore and the footer from the size of the returned
 * list.
 */
package com.pelmevex.app153369.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.BlockUserApi
import callback.HttpCallback
import com.pelmevex.app153369.activity.adapter.MeetBlackListAdapter
import com.pelmevex.app153369.databinding.ActivityMeetblacklistBinding
import com.pelmevex.app153369.entity.MeetBlackListEntity
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import network.ApiClient
import retrofit2.Call

class MeetBlackListActivity : BaseActivity() {
    // Inflated on first access, which also installs it as the content view
    private val binding: ActivityMeetblacklistBinding by lazy {
        val inflated = ActivityMeetblacklistBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMeetblacklistBinding
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var adapter: MeetBlackListAdapter

    /**
     * This is the one-based page number sent to the API. A refresh resets it to 1, and each
     * load-more step increments it before fetching.
     */
    private var page = 1

    /**
     * This is cleared when a page returns six items or fewer, which stops scroll-triggered
     * loading.
     */
    private var hasMore = true

    /**
     * This is false while a request is in flight and set true in onAfter, and the scroll listener
     * checks it.
     */
    private var loaded = false


    override fun init(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light
        )
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setHasFixedSize(true)
        // The first lambda advances the page and fetches. The second receives a flag and shows the
        // empty view when the flag is true.
        adapter = MeetBlackListAdapter(mContext, {
            page++
            getData()
        }) {
            if (it) {
                mLoadingView.showEmpty(true)
            }
        }
        binding.recyclerView.setAdapter(adapter)
        binding.rlFinish.setOnClickListener { finish() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            getData()
        }
        // Loads the next page once the last item is fully visible and scrolling has stopped
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // For example, with 20 items the last fully visible index must be 19. If no item
                // is fully visible, the call returns -1, and this matches only an empty adapter.
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.itemCount) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (loaded && hasMore) {
                            // Loading is skipped while the empty view is up.
                            if (!mLoadingView.isShowEmpty()) {
                                adapter.setFooterState(1103)
                                page++
                                getData()
                            }
                        }
                    }
                }
            }
        })
        mLoadingView.showLoading(true)
        getData()
    }


    override fun setAppTheme() {
    }

    private fun getData() {
        loaded = false
        ApiClient.getInstance().create(BlockUserApi::class.java).getBlackList(page)?.enqueue(object : HttpCallback<BaseEntity<MeetBlackListEntity>?>() {

            override fun onSuc(response: BaseEntity<MeetBlackListEntity>?) {
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    mLoadingView.dismissLoadingView()
                }
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                // Page 1 replaces the adapter content, so a refresh discards earlier pages. A null
                // or empty list shows the empty view instead.
                if (page == 1) {
                    if (response?.data?.list != null) {
                        val listSize = response?.data?.list?.size ?: 0
                        if (listSize > 0) {
                            adapter.setData(response?.data?.list)
                        } else {
                            mLoadingView.showEmpty(true)
                        }
                    } else {
                        mLoadingView.showEmpty(true)
                    }
                } else {
                    // Later pages append only non-empty lists.
                    response?.data?.list?.apply {
                        if (size > 0) {
                            adapter.addData(this)
                        }
                    }
                }
                // For example, a page of 10 items keeps hasMore true with footer 1104, and a page
                // of 5 sets it false with footer 1105. A null list leaves both unchanged.
                response?.data?.list?.apply {
                    if (size > 6) {
                        hasMore = true
                        adapter.setFooterState(1104)
                    } else {
                        hasMore = false
                        adapter.setFooterState(1105)
                    }
                }
            }

            override fun onFail(call: Call<BaseEntity<MeetBlackListEntity>?>?, t: Throwable?, httpCode: Int) {
                showFail(httpCode)
            }
            // The ret value is shown in the same failure view that onFail fills with the HTTP
            // code.
            override fun onOtherRet(
                response: BaseEntity<MeetBlackListEntity>?,
                ret: Int
            ) {
                showFail(ret)
            }
            override fun onAfter() {
                loaded = true
            }

        })
    }

    /**
     * Shows the failure view with the code and stops the refresh spinner. Tapping the failure view
     * reruns getData with the current page.
     */
    fun showFail(code:Int){
        mLoadingView.showFailed(true,code)
        binding.swipeRefreshLayout.setRefreshing(false)
        mLoadingView.setOnFailedClickListener{ getData() }
    }
}
