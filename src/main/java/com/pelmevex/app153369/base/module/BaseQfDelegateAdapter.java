/*
 * Builds one vertically stacked feed from module items sent by the server. Each typed item becomes
 * a child adapter, and all of them are shown through a single vlayout DelegateAdapter that ends
 * with an extra footer row. Items reach addItem and buildModuleAdapter from setItems, appendItems,
 * setDataEntity or addDataEntity; buildModuleAdapter parses each item's JSON data by its numeric
 * type, appends the built adapter to the shared modules list, and then passes the item to the
 * subclass hook fillModuleAdapters. After a batch, refreshAdapters hands modules to the base class
 * and notifyDataSetChanged redraws, so changes to modules show only after that pair runs. The
 * footer's look follows footerState, set through setFooterState or updateFooter, and footer clicks
 * report a state code to FooterClickListener.
 */
package com.pelmevex.app153369.base.module;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.AbovePictureAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.ClassifyInfoAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.ContentGridAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.ContentListAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.EventCalendarAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.HeadlineAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowBaiduInfoAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowBannerAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowBigPicBannerAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowCardAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowCountDownAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowFriendRecommendAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowFriendRecommendEmptyAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowGdtAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowGoodsAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowHotVideoAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowIconEntranceAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowMakeFriendAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowMasterAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowNoImageAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowOneImageAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowPaiHotAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowPicNavigationAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowPictureMixAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowPictureMixGridAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowPictureSlipAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowPraiseAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowRollNoticeAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowSectionRecommendAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowSmallPicCardAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowSpecialFootAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowSpecialTopAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowTasksAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowTextGridAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowThreeImageAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowTopicRecommendAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowViewpagerAdMainAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowViewpagerAdPaiAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowWeatherAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.LeftPictureAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.SmartCloudAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.TextTopicAdapter;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.BaiduInfolEntity;
import com.pelmevex.app153369.entity.GdtAdEntity;
import com.pelmevex.app153369.entity.cloudad.SmartCloudAdEntity;
import com.pelmevex.app153369.entity.infoflowmodule.AbovePictureEntiy;
import com.pelmevex.app153369.entity.infoflowmodule.ContentListEntiy;
import com.pelmevex.app153369.entity.infoflowmodule.EventCalendarEntiy;
import com.pelmevex.app153369.entity.infoflowmodule.HeadlineBannerEntiy;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowBigPicBannerEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowCardEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowMasterEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPraiseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTasksEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.pelmevex.app153369.entity.infoflowmodule.TextTopicEntiy;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.entity.weather.HomeWeatherEntity;

import com.pelmevex.app153369.util.StringUtils;
import com.pelmevex.app153369.util.ScreenUtils;
import lib.app.base.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must supply fillModuleAdapters, which runs for every non-null item after the built-in
 * switch, including items whose type the switch already turned into an adapter.
 */
public abstract class BaseQfDelegateAdapter extends DelegateAdapter {

    /**
     * View type of the footer row; onCreateViewHolder inflates a footer for this value whatever
     * its position, so no child adapter may report 9999 as one of its own view types.
     */
    protected static final int TYPE_FOOTER = 9999;

    /**
     * Pool handed to child adapters that take it in their constructor; buildModuleAdapter sets
     * per-view-type caps on it, and for a given type the cap set last wins.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    public FooterClickListener footerListener;
    public ItemLongClickListener longClickListener;

    public Context context;
    /**
     * Ordered child adapters; list order is display order. It is changed by buildModuleAdapter, by
     * the ad-removal and countdown listeners and by adapters that receive the list, and the base
     * class sees a change only after refreshAdapters.
     */
    public List<QfModuleAdapter> modules = new ArrayList<>();

    /**
     * Shared by every type 501 ad module; the ad reports its index in modules and, through a
     * positive positionOffset, that the module right after it must be removed as well.
     */
    public InfoFlowGdtAdapter.GdtAdListener gdtAdListener;

    /**
     * Footer state code; it starts at 1107, so the footer shows nothing until a load result sets
     * another code.
     */
    public int footerState = 1107;
    /**
     * Replacement text used only in state 1105; null or empty keeps the text the view already has.
     */
    public String footerText;
    /**
     * Color resource id for the footer background; -1 leaves the layout's own background
     * untouched.
     */
    public int backgroundColorRes = -1;

