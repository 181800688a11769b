/*
 * Runs the second registration step. It shows the phone number passed in, then sends that number
 * with the typed code to the server for checking. On success it opens the user-info step and
 * closes itself. The number comes in through an intent extra, is kept in the phone field, and goes
 * out under a different extra key. A server rejection shows the server's text in a toast, and a
 * network failure shows a fixed message.
 */
package com.pelmevex.app153369.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 注册第二步：填写发到 regist_phone 的短信验证码，通过后填写用户信息
 */
public class RegistFillCodeActivity extends BaseActivity {
    public String phone;
    public EditText etCode;
    public Button btnNext;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_code);
        // Null if the caller left out the extra; the value is passed on unchanged to the check
        // request and to the next step.
        phone = getIntent().getStringExtra("regist_phone");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        etCode = findViewById(R.id.et_code);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    public final void checkCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Trimmed so that stray spaces around a pasted code do not make the check fail.
        params.put("verifyCode", etCode.getText().toString().trim());
        params.put("type", 0);
        ApiClient.getInstance().create(LoginApi.class).checkPhoneCode(params).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> response) {
                // The number is forwarded under the key regist_key_phone_number, not under the
                // regist_phone key this screen received. finish() removes this screen, so pressing
                // back does not return to code entry.
                Intent intent = new Intent(RegistFillCodeActivity.this, RegistUserInfoActivity.class);
                intent.putExtra("regist_key_phone_number", phone);
                startActivity(intent);
                finish();
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {
                Toast.makeText(RegistFillCodeActivity.this, response.getText(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int httpCode) {
                Toast.makeText(RegistFillCodeActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
