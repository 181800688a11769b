/*
 * Hosts an article fragment chosen by the intent's "type" extra, either a single-tab or a
 * multi-tab variant. The fragment is obtained from the shared FragmentTabManager under a tag built
 * from fragmentTag. The same tag is passed back to the manager in onDestroy so that the fragment
 * it handed out is released.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

import article.FragmentTabManager;

public class ArticleActivity extends BaseActivity {
    @BindView(R.id.root_article)
    LinearLayout root;
    @BindView(R.id.tool_bar_article)
    Toolbar toolbar;
    @BindView(R.id.finish_article)
    RelativeLayout rl_finish;
    @BindView(R.id.title_article)
    TextView titleTv;
    /**
     * init appends _single or _multi once, and onDestroy relies on the tag still matching the one
     * used to fetch the fragment. The tag stays unsuffixed when no tab fragment is added.
     */
    public String fragmentTag = "ArticleActivity";


    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        setSlideBack();
        root.setBackgroundColor(Color.WHITE);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The intent must carry a TabType under "type"; if the extra is missing, tabType is null
        // and the switch throws.
        TabType tabType= (TabType) getIntent().getSerializableExtra("type");
        switch (tabType){
            case SINGLE_TAB:
                fragmentTag+="_single";
                Fragment fragment = FragmentTabManager.getInstance().getSingleTabFragment(fragmentTag);
                // commitAllowingStateLoss lets the transaction go through even after state has
                // been saved, at the cost of possibly losing fragment state.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                break;
            case MULTI_TAB:
                fragmentTag+="_multi";
                fragment = FragmentTabManager.getInstance().getMultiTabFragment(fragmentTag);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                break;
            default:
                break;
        }
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public enum TabType {
        SINGLE_TAB, MULTI_TAB
    }

    /**
     * The body is empty, so this screen applies no theme or status-bar change of its own.
     */
    @Override
    public void setAppTheme() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentTabManager.getInstance().destroyFragment(fragmentTag);
    }

}
