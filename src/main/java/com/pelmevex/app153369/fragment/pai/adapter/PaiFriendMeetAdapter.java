/*
 * Supplies one card view per entry of meetList for an AdapterView, with the list held by reference
 * from the caller. getView reuses a recycled convertView together with the MeetViewHolder stored
 * in its tag, so the findViewById lookups run only when a card is first inflated. Every call then
 * sets every text and visibility again, because a reused card still shows the previous entry's
 * values. Age, height and the avatar type decide which labels, dividers and the play icon are
 * visible.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import lib.base.tools.image.ImageUrlHelper;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.pai.PaiFriendMeetEntity;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.util.List;

/**
 * "遇见"卡片的适配器
 */
public class PaiFriendMeetAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    public List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetList;

    public PaiFriendMeetAdapter(Context context, List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetList) {
        this.context = context;
        this.meetList = meetList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return meetList.size();
    }

    @Override
    public Object getItem(int position) {
        return meetList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MeetViewHolder holder = null;
        if (convertView == null) {
            holder = new MeetViewHolder();
            convertView = inflater.inflate(R.layout.item_pai_card, parent, false);
            holder.avatarImage = (ImageView) convertView.findViewById(R.id.smv_image);
            holder.distanceText = (TextView) convertView.findViewById(R.id.tv_distance);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ageText = (TextView) convertView.findViewById(R.id.tv_age);
            holder.heightText = (TextView) convertView.findViewById(R.id.tv_height);
            holder.constellationText = (TextView) convertView.findViewById(R.id.tv_constellation);
            holder.heartNumText = (TextView) convertView.findViewById(R.id.tv_heart_num);

            holder.firstDivider = convertView.findViewById(R.id.line1);
            holder.secondDivider = convertView.findViewById(R.id.line2);
            holder.playImage = (ImageView) convertView.findViewById(R.id.imv_play);

            // The holder is stored in the view's tag so the else branch can get it back on reuse.
            convertView.setTag(holder);
        } else {
            holder = (MeetViewHolder) convertView.getTag();
        }
        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList meet = meetList.get(position);
        // The stored avatar path is turned into a full URL first. The same icon is used as both
        // the placeholder and the error image.
        ImageLoader.loadImage(holder.avatarImage, ImageUrlHelper.toFullUrl(meet.getUser_avatar()) + "", ImageOptions.builder().placeholder(R.mipmap.icon_pai_friend_failure)
                .error(R.mipmap.icon_pai_friend_failure).centerCrop().build());
        // The + "" appends make null values show as the text "null" instead of passing null to
        // setText.
        holder.distanceText.setText(meet.getDistance() + "");
        holder.nameText.setText(meet.getUser_name() + "");
        holder.ageText.setText(meet.getAge() + "");
        // For "0岁", the age text and the first divider are hidden. Otherwise they are made visible
        // again, which is needed on a reused card, and the age text is set once more.
        if ("0岁".equals(meet.getAge())) {
            holder.ageText.setVisibility(View.GONE);
            holder.firstDivider.setVisibility(View.GONE);
        } else {
            holder.ageText.setVisibility(View.VISIBLE);
            holder.firstDivider.setVisibility(View.VISIBLE);
            holder.ageText.setText(meet.getAge());
        }
        // Avatar type 2 shows the play icon, and every other type hides it.
        if (meet.getUser_avatar_type() == 2) {
            holder.playImage.setVisibility(View.VISIBLE);
        } else {
            holder.playImage.setVisibility(View.GONE);
        }
        // An empty or null height hides the height text and the second divider, and a present
        // height shows both.
        if (!TextUtils.isEmpty(meet.getHeight())) {
            holder.heightText.setText(meet.getHeight() + "");
            holder.heightText.setVisibility(View.VISIBLE);
            holder.secondDivider.setVisibility(View.VISIBLE);
        } else {
            holder.heightText.setVisibility(View.GONE);
            holder.secondDivider.setVisibility(View.GONE);
        }
        holder.constellationText.setText(meet.getConstellation() + "");
        holder.heartNumText.setText(meet.getLike_times_total());

        return convertView;
    }

    public class MeetViewHolder {
        public ImageView avatarImage;
        public TextView distanceText;
        public TextView nameText;
        public TextView ageText;
        public TextView heightText;
        public TextView constellationText;
        public TextView heartNumText;
        public View firstDivider;
        public View secondDivider;
        public ImageView playImage;
    }
}
