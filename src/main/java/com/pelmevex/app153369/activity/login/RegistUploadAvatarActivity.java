/*
 * Shows the final registration layout; its next button simply closes the screen, and the code here
 * uploads nothing.
 */
package com.pelmevex.app153369.activity.login;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

/**
 * 注册最后一步：上传头像（可跳过），完成后关闭
 */
public class RegistUploadAvatarActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_upload_avatar);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen lies below this one in the task.
                finish();
            }
        });
    }
}
