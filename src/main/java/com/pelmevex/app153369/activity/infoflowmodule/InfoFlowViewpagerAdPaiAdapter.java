/*
 * Shows a row of auto-scrolling ad pages inside a vlayout-based list, and lets the user close ads
 * one at a time. onBindViewHolder sizes the pager to itemHeight and calls bindViewPager.
 * bindViewPager builds a new ViewPagerAdAdapter over the shared items list, hooks up a page
 * listener and restores savedPosition. Tapping a page opens the item's direct target and reports
 * an ad click. The close button removes the item at currentPosition and rebinds; on the last item
 * it instead removes this whole module from the delegate adapter and its lists. The items list,
 * currentPosition and savedPosition are shared by the outer adapter, the nested pager adapter and
 * the listeners.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app153369.wedgit.autoviewpager.AutoCircleIndicator;
import com.pelmevex.app153369.wedgit.autoviewpager.AutoPagerAdapter;
import com.pelmevex.app153369.wedgit.autoviewpager.AutoViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;
import com.pelmevex.app153369.util.ImageLoader;
import lib.utils.common.ActivityUtils;
import lib.base.tools.image.ImageUrlHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

/**
 * 广告
 */

public class InfoFlowViewpagerAdPaiAdapter extends QfModuleAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {
    /**
     * Applied as the pager's height in a new RelativeLayout.LayoutParams on every bind.
     */
    private int itemHeight;
    private Context context;
    private DelegateAdapter delegateAdapter;
    /**
     * The list returned by ad.getItems() at construction. The close button removes entries from
     * it, and every rebuilt pager adapter reads it.
     */
    private List<InfoFlowViewPagerAdEntity.Item> items;
    private List<QfModuleAdapter> moduleAdapters;
    private List<DelegateAdapter.Adapter> delegateAdapters;
    /**
     * Index into items, set in onPageSelected as the pager page modulo the item count. The close
     * button removes the item at this index.
     */
    private int currentPosition = 0;// 当前item的选中position
    /**
     * Page the rebuilt pager starts from. It is updated by the pager's restart callback, so a
     * rebind resumes near where the carousel was.
     */
    private int savedPosition = 0;// 轮播起始position

    /**
     * Leaves delegateAdapter and moduleAdapters unset. The five-argument constructor chains here
     * and then fills them in.
     */
    public InfoFlowViewpagerAdPaiAdapter(Context context, InfoFlowViewPagerAdEntity ad, int itemHeight) {
        this.context = context;
        this.items = ad.getItems();
        this.itemHeight = itemHeight;
        savedPosition = 0;
    }

