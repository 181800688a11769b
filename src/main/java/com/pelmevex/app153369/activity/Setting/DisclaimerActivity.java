/*
 * Shows a disclaimer read from an asset file, rendered as HTML when the text contains "html" and
 * as plain text otherwise. Both the on-screen back button and the system back key close the
 * screen.
 */
package com.pelmevex.app153369.activity.Setting;

import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.AppUtils;

/**
 * 免责声明页面
 */
public class DisclaimerActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_disclaimer)
    TextView tvDisclaimer;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    @Override
    protected void prepare() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_disclaimer);
        setSlideBack();
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated. Moving it earlier would fail on the first lookup.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        String content = AppUtils.readAssetFile(this, "mianzeshenming.html");
        if (content.contains("html")) {
            // The fromHtml overload that takes flags exists only from API 24 (N), so older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDisclaimer.setText(Html.fromHtml(content, 63));
            } else {
                tvDisclaimer.setText(Html.fromHtml(content));
            }
        } else {
            tvDisclaimer.setText(content);
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
