/*
 * Shows a paged list of chat mention messages in a RecyclerView, followed by one extra footer row
 * that reports loading progress. getItemCount and getItemViewType treat the last position as the
 * footer. onCreateViewHolder inflates either a row or the footer layout, and onBindViewHolder
 * dispatches to bindItem or bindFooter. The caller appends pages with addData, reads the last
 * message id through getLastId, and switches the footer with setFooterState; footerState is the
 * state these calls share with bindFooter. A retry tap on the footer is reported back through the
 * Handler given to the constructor.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.entity.chat.ChatMessageEntity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.pelmevex.app153369.wedgit.LayerIconsAvatar;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.util.List;

import com.pelmevex.app153369.util.UserManager;

public class MessageAtAdapter extends RecyclerView.Adapter{

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_FOOTER = 1203;//脚
    public static final int TYPE_ITEM = 1204;//普通Item View

    //footerState有四个状态，默认为加载的状态
    public static final int STATE_LOADING = 1103;   //加载
    public static final int STATE_LOAD_MORE = 1104;      //显示加载更多
    public static final int STATE_NO_MORE = 1105;        //没有了
    public static final int STATE_AGAIN = 1106;          //加载失败,重试
    /**
     * Starts as STATE_LOADING and is read by bindFooter. setFooterState changes it and refreshes
     * the footer row, while writing the field directly leaves the footer on screen unchanged until
     * the row is rebound.
     */
    public int footerState = 1103;

    /**
     * Static, and reassigned to this class's name by every constructor call; used as the log tag.
     */
    public static String TAG ;

    public Context context;
    public List<ChatMessageEntity.ChatMessageData> messages;
    public Handler handler;

    /**
     * The list is kept by reference, so addData and clearData also change the caller's list.
     */
    public MessageAtAdapter(Context context, List<ChatMessageEntity.ChatMessageData> datas, Handler handler){
            this.context = context;
            this.messages = datas;
            this.handler = handler;
            TAG = this.getClass().getName();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to messages.size()-1 are messages and the final position is the footer. With
        // 3 messages getItemCount is 4, so positions 0 to 2 are TYPE_ITEM and 3 is TYPE_FOOTER; an
        // empty list shows only the footer.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        }else{
            return TYPE_FOOTER;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_ITEM:
                View view = LayoutInflater.from(context).inflate(R.layout.item_chat_message_at, viewGroup, false);
                return new MyViewHolder(view);
            case TYPE_FOOTER:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_footer, viewGroup, false);
                return new FooterViewHolder(view2);
            // getItemViewType returns only the two types above; any other value is logged and null
            // is returned.
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                break;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof MyViewHolder){
            bindItem((MyViewHolder)viewHolder,i);
        }else if(viewHolder instanceof FooterViewHolder){
            bindFooter((FooterViewHolder)viewHolder);
        }
    }

    public final void bindFooter(FooterViewHolder viewHolder){

        // Each known state shows exactly one of the progress bar, load-more text, no-more text and
        // retry text and hides the other three. An unknown state leaves the views as they were.
        switch (footerState){
            case STATE_AGAIN:
                viewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                viewHolder.proFooter.setVisibility(View.GONE);
                viewHolder.tvFooterNomore.setVisibility(View.GONE);
                viewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                viewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap only sends a message whose what is STATE_LOADING to the handler.
                        // footerState stays STATE_AGAIN until the handler's owner calls
                        // setFooterState.
                        MessageAtAdapter.this.handler.sendEmptyMessage(STATE_LOADING);
                    }
                });
                break;
            case STATE_LOADING:
                viewHolder.proFooter.setVisibility(View.VISIBLE);
                viewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                viewHolder.tvFooterNomore.setVisibility(View.GONE);
                viewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_MORE:
                viewHolder.proFooter.setVisibility(View.GONE);
                viewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                viewHolder.tvFooterNomore.setVisibility(View.GONE);
                viewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_NO_MORE:
                viewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                viewHolder.proFooter.setVisibility(View.GONE);
                viewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                viewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
        }
    }

    public final void bindItem(MyViewHolder viewHolder, final int position){

        // The avatar gets the user's icon and badges. The click listeners below capture the
        // position passed in at bind time.
        viewHolder.customAvatar.bind(messages.get(position).getUser_icon(),messages.get(position).getUser_badges());

        viewHolder.customAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A logged-in user opens the poster's home page, with the user id passed as
                    // the string extra "uid"; anyone else is sent to LoginActivity. Any exception
                    // while starting the activity is only printed.
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", "" + messages.get(position).getUser_id());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // An empty name or creation time clears the text view and logs an error, so a recycled row
        // never keeps the previous message's text.
        if( messages.get(position).getUser_name().equals("") ){
            viewHolder.name.setText("");
            LogUtil.e(TAG,"没有获取到昵称");
        }else{
            viewHolder.name.setText(messages.get(position).getUser_name());
        }

        if( messages.get(position).getCreated_at().equals("") ){
            viewHolder.time.setText("");
            LogUtil.e(TAG,"没有获取到创建时间");
        }else{
            viewHolder.time.setText(messages.get(position).getCreated_at());
        }

        // Empty content shows a fixed placeholder text. Otherwise ChatLinkUtils.parseContent turns
        // the content into a SpannableStringBuilder for the reply view.
        if( messages.get(position).getContent().equals("") ){
            viewHolder.replay.setText("回复内容为空");
            LogUtil.e(TAG,"没有获取到回复内容");
        }else{
            SpannableStringBuilder atContent = ChatLinkUtils.parseContent(context, viewHolder.replay, messages.get(position).getContent(), "" + messages.get(position).getContent(), false, null, 0, 0, false);

            viewHolder.replay.setText(atContent);
        }


        // The image takes precedence over img_text. With an image URL only the image is shown;
        // with no image but some text only the text is shown; with neither, both views are hidden
        // and an error is logged.
        if( messages.get(position).getImg().equals("") ){

            if( messages.get(position).getImg_text().equals("") ){
                LogUtil.e(TAG,"没有获取到图片和文字");
                viewHolder.img.setVisibility(View.GONE);
                viewHolder.txt.setVisibility(View.GONE);
            }else{
                viewHolder.img.setVisibility(View.GONE);
                viewHolder.txt.setVisibility(View.VISIBLE);
                viewHolder.txt.setText(messages.get(position).getImg_text());
            }

        }else{
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.txt.setVisibility(View.GONE);
            // The image loads with the color_c3c3c3 resource as both placeholder and error image,
            // and a 500 ms fade.
            ImageLoader.loadImage(viewHolder.img,"" + messages.get(position).getImg(),
                    ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).fadeDuration(500).build());
        }

        // A tap anywhere on the row passes the message's direct value to DirectLinkOpener.open.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectLinkOpener.open(context,messages.get(position).getDirect(),false);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, which is present even when messages is empty.
        return messages.size() + 1;
    }


    public void addData(List<ChatMessageEntity.ChatMessageData> newDatas){

        // An empty page switches the footer to STATE_NO_MORE instead of adding rows.
        if(newDatas.size() > 0){
            int position = messages.size();
            // A first page on an empty list refreshes everything, while later pages are appended
            // at the end. For example, 20 existing messages and 10 new ones give
            // notifyItemRangeInserted(20, 10), which moves the footer from position 20 to 30.
            if (position == 0) {
                messages.addAll(newDatas);
                notifyDataSetChanged();
            } else {
                messages.addAll(position, newDatas);
                notifyItemRangeInserted(position, newDatas.size());
            }
        }
        else{
            setFooterState(STATE_NO_MORE);
        }
    }

    public void clearData(){
        messages.clear();
        // TODO: 清除之后 底部没有改变状态
        notifyDataSetChanged();
    }

    public int getLastId(){
        // Requires at least one message, because on an empty list get(-1) throws
        // IndexOutOfBoundsException.
        int lastId = this.messages.get(this.messages.size() - 1).getId();
        return lastId;
    }

    public void setFooterState(int  state){
        footerState = state;
        // getItemCount() - 1 equals messages.size(), the footer's position, so only the footer row
        // is rebound with the new state.
        notifyItemChanged(getItemCount() -1 );
    }

    /**
     * Holds one message row; ButterKnife.bind fills the annotated fields from the row's views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ca_avatar)
        LayerIconsAvatar customAvatar;

        @BindView(R.id.message_at_name)
        TextView name;

        @BindView(R.id.message_at_replay)
        TextView replay;

        @BindView(R.id.message_like_time)
        TextView time;

        @BindView(R.id.message_like_txt)
        TextView txt;

        @BindView(R.id.message_like_img)
        ImageView img;

        @BindView(R.id.container)
        RelativeLayout container;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds the footer row. bindFooter toggles only its four inner views and never llFooter.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder{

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

        public FooterViewHolder(View footerView) {
            super(footerView);
            ButterKnife.bind(this,footerView);
        }
    }

}
