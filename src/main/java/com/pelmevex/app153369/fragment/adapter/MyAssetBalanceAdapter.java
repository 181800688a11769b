/*
 * Shows balance records in a RecyclerView with one footer row after them, using view type 1204 for
 * records and 1203 for the footer. setData replaces the records and addData appends them, and both
 * redraw the whole list. setFooterState stores a state and rebinds the last position, where
 * updateFooter shows one of four footer views. In state 1106 the retry text sends message 1103 to
 * the given Handler. A record with a positive id shows an arrow and, when tapped, opens
 * MyAssetBalanceDetailActivity.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app153369.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app153369.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAssetBalanceAdapter extends RecyclerView.Adapter {
    public static final String TAG = "MyAssetBalanceAdapter";
    /**
     * Initial footer state. 1103 shows the progress bar the first time the footer is bound.
     */
    public int footerState = 1103;
    public Context context;
    public List<MyAssetBalanceEntity.MyAssetBalanceData> dataList;
    public LayoutInflater inflater;
    /**
     * Receives the retry message from the footer; the adapter only sends to it.
     */
    public Handler handler;

    public MyAssetBalanceAdapter(Context context, Handler handler) {
        this.context = context;
        dataList = new ArrayList<>();
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends and redraws everything. data must be non-null because addAll is called on it.
     */
    public void addData(List<MyAssetBalanceEntity.MyAssetBalanceData> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so the count is 1 even when no records are loaded.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position before the last is a record. For example, 5 records give 6 positions and
        // position 5 is the footer.
        if (position < getItemCount() - 1) {
            return 1204;
        } else {
            return 1203;
        }
    }

    /**
     * Casts without a check, so only a FooterHolder may be passed in. Each listed state sets all
     * four views, and any other state leaves them unchanged. The retry listener is set only in
     * state 1106 and stays attached, but every other listed state hides the retry text.
     */
    public final void updateFooter(RecyclerView.ViewHolder holder) {
        FooterHolder footerHolder = (FooterHolder) holder;
        switch (footerState) {
            case 1103: {
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);

            }
            break;
            case 1104: {
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
            }
            break;
            case 1105: {
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setVisibility(View.GONE);
            }
            break;
            case 1106: {
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //重试
                        // Sends an empty message with what 1103 and no other data; the handler
                        // decides what to do with it.
                        handler.sendEmptyMessage(1103);
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    public void setData(List<MyAssetBalanceEntity.MyAssetBalanceData> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // With no payload, this causes a full onBindViewHolder of the footer, which calls
        // updateFooter.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on holder class rather than view type, and each class matches the type that
        // onCreateViewHolder created.
        if (holder instanceof MyAssetBalanceAdapter.ItemHolder) {
            final MyAssetBalanceEntity.MyAssetBalanceData data = dataList.get(position);

            ItemHolder holder1 = (ItemHolder) holder;
            holder1.titleText.setText(data.getTitle());
            holder1.amountText.setText(data.getAmount());
            holder1.dateText.setText(data.getDate());
            holder1.balanceText.setText(data.getBalance());
            // Any amount containing a minus sign, such as "-5.00", gets the dark color. Any other
            // amount, such as "5.00", gets the orange color.
            if (data.getAmount().contains("-")) {
                holder1.amountText.setTextColor(context.getResources().getColor(R.color.color_222222));
            } else {
                holder1.amountText.setTextColor(context.getResources().getColor(R.color.color_FFB648));
            }
            // A record with id 0 or below shows no arrow. Its tap also does nothing, because the
            // click handler repeats the same check.
            if (data.getId() > 0) {
                holder1.arrowImage.setVisibility(View.VISIBLE);
            } else {
                holder1.arrowImage.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides the tips line.
            if (!TextUtils.isEmpty(data.getTips())) {
                holder1.tipsText.setVisibility(View.VISIBLE);
                holder1.tipsText.setText(data.getTips());
            } else {
                holder1.tipsText.setVisibility(View.GONE);
            }
            holder1.balanceText.setText(data.getBalance());

                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getId() > 0) {
                            Intent intent = new Intent(context, MyAssetBalanceDetailActivity.class);
                            // The detail screen gets the record id under the extra name
                            // "asset_detail_id".
                            intent.putExtra("asset_detail_id", data.getId());
                            context.startActivity(intent);
                        }
                    }
                });


        } else if (holder instanceof MyAssetBalanceAdapter.FooterHolder) {
            updateFooter(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // getItemViewType only produces 1204 and 1203. Any other type is logged and null is
        // returned.
        switch (type) {
            case 1204:
                return new MyAssetBalanceAdapter.ItemHolder(inflater.inflate(R.layout.item_bounty_item, parent, false));
            case 1203:
                return new MyAssetBalanceAdapter.FooterHolder(inflater.inflate(R.layout.item_footer, parent, false));
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        public TextView retryText;
        public TextView noMoreText;
        public TextView loadMoreText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        /**
         * Finds the footer views once by id so that updateFooter only toggles them.
         */
        public FooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView amountText;
        public TextView dateText;
        public TextView balanceText;
        public ImageView arrowImage;
        public TextView tipsText;
        public View rootView;

        public ItemHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            arrowImage = itemView.findViewById(R.id.iv_arrow);
            amountText = itemView.findViewById(R.id.tv_price);
            dateText = itemView.findViewById(R.id.tv_date);
            balanceText = itemView.findViewById(R.id.tv_balance);
            tipsText = itemView.findViewById(R.id.tv_tips);
            // rootView is the whole row and serves as the tap target that opens the detail screen.
            rootView = itemView;
        }
    }


}
