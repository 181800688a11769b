/*
 * Shows a user's meeting records in a RecyclerView with a load-state footer as the last row, and
 * handles the row actions: chatting, greeting, opening a profile and deleting a record. The owning
 * screen fills the list with setData or addData and moves the footer with setLoadState. The
 * Handler it passes in receives a retry message when the user taps the failed-load footer.
 * meetType, set only by setData, and mode, fixed at construction, decide together what each row
 * shows and what its action button does. requestDelete calls the record service, removes the row
 * on success and, when mode is 1, posts a change event on the app bus.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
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

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.activity.DatingHomeActivity;
import com.pelmevex.app153369.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.entity.MeetRecordListUserEntity;
import com.pelmevex.app153369.entity.pai.PaiHiEntity;
import com.pelmevex.app153369.util.DatingHiUtil;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.dialog.SelectDialog;
import com.pelmevex.app153369.wedgit.dialog.HiDialog;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.ShapeUtil;

import imageloader.ImageOptions;
import com.pelmevex.app153369.util.ImageLoader;

import api.MeetRecordService;
import callback.HttpCallback;
import com.pelmevex.app153369.common.AppConfig;
import dialog.ProgressDialogFactory;
import event.MeetChangedEvent;
import network.ApiClient;
import com.pelmevex.app153369.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;

/**
 * 我的相亲记录列表
 */
public class MyMeetFragmentAdapter extends RecyclerView.Adapter {
    public static final String TAG_LOG = MyMeetFragmentAdapter.class.getSimpleName();
    //界面类型
    public static final int TYPE_FOOTER = 1203;  // 脚布局
    public static final int TYPE_ITEM = 1204;    // item布局

    public Context context;
    public LayoutInflater inflater;
    public List<MeetRecordListUserEntity> dataList; //数据集合
    /**
     * Starts at 1103, so a fresh list shows the footer spinner until the owner calls setLoadState.
     */
    public int loadState = 1103;
    /**
     * Set only through setData; a value of 1 turns on the online dot and the last-login text and
     * makes the mode-2 button open a chat.
     */
    public int meetType;
    /**
     * Receives message 1106 when the user taps the retry text in the footer.
     */
    public Handler handler;
    public int borderWidth;//年龄标签的圆角
    /**
     * Created on the first delete and then reused for later deletes.
     */
    public ProgressDialog progressDialog;
    /**
     * Fixed at construction; 2 labels the button as sending a message, any other value makes it a
     * greeting, and only 1 posts a change event after a delete.
     */
    public int mode;
    public Custom2btnDialog customDialog;

    /**
     * The list starts empty, so the adapter first reports a single footer row.
     */
    public MyMeetFragmentAdapter(Context context, Handler handler, int mode) {
        this.context = context;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.dataList = new ArrayList<>();
        borderWidth = DensityUtil.dp2px(this.context, 15);
    }

