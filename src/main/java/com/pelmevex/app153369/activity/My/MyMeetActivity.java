/*
 * Shows the logged-in user's meet lists in up to four tabs. Each tab is a MyMeetFragment built
 * with a type value (2, 1, 0 and, when the special-remind switch is on, 3). When a fragment
 * reports a selection through fragmentListener, the activity shows the status bar and its sort
 * popup, or hides it when the switch is off. Picking a sort in the popup updates the label and
 * applies that sort to every fragment, starting with the visible one. The intent's "type" extra
 * chooses the first page shown.
 */
package com.pelmevex.app153369.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.fragment.my.MyMeetFragment;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.pelmevex.app153369.util.StringUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n3.MeetStatusPopup;

import com.pelmevex.app153369.util.UserManager;

import com.pelmevex.app153369.common.AppConfig;

/**
 * Description:我的邂逅
 * <p>
 */

public class MyMeetActivity extends BaseActivity {

    public Toolbar toolbar;
    public QFSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public TextView titleText;
    public LinearLayout statusLayout;
    public TextView statusText;
    public ImageView statusArrow;
    public LinearLayout matchmakerLayout;
    public MeetStatusPopup dropdownPopup;
    /**
     * Tracks whether the popup is open. toggleDropdown and the popup's dismiss listener keep it in
     * sync with the arrow icon.
     */
    public boolean dropdownShown = false;

    public MeetPagerAdapter pagerAdapter;
    /**
     * This listener is handed to every fragment when it is created. Each call lazily creates the
     * popup, resets the label to the like-time text and passes the fragment's type on to the
     * popup.
     */
    public MyMeetFragment.OnSelectListener fragmentListener = new MyMeetFragment.OnSelectListener() {
        @Override
        public void onSelect(int type) {
            if (AppConfig.getInstance().getSpecialRemindSwitch() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
                initDropdown();
                statusText.setText(getString(R.string.like_time));
                dropdownPopup.setDefaultIndex(3);
                dropdownPopup.setType(type);
            } else {
                statusLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_meet);
        setSlideBack();
        if (UserManager.getInstance().isLogin()) {
            bindViews();
            setupPager();
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp_content);
        titleText = findViewById(R.id.tv_toolbar_title);
        statusLayout = findViewById(R.id.ll_status_my_meet);
        statusText = findViewById(R.id.tv_status_my_meet);
        statusArrow = findViewById(R.id.iv_status_my_meet);
        matchmakerLayout = findViewById(R.id.fl_matchmaker_meet);
        // The matchmaker area gets an empty listener, so taps on it are consumed and do nothing.
        matchmakerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropdown();
            }
        });
        statusArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropdown();
            }
        });
    }

    /**
     * Flips the open/closed state. It relies on initDropdown having created the popup, which
     * happens only after a fragment has called onSelect with the switch on.
     */
    public final void toggleDropdown() {
        if (dropdownShown) {
            dropdownShown = false;
            dropdownPopup.dismiss();
            statusArrow.setImageResource(R.mipmap.ic_forum_drop_down);
        } else {
            dropdownShown = true;
            statusArrow.setImageResource(R.mipmap.ic_forum_drop_up);
            dropdownPopup.showAsDropDown(statusLayout);
        }
    }

    public final void initDropdown() {
        // The popup is built only once. The dismiss listener below is set again on every call, and
        // it resets the arrow even when the popup closes from an outside touch.
        if (dropdownPopup == null) {
            dropdownPopup = new MeetStatusPopup(mContext, new Function2<String, Integer, Unit>() {
                @Override
                public Unit invoke(String s, Integer integer) {
                    statusText.setText(s);
                    dropdownPopup.dismiss();
                    ((MyMeetFragment) pagerAdapter.fragments.get(viewPager.getCurrentItem())).applySort(integer);
                    for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                        if (i != viewPager.getCurrentItem())
                            ((MyMeetFragment) pagerAdapter.fragments.get(i)).applySort(integer);
                    }
                    return null;
                }
            });
        }
        dropdownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropdownShown = false;
                statusArrow.setImageResource(R.mipmap.ic_forum_drop_down);
            }
        });
    }

    public final void setupPager() {
        setBaseBackToolbar(toolbar, "我的邂逅");
        setUniversalTitle(titleText);
        pagerAdapter = new MeetPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Only one page on each side of the current page is kept alive. destroyItem removes the
        // others from the fragment manager.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setViewPager(viewPager);
        if (getIntent() != null) {
            String type = getIntent().getStringExtra("type");
            // A missing or empty extra defaults to "2". Integer.valueOf throws
            // NumberFormatException if the extra is not numeric.
            if (StringUtil.isEmpty(type)) {
                type = "2";
            }
            int target = Integer.valueOf(type);
            // Maps the extra to a page: "0" opens page 2 (the type-0 fragment) and "3" opens page
            // 3. Any other value, such as "1" or the default "2", opens page 0.
            if (target == 0) {
                viewPager.setCurrentItem(2);
            } else if (target == 3) {
                viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
        }

    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An inner class, so it can read mContext and fragmentListener from the activity. Titles and
     * fragments share the same order: page 0 is type 2, page 1 is type 1, page 2 is type 0 and
     * page 3 is type 3.
     */
    public class MeetPagerAdapter extends FragmentStatePagerAdapter {
        public String[] titles = {mContext.getString(R.string.like_each_other), mContext.getString(R.string.my_like), mContext.getString(R.string.like_me), mContext.getString(R.string.special_remind)};
        public ArrayList<Fragment> fragments;

        @Override
        public int getCount() {
            return fragments.size();
        }

        public MeetPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            fragments.add(MyMeetFragment.newInstance(bundle, fragmentListener));
            bundle = new Bundle();
            bundle.putInt("type", 1);
            fragments.add(MyMeetFragment.newInstance(bundle, fragmentListener));
            bundle = new Bundle();
            bundle.putInt("type", 0);
            fragments.add(MyMeetFragment.newInstance(bundle, fragmentListener));
            // The fourth tab exists only when the special-remind switch equals 1, so getCount
            // returns 3 or 4.
            if (AppConfig.getInstance().getSpecialRemindSwitch() == 1) {
                bundle = new Bundle();
                bundle.putInt("type", 3);
                fragments.add(MyMeetFragment.newInstance(bundle, fragmentListener));
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in the constructor instead of creating new ones.
            // Positions other than 0 to 3 fall back to the first fragment.
            switch (position) {
                case 2:
                    return (MyMeetFragment) fragments.get(2);
                case 1:
                    return (MyMeetFragment) fragments.get(1);
                case 0:
                    return (MyMeetFragment) fragments.get(0);
                case 3:
                    return (MyMeetFragment) fragments.get(3);
            }
            return (MyMeetFragment) fragments.get(0);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            // After the default handling, an explicit remove transaction detaches the fragment
            // from the manager. The same instance stays in the fragments list, and getItem hands
            // it back when the page is needed again.
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
