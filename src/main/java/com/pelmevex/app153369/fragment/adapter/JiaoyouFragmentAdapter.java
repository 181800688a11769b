/*
 * Binds a list of dating profile cards in a RecyclerView, followed by one footer row that is
 * always at the last position, so the count is profiles plus one. setData replaces the profiles
 * and addData appends them; both parse each feed item and skip items that do not parse. The
 * footer's look follows footerState. setFooterState changes that state and triggers a partial
 * rebind with the TYPE_FOOTER payload, and the footer's retry text calls the LoadMoreListener.
 * Tapping a card's hi image copies that card's avatar, name and VIP flag into shared fields and
 * then calls showTopList, which loads data and opens a HiDialog. Tapping the card itself opens
 * DatingHomeActivity for that user once the user is logged in.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.DatingHomeActivity;
import com.pelmevex.app153369.entity.home.DatingHomeHeaderEntity;
import com.pelmevex.app153369.entity.pai.PaiHiEntity;
import com.pelmevex.app153369.util.DatingHiUtil;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.dialog.HiDialog;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.utilslibrary.ClickUtil;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;
import com.pelmevex.app153369.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class JiaoyouFragmentAdapter extends RecyclerView.Adapter<BaseView>{

    /**
     * Called by the footer's retry text. While it is null, retry taps do nothing.
     */
    public LoadMoreListener loadMoreListener;
    public interface LoadMoreListener {
        void onLoadMore();
    }
    /**
     * Footer state read every time the footer is bound. It starts at 1107, which
     * FooterHolder.setState renders with all four footer views hidden.
     */
    public int footerState = 1107;
    public static final int TYPE_ITEM = 1;
    /**
     * TYPE_FOOTER is also the payload value that setFooterState passes, which the payload bind
     * checks for.
     */
    public static final int TYPE_FOOTER = 2;
    /**
     * Profiles in display order. Adapter position i maps to dataList.get(i) for every i below
     * size, and the footer sits at position size.
     */
    public List<DatingHomeHeaderEntity> dataList = new ArrayList<>();

    public Context context;

    /**
     * avatar, username and isVip hold whichever card was tapped most recently, not per-row state,
     * and showTopList copies them into locals straight away.
     */
    public  String avatar;
    public  String username;

    public boolean isVip;

    public JiaoyouFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends parsed profiles and notifies only the new range, inserted before the footer. Skipped
     * items lower the count: with 10 existing rows and a feed of 5 with one unparsable item, this
     * notifies (10, 4) and the footer moves to position 14.
     */
    public void addData(ModuleDataEntity.DataEntity dataEntity) {
        int start = this.dataList.size();
        for (ModuleItemEntity entity : dataEntity.getFeed()) {
            DatingHomeHeaderEntity friend = BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData(), DatingHomeHeaderEntity.class);
            if (friend != null) {
                dataList.add(friend);
            }
        }
        notifyItemRangeInserted(start, dataList.size() - start);
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, so even with no profiles the count is 1 and the footer is
        // shown.
        return dataList != null ? dataList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        //如果是最后一个Item返回底部布局
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets a span lookup; any other layout manager is left as it is.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isFooter = TYPE_FOOTER == getItemViewType(position);
                    // The footer spans the full row while each profile takes one column. With a
                    // span count of 2, profiles sit two per row and the footer fills a row on its
                    // own.
                    return isFooter ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Replaces all profiles with those parsed from the feed, skipping null results. It redraws
     * everything because old and new positions are not matched.
     */
    public void setData(ModuleDataEntity.DataEntity dataEntity) {
        dataList.clear();
        for (ModuleItemEntity entity : dataEntity.getFeed()) {
            DatingHomeHeaderEntity friend = BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData(), DatingHomeHeaderEntity.class);
            if (friend != null) {
                dataList.add(friend);
            }
        }
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The TYPE_FOOTER payload routes this rebind to the three-argument onBindViewHolder, which
        // updates only the footer views instead of doing a full bind.
        notifyItemChanged(getItemCount() - 1, TYPE_FOOTER);
    }

    /**
     * Shows the dialog with the avatar, username and isVip fields as they are when this method is
     * called. The hi click handler fills them just before calling this. On a non-zero errorCode
     * nothing is shown.
     */
    public final void showTopList(final int userId) {
        final String hiAvatar = avatar;
        final String hiUsername = username;
        final boolean hiIsVip = isVip;
        // The callback uses the final locals above, so the dialog shows the card tapped now even
        // if another tap rewrites the fields before the response arrives.
        DatingHiUtil.INSTANCE.loadHiData(userId, new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> listBaseEntity, Integer errorCode) {
                if (errorCode == 0) {
                    if (listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0) {
                        new HiDialog(context, "TopJiaoYouFragment").showHi(userId, listBaseEntity.getData(), hiAvatar, hiUsername, hiIsVip);
                    } else {
                        // When the list is null or empty, the response's text is shown as a toast
                        // instead of the dialog.
                        Toast.makeText(context, "" + listBaseEntity.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
                return null;
            }
        });

    }


    @Override
    public void onBindViewHolder(@NonNull BaseView baseView, int i) {

        // The holder class matches the view type chosen in onCreateViewHolder, so the casts below
        // hold.
        if (getItemViewType(i) == TYPE_ITEM) {
            ItemHolder holder = ((ItemHolder) baseView);
            final DatingHomeHeaderEntity item = dataList.get(i);
            ImageLoader.loadImage(holder.avatarImage, item.getAvatar(), ImageOptions.builder().cornerRadius(8).placeholder(R.drawable.bg_corner_8_dddddd).error(R.drawable.bg_corner_8_dddddd).centerCrop().build());
            holder.nameText.setText(item.getUsername());
            // Builds the info line from age, height and job, with a middle dot only between
            // non-empty parts. For example, age "25", an empty height and job "Teacher" give
            // "25·Teacher", and three empty parts give an empty line. Each getter must return
            // non-null because isEmpty is called on it.
            StringBuilder infoText = new StringBuilder(item.getAge());
            boolean isAdd = false;
            if (item.getAge().isEmpty() == false) {
                isAdd = true;
            }
            if (item.getHeight().isEmpty() == false) {
                if (isAdd) {
                    infoText.append("·");
                }
                infoText.append(item.getHeight());
                isAdd = true;
            }
            if (item.getJob().isEmpty() == false) {
                if (isAdd) {
                    infoText.append("·");
                }
                infoText.append(item.getJob());
            }
            holder.infoText.setText(infoText);

            // VIP takes priority over the hot tag: a VIP gets the membership badge plus the VIP
            // icon. Otherwise hot tag 1 or 2 picks one of two badge images, and any other value
            // hides the badge. Every branch sets visibility because recycled holders would
            // otherwise keep the previous row's state.
            if (item.getIs_vip() == 1) {
                holder.vipBadge.setVisibility(View.VISIBLE);
                holder.vipBadge.setImageResource(R.mipmap.ic_pay_memb);
                holder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                if (item.getHot_tag().intValue() == 1) {
                    holder.vipBadge.setVisibility(View.VISIBLE);
                    holder.vipBadge.setImageResource(R.mipmap.ic_pop_boy);
                } else if (item.getHot_tag().intValue() == 2) {
                    holder.vipBadge.setVisibility(View.VISIBLE);
                    holder.vipBadge.setImageResource(R.mipmap.ic_pop_gril);
                } else {
                    holder.vipBadge.setVisibility(View.GONE);
                }
                holder.vipIcon.setVisibility(View.GONE);
            }


            // infoLayout is shown only when is_online is exactly 1.
            if (item.getIs_online() == 1) {
                holder.infoLayout.setVisibility(View.VISIBLE);
            } else {
                holder.infoLayout.setVisibility(View.GONE);
            }

            //处理点击事件
            holder.hiImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    // A logged-out user is sent to login and no hi data is loaded.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginHelper.startLogin();
                    } else {
                        // user_id must be a numeric string, because Integer.valueOf throws on
                        // anything else.
                        final int userId = Integer.valueOf(item.getUser_id());
                        // These fields are read by showTopList to fill the dialog, so
                        // they must be set before the call.
                        avatar = item.getAvatar();
                        username = item.getUsername();
                        isVip = item.getIs_vip() == 1;
                        showTopList(userId);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    if (!UserManager.getInstance().isLogin()) {
                        LoginHelper.startLogin();
                        return;
                    }
                    Intent intent = new Intent(context, DatingHomeActivity.class);
                    // The "" concatenation makes the user_id extra a String.
                    intent.putExtra("user_id", "" + item.getUser_id());
                    context.startActivity(intent);
                }
            });
        } else if (getItemViewType(i) == TYPE_FOOTER) {
            FooterHolder holder = ((FooterHolder) baseView);
            // A full bind also re-attaches the retry listener, so a recycled footer always calls
            // the current loadMoreListener field.
            holder.setState(footerState);
            //重试
            holder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(
            @NonNull BaseView baseView, int i, @NonNull List<Object> payLoads) {
        // An empty payload list means a full rebind, which is handed to the two-argument version.
        if (payLoads.isEmpty()) {
            onBindViewHolder(baseView, i);
        } else {
            // Only the first payload is checked. It is cast to int, so payloads sent to this
            // adapter must be Integers such as the TYPE_FOOTER value from setFooterState.
            if ((int) payLoads.get(0) == TYPE_FOOTER) {
                // If the view at this position is not a FooterHolder, the update is skipped.
                if (baseView instanceof FooterHolder) {
                    FooterHolder footer = ((FooterHolder) baseView);
                    footer.setState(footerState);
                    //重试
                    footer.retryText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 防止快速点击
                            if (ClickUtil.isFastClick()) {
                                return;
                            }
                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadMore();
                            }
                        }
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (i == TYPE_ITEM) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_jiaoyoucon, viewGroup, false));
        } else {
            return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, viewGroup, false));
        }
    }

    /**
     * 自定义ItemHolder
     */
    public class ItemHolder extends BaseView {
        public ImageView avatarImage;
        public ImageView vipBadge;
        public LinearLayout infoLayout;

        public ImageView hiImage;
        public TextView nameText;
        public ImageView vipIcon;
        public TextView infoText;

        /**
         * Looks up each row view once here, so onBindViewHolder only sets content.
         */
        public ItemHolder(View itemView) {
            super(itemView);

            avatarImage = getView(R.id.iv_item_jiaoyou);
            vipBadge = getView(R.id.iv_payvip_item_jiaoyou);
            infoLayout = getView(R.id.ll_line_item_jiaoyou);

            hiImage = getView(R.id.iv_hi_item_jiaoyou);
            nameText = getView(R.id.tv_name_item_jiaoyou);
            vipIcon = getView(R.id.iv_vip_item_jiaoyou);
            infoText = getView(R.id.tv_info_item_jiaoyou);
        }
    }

    /**
     * Footer row showing at most one of: the progress bar, the retry text, the no-more text or the
     * load-more text, as chosen by setState.
     */
    public class FooterHolder extends BaseView {
        public TextView retryText;
        public TextView noMoreText;
        public TextView loadMoreText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterHolder(View view) {
            super(view);
            retryText = getView(R.id.tv_footer_again);
            progressBar = getView(R.id.pro_footer);
            noMoreText = getView(R.id.tv_footer_nomore);
            footerLayout = getView(R.id.ll_footer);
            loadMoreText = getView(R.id.tv_footer_loadmore);
        }

        /**
         * Each listed state sets all four views, so the result does not depend on the previous
         * state. 1105 shows only the no-more text, 1103 only the progress bar, 1106 only the retry
         * text, 1104 only the load-more text, and 1107 hides all four. Any other value leaves the
         * views unchanged.
         */
        public void setState(int state) {
            switch (state) {
                case 1105: {
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.VISIBLE);
                    loadMoreText.setVisibility(View.GONE);
                }
                break;
                case 1103: {
                    progressBar.setVisibility(View.VISIBLE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                }
                break;
                case 1106: {
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.VISIBLE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                }
                break;
                case 1107: {
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                }
                break;
                case 1104: {
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.VISIBLE);
                }
            }
        }
    }




}