    /**
     * Inflates the row layout or the footer layout for the type that getItemViewType gave for the
     * position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_ITEM:
                viewHolder = new MeetItemHolder(inflater.inflate(R.layout.item_my_meet, parent, false));
                break;
            case TYPE_FOOTER:
                viewHolder = new MeetFooterHolder(inflater.inflate(R.layout.item_footer, parent, false));
                break;
            // Not reached, since getItemViewType produces only the two handled types.
            default:
                viewHolder = null;
                LogUtil.e(TAG_LOG, "onCreateViewHolder,no such type");
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MeetItemHolder) {
            MeetItemHolder itemHolder = (MeetItemHolder) holder;
            // Captured as final so both click listeners act on the record bound here; a recycled
            // holder gets new listeners on every bind.
            final MeetRecordListUserEntity entity = dataList.get(position);

            // The default avatar is shown while loading and again if the image fails.
            ImageLoader.loadImage(itemHolder.avatarView, entity.getData().getAvatar(), ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());

            // Every view is set in both branches, so a recycled holder never keeps the visibility
            // left from an earlier row.
            if (meetType == 1) {
                if (entity.getData().is_online() == 1) {
                    itemHolder.lineView.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.lineView.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(entity.getData().getLast_login())) {
                    itemHolder.desText.setVisibility(View.GONE);
                } else {
                    itemHolder.desText.setVisibility(View.VISIBLE);
                    // The last-login text is joined to the localized "online" string.
                    itemHolder.desText.setText(entity.getData().getLast_login() + context.getString(R.string.online));
                }
            } else {
                itemHolder.lineView.setVisibility(View.GONE);
                itemHolder.desText.setVisibility(View.GONE);
            }
            itemHolder.nameText.setText(entity.getData().getUsername());
            if (entity.getData().is_vip() == 1) {
                itemHolder.vipView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.vipView.setVisibility(View.GONE);
            }
            // Gender 1 gives a blue age tag with the boy icon; every other value, 0 included,
            // falls to pink with the girl icon.
            if (entity.getData().getGender() == 1) {
                //男 蓝色
                ShapeUtil.setSolidBackground(itemHolder.ageLayout, Color.parseColor("#3BC9FF"), borderWidth);
                itemHolder.sexView.setImageResource(R.mipmap.icon_boy);
            } else {
                //女 粉色
                ShapeUtil.setSolidBackground(itemHolder.ageLayout, Color.parseColor("#FF6596"), borderWidth);
                itemHolder.sexView.setImageResource(R.mipmap.icon_gril);
            }
            itemHolder.ageText.setText(entity.getData().getAge());
            if (TextUtils.isEmpty(entity.getData().getHeight())) {
                itemHolder.heightText.setVisibility(View.GONE);
            } else {
                itemHolder.heightText.setVisibility(View.VISIBLE);
                itemHolder.heightText.setText(entity.getData().getHeight());
            }
            if (TextUtils.isEmpty(entity.getData().getEducation())) {
                itemHolder.educationText.setVisibility(View.GONE);
            } else {
                itemHolder.educationText.setVisibility(View.VISIBLE);
                itemHolder.educationText.setText(entity.getData().getEducation());
            }
            // The label must match the branch in the click handler below, which tests mode the
            // same way.
            if (mode == 2) {
                itemHolder.optionText.setText("发消息");
            } else {
                itemHolder.optionText.setText("打招呼");
            }
            // A logged-out tap goes to login; otherwise mode 2 with meetType 1 opens a chat, mode
            // 2 with any other meetType shows a dialog that leads to the pay screen, and every
            // other mode opens the greeting flow.
            itemHolder.optionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserManager.getInstance().isLogin()) {
                        if (mode == 2) {
                            // The chat screen gets the user id as a string, plus the name, the
                            // avatar and a flag that asks it to show the meeting tips.
                            if (meetType == 1) {
                                //跳转聊天页
                                Intent intent = new Intent(context,ChatActivity.class);
                                intent.putExtra("isShowMeetTips",true);
                                intent.putExtra("uid",entity.getData().getUser_id()+"");
                                intent.putExtra("nickname",entity.getData().getUsername());
                                intent.putExtra("headimagename",entity.getData().getAvatar());
                                context.startActivity(intent);
                            } else {
                                //弹出dialog
                                SelectDialog dialog = new SelectDialog(context, 1, "", new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer) {
                                        // Runs when the dialog reports a choice; the chosen value
                                        // is not read, and every choice opens the same screen.
                                        context.startActivity(new Intent(context, PayMakeFriendsActivity.class));
                                        return null;
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            //弹出打招呼dialog
                            showHiDialog(entity);
                        }
                    } else {
                        LoginHelper.startLogin();
                    }
                }
            });
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Home page style 1 opens the dating profile with extra "user_id"; any other
                    // style opens the personal page with extra "uid", so each screen gets its own
                    // key.
                    if (AppConfig.getInstance().getHomePageStyle() == 1) {
                        Intent intent = new Intent(context, DatingHomeActivity.class);
                        intent.putExtra("user_id", entity.getData().getUser_id() + "");
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, PersonHomeActivity.class)
                                .putExtra("uid", entity.getData().getUser_id() + ""));
                    }
                }
            });
        } else if (holder instanceof MeetFooterHolder) {
            bindFooter(holder);
        }
    }

    /**
     * The last position is the footer; with 3 records getItemCount is 4, positions 0 to 2 are rows
     * and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // Check position to determine where the footer is
        if (position + 1 == getItemCount()) {
            // Footer
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * One extra for the footer, so an empty list still shows one row.
     */
    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    /**
     * Exactly one of the four footer views is left visible for each known state; any other state
     * leaves the views as the recycled holder had them.
     */
    public final void bindFooter(RecyclerView.ViewHolder holder) {
        MeetFooterHolder footerHolder = (MeetFooterHolder) holder;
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
                // The listener is set only in the failed state, but the retry text is hidden in
                // every other state, so it cannot be tapped there.
                footerHolder.againText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The owner's handler decides how to reload; the adapter only signals the
                        // tap.
                        handler.sendEmptyMessage(1106);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the row's child views once so binds do not search the layout again.
     */
    public class MeetItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout ageLayout;
        public ImageView sexView;
        public TextView ageText,heightText,educationText,optionText,nameText,desText;
        public ImageView vipView, lineView, avatarView;

        public MeetItemHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar_item_meet);
            lineView = (ImageView) itemView.findViewById(R.id.iv_line_item_meet);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            vipView = (ImageView) itemView.findViewById(R.id.iv_vip_item_meet);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age_item_meet);
            sexView = (ImageView) itemView.findViewById(R.id.iv_sex_item_meet);
            ageText = (TextView) itemView.findViewById(R.id.tv_age_item_meet);
            heightText = (TextView) itemView.findViewById(R.id.tv_height_item_meet);
            educationText = (TextView) itemView.findViewById(R.id.tv_education_item_meet);
            optionText = (TextView) itemView.findViewById(R.id.tv_option_item_meet);
            desText = (TextView)itemView.findViewById(R.id.tv_des_my_meet);
        }

    }

    /**
     * Uses the same footer layout ids as the reward balance list.
     */
    public class MeetFooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView againText;
        public TextView loadMoreText;
        public LinearLayout footerLayout;

        public MeetFooterHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
            noMoreText = (TextView) view.findViewById(R.id.tv_footer_nomore);
            againText = (TextView) view.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) view.findViewById(R.id.tv_footer_loadmore);
            footerLayout = (LinearLayout) view.findViewById(R.id.ll_footer);
        }
    }

    /**
     * 添加数据
     */
    public void addData(List<MeetRecordListUserEntity> addDataList) {
        // A null list is ignored; otherwise the rows are appended and the whole list redrawn, and
        // meetType is left unchanged.
        if (addDataList != null) {
            dataList.addAll(addDataList);
            notifyDataSetChanged();
        }
    }

    /**
     * 修改数据
     */
    public void setData(List<MeetRecordListUserEntity> setList, int type) {
        // meetType is stored even when setList is null, so the existing rows keep their data but
        // are drawn with the new type on the next bind.
        this.meetType = type;
        if (setList != null) {
            dataList.clear();
            dataList.addAll(setList);
            notifyDataSetChanged();
        }
    }

    /**
     * 修改加载状态
     */
    public void setLoadState(int state) {
        // Redraws only the footer; with 5 records it notifies position 5.
        this.loadState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * position is the row index at the time of the call, and the success callback removes that
     * index.
     */
    public final void requestDelete(int id, final int position) {

        // The dialog is shown before the request starts and is dismissed in the fail, other-result
        // and success callbacks.
        if (progressDialog == null)
            progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setMessage("正在加载中");
        progressDialog.show();

        ApiClient.getInstance().create(MeetRecordService.class)
                .deleteRecord(id)
                .enqueue(new HttpCallback<BaseEntity<Void>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int rel) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int rel) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<Void> data) {
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // An exception here, for example an index that is no longer in the
                            // list, is caught and printed so the callback does not throw.
                            dataList.remove(position);
                            notifyDataSetChanged();

                            // Only adapters built with mode 1 tell other listeners that the
                            // records changed.
                            if (mode == 1) {
                                MyApplication.getBus().post(new MeetChangedEvent(2));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 显示打招呼的dialog 并处理打招呼
     */
    public final void showHiDialog(final MeetRecordListUserEntity entity) {
        // The user id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; the id is parsed once for the request and again for the
        // dialog.
        DatingHiUtil.INSTANCE.loadHiData(Integer.parseInt(entity.getData().getUser_id()), new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> data, Integer integer) {
                // Only result code 0 is handled; other codes do nothing here.
                if (integer == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        new HiDialog(context, "MyMeetActivity")
                                .showHi(Integer.parseInt(entity.getData().getUser_id()),
                                        data.getData(),
                                        entity.getData().getAvatar(),
                                        entity.getData().getUsername(), entity.getData().is_vip() == 1);
                    } else {
                        // A success with an empty or null greeting list shows the server's text as
                        // a toast, and "" + turns a null text into "null".
                        Toast.makeText(context, "" + data.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
                return null;
            }
        });
    }
}
