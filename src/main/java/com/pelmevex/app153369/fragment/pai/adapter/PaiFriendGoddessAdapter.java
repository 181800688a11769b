/*
 * Shows a RecyclerView list of recommended users followed by a single footer row whose look
 * depends on a load-state code. User rows are bound from recommendList, which is shared with the
 * caller and changed in place by addData, clear and clearList. The footer follows footerState,
 * which setFooterState changes. Taps are not handled here and are passed to the caller's Handler
 * instead: the greeting button posts a message with what 0, and the footer's retry text posts an
 * empty message with what 1103. Tapping a row opens PersonHomeActivity for that user.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app153369.util.LogUtil;

import java.util.List;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;
import com.pelmevex.app153369.util.UserManager;

public class PaiFriendGoddessAdapter extends RecyclerView.Adapter {

    /**
     * Log tag, used when onCreateViewHolder receives a view type it does not know.
     */
    public static final String TAG = "PaiFriendGoddessAdapter";
    public final LayoutInflater inflater;
    public final Context context;

    /**
     * This holds the caller's own list, so the caller and this adapter see the same contents.
     */
    public final List<PaiFriendRecommendEntity.PaiFriendRecommendData> recommendList;
    public Handler handler;

    /**
     * Footer codes: 1103 shows the progress bar, 1104 the load-more text, 1105 the no-more text
     * and 1106 the retry text. The field starts at 1103, so the footer first appears in the
     * loading state.
     */
    public int footerState = 1103;

    public PaiFriendGoddessAdapter(Context context, List<PaiFriendRecommendEntity.PaiFriendRecommendData> recommendList, Handler handler) {
        this.context = context;
        this.recommendList = recommendList;
        this.handler = handler;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Null or empty input returns early with no redraw. Otherwise the items are appended and the
     * whole list is redrawn.
     */
    public void addData(List<PaiFriendRecommendEntity.PaiFriendRecommendData> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        recommendList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        recommendList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty list still has a count of 1 and shows only
        // the footer.
        return recommendList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except the last is a user row (type 1), and the last is the footer (type
        // 3). For example, with 4 users the count is 5, so positions 0–3 give 1 and position 4
        // gives 3. These numbers must match the cases in onCreateViewHolder.
        if (position < getItemCount() - 1) {
            return 1;// 普通条目
        }
        return 3;
    }

    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // Each case makes one footer view visible and hides the other three. Any value outside
        // 1103–1106 leaves the views as they were last bound.
        switch (footerState) {
            case 1103:
                footerViewHolder.proFooter.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 1104:
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 1105:
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 1106:
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The listener is set again every time the retry state is bound. It posts 1103,
                // the same code the loading state uses.
                footerViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 发消息去请求数据
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;

        }
    }

    /**
     * Does the same thing as clear(): it empties the shared list and redraws.
     */
    public void clearList() {
        recommendList.clear();
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // Only the footer position is rebound, so the user rows are left untouched.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecommendViewHolder) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            // A RecommendViewHolder is only created for positions below the list size, so this get
            // stays in range.
            final PaiFriendRecommendEntity.PaiFriendRecommendData recommend = recommendList.get(position);
            // Appending "" turns a null avatar into the text "null" instead of passing null to the
            // loader.
            ImageLoader.loadImage(recommendViewHolder.avatarImage, recommend.getAvatar() + "", ImageOptions.builder()
                    .placeholder(R.color.color_f2f2f2).error(R.mipmap.icon_pai_friend_failure).build());
            if (recommend.getHave_audio() == 1) {
                recommendViewHolder.voiceImage.setVisibility(View.VISIBLE);
            } else {
                recommendViewHolder.voiceImage.setVisibility(View.GONE);
            }
            // The divider between age and height is hidden with INVISIBLE, which keeps its space,
            // when the height is empty.
            if (TextUtils.isEmpty(recommend.getHeight())) {
                recommendViewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                recommendViewHolder.divider.setVisibility(View.VISIBLE);
            }
            if (recommend.getAvatar_type() == 2) {
                recommendViewHolder.playImage.setVisibility(View.VISIBLE);
            } else {
                recommendViewHolder.playImage.setVisibility(View.GONE);
            }
            recommendViewHolder.nameText.setText(recommend.getUser_name());
            recommendViewHolder.locationText.setText(recommend.getDistance());
            // An age of "0岁" removes both the age and the divider (GONE). Otherwise the divider's
            // visibility is worked out again from the height, because this branch runs after the
            // check above.
            if ("0岁".equals(recommend.getAge())) {
                recommendViewHolder.ageText.setVisibility(View.GONE);
                recommendViewHolder.divider.setVisibility(View.GONE);
            } else {
                recommendViewHolder.ageText.setVisibility(View.VISIBLE);
                recommendViewHolder.divider.setVisibility(TextUtils.isEmpty(recommend.getHeight()) ? View.INVISIBLE : View.VISIBLE);
                recommendViewHolder.ageText.setText(recommend.getAge());
            }
            recommendViewHolder.heightText.setText(recommend.getHeight());
            recommendViewHolder.likeNumText.setText(recommend.getLike_times_total());


            // The listeners are created on each bind so they capture this position's recommend and
            // not one left over from an earlier use of the recycled holder.
            recommendViewHolder.hiImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping greet on your own entry shows a toast and sends no message.
                    if (UserManager.getInstance().getUid() == recommend.getUser_id()) {
                        Toast.makeText(context, "不能向自己打招呼哦", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The handler receives what 0, the target user id in arg1 and the full row
                    // data in obj.
                    Message message = new Message();
                    message.arg1 = recommend.getUser_id();
                    message.what = 0;
                    message.obj = recommend;
                    handler.sendMessage(message);
                }
            });

            recommendViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id is passed as a string under "uid", along with a fixed
                    // enter_type. Any exception thrown while starting the activity is caught and
                    // printed.
                    try {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", String.valueOf(recommend.getUser_id()));
                        intent.putExtra("enter_type", "enter_jiayou");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else if (holder instanceof FooterViewHolder) {
            bindFooterViewHolder(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // An unknown view type is logged and gives a null holder.
        switch (viewType) {
            case 3:
                View footer = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(footer);
                break;
            case 1:
                View recommendView = inflater.inflate(R.layout.item_pai_friend_recommend, parent, false);
                holder = new RecommendViewHolder(recommendView);
                break;
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                holder = null;
                break;
        }

        return holder;
    }

    /**
     * Finds its views by id once, when the holder is created, so that onBindViewHolder only sets
     * their values.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView avatarImage;
        public ImageView voiceImage;
        public ImageView hiImage; // 打招呼按钮
        public TextView rankText; // 排名
        public TextView likeNumText; // 点赞数
        public TextView nameText; // 昵称
        public TextView locationText; // 位置
        public TextView ageText; // 年龄
        public TextView heightText; // 身高
        public ImageView playImage;
        public View divider;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_image);
            hiImage = (ImageView) itemView.findViewById(R.id.smv_hi);
            voiceImage = (ImageView) itemView.findViewById(R.id.iv_voice);

            rankText = (TextView) itemView.findViewById(R.id.tv_rank);
            likeNumText = (TextView) itemView.findViewById(R.id.tv_pai_like_num);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            locationText = (TextView) itemView.findViewById(R.id.tv_location);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            heightText = (TextView) itemView.findViewById(R.id.tv_height);
            divider = itemView.findViewById(R.id.line);

            playImage = (ImageView) itemView.findViewById(R.id.imv_play);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the binding class in this package. That is why
     * they are package-private rather than private.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
