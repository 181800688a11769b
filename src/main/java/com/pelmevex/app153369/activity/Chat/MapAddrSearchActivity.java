/*
 * Searches for points of interest in a given city and returns the one the user taps to a caller
 * through a static callback. startWithCallBack stores the callback and passes the city in the
 * intent; init reads the city, gets a PoiSearcher, then builds the views and the listeners. Every
 * text change clears the list and, for non-empty text, starts a search. Replies for text that is
 * no longer the latest keyword are ignored. A tap turns the chosen entry into
 * MapAddressResultData, delivers it once, clears the callback and closes the screen.
 */
package com.pelmevex.app153369.activity.Chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.adapter.MapSeachAdapter;
import com.pelmevex.app153369.wedgit.SearchForumBar;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.PoisEntity;
import com.pelmevex.app153369.util.StringUtil;

import poi.PoiSearcher;
import poi.PoiSearchManager;
import poi.PoiSearchListener;

import java.util.List;

import map.MapAddressCallback;

public class MapAddrSearchActivity extends BaseActivity {


    @BindView(R.id.search_forum_Bar)
    SearchForumBar searchForumBar;
    @BindView(R.id.rv_search)
    RecyclerView recyclerView;

    /**
     * Obtained from PoiSearchManager in init and used for every query in searchPois.
     */
    public PoiSearcher poiSearcher;

    public MapSeachAdapter adapter;
    /**
     * When this is empty, onTextChange only shows a toast and no search runs.
     */
    public String currentCity;
    public String keyword;

    /**
     * Static so the caller's callback survives the hop through an intent. It is set by
     * startWithCallBack and cleared after one delivery or when back is pressed.
     */
    public static MapAddressCallback<MapAddressResultData> dataListener;


    public static void startWithCallBack(Context context, String currentCity,
                                         MapAddressCallback<MapAddressResultData> mapAddressCallback) {
        Intent intent = new Intent(context, MapAddrSearchActivity.class);
        intent.putExtra("CURRENT_CITY", currentCity);
        // Set before startActivity so the callback is in place when the new screen acts on it.
        // Because it is static, a later call replaces any earlier callback.
        dataListener = mapAddressCallback;
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in this window gives the right token; the list view is used both on search and
        // before delivering a result.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        if (null != getIntent()) {
            currentCity = getIntent().getStringExtra("CURRENT_CITY");
        }
        poiSearcher = PoiSearchManager.getPoiSearcher();
        initView();
        initListener();
    }


    public final void initView() {
        // initView has to run before initListener, because the listeners use the bound
        // searchForumBar and the adapter created here.
        setContentView(R.layout.activity_addr_search);
        ButterKnife.bind(this);
        this.setSlideBack();
        adapter = new MapSeachAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        searchForumBar.setActivity(this);
        View searchEditText = searchForumBar.getSearchEditText();
        // Focus is requested so that typing can start right away.
        if (searchEditText != null){
            searchEditText.setFocusable(true);
            searchEditText.setFocusableInTouchMode(true);
            searchEditText.requestFocus();
            searchEditText.findFocus();
        }
    }

    public final void initListener() {
        searchForumBar.setOnSearchListener(new SearchForumBar.OnSearchListener() {
            @Override
            public void onClean() {
                try {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.smoothScrollToPosition(0);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSearch(String v) {
                hideKeyboard(recyclerView);
                // The search action only hides the keyboard and warns on blank text; the actual
                // searching is driven by onTextChange.
                if (v.trim().isEmpty()) {
                    Toast.makeText(MapAddrSearchActivity.this, "请输入搜索内容……", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChange(String s) {
                if (StringUtil.isEmpty(currentCity)) {
                    Toast.makeText(mContext, "未获取到当前定位的城市", Toast.LENGTH_LONG).show();
                    return;
                }
                // Clearing comes before the empty check, so deleting all the text also empties the
                // list. For example, deleting "ab" down to "" clears the list, sets keyword to ""
                // and starts no search.
                adapter.clear();
                // The field records the newest text, so replies to older searches are dropped.
                keyword = s;
                if (!StringUtil.isEmpty(s)) {
                    searchPois(s);
                }
            }
        });

        adapter.setOnItemClickListener(new MapSeachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Entries without a point are ignored, and the screen stays open.
                PoisEntity ponisItem = adapter.getData().get(position);
                if (ponisItem == null || ponisItem.getPoint() == null) {
                    return;
                }
                MapAddressResultData data = new MapAddressResultData();
                data.poi_name = ponisItem.getName();
                // The point's y becomes the latitude and its x the longitude, both turned into
                // strings by the concatenation.
                data.latitude = ponisItem.getPoint().getY() + "";
                data.lontitude = ponisItem.getPoint().getX() + "";
                data.address = ponisItem.getAddr() + "";
                hideKeyboard(recyclerView);
                if (dataListener != null) {
                    dataListener.getData(data);
                }
                // Cleared whether or not a callback was set, so a callback receives at most one
                // result.
                dataListener = null;
                finish();
            }
        });
    }


    /**
     * 根据keyword检索POI数据
     *
     * @param s
     */
    public final void searchPois(String s) {

        // s is captured per request. If the user types "caf" and then "cafe", a late reply for
        // "caf" fails the check below and is dropped. Errors are toasted no matter which query
        // they belong to.
        poiSearcher.searchPoi(mContext, s, currentCity, new PoiSearchListener() {
            @Override
            public void getPoiDataSuccess(List<PoisEntity> poiList) {
                if (!s.equals(keyword)) {
                    return;
                }
                adapter.setData(poiList, keyword);
            }

            @Override
            public void getPoiDateError(String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Clearing the callback on back means the caller receives no result and the stale listener
        // is not kept.
        dataListener = null;
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
