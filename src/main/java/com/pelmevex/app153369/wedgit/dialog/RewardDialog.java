/*
 * Inflates the dialog_reward layout as its content, binds the listed views into package-visible
 * fields with ButterKnife, and makes the close icon dismiss the dialog. No other listeners or
 * values are set here.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.UserLevelLayout;

/**
 * 打赏框（dialog_reward）：视图由 RewardDialog_ViewBinding 绑定
 */
public class RewardDialog extends Dialog {
    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.dv_head)
    SimpleDraweeView dvHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_reward_publish)
    TextView tvRewardPublish;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.et_gold_num)
    EditText etGoldNum;
    @BindView(R.id.et_reward_des)
    EditText etRewardDes;
    @BindView(R.id.btn_reward)
    Button btnReward;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_et_gold_num)
    LinearLayout llGoldNum;
    @BindView(R.id.divider_tab)
    View dividerTab;
    @BindView(R.id.userLayout)
    UserLevelLayout levelLayout;
    /**
     * Both arrays are filled in the listed id order, index 0 through 4.
     */
    @BindViews({R.id.ll_gold_num_0, R.id.ll_gold_num_1, R.id.ll_gold_num_2, R.id.ll_gold_num_3, R.id.ll_gold_num_4})
    LinearLayout[] llGoldNums;
    @BindViews({R.id.tv_gold_num_0, R.id.tv_gold_num_1, R.id.tv_gold_num_2, R.id.tv_gold_num_3, R.id.tv_gold_num_4})
    TextView[] tvStep;

    public RewardDialog(Context context) {
        super(context, R.style.DialogTheme);
        // Inflating with a null parent means the inflater does not apply layout params from the
        // layout's root element.
        View view = getLayoutInflater().inflate(R.layout.dialog_reward, null);
        setContentView(view);
        // The bind must come after inflation and before the listener below, since imvClose stays
        // null until ButterKnife.bind fills it.
        ButterKnife.bind(this, view);
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