    /**
     * The context inflates the footer and goes to every child adapter, and the pool is shared with
     * the children built in buildModuleAdapter.
     */
    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        // The true flag is vlayout's hasConsistItemType: child view types are used as they are
        // instead of being remapped per adapter, which is why numbers such as 1000 or 9999 must
        // not clash between different kinds of row.
        super(layoutManager, true);
        this.context = context;
        this.recycledViewPool = viewPool;
        this.gdtAdListener = new InfoFlowGdtAdapter.GdtAdListener() {
            @Override
            public void onAdRemoved(int position, int positionOffset) {
                // The higher index is removed first; removing position first would shift the
                // companion module down to position, so position + 1 would hit the module after
                // it. Example: position 4 with offset 1 removes index 5, then index 4.
                if (positionOffset > 0) {
                    modules.remove(position + 1);
                }
                modules.remove(position);
                // Rebuilds the base class's adapter list from the trimmed modules and redraws.
                update();
            }
        };
    }

    /**
     * Static forms of plain field reads; they return the live list and listeners held by the given
     * adapter.
     */
    public static List<QfModuleAdapter> getModuleList(BaseQfDelegateAdapter adapter) {
        return adapter.modules;
    }

    public static BaseQfDelegateAdapter.FooterClickListener getFooterListener(BaseQfDelegateAdapter adapter) {
        return adapter.footerListener;
    }

    public static BaseQfDelegateAdapter.ItemLongClickListener getLongClickListener(BaseQfDelegateAdapter adapter) {
        return adapter.longClickListener;
    }

    /**
     * Only empties the list; the base class keeps its old adapters until refreshAdapters or update
     * runs, unlike clearAll.
     */
    public void clearModules() {
        modules.clear();
    }

    /**
     * Null input adds nothing but still refreshes and redraws. Each item may add zero, one or
     * several adapters; type 115 adds a top, its nested items and a foot.
     */
    public void appendItems(List<ModuleItemEntity> itemEntities) {
        if (itemEntities != null) {
            for (int i = 0; i < itemEntities.size(); i++) {
                addItem(itemEntities.get(i));
            }
        }
        // One refresh and one full notify per batch, not per item, so the RecyclerView sees the
        // whole batch at once.
        refreshAdapters(modules);
        notifyDataSetChanged();
    }

    /**
     * Replaces the feed: modules is emptied first, then the items go through the same path as
     * appendItems.
     */
    public void setItems(List<ModuleItemEntity> itemEntities) {
        modules.clear();
        appendItems(itemEntities);
    }

    /**
     * Clears the base class's adapter set and installs a new list holding the same adapters in the
     * same order; the caller still has to notify the RecyclerView.
     */
    public void refreshAdapters(List<QfModuleAdapter> created) {
        this.clear();
        List<Adapter> adapters = new ArrayList<>();
        adapters.addAll(created);
        this.setAdapters(adapters);
    }

    @Override
    public int getItemCount() {
        // The footer is always one extra row after all child rows, even with no modules, so the
        // count is never below 1.
        return super.getItemCount() + 1;  // For the footer
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is the footer: with children holding 10 rows, getItemCount is 11,
        // position 10 returns TYPE_FOOTER, and positions 0 to 9 go to the base class.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Takes a color resource id, not a color value; it is resolved against the context each time
     * the footer is bound.
     */
    public void setBackgroundColorRes(int color) {
        backgroundColorRes = color;
    }

    /**
     * Stores the state and notifies only the last child adapter; with an empty modules list
     * nothing is notified, and the footer reads the new code on its next bind.
     */
    public void setFooterState(int state) {
        footerState = state;

        if (modules.size() > 0) {
            modules.get(modules.size() - 1).notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // The footer holder is matched by class, not by position; it is bound from footerState and
        // never passed to a child.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Each state makes one footer view visible and hides the others, except 1107, which
            // hides them all; a code not listed here leaves the views as the last bind set them.
            switch (getFooterState()) {
                case 1103: // loading
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1108: // empty
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);

                    break;
                case 1107: // nothing shown
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);

                    break;
                case 1106: // error, retry
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1104: // load more
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1105: // no more data
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    // The text is replaced only when footerText is non-empty; otherwise the view
                    // keeps the text it already shows.
                    if (!TextUtils.isEmpty(footerText)) {
                        footerViewHolder.noMoreText.setText(footerText);
                    }
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1109: // load all
                    footerViewHolder.loadAllText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;
            }
            // Click handlers are set again on every bind, and each reports the code of the state
            // in which its view is visible. With a null footerListener these clicks do nothing.
            footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null) {
                        footerListener.onFooterClick(1106);
                    }
                }
            });
            footerViewHolder.loadAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null) {
                        footerListener.onFooterClick(1109);
                    }
                }
            });
            footerViewHolder.emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null) {
                        footerListener.onFooterClick(1108);
                    }
                }
            });
            footerViewHolder.noMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null) {
                        footerListener.onFooterClick(1105);
                    }
                }
            });
            // With the default -1 the layout's background stays as it is; any other value is
            // resolved as a color resource on each bind.
            if (backgroundColorRes != -1) {
                footerViewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(backgroundColorRes));
            }
        } else {
            // Child rows go to the two-argument bind, so payloads are not passed on to the
            // children.
            super.onBindViewHolder(holder, position);
            // The long-click handler is set only if a listener exists at bind time; rows bound
            // earlier keep whatever handler they had.
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // findAdapterByPosition maps the overall position to the child adapter
                        // that owns it; the listener receives that adapter and the overall
                        // position captured at bind time, not an index inside the child.
                        longClickListener.onItemLongClick((QfModuleAdapter) findAdapterByPosition(position).second, position);
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the footer is inflated here; every other view type is created by the child adapter
        // the base class maps it to.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The footer has no owning child adapter, so its attach, detach and recycle callbacks stop
        // here and never reach the base class's per-adapter routing.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FooterViewHolder) {
            return;
        }
        // Any exception from the base detach is printed and dropped, so an exception thrown while
        // detaching a child row is not passed on to the caller.
        try {
            super.onViewDetachedFromWindow(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof FooterViewHolder) {
            return;
        }
        super.onViewRecycled(holder);
    }

    /**
     * The refresh-and-notify pair used after modules is changed outside the batch methods, for
     * example by the ad and countdown listeners.
     */
    public void update() {
        refreshAdapters(modules);
        notifyDataSetChanged();
    }

    public void addDataEntity(ModuleDataEntity.DataEntity dataEntity) {
        List<ModuleItemEntity> moduleItemEntities = dataEntity.getTop();
        List<ModuleItemEntity> headEntities = dataEntity.getHead();
        List<ModuleItemEntity> feedEntities = dataEntity.getFeed();

        // top
        if (moduleItemEntities != null && moduleItemEntities.size() > 0) {
            ModuleItemEntity topItemEntity = moduleItemEntities.get(0);
        }

        // head
        if (headEntities != null) {
            // Head items are built before feed items, so head modules come first in this batch and
            // feed modules follow in server order; null lists are skipped and everything is
            // appended to the existing modules.
            for (int i = 0; i < headEntities.size(); i++) {
                ModuleItemEntity itemEntity = headEntities.get(i);
                addItem(itemEntity);
            }
        }

        // feed
        if (feedEntities != null) {
            for (int i = 0; i < feedEntities.size(); i++) {
                ModuleItemEntity itemEntity = feedEntities.get(i);
                addItem(itemEntity);
            }
        }
        // A single refresh for head and feed together.
        refreshAdapters(modules);
        notifyDataSetChanged();
    }

    /**
     * Replaces all modules with the content of one response.
     */
    public void setDataEntity(ModuleDataEntity.DataEntity dataEntity) {
        modules.clear();
        addDataEntity(dataEntity);
    }

    /**
     * True only in state 1104, which updateFooter sets when the last response carried feed items.
     */
    public boolean hasMoreData() {
        return footerState == 1104;
    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * Returns the live list; a caller that changes it must call update to redraw.
     */
    public List<QfModuleAdapter> getModules() {
        return this.modules;
    }

    /**
     * 建立moduleAdapter
     *
     * @param modules
     * @param itemEntity
     */
    public void buildModuleAdapter(List<QfModuleAdapter> modules, ModuleItemEntity itemEntity) {
        // A null item stops here and does not reach fillModuleAdapters.
        if (itemEntity == null) {
            return;
        }
        // Each case parses getData() into its entity; data that is not a JSON object, or that
        // fails the case's check, adds nothing. A type with no case falls through the switch and
        // only fillModuleAdapters sees it.
        if (isEnabled()) {
            int type = itemEntity.getType();
            switch (type) {
                case 201: {
                    InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = parseEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                    if (infoFlowIconEntranceEntity != null) {
                        // setMaxRecycledViews sets how many holders of one view type the shared
                        // pool keeps; view type 1000 is set to 30 here and to 5 by case 320, so
                        // whichever of the two items comes later sets the cap.
                        recycledViewPool.setMaxRecycledViews(1000, 30);
                        QfModuleAdapter classifyInfoAdapter = new InfoFlowIconEntranceAdapter(context, infoFlowIconEntranceEntity, recycledViewPool);
                        // Copies the item's line value onto the adapter; each case does this
                        // except 115, which sets fixed values on its top and foot adapters.
                        classifyInfoAdapter.setLine(itemEntity.getLine());
                        modules.add(classifyInfoAdapter);
                    }
                    break;
                }
                case 202: {
                    InfoFlowPictureSlipEntity infoFlowPictureSlipEntity = parseEntity(itemEntity.getData(), InfoFlowPictureSlipEntity.class);
                    if (infoFlowPictureSlipEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1001, 100);
                        QfModuleAdapter aboveModuleAdapter = new InfoFlowPictureSlipAdapter(context, infoFlowPictureSlipEntity, recycledViewPool);
                        aboveModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(aboveModuleAdapter);
                    }
                    break;
                }
                case 203: {
                    InfoFlowPictureMixEntity infoFlowPictureMixEntity = parseEntity(itemEntity.getData(), InfoFlowPictureMixEntity.class);
                    // A missing item list or fewer than three items drops the module; for example,
                    // a picture mix with two items adds nothing.
                    if (infoFlowPictureMixEntity != null && infoFlowPictureMixEntity.getItems() != null && infoFlowPictureMixEntity.getItems().size() >= 3) {
                        QfModuleAdapter pictureMixAdapter = new InfoFlowPictureMixAdapter(context, infoFlowPictureMixEntity);
                        pictureMixAdapter.setLine(itemEntity.getLine());
                        modules.add(pictureMixAdapter);
                    }
                    break;
                }
                case 204: {
                    InfoFlowCardEntity infoFlowCardEntity = parseEntity(itemEntity.getData(), InfoFlowCardEntity.class);
                    if (infoFlowCardEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1002, 5);
                        QfModuleAdapter cardModuleAdapter = new InfoFlowCardAdapter(context, infoFlowCardEntity, recycledViewPool);
                        cardModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(cardModuleAdapter);
                    }
                    break;
                }
                case 205: {
                    InfoFlowTxtEntranceEntity infoFlowTxtEntranceEntity = parseEntity(itemEntity.getData(), InfoFlowTxtEntranceEntity.class);
                    // Same three-item minimum as the picture mix.
                    if (infoFlowTxtEntranceEntity != null && infoFlowTxtEntranceEntity.getItems() != null && infoFlowTxtEntranceEntity.getItems().size() >= 3) {
                        QfModuleAdapter textEntranceModuleAdapter = new InfoFlowTxtEntranceAdapter(context, infoFlowTxtEntranceEntity);
                        textEntranceModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(textEntranceModuleAdapter);
                    }
                    break;
                }
                case 206: {
                    InfoFlowRollNoticeEntity rollNoticeEntity = parseEntity(itemEntity.getData(), InfoFlowRollNoticeEntity.class);
                    if (rollNoticeEntity != null) {
                        QfModuleAdapter rollNoticeAdapter = new InfoFlowRollNoticeAdapter(context, rollNoticeEntity);
                        rollNoticeAdapter.setLine(itemEntity.getLine());
                        modules.add(rollNoticeAdapter);
                    }
                    break;
                }
                case 207: {
                    InfoFlowWeatherEntity infoFlowWeatherEntity = parseEntity(itemEntity.getData(), InfoFlowWeatherEntity.class);
                    if (infoFlowWeatherEntity != null) {
                        QfModuleAdapter infoFlowWeatherAdapter = new InfoFlowWeatherAdapter(context, infoFlowWeatherEntity);
                        infoFlowWeatherAdapter.setLine(itemEntity.getLine());
                        modules.add(infoFlowWeatherAdapter);
                    }
                    break;
                }
                case 210: {
                    // Type 210 goes through a TypeReference so the generic item type is kept: the
                    // data is written back to JSON and read as ModuleItemBaseData of picture mix
                    // items. It accepts any data object fastjson can serialise, not only a
                    // JSONObject as parseEntity requires.
                    ModuleItemBaseData picMixGridEntity = JSON.parseObject(JSON.toJSONString(itemEntity.getData()), new TypeReference<ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean>>() {
                    });
                    if (picMixGridEntity != null) {
                        QfModuleAdapter pictureMixGridAdapter = new InfoFlowPictureMixGridAdapter(context, picMixGridEntity);
                        pictureMixGridAdapter.setLine(itemEntity.getLine());
                        modules.add(pictureMixGridAdapter);
                    }
                    break;
                }
                case 211: {
                    InfoFlowMasterEntity infoFlowMasterEntity = parseEntity(itemEntity.getData(), InfoFlowMasterEntity.class);
                    if (infoFlowMasterEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1003, 5);
                        QfModuleAdapter infoFlowMasterAdapter = new InfoFlowMasterAdapter(context, infoFlowMasterEntity, recycledViewPool);
                        infoFlowMasterAdapter.setLine(itemEntity.getLine());
                        modules.add(infoFlowMasterAdapter);
                    }
                    break;
                }
                case 212: {
                    InfoFlowTopicRecommendEntity infoFlowTopicRecommendEntity = parseEntity(itemEntity.getData(), InfoFlowTopicRecommendEntity.class);
                    if (infoFlowTopicRecommendEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1004, 5);
                        QfModuleAdapter topicRecommendAdapter = new InfoFlowTopicRecommendAdapter(context, infoFlowTopicRecommendEntity, recycledViewPool);
                        topicRecommendAdapter.setLine(itemEntity.getLine());
                        modules.add(topicRecommendAdapter);
                    }
                    break;
                }
                case 214: {
                    InfoFlowSectionRecommendEntity infoFlowSectionRecommendEntity = parseEntity(itemEntity.getData(), InfoFlowSectionRecommendEntity.class);
                    // Three-item minimum again; the pool cap is set only when the module is kept.
                    if (infoFlowSectionRecommendEntity != null && infoFlowSectionRecommendEntity.getItems() != null && infoFlowSectionRecommendEntity.getItems().size() >= 3) {
                        recycledViewPool.setMaxRecycledViews(1005, 7);
                        QfModuleAdapter sectionRecommendAdapter = new InfoFlowSectionRecommendAdapter(context, infoFlowSectionRecommendEntity, recycledViewPool);
                        sectionRecommendAdapter.setLine(itemEntity.getLine());
                        modules.add(sectionRecommendAdapter);
                    }
                    break;
                }
                case 215: {
                    InfoFlowGoodsEntity infoFlowGoodsEntity = parseEntity(itemEntity.getData(), InfoFlowGoodsEntity.class);
                    if (infoFlowGoodsEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1006, 7);
                        QfModuleAdapter goodsAdapter = new InfoFlowGoodsAdapter(context, infoFlowGoodsEntity, recycledViewPool);
                        goodsAdapter.setLine(itemEntity.getLine());
                        modules.add(goodsAdapter);
                    }
                    break;
                }
                case 216: {
                    InfoFlowTasksEntity infoFlowTasksEntity = parseEntity(itemEntity.getData(), InfoFlowTasksEntity.class);
                    if (infoFlowTasksEntity != null) {
                        QfModuleAdapter tasksAdapter = new InfoFlowTasksAdapter(context, infoFlowTasksEntity);
                        tasksAdapter.setLine(itemEntity.getLine());
                        modules.add(tasksAdapter);
                    }
                    break;
                }
                case 217: {
                    TextTopicEntiy entiy = parseEntity(itemEntity.getData(), TextTopicEntiy.class);
                    if (entiy != null) {
                        recycledViewPool.setMaxRecycledViews(1026, 5);
                        TextTopicAdapter module = new TextTopicAdapter(context, entiy, recycledViewPool);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 218: {
                    InfoFlowMakeFriendEntity makeFriendEntity = parseEntity(itemEntity.getData(), InfoFlowMakeFriendEntity.class);
                    if (makeFriendEntity != null) {
                        // Same cap of 100 as cases 202, 2042 and 2101, each for its own view type
                        // number.
                        recycledViewPool.setMaxRecycledViews(1033, 100);
                        QfModuleAdapter makeFriendAdapter = new InfoFlowMakeFriendAdapter(context, makeFriendEntity, recycledViewPool);
                        makeFriendAdapter.setLine(itemEntity.getLine());
                        modules.add(makeFriendAdapter);
                    }
                    break;
                }
                case 219: {
                    InfoFlowHotVideoEntity infoFlowHotVideoEntity = parseEntity(itemEntity.getData(), InfoFlowHotVideoEntity.class);
                    if (infoFlowHotVideoEntity != null) {
                        QfModuleAdapter hotVideoAdapter = new InfoFlowHotVideoAdapter(context, infoFlowHotVideoEntity);
                        hotVideoAdapter.setLine(itemEntity.getLine());
                        modules.add(hotVideoAdapter);
                    }
                    break;
                }
                case 320: {
                    // Parses the same entity class as 201 but builds ClassifyInfoAdapter and sets
                    // view type 1000 to 5, replacing a cap of 30 left by an earlier 201 item.
                    InfoFlowIconEntranceEntity classifyInfoEntity = parseEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                    if (classifyInfoEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1000, 5);
                        QfModuleAdapter classifyInfoAdapter = new ClassifyInfoAdapter(context, classifyInfoEntity, recycledViewPool);
                        classifyInfoAdapter.setLine(itemEntity.getLine());
                        modules.add(classifyInfoAdapter);
                    }
                    break;
                }
                case 319: {
                    AbovePictureEntiy abovePictureEntiy = parseEntity(itemEntity.getData(), AbovePictureEntiy.class);
                    if (abovePictureEntiy != null) {
                        recycledViewPool.setMaxRecycledViews(1025, 5);
                        // Cases 319 and 2041 build the same adapter from the same data with the
                        // same pool cap on view type 1025; 319 passes an extra false argument,
                        // while 2041 uses the shorter constructor.
                        QfModuleAdapter aboveModuleAdapter = new AbovePictureAdapter(context, abovePictureEntiy, recycledViewPool, false);
                        aboveModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(aboveModuleAdapter);
                    }
                    break;
                }
                case 2041: {
                    AbovePictureEntiy abovePictureEntiy = parseEntity(itemEntity.getData(), AbovePictureEntiy.class);
                    if (abovePictureEntiy != null) {
                        recycledViewPool.setMaxRecycledViews(1025, 5);
                        QfModuleAdapter aboveModuleAdapter = new AbovePictureAdapter(context, abovePictureEntiy, recycledViewPool);
                        aboveModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(aboveModuleAdapter);
                    }
                    break;
                }
                case 2102: {
                    HeadlineBannerEntiy headlineBannerEntiy = parseEntity(itemEntity.getData(), HeadlineBannerEntiy.class);
                    if (headlineBannerEntiy != null) {
                        QfModuleAdapter headlineModule = new HeadlineAdapter(context, headlineBannerEntiy);
                        headlineModule.setLine(itemEntity.getLine());
                        modules.add(headlineModule);
                    }
                    break;
                }
                case 213: {
                    InfoFlowPaiHotEntity entity = parseEntity(itemEntity.getData(), InfoFlowPaiHotEntity.class);
                    if (entity != null) {
                        recycledViewPool.setMaxRecycledViews(1011, 10);
                        QfModuleAdapter module = new InfoFlowPaiHotAdapter(context, entity, recycledViewPool);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 141: {
                    InfoFlowPraiseEntity praiseEntity = parseEntity(itemEntity.getData(), InfoFlowPraiseEntity.class);
                    if (praiseEntity != null) {
                        QfModuleAdapter module = new InfoFlowPraiseAdapter(context, praiseEntity);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 2103: {
                    InfoFlowBigPicBannerEntity infoFlowBigPicBannerEntity = parseEntity(itemEntity.getData(), InfoFlowBigPicBannerEntity.class);
                    if (infoFlowBigPicBannerEntity != null) {
                        QfModuleAdapter module = new InfoFlowBigPicBannerAdapter(context, infoFlowBigPicBannerEntity);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 101: {
                    InfoFlowViewPagerAdEntity infoFlowViewPagerAdEntity = parseEntity(itemEntity.getData(), InfoFlowViewPagerAdEntity.class);
                    // The module is built only when the item list is non-empty; the entity's own
                    // type then picks the adapter.
                    if (infoFlowViewPagerAdEntity != null && infoFlowViewPagerAdEntity.getItems().size() > 0) {
                        QfModuleAdapter module = null;
                        // Types 1, 4 and 5 use the main pager adapter, which receives this adapter
                        // and the live modules list; any entity type other than 1 to 5 adds
                        // nothing.
                        if (infoFlowViewPagerAdEntity.getType() == 1 || infoFlowViewPagerAdEntity.getType() == 4 || infoFlowViewPagerAdEntity.getType() == 5) {
                            module = new InfoFlowViewpagerAdMainAdapter(context, infoFlowViewPagerAdEntity, this, this.modules);
                            module.setLine(itemEntity.getLine());
                            modules.add(module);
                        } else if (infoFlowViewPagerAdEntity.getType() == 2) {
                            // Types 2 and 3 build the same pager adapter with a width equal to the
                            // screen width divided by 3.3023, truncated: on a 1080-pixel-wide
                            // screen that gives 327.
                            int mainWidth = (int) (ScreenUtils.getScreenWidth(context) / 3.3023);
                            module = new InfoFlowViewpagerAdPaiAdapter(context, infoFlowViewPagerAdEntity, mainWidth, this, this.modules);
                            module.setLine(itemEntity.getLine());
                            modules.add(module);
                        } else if (infoFlowViewPagerAdEntity.getType() == 3) {
                            int mainWidth = (int) (ScreenUtils.getScreenWidth(context) / 3.3023);
                            module = new InfoFlowViewpagerAdPaiAdapter(context, infoFlowViewPagerAdEntity, mainWidth, this, this.modules);
                            module.setLine(itemEntity.getLine());
                            modules.add(module);
                        }
                    }
                    break;
                }
                case 114: {
                    InfoFlowListEntity infoBannerEntity = parseEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoBannerEntity != null) {
                        // When called through addItem the parameter and this.modules are the same
                        // list, so this case adds to the same place as the others.
                        QfModuleAdapter infoBannerAdapter = new InfoFlowBannerAdapter(context, infoBannerEntity, this, this.modules);
                        infoBannerAdapter.setLine(itemEntity.getLine());
                        // banner modules go straight into the adapter's own list
                        this.modules.add(infoBannerAdapter);
                    }
                    break;
                }
                case 2106: {
                    InfoFlowTextGridEntity textGridEntity = parseEntity(itemEntity.getData(), InfoFlowTextGridEntity.class);
                    if (textGridEntity != null) {
                        QfModuleAdapter textGridModuleAdapter = new InfoFlowTextGridAdapter(context, textGridEntity);
                        textGridModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(textGridModuleAdapter);
                    }
                    break;
                }
                case 2042: {
                    InfoFlowSmallPicCardEntity infoFlowSmallPicCardEntity = parseEntity(itemEntity.getData(), InfoFlowSmallPicCardEntity.class);
                    if (infoFlowSmallPicCardEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1032, 100);
                        QfModuleAdapter smallPicCardInfoFlowAdapter = new InfoFlowSmallPicCardAdapter(context, infoFlowSmallPicCardEntity, recycledViewPool);
                        smallPicCardInfoFlowAdapter.setLine(itemEntity.getLine());
                        modules.add(smallPicCardInfoFlowAdapter);
                    }
                    break;
                }
                case 115: {
                    InfoFlowSpecialEntity infoFlowSpecialEntity = parseEntity(itemEntity.getData(), InfoFlowSpecialEntity.class);
                    if (infoFlowSpecialEntity != null) {
                        QfModuleAdapter specialTopAdapter = new InfoFlowSpecialTopAdapter(context, infoFlowSpecialEntity);
                        specialTopAdapter.setLine(1);
                        modules.add(specialTopAdapter);
                        for (ModuleItemEntity specialItemEntity : infoFlowSpecialEntity.getItems()) {
                            addItem(specialItemEntity);
                        }
                        QfModuleAdapter specialFootAdapter = new InfoFlowSpecialFootAdapter(context, infoFlowSpecialEntity);
                        specialFootAdapter.setLine(3);
                        modules.add(specialFootAdapter);
                    }
                    break;
                }
                case 2201: {
                    ContentListEntiy contentlListEntiy = parseEntity(itemEntity.getData(), ContentListEntiy.class);
                    if (contentlListEntiy != null) {
                        // Style 1 builds a grid that caps view type 1028, and style 2 a list that
                        // caps 1027; any other style adds nothing.
                        if (contentlListEntiy.getStyle() == 1) {
                            recycledViewPool.setMaxRecycledViews(1028, 5);
                            QfModuleAdapter contentListAdapter = new ContentGridAdapter(context, contentlListEntiy, recycledViewPool);
                            contentListAdapter.setLine(itemEntity.getLine());
                            modules.add(contentListAdapter);
                        } else if (contentlListEntiy.getStyle() == 2) {
                            recycledViewPool.setMaxRecycledViews(1027, 5);
                            QfModuleAdapter contentListAdapter = new ContentListAdapter(context, contentlListEntiy, recycledViewPool);
                            contentListAdapter.setLine(itemEntity.getLine());
                            modules.add(contentListAdapter);
                        }
                    }

                    break;
                }
                case 2202: {
                    BaiduInfolEntity baiduInfolEntity = parseEntity(itemEntity.getData(), BaiduInfolEntity.class);
                    if (baiduInfolEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1036, 10);
                        // Besides the pool, this adapter receives this outer adapter.
                        QfModuleAdapter cAdapter = new InfoFlowBaiduInfoAdapter(context,baiduInfolEntity, recycledViewPool, this);
                        cAdapter.setLine(itemEntity.getLine());
                        modules.add(cAdapter);
                    }
                    break;
                }
                case 2104: {
                    InfoFlowCountDownEntity countDownEntity = parseEntity(itemEntity.getData(), InfoFlowCountDownEntity.class);
                    if (countDownEntity != null) {
                        // When the countdown ends, its adapter is removed from modules by identity
                        // and update redraws the feed without it.
                        InfoFlowCountDownAdapter.CountDownFinishListener finishListener = new InfoFlowCountDownAdapter.CountDownFinishListener() {
                            @Override
                            public void onFinish(Adapter adapter) {
                                getModules().remove(adapter);
                                update();
                            }
                        };
                        QfModuleAdapter module = new InfoFlowCountDownAdapter(context, countDownEntity, finishListener);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 2105: {
                    EventCalendarEntiy entity1 = parseEntity(itemEntity.getData(), EventCalendarEntiy.class);
                    if (entity1 != null) {
                        recycledViewPool.setMaxRecycledViews(1029, 5);
                        QfModuleAdapter module = new EventCalendarAdapter(context, entity1, recycledViewPool);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 501: {
                    GdtAdEntity gdtAdEntity = parseEntity(itemEntity.getData(), GdtAdEntity.class);
                    // Both a parsed entity and the open_gdt boolean resource must hold; when that
                    // resource is false the item is dropped.
                    if (gdtAdEntity != null && ScreenUtils.isFeatureOpen(R.bool.open_gdt)) {
                        // The shared gdtAdListener lets this ad remove itself, and also the module
                        // after it when it reports a positive offset.
                        InfoFlowGdtAdapter module = new InfoFlowGdtAdapter(context, gdtAdEntity, "5_5", itemEntity.getLine(), gdtAdListener);
                        module.setLine(itemEntity.getLine());
                        modules.add(module);
                    }
                    break;
                }
                case 122: {
                    InfoFlowFriendRecommendEntity friendRecommendEntity = parseEntity(itemEntity.getData(), InfoFlowFriendRecommendEntity.class);
                    if (friendRecommendEntity != null) {
                        // add first empty adapter
                        List<InfoFlowFriendRecommendEmptyAdapter> emptyAdapter = this.filterAdapters(modules, InfoFlowFriendRecommendEmptyAdapter.class);
                        if (emptyAdapter.isEmpty()) {
                            QfModuleAdapter emptyModuleAdapter = new InfoFlowFriendRecommendEmptyAdapter(context);
                            emptyModuleAdapter.setLine(itemEntity.getLine());
                            modules.add(emptyModuleAdapter);
                        }

                        QfModuleAdapter friendRecommendModuleAdapter = new InfoFlowFriendRecommendAdapter(context, friendRecommendEntity);
                        friendRecommendModuleAdapter.setLine(itemEntity.getLine());
                        modules.add(friendRecommendModuleAdapter);
                    }
                    break;
                }
                case 111: {
                    // Types 111, 112, 109 and 113 parse the same list entity and differ only in
                    // the adapter built; each adapter also receives this adapter and the live
                    // modules list.
                    InfoFlowListEntity infoFlowNoImageListEntity = parseEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowNoImageListEntity != null) {
                        QfModuleAdapter infoFlowNoImageListAdapter = new InfoFlowNoImageAdapter(context, infoFlowNoImageListEntity, this, this.modules);
                        infoFlowNoImageListAdapter.setLine(itemEntity.getLine());
                        modules.add(infoFlowNoImageListAdapter);
                    }
                    break;
                }
                case 112: {
                    InfoFlowListEntity infoFlowOneImageListEntity = parseEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowOneImageListEntity != null) {
                        QfModuleAdapter infoFlowOneImageListAdapter = new InfoFlowOneImageAdapter(context, infoFlowOneImageListEntity, this, modules);
                        infoFlowOneImageListAdapter.setLine(itemEntity.getLine());
                        modules.add(infoFlowOneImageListAdapter);
                    }
                    break;
                }
                case 109: {
                    InfoFlowListEntity leftImageListEntity = parseEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (leftImageListEntity != null) {
                        QfModuleAdapter leftImageListAdapter = new LeftPictureAdapter(context, leftImageListEntity, this, this.modules);
                        leftImageListAdapter.setLine(itemEntity.getLine());
                        modules.add(leftImageListAdapter);
                    }
                    break;
                }
                case 113: {
                    InfoFlowListEntity threeImageListEntity = parseEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (threeImageListEntity != null) {
                        QfModuleAdapter threeImageListAdapter = new InfoFlowThreeImageAdapter(context, threeImageListEntity, this, this.modules);
                        threeImageListAdapter.setLine(itemEntity.getLine());
                        modules.add(threeImageListAdapter);
                    }
                    break;
                }
                case 510: {
                    // The data is parsed twice through JsonUtils, once as the ad entity and once
                    // as a ModuleItemEntity handed to the adapter; a position_type of 0 drops the
                    // item.
                    SmartCloudAdEntity smartCloudAdEntity = JsonUtils.parseObject(itemEntity.getData(), SmartCloudAdEntity.class);
                    ModuleItemEntity smartCloudModuleItemEntity = JsonUtils.parseObject(itemEntity.getData(), ModuleItemEntity.class);
                    if (smartCloudAdEntity != null && smartCloudAdEntity.getPosition_type() != 0) {
                        QfModuleAdapter smartCloudAdapter = new SmartCloudAdapter(context, smartCloudAdEntity, this, smartCloudModuleItemEntity);
                        smartCloudAdapter.setLine(itemEntity.getLine());
                        modules.add(smartCloudAdapter);
                    }
                    break;
                }
                case 2101: {
                    InfoFlowPicNavigationEntity infoFlowPicNavigationEntity = parseEntity(itemEntity.getData(), InfoFlowPicNavigationEntity.class);

                    if (infoFlowPicNavigationEntity != null) {
                        recycledViewPool.setMaxRecycledViews(1031, 100);
                        QfModuleAdapter infoFlowPicNavigationAdapter = new InfoFlowPicNavigationAdapter(context, infoFlowPicNavigationEntity, recycledViewPool);
                        infoFlowPicNavigationAdapter.setLine(itemEntity.getLine());
                        modules.add(infoFlowPicNavigationAdapter);
                    }
                    break;
                }
            }
        }
        // Runs for every non-null item whatever its type and whether or not a case above added
        // anything, so subclass adapters come after any built-in one for the same item.
        fillModuleAdapters(modules, itemEntity);
    }

    /**
     * Subclass hook called once per non-null item, with the same list the built-in cases add to.
     */
    public abstract void fillModuleAdapters(List<QfModuleAdapter> modules, ModuleItemEntity itemEntity);

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    /**
     * Unlike clearModules, this also refreshes and redraws, so only the footer row remains.
     */
    public void clearAll() {
        modules.clear();
        refreshAdapters(modules);
        notifyDataSetChanged();
    }

    /**
     * pos is an index into modules, not an adapter position; an index out of range throws from the
     * list before anything is redrawn.
     */
    public void removeModuleAt(int pos) {
        getModules().remove(pos);
        refreshAdapters(getModules());
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each single-item build goes through here with the live modules list, which is why nested
     * type 115 items land in the same list.
     */
    public void addItem(ModuleItemEntity itemEntity) {
        buildModuleAdapter(getModules(), itemEntity);
    }

    /**
     * 是否构建内置组件；返回false时只执行fillModuleAdapters
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Only the first weather adapter in modules is updated. The tips change only when the new
     * weather text is non-empty, while city, weather type and icon are copied as given, null
     * values included.
     */
    public void updateWeather(HomeWeatherEntity infoFlowWeatherEntity) {
        List<InfoFlowWeatherAdapter> infoFlowWeatherAdapters = this.findAdapters(InfoFlowWeatherAdapter.class);
        if (infoFlowWeatherAdapters == null || infoFlowWeatherAdapters.isEmpty()) {
            return;
        }
        InfoFlowWeatherAdapter adapter = infoFlowWeatherAdapters.get(0);
        InfoFlowWeatherEntity entity = adapter.getData();
        if (infoFlowWeatherEntity != null && entity != null) {
            if (!StringUtils.isEmpty(infoFlowWeatherEntity.getWeather())) {
                entity.setTips(infoFlowWeatherEntity.getWeather());
            }
            entity.setCity(infoFlowWeatherEntity.getCity_name());
            entity.setWeather_type(infoFlowWeatherEntity.getWeather_type());
            entity.setIcon(infoFlowWeatherEntity.getWeather_pic());
        }
        // The adapter's rows are redrawn even when the new entity or the adapter's data is null.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    /**
     * A null response, or a missing or empty feed list, means no more pages (1105); any feed item
     * means more may follow (1104), which is what hasMoreData checks.
     */
    public void updateFooter(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        if (entity == null) {
            setFooterState(1105);
        } else {
            List<ModuleItemEntity> items = entity.getData().getFeed();
            if (items == null || items.size() == 0) {
                setFooterState(1105);
            } else {
                setFooterState(1104);
            }
        }
    }

    /**
     * Takes effect at the footer's next bind in state 1105.
     */
    public void setFooterText(String text) {
        footerText = text;
    }

    /**
     * Holds the footer views; each bind shows the one that matches footerState.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout rootLayout;
        public TextView noMoreText;
        public TextView retryText;
        public TextView loadMoreText;
        public TextView loadAllText;
        public ProgressBar progressBar;
        public RelativeLayout emptyLayout;

        /**
         * Views are looked up by id in the item_footer layout, so that layout must contain each of
         * these ids with the matching view class.
         */
        public FooterViewHolder(View footerView) {
            super(footerView);
            noMoreText = (TextView) footerView.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) footerView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) footerView.findViewById(R.id.tv_footer_loadmore);
            loadAllText = (TextView) footerView.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) footerView.findViewById(R.id.pro_footer);
            LinearLayout footerLayout = (LinearLayout) footerView.findViewById(R.id.ll_footer);
            emptyLayout = (RelativeLayout) footerView.findViewById(R.id.rl_pai_reply_empty);
            rootLayout = (FrameLayout) footerView.findViewById(R.id.fl_root);
        }
    }

    /**
     * state is the code of the state in which the clicked view is visible: 1106, 1109, 1108 or
     * 1105.
     */
    public interface FooterClickListener {
        void onFooterClick(int state);
    }

    public void setFooterListener(FooterClickListener listener) {
        footerListener = listener;
    }

    /**
     * Applies only to child rows bound after this call.
     */
    public void setLongClickListener(ItemLongClickListener listener) {
        longClickListener = listener;
    }

    public interface ItemLongClickListener {
        void onItemLongClick(QfModuleAdapter adapter, int position);
    }

    /**
     * Searches modules for adapters whose class is exactly clazz.
     */
    public <E extends QfModuleAdapter> List<E> findAdapters(Class<E> clazz) {
        return filterAdapters(getModules(), clazz);
    }

    public <E extends QfModuleAdapter> List<E> filterAdapters(List<QfModuleAdapter> modules, Class<E> clazz) {
        List<E> output = new ArrayList<>();
        for (QfModuleAdapter adapter : modules) {
            // Exact class match: an instance of a subclass of clazz is not returned. The cast
            // holds because the runtime class equals clazz, and the output keeps list order.
            if (adapter.getClass().equals(clazz)) {
                E module = (E) adapter;
                output.add(module);
            }
        }
        return output;
    }

    /**
     * Returns null when object is not a JSONObject, since only the failed cast is caught;
     * otherwise the JSON is written out and read back into a new instance of clazz.
     */
    public static <T> T parseEntity(Object object, Class<T> clazz) {
        try {
            JSONObject json = (JSONObject) object;
            return JSON.parseObject(json.toJSONString(), clazz);
        } catch (ClassCastException e) {

        }
        return null;
    }

    /**
     * Returns indexes into modules, not RecyclerView positions, of adapters whose class is exactly
     * clazz, in ascending order: modules [A, B, A] with clazz A gives [0, 2], and no match gives
     * an empty array.
     */
    public int[] indexesOf(Class clazz) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < getModules().size(); i++) {
            QfModuleAdapter module = getModules().get(i);
            if (module.getClass().equals(clazz)) {
                indexes.add(i);
            }
        }
        final int[] result = new int[indexes.size()];
        for (int i = 0; i < indexes.size(); i++) {
            result[i] = indexes.get(i);
        }
        return result;
    }
}
