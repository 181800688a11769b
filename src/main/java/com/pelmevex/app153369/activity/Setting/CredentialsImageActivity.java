/*
 * Lists credential images whose URLs come from AppConfig, inside a PullRefreshRecycleView with
 * pull-refresh and load-more both turned off. naveToActivity starts it from any Context. The
 * imageUrls field is set before the adapter is bound because ImageClickListener reads it through
 * the adapter to build the full preview list.
 */
package com.pelmevex.app153369.activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import java.util.List;

import com.pelmevex.app153369.common.AppConfig;

import listener.NoDoubleClickListener;

public class CredentialsImageActivity extends BaseActivity {

    public static void naveToActivity(Context context) {
        Intent intent = new Intent(context, CredentialsImageActivity.class);
        context.startActivity(intent);
    }

    public PullRefreshRecycleView recyclerView;

    /**
     * Shared with ImageClickListener, which uses it for the preview list and the clicked index.
     */
    public List<String> imageUrls;


    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_credentials_image);
        ImageView fh_activity = findViewById(R.id.iv_back);
        imageUrls = AppConfig.getInstance().getCredentialImages();
        recyclerView = findViewById(R.id.recyclerView);
        // NoDoubleClickListener is used so that quick repeated taps on back go through
        // onNoDoubleClick instead of onClick.
        fh_activity.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        TextView title = findViewById(R.id.tv_toolbar_title);
        title.setText("相关许可证");
        recyclerView.setPullRefreshEnabled(false).setLoadMoreEnabled(false).bindAdapter(new ImageAdapter(this, R.layout.item_image_for_renzhegn, imageUrls));
        recyclerView.setmPageSize(999);
    }


}
