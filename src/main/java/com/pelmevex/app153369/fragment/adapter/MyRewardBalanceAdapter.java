/*
 * Lists reward balance entries in a RecyclerView with a load-state footer as the last row, and
 * each row opens the entry's source when tapped. The owner fills the list through setData or
 * addData and moves the footer through setLoadState. The Handler passed in receives message 1103
 * when the user taps retry in the failed footer. Which screen a row opens depends only on that
 * entry's source type.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
import com.pelmevex.app153369.activity.Pai.PaiDetailActivity;
import com.pelmevex.app153369.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app153369.util.LoginHelper;
import com.qianfanyun.base.util.AvatarLoader;
import com.pelmevex.app153369.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的打赏余额列表
 */

public class MyRewardBalanceAdapter extends RecyclerView.Adapter {
    public static final String TAG_LOG = MyRewardBalanceAdapter.class.getSimpleName();
    /**
     * getItemViewType returns only these two values; they need only differ from each other.
     */
    private static final int TYPE_FOOTER = 1203;  // 脚布局
    private static final int TYPE_ITEM = 1204;    // item布局
    /**
     * Starts at 1103, so the footer shows its spinner until setLoadState changes it.
     */
    public int loadState = 1103;
    public Context context;
    public Handler handler;
    /**
     * The same list instance is kept for the adapter's life; setData and addData change its
     * contents.
     */
    public List<MyRewardBalanceEntity.MyRewardBalanceData> dataList;
    public final LayoutInflater inflater;
    public final int viewType;

    /**
     * The list starts empty, so the first layout shows only the footer.
     */
    public MyRewardBalanceAdapter(Context context, Handler handler, int viewType) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.handler = handler;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The viewType parameter here is the per-position type from getItemViewType, not the field of
     * the same name.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {
            viewHolder = new RewardItemHolder(inflater.inflate(R.layout.item_reward_balance, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            viewHolder = new RewardFooterHolder(inflater.inflate(R.layout.item_footer, parent, false));
        } else {
            // Not reached, because getItemViewType returns only TYPE_ITEM or TYPE_FOOTER.
            viewHolder = null;
            LogUtil.e(TAG_LOG, "onCreateViewHolder,no such type");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RewardItemHolder) {
            // Final so the row click listener acts on the entry bound at this position.
            final MyRewardBalanceEntity.MyRewardBalanceData balanceData = dataList.get(position);
            RewardItemHolder itemHolder = (RewardItemHolder) holder;

            // Name and VIP badge come from the nested user object, so each entry must carry a
            // user.
            AvatarLoader.INSTANCE.loadAvatar(itemHolder.avatarView, balanceData.getUser().getAvatar());
            itemHolder.nameText.setText(balanceData.getUser().getUsername());
            itemHolder.timeText.setText(balanceData.getDate());
            itemHolder.contentText.setText(balanceData.getDesc());
            itemHolder.moneyText.setText(balanceData.getAmount());

            // Both branches set visibility, so a recycled row does not keep an earlier row's
            // badge.
            if (balanceData.getUser().getIs_vip() == 1) {
                itemHolder.vipView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.vipView.setVisibility(View.GONE);
            }

            itemHolder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Source type 1 opens a post by "tid", 2 opens the detail screen by "id", 3
                    // opens the entry's link, and any other value shows a toast that includes the
                    // value.
                    switch (balanceData.getSourcetype()) {
                        case 1:
                            //跳转帖子详情页
                            Intent intent1 = new Intent(context, SystemPostActivity.class);
                            intent1.putExtra("tid",String.valueOf(balanceData.getSourceid()));
                            context.startActivity(intent1);
                            break;
                        case 2:
                            //跳转派派详情页
                            Intent intent2 = new Intent(context, PaiDetailActivity.class);
                            intent2.putExtra("id",String.valueOf(balanceData.getSourceid()));
                            context.startActivity(intent2);
                            break;
                        case 3:
                            // Type 3 uses the link string instead of the numeric source id.
                            LoginHelper.openUrl(context,balanceData.getSourcelink(),null);
                            break;
                        default:
                            Toast.makeText(context, "跳转类型错误" + balanceData.getSourcetype(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });

        } else if (holder instanceof RewardFooterHolder) {
            bindFooter(holder);
        }
    }


    /**
     * rowView is the whole inflated row and takes the click.
     */
    public class RewardItemHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public ImageView avatarView, vipView;
        public TextView nameText, timeText, contentText, moneyText;

        public RewardItemHolder(View view) {
            super(view);
            rowView = view;
            avatarView = (ImageView) view.findViewById(R.id.iv_header);
            vipView = (ImageView) view.findViewById(R.id.imv_vip);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            moneyText = (TextView) view.findViewById(R.id.tv_money);
        }
    }

    /**
     * Uses the same footer layout ids as the meeting record list.
     */
    public class RewardFooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView againText;
        public TextView loadMoreText;
        public LinearLayout footerLayout;

        public RewardFooterHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
            noMoreText = (TextView) view.findViewById(R.id.tv_footer_nomore);
            againText = (TextView) view.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) view.findViewById(R.id.tv_footer_loadmore);
            footerLayout = (LinearLayout) view.findViewById(R.id.ll_footer);
        }
    }

    /**
     * The footer is the last position; with 2 entries the count is 3, positions 0 and 1 are rows
     * and 2 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // Check position to determine where the footer is
        if (position < getItemCount() - 1) {
            // Item
            return TYPE_ITEM;
        } else {
            // Footer
            return TYPE_FOOTER;
        }
    }

    /**
     * Always at least 1, because the footer row is counted too.
     */
    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    /**
     * 添加数据
     */
    public void addData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        // Expects a non-null list, since addAll of null throws NullPointerException; the whole
        // list is redrawn after the append.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 绑定脚布局数据
     */
    public final void bindFooter(RecyclerView.ViewHolder holder) {
        RewardFooterHolder footerHolder = (RewardFooterHolder) holder;
        // There is no default branch, so an unknown state leaves the footer views as the recycled
        // holder had them.
        switch (loadState) {
            case 1103: // 加载中
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case 1104: // 加载更多
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case 1105: // 没有更多
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case 1106: // 加载失败
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.VISIBLE);

                footerHolder.againText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The owner's handler gets message 1103 and decides how to retry the load.
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    /**
     * 修改脚布局加载状态
     */
    public void setLoadState(int state) {
        // Redraws only the footer row, at index dataList.size().
        loadState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Replaces the contents in place, so the data must be non-null, and redraws everything.
     */
    public void setData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
}
