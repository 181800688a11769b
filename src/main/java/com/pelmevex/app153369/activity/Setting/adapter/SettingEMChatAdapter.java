/*
 * Shows a list of notification settings, each row with a title and an on/off toggle, and sends
 * each toggle change to the server through UserInfoApi.setIgnoreNotice. Rows come only from
 * addData, which appends to settingList. A toggle is shown on when the entry's ignore flag is
 * false, and a change sends status 0 for on and 1 for off. Holder fields are bound with
 * ButterKnife in the holder constructors.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.ToggleButton;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;
import com.pelmevex.app153369.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import callback.HttpCallback;

import retrofit2.Call;

import network.ApiClient;
import api.UserInfoApi;

public class SettingEMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Grows only through addData; entries are never removed or replaced in this adapter.
     */
    public List<SettingEMChatEntity.SettingEMChatData> settingList;
    public String tag;
    /**
     * onCreateViewHolder checks both constants, while getItemViewType returns itemViewType for
     * every position.
     */
    public final int itemViewType = 1204;
    public final int footerViewType = 1203;

    public SettingEMChatAdapter(Context context) {
        this.context = context;
        this.settingList = new ArrayList<>();
        tag = this.getClass().getName();
    }

    public void addData(List<SettingEMChatEntity.SettingEMChatData> data) {
        // Null or empty input adds nothing, but the list is still fully redrawn.
        if (data != null && data.size() != 0)
            this.settingList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setting_title)
        TextView title;
        @BindView(R.id.setting_togglebutton)
        ToggleButton setting_togglebutton;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Fills one row from settingList at this position; an empty name leaves the title text as it
     * was and only logs an error. The name must be non-null, since equals is called on it.
     */
    public final void bindItem(final MyViewHolder holder, int position) {
        if (!settingList.get(position).getItem_name().equals("")) {
            holder.title.setText(settingList.get(position).getItem_name());
        } else {
            LogUtil.e(tag, "没有获取到名称");
        }
        // A true ignore flag means notices are ignored, so the toggle is shown off; false shows it
        // on.
        if (!settingList.get(position).isIgnore_notice()) {
            holder.setting_togglebutton.toggleOn();
        } else {
            holder.setting_togglebutton.toggleOff();
        }
        final ToggleButton toggle = holder.setting_togglebutton;
        // The listener is replaced on every bind, so a recycled row reports for its current
        // position. Example: switching on sends setIgnoreNotice(item, 0), switching off sends
        // status 1, with item read from settingList at click time.
        toggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                if (isOn) {
                    toggle.toggleOn();
                    updateNoticeSetting(settingList.get(position).getItem(), 0);
                } else {
                    toggle.toggleOff();
                    updateNoticeSetting(settingList.get(position).getItem(), 1);
                }
            }
        });
    }

    /**
     * Sends the request asynchronously and leaves settingList unchanged; onSuc logs when ret is
     * nonzero, a failed call shows a network error toast, and the other-ret and after callbacks do
     * nothing.
     */
    public final void updateNoticeSetting(int item, int status) {
        ApiClient.getInstance().create(UserInfoApi.class).setIgnoreNotice(item, status).enqueue(new HttpCallback<BaseEntity<SettingEMChatEntity>>() {
            @Override
            public void onSuc(BaseEntity<SettingEMChatEntity> data) {
                if (data.getRet() != 0) {
                    LogUtil.e(tag, "no such ret");
                }
            }


            @Override
            public void onFail(Call<BaseEntity<SettingEMChatEntity>> call, Throwable t, int id) {
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<SettingEMChatEntity> data, int ret) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only MyViewHolder rows carry data; a footer holder is only logged.
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, i);
        } else if (holder instanceof FooterViewHolder) {
            LogUtil.e("onBindViewHolder", "FooterViewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than the two constants gets null.
        if (viewType == itemViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat, viewGroup, false);
            return new MyViewHolder(view);
        } else if (viewType == footerViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat_footer, viewGroup, false);
            return new FooterViewHolder(view);
        }
        return null;
    }
}
