/*
 * Shows a confirmation screen for joining one chat group and sends the join request when the user
 * confirms. init reads the group id and the goToMain flag from the launching intent: for a view
 * intent from the URI's "gid" query parameter, otherwise from extras. It then calls getData, which
 * loads the group's info into the views or puts the loading view into an empty or failed state.
 * The join button runs joinGroupRequest, which needs a logged-in user and a loaded group before it
 * hands off to ChatJoinUtil. If the group turns out to be full, a dialog lets the user close the
 * screen or stay with joining disabled.
 */
package com.pelmevex.app153369.activity.Chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.chat.GroupInfoEntity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.util.ChatJoinUtil;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.pelmevex.app153369.util.StringUtil;

import api.ChatService;

import callback.HttpCallback;

import network.ApiClient;

import retrofit2.Call;

import com.pelmevex.app153369.util.UserManager;

public class JoinGroupConfirmActivity extends BaseActivity {
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_des)
    TextView tvGroupDes;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    /**
     * Zero means there is no usable id, and getData then shows the empty state without making a
     * request.
     */
    public int groupId = 0;
    public Custom2btnDialog dialog;
    /**
     * Stays null until an info reply arrives with ret 0 and non-null data; joinGroupRequest does
     * nothing while it is null.
     */
    public GroupInfoEntity.DataEntity.Group group;
    /**
     * When true, back goes through finishAndGoToMain instead of a plain finish.
     */
    public boolean goToMain = false;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_join_group_confirm);
        this.setSlideBack();
        // Binding has to come after setContentView so the layout's views exist; the toolbar call
        // and the listeners below use the bound fields.
        ButterKnife.bind(this);
        // 去除toolbar起始左空距离
        toolbar.setContentInsetsAbsolute(0,0);
        try {
            if (getIntent() != null) {
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        // A missing or non-numeric "gid" makes parseInt throw; the catch below
                        // swallows it and groupId stays 0, so getData shows the empty state.
                        groupId = Integer.parseInt(uri.getQueryParameter("gid"));
                    }
                    // A link-launched screen that is the task root has nothing behind it, so back
                    // leads to the main screen instead.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                } else {
                    groupId = getIntent().getIntExtra("gid", 0);
                    goToMain = getIntent().getBooleanExtra("isGoToMain", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUniversalTitle(tvTitle);
        getData();
        // Retrying from the failed state repeats the same request with the same groupId.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinGroupRequest();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (goToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    /**
     * A reply with ret 0 and an open group fills the views and may switch to the full state; a
     * closed group shows the dissolved message. A non-zero ret or a network failure shows the
     * failed state with its code.
     */
    public final void getData() {
        if (groupId == 0) {
            mLoadingView.showEmpty("该群组不存在");
            return;
        }
        mLoadingView.showLoading(true);
        ApiClient.getInstance().create(ChatService.class).groupInfoRequest(groupId)
                .enqueue(new HttpCallback<BaseEntity<GroupInfoEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<GroupInfoEntity.DataEntity> entity) {
                        try {
                            if (entity.getRet() == 0 && entity.getData() != null) {
                                group = entity.getData().getGroup();
                                // Only is_close 0 counts as open; any other value is treated as a
                                // dissolved group.
                                if (group.getIs_close() == 0){
                                    // 是否满员判断
                                    mLoadingView.dismissLoadingView();
                                    if (!StringUtil.isEmpty(group.getCover())) {
                                        AvatarLoader.INSTANCE.loadAvatar(ivGroup, Uri.parse(group.getCover()));
                                    }
                                    tvGroupName.setText(group.getName());
                                    tvGroupDes.setText(group.getDesc());
                                    // For example, a num of 25 gives "共25人".
                                    tvNum.setText("共" + group.getNum() + "人");
                                    // An is_max of 1 marks the group as full before the user even
                                    // taps join.
                                    if (group.getIs_max() == 1){
                                        // 群已满
                                        showGroupFullState();
                                    }
                                } else {
                                    mLoadingView.showEmpty("啊哦~群已被解散了");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<GroupInfoEntity.DataEntity>> call, Throwable t, int code) {
                        mLoadingView.showFailed(code);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<GroupInfoEntity.DataEntity> response, int code) {
                        mLoadingView.showFailed(code);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Disables the button, greys it and changes its label. Both the info reply and the dialog's
     * cancel button call it, so the screen ends in the same state however fullness is found.
     */
    public final void showGroupFullState(){
        btnJoin.setEnabled(false);
        btnJoin.setBackgroundResource(R.drawable.bg_chat_button_grey);
        btnJoin.setText("此群已满，无法加入");
    }

    public final void joinGroupRequest(){
        // A logged-out user is sent to login, and nothing is joined; tapping join again after
        // login retries.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (group == null) {
            return;
        }
        // Passes both the numeric id and the group's IM id. Only the full-group case is handled
        // here.
        ChatJoinUtil.joinGroup(mContext, groupId, group.getIm_group_id(), group.getName(), group.getCover(), new ChatJoinUtil.JoinCallback() {
            @Override
            public void onGroupFull() {
                // 群已满
                showTooLateDialogFor();
            }
        });
    }

    /**
     * The confirm button closes the screen. The cancel button keeps it open with joining disabled.
     */
    public final void showTooLateDialogFor(){
        dialog = new Custom2btnDialog(mContext);
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showGroupFullState();
            }
        });
        dialog.showInfo("啊哦~你来晚了一步，看看别的群吧！",
                "看看别的","知道了");
    }

}
