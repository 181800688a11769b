/*
 * Sends the entered phone number to LoginApi to request an SMS code, and later sends the number
 * with the code to bind it. Both requests are asynchronous. They share one callback factory that
 * shows the given text when the request succeeds. For the bind request only, the callback also
 * sets RESULT_OK and closes the page.
 */
package com.pelmevex.app153369.activity.My;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import butterknife.ButterKnife;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 绑定手机号：收短信验证码，校验通过后绑到当前账号，以 RESULT_OK 返回（钱包页据此刷新提示）
 */
public class BindPhoneActivity extends BaseActivity {
    Toolbar toolbar;
    LinearLayout ll_pic_code;
    EditText edit_check;
    ImageView img_check;
    Button btn_send_sms;
    Button btn_bind;
    EditText edit_phone;
    TextView edit_sms_code;
    LinearLayout ll_change_pic;
    LinearLayout ll_manager;
    LinearLayout ll_national;
    TextView tv_national;
    TextView tv_phone_title;
    View line;
    View divider_national;
    View divider_phone;
    View divider_pic_code;
    View divider_sms_code;
    TextView tvTitle;
    TextView tvVerifyCode;
    TextView tvManager;
    TextView tv_tip;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView, because ButterKnife.bind reads the views from the layout
        // just set.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every button, told apart by view id.
     */
    public void onClick(View view) {
        int id = view.getId();
        Map<String, Object> params = new HashMap<>();
        // The trimmed phone number is put into params on every click, before the id check.
        params.put("phone", edit_phone.getText().toString().trim());
        if (id == R.id.btn_finish) {
            finish();
        } else if (id == R.id.btn_send_sms) {
            // Success only shows a toast and keeps the page open, so the user can type the
            // received code.
            ApiClient.getInstance().create(LoginApi.class).getSmsCode(params).enqueue(callback("验证码已发送", false));
        } else if (id == R.id.btn_bind) {
            // The bind request carries the trimmed code under verifyCode next to the phone number.
            params.put("verifyCode", edit_sms_code.getText().toString().trim());
            // finishOnSuc is true, so a successful bind returns RESULT_OK to the caller and closes
            // the page.
            ApiClient.getInstance().create(LoginApi.class).bindPhone(params).enqueue(callback("绑定成功", true));
        }
    }

    // ret 非 0 的提示由全局错误处理弹出
    private HttpCallback<BaseEntity<String>> callback(final String text, final boolean finishOnSuc) {
        return new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> response) {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
                // Only the bind request passes true, so the SMS request leaves the page open.
                if (finishOnSuc) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int httpCode) {
                // Network or HTTP failure shows the shared failure string and leaves the page
                // open, so the user can try again.
                Toast.makeText(mContext, R.string.http_request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        };
    }
}
