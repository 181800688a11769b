/*
 * Shows one feed row holding an auto-scrolling banner of ad items, sized from the screen width. On
 * each bind, setupPager makes a new AdPagerAdapter over the shared items list, attaches it to the
 * pager and indicator, and registers listeners. The page listener updates the title and reports a
 * view for each item once, and the restart listener stores the page to resume from. Tapping an
 * item opens its target and reports the click. Closing an ad removes it from items and rebuilds
 * the pager; closing the last one stops the loop and removes this whole module from the outer
 * adapter lists.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app153369.wedgit.autoviewpager.AutoCircleIndicator;
import com.pelmevex.app153369.wedgit.autoviewpager.AutoPagerAdapter;
import com.pelmevex.app153369.wedgit.autoviewpager.AutoViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.util.ImageLoader;
import lib.base.tools.image.ImageUrlHelper;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;

import java.util.List;

/**
 * Viewpager 广告
 * */
public class InfoFlowViewpagerAdMainAdapter extends QfModuleAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {

    public Context context;
    public List<InfoFlowViewPagerAdEntity.Item> items;
    public int itemHeight;
    /**
     * Index into items of the page last selected, after the modulo in onPageSelected; the close
     * button removes the item at this index.
     */
    public int currentPosition;//当前position
    public List<QfModuleAdapter> moduleAdapters;
    public BaseQfDelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> delegateAdapters;
    /**
     * Page the pager last reported through onRestart; it is passed to setStartPosition each time
     * the pager is rebuilt.
     */
    public int restartPosition = 0;//记录当前自动切换到哪个page

    public InfoFlowViewpagerAdMainAdapter(Context context, InfoFlowViewPagerAdEntity entity, BaseQfDelegateAdapter delegateAdapter,
                                          List<QfModuleAdapter> adapters) {
        // Chains to the two-argument constructor first, then stores the outer delegate adapter and
        // module list that the close handler needs in order to remove this module.
        this(context, entity);
        this.delegateAdapter = delegateAdapter;
        this.moduleAdapters = adapters;
    }

    public InfoFlowViewpagerAdMainAdapter(Context context, InfoFlowViewPagerAdEntity entity) {
        this.context = context;
        this.items = entity.getItems();
        // Height comes from screen width divided by 2.38095 and truncated; for a 1080-pixel-wide
        // screen, 1080 / 2.38095 ≈ 453.6, giving 453.
        this.itemHeight = (int) (ScreenUtils.getScreenWidth(context) / 2.38095);
        restartPosition = 0;//初始化默认就是第一页
    }

    @NonNull
    @Override
    public LayoutHelper getLayoutHelper() {
        // Returns a new LinearLayoutHelper on each call instead of a cached one.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_viewpager_ad_main, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, int offsetTotal) {
        RelativeLayout rl_ad = (RelativeLayout) holder.getView(R.id.rl_ad);
        final AutoViewPager viewpager = (AutoViewPager) holder.getView(R.id.viewpager);
        AutoCircleIndicator circleIndicator = (AutoCircleIndicator) holder.getView(R.id.circleIndicator);
        TextView tv_ad_title = (TextView) holder.getView(R.id.tv_ad_title);
        rl_ad.setVisibility(View.VISIBLE);
        // Replaces the banner container's layout params on each bind to full width and the
        // computed itemHeight.
        rl_ad.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        setupPager(viewpager, circleIndicator, tv_ad_title, position);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public List<InfoFlowViewPagerAdEntity.Item> getData() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return 1009;
    }