    /**
     * Keeps the delegate adapter and module list so the close button on the last ad can remove
     * this module from both.
     */
    public InfoFlowViewpagerAdPaiAdapter(Context context, InfoFlowViewPagerAdEntity ad, int itemHeight,
                                         BaseQfDelegateAdapter delegateAdapter,
                                         List<QfModuleAdapter> moduleAdapters) {
        this(context, ad, itemHeight);
        this.delegateAdapter = delegateAdapter;
        this.moduleAdapters = moduleAdapters;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_info_flow_viewpager_ad_pai, parent, false);
        return new BaseViewHolder(itemView);
    }

    /**
     * viewpager 适配器
     */
    public static class ViewPagerAdAdapter extends AutoPagerAdapter<InfoFlowViewPagerAdEntity.Item> {

        /**
         * Back-reference used to reach the outer adapter's context, items and currentPosition from
         * the listeners.
         */
        private final InfoFlowViewpagerAdPaiAdapter adapter;
        /**
         * The pager, indicator and module position are kept so AdRemoveClickListener can rebind
         * the same views after a removal.
         */
        private final AutoViewPager pager;
        private final AutoCircleIndicator indicator;
        private final int position;

        ViewPagerAdAdapter(InfoFlowViewpagerAdPaiAdapter adapter,
                           Context context,
                           List<InfoFlowViewPagerAdEntity.Item> items,
                           AutoViewPager pager, AutoCircleIndicator indicator,
                           int position) {
            super(context, items);
            this.adapter = adapter;
            this.pager = pager;
            this.indicator = indicator;
            this.position = position;
        }

        @Override
        public void bindImage(final SimpleDraweeView image, final int position, final InfoFlowViewPagerAdEntity.Item item) {
            // Loads each page image at 600x600 after converting its path to a full URL. A new
            // listener bound to this item is attached on every bind.
            ImageLoader.loadImage(image, ImageUrlHelper.toFullUrl("" + item.getImage()), 600, 600);
            image.setOnClickListener(new AdItemClickListener(this, item));
        }

        @Override
        public void bindAdLabel(final ImageView imv_viewpager_ad_remove, final InfoFlowViewPagerAdEntity.Item item) {
            // A positive getAdvert_show value shows the ad marker; zero or a negative value hides
            // it.
            if (item.getAdvert_show() > 0) {
                imv_viewpager_ad_remove.setVisibility(View.VISIBLE);
            } else {
                imv_viewpager_ad_remove.setVisibility(View.GONE);
            }
        }

        @Override
        public void bindCloseButton(ImageView imv_viewpager_ad_remove, InfoFlowViewPagerAdEntity.Item item) {
            // Uses the same positive-value rule as bindAdLabel, and attaches the remove listener
            // only when the button is visible.
            if (item.getAdvert_show() > 0) {
                imv_viewpager_ad_remove.setVisibility(View.VISIBLE);
                imv_viewpager_ad_remove.setOnClickListener(new AdRemoveClickListener(this));
            } else {
                imv_viewpager_ad_remove.setVisibility(View.GONE);
            }
        }
    }


    private static class AdItemClickListener implements View.OnClickListener {
        private final ViewPagerAdAdapter pagerAdapter;
        private final InfoFlowViewPagerAdEntity.Item item;

        AdItemClickListener(ViewPagerAdAdapter pagerAdapter, InfoFlowViewPagerAdEntity.Item item) {
            this.pagerAdapter = pagerAdapter;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            ScreenUtils.openDirect(pagerAdapter.adapter.context, item.getDirect(), item.getNeed_login());

            // The report topic is "5_1" by default and "8_1" when the top activity is a
            // ForumPlateActivity. onPageSelected uses the same rule.
            String topic = "5_1";
            if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() instanceof ForumPlateActivity) {
                topic = "8_1";
            }
            StatisticsUtils.reportAdClick(pagerAdapter.adapter.context, 0, topic, String.valueOf(item.getId()));
            StatisticsUtils.countAdClick(item.getId(), topic, item.getTitle());
        }
    }

    /**
     * 点击删除广告
     */
    private static class AdRemoveClickListener implements View.OnClickListener {
        private final ViewPagerAdAdapter pagerAdapter;

        AdRemoveClickListener(ViewPagerAdAdapter pagerAdapter) {
            this.pagerAdapter = pagerAdapter;
        }

        @Override
        public void onClick(View v) {

            // With several items, the current one is dropped and the pager is rebuilt over the
            // shorter list. Example: items [A,B,C] with currentPosition 1 leaves [A,C]. With one
            // item left, the module is removed instead, so the carousel is never rebuilt empty.
            if (pagerAdapter.adapter.items.size() > 1) {
                pagerAdapter.adapter.items.remove(pagerAdapter.adapter.currentPosition);
                pagerAdapter.adapter.bindViewPager(pagerAdapter.pager, pagerAdapter.indicator, pagerAdapter.position);
            } else {
                // 停止循环
                pagerAdapter.pager.stopLoop();
                if (pagerAdapter.adapter.delegateAdapters!=null){
                    pagerAdapter.adapter.delegateAdapters.remove(pagerAdapter.adapter);
                }
                if (pagerAdapter.adapter.moduleAdapters!=null){
                    pagerAdapter.adapter.moduleAdapters.remove(pagerAdapter.adapter);
                }
                // Detaches this adapter from the list so its row goes away.
                pagerAdapter.adapter.delegateAdapter.removeAdapter(pagerAdapter.adapter);
            }

        }
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        // A single-row layout, matching getItemCount returning 1.
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, int offsetTotal) {

        AutoViewPager vp = (AutoViewPager) holder.getView(R.id.viewpager);
        AutoCircleIndicator cIndicator = (AutoCircleIndicator) holder.getView(R.id.circleIndicator);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        vp.setLayoutParams(params);
        bindViewPager(vp, cIndicator, position);
    }

    private void bindViewPager(final AutoViewPager vp, AutoCircleIndicator cIndicator, final int position) {
        // Every bind or rebind discards the previous pager adapter and builds a new one over the
        // current items.
        final ViewPagerAdAdapter adAdapter = new ViewPagerAdAdapter(this, this.context, this.items, vp, cIndicator, position);
        vp.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The looping pager reports positions past the item count, so the modulo maps them
                // back. Example: with 3 items, page 7 maps to index 1.
                int currentPosition = position % items.size();
                InfoFlowViewpagerAdPaiAdapter.this.currentPosition = currentPosition;

                String topic = "5_1";
                if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() instanceof ForumPlateActivity){
                    topic = "8_1";
                }

                // The hasPv flag on each item makes the view report fire at most once per item
                // object, even across rebinds.
                if (!items.get(currentPosition).hasPv) {
                    StatisticsUtils.reportAdView(items.get(currentPosition).getId(), topic, items.get(currentPosition).getTitle());
                    items.get(currentPosition).hasPv = true;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is attached before the start position is set, so setStartPosition acts on a
        // pager that already has this adapter.
        adAdapter.attach(vp, adAdapter);

        // 设置保存的position
        adAdapter.setStartPosition(savedPosition);

        cIndicator.setViewPager(vp);
        // The indicator is hidden when there is one real item or none, and shown for two or more.
        if (adAdapter.getRealCount() <= 1) {
            cIndicator.setVisibility(View.GONE);
        } else {
            cIndicator.setVisibility(View.VISIBLE);
        }

        vp.setOnRestartListener(new AutoViewPager.OnRestartListener() {
            @Override
            public void onRestart(int currentPosition) {
                // 记录重新开始时的position
                savedPosition = currentPosition;
            }
        });
    }

    @Override
    public List<InfoFlowViewPagerAdEntity.Item> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The whole carousel is one list row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this module's single row.
        return 1010;
    }
}
