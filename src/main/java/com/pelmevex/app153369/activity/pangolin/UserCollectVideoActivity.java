/*
 * Shows the user's favourite videos in a fragment from VideoManager, under a toolbar with a back
 * button. init binds the views and then adds the fragment to layout2 only when the fragment
 * manager holds no fragment tagged "favouriteVide". After the activity is recreated, the restored
 * fragment is therefore reused.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

import video.VideoManager;

public class UserCollectVideoActivity extends BaseActivity {

    @BindView(R.id.tool_bar_collect_video)
    Toolbar toolbar;
    @BindView(R.id.finish_collect_video)
    RelativeLayout rl_finish;
    @BindView(R.id.title_collect_video)
    TextView titleTv;

    /**
     * This tag is passed to VideoManager; it is separate from the "favouriteVide" tag used in the
     * fragment manager.
     */
    public String tag = "UserCollectVideoActivity";

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_usercollectvideo);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // add does not remove anything already in layout2, so without this check each recreation
        // would stack another favourites fragment on top of the restored one.
        if (getSupportFragmentManager().findFragmentByTag("favouriteVide") == null) {
            Fragment favouriteVideoFragment = VideoManager.getInstance().createFavouriteVideoFragment(tag);
            // Added only when no restored fragment holds the tag "favouriteVide", by which it can
            // later be found.
            getSupportFragmentManager().beginTransaction().add(R.id.layout2, favouriteVideoFragment, "favouriteVide").commitAllowingStateLoss();
        }
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void setAppTheme() {

    }
}
