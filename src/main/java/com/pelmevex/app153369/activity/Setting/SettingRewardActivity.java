/*
 * Edits the reward text: the current text is loaded from MyApplication, the user changes it, and
 * it is sent to the server through UserInfoApi.setRewardText. init binds views with ButterKnife,
 * then initView fills the editor and builds the progress dialog, and initListener routes the back
 * row and the save button to onClick. Saving goes through sendReward, which rejects blank input,
 * shows the dialog during the request and, on success, writes the new text back to MyApplication
 * before closing. A text watcher restyles the save button whenever the field changes between empty
 * and non-empty.
 */
package com.pelmevex.app153369.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.pelmevex.app153369.util.StringUtil;

import dialog.ProgressDialogFactory;

import callback.HttpCallback;

import api.UserInfoApi;

import retrofit2.Call;

import network.ApiClient;

public class SettingRewardActivity extends BaseActivity implements  View.OnClickListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.reward_content)
    EditText reward_content;
    /**
     * Holds the loaded text after initView and the submitted text after sendReward; onSuc writes
     * this field back to MyApplication.
     */
    public String rewardText;
    /**
     * Created in initView, shown by sendReward, and dismissed in onAfter or onSuc.
     */
    public ProgressDialog progressDialog;

    /**
     * Starts this screen from the given Context without extras.
     */
    public static void navToActivity(Context context) {
        Intent intent = new Intent(context, SettingRewardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_reward);
        // bind must run before initView and initListener, because both use the bound fields.
        ButterKnife.bind(this);
        setSlideBack();
        initView();
        initListener();
    }

    public final void initListener() {
        rl_finish.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    public final void initView() {
        // Any exception while reading the stored text falls back to an empty string.
        try {
            rewardText = MyApplication.getRewardTxt();
        } catch (Exception e) {
            rewardText = "";
        }
        // Whitespace-only text counts as empty: for example "   " trims to "" and the field starts
        // blank.
        if (StringUtil.isEmpty(rewardText) || StringUtil.isEmpty(rewardText.trim())) {
            rewardText = "";
        }
        // The watcher is attached before setText, so the initial text also sets the button style.
        // An empty field gets the grey look and any text gets the active look.
        reward_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only truly empty text turns the button grey here. Whitespace still gets the
                // active style, although sendReward refuses it.
                if (StringUtil.isEmpty(s.toString())) {
                    btn_save.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                } else {
                    btn_save.setBackgroundResource(R.drawable.shape_can_send_btn);
                    btn_save.setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.shape_can_send_btn));
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        });
        reward_content.setText(rewardText);
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在修改...");
        tv_toolbar_title.setText("打赏设置");
        btn_save.setText("保存");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks from the back row and the save button both arrive here; other ids are ignored.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_save:
                sendReward();
                break;
            default:

                break;
        }

    }

    /**
     * Applies the same blank check as initView to the current field contents. For example, "  "
     * shows a toast and sends no request.
     */
    public final void sendReward() {
        rewardText = reward_content.getText().toString();
        if (StringUtil.isEmpty(rewardText) || StringUtil.isEmpty(rewardText.trim())) {
            Toast.makeText(mContext, "请输入文案", Toast.LENGTH_SHORT).show();
            return;
        }
        // The single dialog is dismissed if visible and shown again, so tapping save twice still
        // shows only one dialog.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
        // The request is asynchronous; the screen stays open until a callback closes it.
        ApiClient.getInstance().create(UserInfoApi.class).setRewardText(rewardText).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                // Dismisses the dialog if it is still showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // A failed request or another return code leaves the screen open and the text in
            // MyApplication unchanged.
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> str, int id) {

            }

            @Override
            public void onSuc(BaseEntity<String> str) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // setRewardTxt stores the text that initView reads back through getRewardTxt.
                    MyApplication.setRewardTxt(rewardText);
                    SettingRewardActivity.this.finish();
                }
            }
        });
    }
}
