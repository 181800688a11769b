/*
 * Shows the user's novel reading records as a three-column grid. init inflates the layout, binds
 * the views and makes the toolbar the action bar. It then attaches an empty adapter and asks
 * NovelManager for the records. The callback posts its result to the UI thread, where an empty
 * result switches the loading view to its empty state and anything else goes to the adapter.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.adapter.NovelReadRecordAdapter;
import com.pelmevex.app153369.base.BaseActivity;

import novel.NovelCallback;
import novel.NovelManager;
import novel.NovelRecord;

import java.util.List;

public class NovelReadRecordActivity extends BaseActivity {


    @BindView(R.id.tool_bar_novel_record)
    Toolbar toolbar;
    @BindView(R.id.finish_novel_record)
    RelativeLayout rl_finish;
    @BindView(R.id.title_novel_record)
    TextView titleTv;
    @BindView(R.id.rv_novel_record)
    RecyclerView rv;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_novel_readrecord);
        // Must follow setContentView, because binding looks each view up in the inflated window
        // and fails on any id it cannot find.
        ButterKnife.bind(this);
        setSlideBack();
        // Zero insets let the toolbar's own children reach both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        // The layout carries its own title view, so the action bar's title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Three items per row, so for example seven records fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setHasFixedSize(true);
        // The adapter starts empty and is attached at once, so the grid exists before the records
        // arrive and setData fills it later.
        NovelReadRecordAdapter adapter = new NovelReadRecordAdapter(NovelReadRecordActivity.this);
        rv.setAdapter(adapter);
        NovelManager.getInstance().getReadRecords(new NovelCallback<List<NovelRecord>>() {
            @Override
            public void onResult(List<NovelRecord> list) {
                // Adapter and loading view are only changed on the UI thread, whatever thread
                // delivers the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //获取阅读记录
                        if (null == list || list.size() == 0) {
                            mLoadingView.showEmpty(true);
                        } else {
                            adapter.setData(list);
                        }
                    }
                });
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }
}
