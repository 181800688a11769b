package com.pelmevex.app153369.activity.Forum;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 发帖时选择版块（extra fid、has_classify）
 */
public class ForumPublishSelectActivity extends AppCompatActivity {
}
