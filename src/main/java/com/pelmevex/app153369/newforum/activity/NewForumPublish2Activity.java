package com.pelmevex.app153369.newforum.activity;

import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 发帖页（新版）；发布成功后由草稿箱关闭
 */
public class NewForumPublish2Activity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
