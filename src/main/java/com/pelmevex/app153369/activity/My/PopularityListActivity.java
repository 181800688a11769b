/*
 * Shows a tabbed gift list for the user id passed in the intent. A bottom bar is shown only when
 * that id differs from the logged-in user's id. init inflates the layout, binds the views and then
 * calls setupView, which registers the activity on the application event bus, connects the pager
 * to the tab strip and sets the click handlers. Each page change is posted to the bus as a
 * PageSelectedEvent. Incoming LoginStateEvent messages fill the bottom bar and store the url that
 * the right-hand button opens. The bus registration is removed in onDestroy.
 */
package com.pelmevex.app153369.activity.My;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.fragment.adapter.GiftListPagerAdapter;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.util.AvatarLoader;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.util.ImageLoader;

import event.LoginStateEvent;
import event.PageSelectedEvent;

import com.pelmevex.app153369.util.UserManager;

public class PopularityListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rl_bottom_layout;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.img_head)
    ImageView img_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_go_support)
    LinearLayout ll_go_support;

    @BindView(R.id.imv_vip)
    ImageView imv_vip;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_nologin_text)
    TextView tv_nologin_text;
    /**
     * Holds the pages for the uid from the intent; it is created once in setupView and attached to
     * vp_content.
     */
    public GiftListPagerAdapter pagerAdapter;
    /**
     * Set only in onEvent from the latest LoginStateEvent and read by the tv_right handler and
     * getUrl; it stays null until the first such event arrives, so tapping tv_right before then
     * does nothing.
     */
    public String url;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // setupView, because setupView reads every bound field.
        setContentView(R.layout.activity_popularity_list);
        ButterKnife.bind(this);
        setSlideBack();
        setupView();
    }

    public final void setupView() {
        // The check stops a second registration if setupView runs more than once on the same
        // instance.
        if (!MyApplication.getBus().isRegistered(this))
            MyApplication.getBus().register(this);
        // An absent extra yields 0, which is then compared with the current uid like any other id.
        int uid = getIntent().getIntExtra("uid", 0);
        // The cast only works if the pager's parent is a FrameLayout; any other parent makes this
        // line throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vp_content.getLayoutParams();
        // Viewing your own list hides the support bar and lets the pager reach the bottom; viewing
        // someone else's list shows the bar and shifts the pager up by the bar's height.
        if (uid == UserManager.getInstance().getUid()) {
            rl_bottom_layout.setVisibility(View.GONE);
            layoutParams.bottomMargin = 0;
        } else {
            rl_bottom_layout.setVisibility(View.VISIBLE);
            // 66 dp is converted to pixels for the screen, for example about 198 px at a density
            // of 3, so the last items are not hidden behind the bar.
            layoutParams.bottomMargin = DensityUtil.dp2px(this, 66f);
        }

        // The uid is handed to the adapter so its pages load that user's lists rather than the
        // viewer's.
        pagerAdapter = new GiftListPagerAdapter(getSupportFragmentManager(), uid);
        vp_content.setAdapter(pagerAdapter);
        // This runs after setAdapter so the strip can take its tabs from an adapter that is
        // already attached.
        tabLayout.setViewPager(vp_content);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fragments listening on the bus learn which 0-based page became current, for
                // example 1 after a swipe to the second tab.
                MyApplication.getBus().post(new PageSelectedEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ll_go_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen and this activity stays open. A
                // logged-in user closes it with RESULT_OK, and the caller decides what to do next.
                if (!UserManager.getInstance().isLogin()) { //未登录
                    Intent intent = new Intent(PopularityListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty url, which is the case before any LoginStateEvent, makes the tap
                // do nothing.
                if (!StringUtil.isEmpty(url)){
                    Intent intent = new Intent(PopularityListActivity.this, SystemWebviewActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }

            }

        });

    }


    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed.
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupView so the bus no longer delivers events to a
        // destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Called by the bus for each LoginStateEvent. The logged-out branch shows only the hint text
     * and a placeholder head image. The logged-in branch shows the count, name, content and VIP
     * badge. Both branches store the event's url.
     */
    public void onEvent(LoginStateEvent event) {
        if (!UserManager.getInstance().isLogin()){//未登录
            tv_num.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            imv_vip.setVisibility(View.GONE);
            tv_nologin_text.setVisibility(View.VISIBLE);
            tv_nologin_text.setText(event.getContent());
            ImageLoader.loadImage(img_head, R.mipmap.image_no_login);
            url=event.getUrl();
        }else {
            // imv_vip is made visible here but then set again by the VIP check below, so only that
            // check decides its final state.
            tv_num.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            imv_vip.setVisibility(View.VISIBLE);
            tv_nologin_text.setVisibility(View.GONE);
            tv_num.setText(event.getNum());
            // Appending an empty string turns the avatar value into text, so a null avatar becomes
            // the text "null".
            AvatarLoader.INSTANCE.loadAvatar(img_head, event.getAvatar() + "");
            tv_content.setText(event.getContent());
            // The name is always a fixed label for the current user and does not come from the
            // event.
            tv_name.setText("我");
            // Only the value 1 shows the badge; 0 or any other number hides it.
            if (event.getVip()==1){
                imv_vip.setVisibility(View.VISIBLE);
            }else {
                imv_vip.setVisibility(View.GONE);
            }
            url=event.getUrl();
        }

    }

    /**
     * Static accessor for the url field of the given instance; it returns null until that instance
     * has handled a LoginStateEvent.
     */
    public static String getUrl(PopularityListActivity popularityListActivity) {
        return popularityListActivity.url;
    }
}
