/*
 * Starts the post preview screen and passes the whole publish page as fastjson text in the
 * publishJson extra.
 */
package com.pelmevex.app153369.newforum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

/**
 * 发帖预览（extra publishJson：整页数据）
 */
public class ForumPreviewActivity extends AppCompatActivity {

    public static void navToActivity(Context context, PublishForumPageData data) {
        Intent intent = new Intent(context, ForumPreviewActivity.class);
        // Serialized with fastjson, so PublishForumPageData needs no Parcelable or Serializable
        // support.
        intent.putExtra("publishJson", JSON.toJSONString(data));
        context.startActivity(intent);
    }
}
