/*
 * End-of-stream summary page built in code: a single TextView lists the duration, viewers, heat,
 * gifts and stream count, all read from string extras.
 */
package com.pelmevex.app153369.activity.live;

import android.os.Bundle;
import android.widget.TextView;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 直播结束页：直播时长、观看、热度、礼物和第几场直播（extras duration/look/hot/gift/num）
 */
public class LiveFinishActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        TextView summary = new TextView(this);
        // A launch without extras uses an empty Bundle, so each line shows its default: an empty
        // duration and 0 for the counts. getString also returns the default for a value that was
        // put as an int.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        summary.setText("直播已结束\n直播时长 " + extras.getString("duration", "")
                + "\n观看 " + extras.getString("look", "0")
                + "\n热度 " + extras.getString("hot", "0")
                + "\n礼物 " + extras.getString("gift", "0")
                + "\n第 " + extras.getString("num", "0") + " 场直播");
        setContentView(summary);
    }
}
