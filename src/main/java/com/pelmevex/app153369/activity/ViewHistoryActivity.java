/*
 * Lists the stored view-history rows from the database in a RecyclerView, highest id first.
 * Swiping a row left or right passes its position to adapter.removeItem, and the clear button
 * calls adapter.clearHistory. Removal happens only through the adapter.
 */
package com.pelmevex.app153369.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.greendao.ViewHistoryItemEntityDao;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.adapter.ViewHistoryAdapter;
import com.pelmevex.app153369.base.BaseActivity;

import db.DbHelper;

/**
 * 浏览记录（设置页“浏览记录”进入）：最近浏览的在前，左右滑删除一条，“清空”删除全部
 */
public class ViewHistoryActivity extends BaseActivity {

    public ViewHistoryAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_history);
        setSlideBack();
        RecyclerView rv_content = findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ViewHistoryAdapter(this);
        rv_content.setAdapter(adapter);
        // Read once, synchronously, and ordered by the Id column descending. Rows added while the
        // screen is open appear only when the screen is created again.
        adapter.addData(DbHelper.getInstance().getViewHistoryQueryBuilder()
                .orderDesc(ViewHistoryItemEntityDao.Properties.Id).list());
        // A drag flag of 0 disables dragging; swipe is enabled in both horizontal directions.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
                // Reordering is never accepted, so items cannot be moved.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder vh, int direction) {
                // Passes the row's current adapter position, which accounts for earlier removals,
                // rather than the position it was bound at.
                adapter.removeItem(vh.getAdapterPosition());
            }
        }).attachToRecyclerView(rv_content);
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing everything is left entirely to the adapter.
                adapter.clearHistory();
            }
        });
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
