/*
 * Splits the hot forum boards into ViewPager pages of four. Each page is a horizontal LinearLayout
 * of equal-width name TextViews, and tapping a name starts ForumPlateActivity with that board's
 * fid. setData replaces the held list and notifies the pager. Because getItemPosition always
 * answers POSITION_NONE, the pager then rebuilds pages it has already created, so they show the
 * new names.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.entity.forum.ResultForumHotPlatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛首页的热门版块，每页 4 个，点版块打开版块页（fid）
 */
public class ForumHotPlateAdapter extends PagerAdapter {
    /**
     * Page size used by both getCount and instantiateItem, so the two always agree on which plates
     * fall on which page.
     */
    private static final int PAGE_SIZE = 4;
    private final Context mContext;
    /**
     * The adapter's own list, cleared and refilled by setData.
     */
    private final List<ResultForumHotPlatEntity.ForumAllPlatEntity.ForumHotPlatEntity> plates = new ArrayList<>();

    public ForumHotPlateAdapter(Context context) {
        mContext = context;
    }

    /**
     * data must be non-null, because ArrayList.addAll throws on a null collection.
     */
    public void setData(List<ResultForumHotPlatEntity.ForumAllPlatEntity.ForumHotPlatEntity> data) {
        plates.clear();
        plates.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Ceiling division: 9 plates give (9+3)/4 = 3 pages, 8 give 2, and 0 give 0.
        return (plates.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(mContext);
        // Covers indexes position*4 up to min(size, (position+1)*4): with 9 plates, page 2 holds
        // only index 8.
        for (int i = position * PAGE_SIZE; i < Math.min(plates.size(), (position + 1) * PAGE_SIZE); i++) {
            final ResultForumHotPlatEntity.ForumAllPlatEntity.ForumHotPlatEntity plate = plates.get(i);
            TextView tvName = new TextView(mContext);
            tvName.setGravity(Gravity.CENTER);
            tvName.setText(plate.getName());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ForumPlateActivity.class);
                    intent.putExtra("fid", plate.getFid());
                    mContext.startActivity(intent);
                }
            });
            // Width 0 with weight 1 splits the row evenly, but a last page holding a single plate
            // lets that one name take the whole row.
            page.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(page);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as changed, so notifyDataSetChanged destroys and recreates
        // them instead of keeping stale names.
        return POSITION_NONE;
    }
}