    public final void setupPager(final AutoViewPager pager, final AutoCircleIndicator indicator,
                            final TextView titleView, final int position) {
        // A new pager adapter is made on every call, over the same items list, so removals made by
        // the close handler show up in the rebuilt pager.
        final AdPagerAdapter adapter = new AdPagerAdapter(InfoFlowViewpagerAdMainAdapter.this, context, items, pager, indicator, titleView, position);
        pager.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager can report positions past the list size; the modulo maps them back,
                // e.g. position 7 with 3 items gives index 1. An empty items list would make this
                // divide by zero.
                currentPosition = position % items.size();
                titleView.setText(items.get(currentPosition).getTitle());
                // hasPv is set on the item after its first report, so each item is reported as
                // viewed at most once while that item object is kept.
                if (!items.get(currentPosition).hasPv) {
                    StatisticsUtils.reportAdView(items.get(currentPosition).getId(), "4_1", items.get(currentPosition).getTitle());
                    items.get(currentPosition).hasPv = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attaching first and then setting the start position lets a rebuilt pager resume at
        // restartPosition rather than the first page.
        adapter.attach(pager, adapter);
        //设置重启位置
        adapter.setStartPosition(restartPosition);
        indicator.setViewPager(pager);
        // With one item or none there is nothing to page between, so the indicator dots are
        // hidden.
        if (adapter.getRealCount() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }

        // Keeps the restart position on the outer adapter so it outlives this pager adapter and is
        // used on the next setupPager.
        pager.setOnRestartListener(new AutoViewPager.OnRestartListener() {
            @Override
            public void onRestart(int position) {
                restartPosition = position;
            }
        });
    }

    public static class AdPagerAdapter extends AutoPagerAdapter<InfoFlowViewPagerAdEntity.Item> {
        public final InfoFlowViewpagerAdMainAdapter adapter;
        public final AutoViewPager pager;
        public final AutoCircleIndicator indicator;
        public final TextView titleView;
        public final int position;

        public AdPagerAdapter(InfoFlowViewpagerAdMainAdapter adapter, Context context, List<InfoFlowViewPagerAdEntity.Item> items,
                              AutoViewPager pager, AutoCircleIndicator indicator, TextView titleView, int position) {
            super(context, items);
            this.adapter = adapter;
            this.pager = pager;
            this.indicator = indicator;
            this.titleView = titleView;
            this.position = position;
        }

        @Override
        public void bindCloseButton(ImageView closeButton, InfoFlowViewPagerAdEntity.Item entity) {
            // Close button and ad label are both shown only when advert_show is positive; zero or
            // negative hides them.
            if (0 < entity.getAdvert_show()) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(new CloseClickListener(this));
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void bindImage(SimpleDraweeView imageView, int position, InfoFlowViewPagerAdEntity.Item entity) {
            // The image field is concatenated onto an empty string before URL conversion, so a
            // null image becomes the text "null" rather than a null argument.
            ImageLoader.loadImage(imageView, ImageUrlHelper.toFullUrl("" + entity.getImage()), 600, 600);
            imageView.setOnClickListener(new AdClickListener(this, entity));
        }

        @Override
        public void bindAdLabel(ImageView advertImage, InfoFlowViewPagerAdEntity.Item entity) {
            if (0 < entity.getAdvert_show()) {
                advertImage.setVisibility(View.VISIBLE);
            } else {
                advertImage.setVisibility(View.GONE);
            }
        }

        public static class CloseClickListener implements View.OnClickListener {
            public final AdPagerAdapter pagerAdapter;

            public CloseClickListener(AdPagerAdapter pagerAdapter) {
                this.pagerAdapter = pagerAdapter;
            }

            @Override
            public void onClick(View v) {
                // With more than one ad, only the current one is removed and the pager is rebuilt
                // with the same views and row position.
                if (pagerAdapter.adapter.items.size() > 1) {
                    pagerAdapter.adapter.items.remove(pagerAdapter.adapter.currentPosition);
                    pagerAdapter.adapter.setupPager(pagerAdapter.pager, pagerAdapter.indicator,
                            pagerAdapter.titleView, pagerAdapter.position);

                } else {
                    // The last ad is being closed, so auto-scrolling stops and this module is
                    // removed from whichever adapter lists are set.
                    pagerAdapter.pager.stopLoop();
                    if (pagerAdapter.adapter.delegateAdapters != null) {
                        pagerAdapter.adapter.delegateAdapters.remove(pagerAdapter.adapter);
                    }
                    if (pagerAdapter.adapter.moduleAdapters != null) {
                        pagerAdapter.adapter.moduleAdapters.remove(pagerAdapter.adapter);
                    }
                    // Rebuilds the delegate adapter from the reduced module list and redraws it so
                    // the banner row disappears.
                    pagerAdapter.adapter.delegateAdapter.refreshAdapters(pagerAdapter.adapter.moduleAdapters);
                    pagerAdapter.adapter.delegateAdapter.notifyDataSetChanged();
                }
            }
        }

        public static class AdClickListener implements View.OnClickListener {
            public final AdPagerAdapter pagerAdapter;
            public final InfoFlowViewPagerAdEntity.Item item;

            public AdClickListener(AdPagerAdapter pagerAdapter, InfoFlowViewPagerAdEntity.Item item) {
                this.pagerAdapter = pagerAdapter;
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                // need_login is passed to openDirect along with the target; both report calls use
                // the same "4_1" slot tag as the view report.
                ScreenUtils.openDirect(pagerAdapter.adapter.context,
                        item.getDirect(), item.getNeed_login());
                StatisticsUtils.reportAdClick(pagerAdapter.adapter.context, 0, "4_1", String.valueOf(item.getId()));
                StatisticsUtils.countAdClick(item.getId(), "4_1", item.getTitle());
            }
        }
    }

}
