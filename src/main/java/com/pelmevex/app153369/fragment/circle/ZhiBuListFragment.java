/*
 * Shows a paged, searchable list of entries, each with a cover image and a name, and opens an
 * entry's direct link on tap. init wires the adapter, the search bar and the back button, then
 * sends the first request. requestData is the single request path. It is called for paging, for
 * each keyword edit and on cancel, and it reads the shared searchKeyword and the recycler view's
 * current page. applyModule colors the tab bar and root background from the skin module.
 */
package com.pelmevex.app153369.fragment.circle;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.ZhiBuEntity;
import com.pelmevex.app153369.entity.ZhiBuResponseEntity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.util.LogUtil;

import event.LoginSuccessEvent;

import java.util.ArrayList;
import java.util.List;

import callback.HttpCallback;

import retrofit2.Call;

import network.ApiClient;

import api.UrlUtils;

/**
 * 子部集合页
 */
public class ZhiBuListFragment extends BaseHomeFragment {

    /**
     * These views are filled by ZhiBuListFragment_ViewBinding and nulled by its unbind, so they
     * are usable only between those two calls.
     */
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.recyclerView)
    PullRefreshRecycleView recyclerView;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;
    @BindView(R.id.edit_contacts_name)
    EditText editContactsName;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.rl_real_search)
    RelativeLayout rlRealSearch;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Keyword sent with every request; the search box sets it on each edit and cancel resets it to
     * empty.
     */
    public String searchKeyword = "";

    /**
     * Runs requestData on the given fragment with that fragment's current keyword and page.
     */
    public static void reloadList(ZhiBuListFragment fragment) {
        fragment.requestData();
    }

    /**
     * Turns a fastjson JSONObject into its JSON text and parses that into an instance of clazz; an
     * argument that is not a JSONObject fails the cast and yields null. The generic return is an
     * unchecked cast, so a wrong T fails only where the result is used.
     */
    public static <T> T parseObject(Object object, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) object).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Paging callback from the recycler view; page and limit are ignored because requestData reads
     * the page from the recycler view and always asks for 30.
     */
    private void onPageRequest(int page, int limit) {
        requestData();
    }

    /**
     * Stores fromMainActivity in the arguments so init can hide the back button when the fragment
     * is hosted in the main screen; OtherZhibuActivity passes false.
     */
    public static ZhiBuListFragment newInstance(boolean fromMainActivity) {
        Bundle args = new Bundle();
        ZhiBuListFragment fragment = new ZhiBuListFragment();
        args.putBoolean("fromMainActivity", fromMainActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFirstUserVisible() {
        LogUtil.d("dangzhibu=================onFirstUserVisible");
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void applyModule(Module module) {
        // With no module given, falls back to the configured module of type tribe; if that is also
        // missing, the styling is left unchanged.
        if (module == null) {
            module = ConfigProvider.getInstance(getActivity()).getModuleByType("tribe");
        }
        if (module == null) {
            return;
        }
        mainTabBar.setConfig(module);

        // Blank entries are dropped before parsing, so {"#FF0000", "", "#0000FF"} becomes two
        // colors and takes the gradient branch; Color.parseColor throws IllegalArgumentException
        // for any non-blank entry it cannot parse.
        String[] colors = module.getBar_color();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            if (!TextUtils.isEmpty(colors[i])) {
                list.add(colors[i]);
            }
        }
        int[] colorsInt = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            colorsInt[i] = Color.parseColor(list.get(i));
        }


        //颜色数组大于1就是渐变的
        if (colorsInt.length > 1) {
            // The same drawable instance is set on both the tab bar and the root view, so both
            // show the same colors.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colorsInt);
            mainTabBar.setBackground(gradientDrawable);
            rootView.setBackground(gradientDrawable);
            //颜色数组等于1是纯色
        } else if (colorsInt.length == 1) {
            ColorDrawable colorDrawable = new ColorDrawable(colorsInt[0]);
            mainTabBar.setBackground(colorDrawable);
            rootView.setBackground(colorDrawable);
            //数组为空时使用默认颜色
        } else {
            // Reached only when the array was empty or every entry was blank; uses the app's main
            // theme color instead.
            ColorDrawable colorDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(mContext));
            mainTabBar.setBackground(colorDrawable);
            rootView.setBackground(colorDrawable);
        }
    }

    @Override
    public void onUserInvisible() {

    }

    public void onEventMainThread(LoginSuccessEvent event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu_list;
    }

    @Override
    public void init() {
        // Page size 30 matches the limit passed in requestData; keep the two equal when changing
        // either.
        recyclerView.setmPageSize(30);
        // The loading view stays up until one of the request callbacks dismisses it.
        mLoadingView.showLoading(false);
        // Each row loads the cover into the image view and the name into tv_name; the second
        // argument routes load-more requests to onPageRequest.
        recyclerView.setAdapter(new BaseQuickAdapter<ZhiBuEntity, BaseView>(R.layout.item_zhibu) {
            @Override
            public void convert(@NonNull BaseView baseView, ZhiBuEntity entity) {
                AvatarLoader.INSTANCE.loadImage((ImageView) baseView.getView(R.id.image), entity.cover);
                baseView.setText(R.id.tv_name ,entity.name);
                // The listener is set again on every bind, so a recycled row opens the link of the
                // entity it currently shows.
                baseView.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DirectLinkOpener.open(mContext, entity.direct, false);
                    }
                });
            }
        }, this::onPageRequest);
        rlSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the placeholder bar swaps it for the real search field; cancel swaps
                // them back.
                rlSearchBar.setVisibility(View.GONE);
                rlRealSearch.setVisibility(View.VISIBLE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the keyword and returns to page 1 before reloading, so the unfiltered
                // list replaces the filtered results.
                searchKeyword = "";
                rlSearchBar.setVisibility(View.VISIBLE);
                rlRealSearch.setVisibility(View.GONE);
                recyclerView.resetPage();
                ZhiBuListFragment.reloadList(ZhiBuListFragment.this);
            }
        });
        editContactsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, resets to page 1 and sends a new
                // request with the whole current text.
                searchKeyword = s.toString();
                recyclerView.resetPage();
                ZhiBuListFragment.reloadList(ZhiBuListFragment.this);
            }
        });

        // The first load runs after the listeners are set, with an empty keyword and the recycler
        // view's starting page.
        requestData();

        // Requires the argument stored by newInstance; unboxing fails if the fragment was created
        // without it.
        boolean fromMainActivity = (boolean) getArguments().get("fromMainActivity");

        if (fromMainActivity) {
            rl_back.setVisibility(View.GONE);
        } else {
            rl_back.setVisibility(View.VISIBLE);
        }
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity only when the fragment is not inside the main screen,
                // matching the button's visibility above.
                if (!fromMainActivity) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Sends the current searchKeyword and the recycler view's page with a limit of 30. onSuc hands
     * the result to the recycler view, and onFail reports the failure.
     */
    public final void requestData() {
        ApiClient.getInstance().create(UrlUtils.class)
                .getZhiBuList(searchKeyword, recyclerView.getmPage(), 30)
                .enqueue(new HttpCallback<BaseEntity<ZhiBuResponseEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<ZhiBuResponseEntity>> call, Throwable t, int errorNo) {
                        mLoadingView.dismissLoadingView();
                        // A failure on the first page replaces the list with the failed state; on
                        // later pages only the load-more footer shows the failure and the loaded
                        // rows stay.
                        if (recyclerView.getmPage() == 1) {
                            mLoadingView.showFailed(0);
                        } else {
                            recyclerView.loadMoreFailed();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ZhiBuResponseEntity> r, int errCode) {
                        // A non-success return code only hides the loading view; the list and
                        // paging state are left as they were.
                        mLoadingView.dismissLoadingView();
                    }

                    @Override
                    public void onSuc(BaseEntity<ZhiBuResponseEntity> r) {
                        mLoadingView.dismissLoadingView();
                        // A null or empty list is passed on as an empty list, so the adapter is
                        // updated and paging can complete.
                        if (r.getData() != null && r.getData().list != null) {
                            recyclerView.loadData(r.getData().list);
                        } else {
                            recyclerView.loadData(new ArrayList<ZhiBuEntity>());
                        }
                    }
                });
    }

    @Override
    public void onFirstUserInvisible() {

    }
}
