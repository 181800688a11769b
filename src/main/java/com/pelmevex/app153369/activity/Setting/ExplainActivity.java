/*
 * Shows a list of legal and explanatory entries and opens the matching page when one is tapped.
 * initViews looks up each row, routes every click to this activity's onClick, and shows the
 * credentials row only when AppConfig holds at least one credential image. onClick dispatches on
 * the view id. It opens the agreement or privacy page through LoginHelper, a bundled HTML file or
 * a server path in SystemWebviewActivity, or the credentials image screen.
 */
package com.pelmevex.app153369.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.retrofit.HostManager;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app153369.base.BaseActivity;

import com.pelmevex.app153369.common.AppConfig;

public class ExplainActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout backButton;
    public Toolbar toolbar;
    public RelativeLayout agreementItem;
    public RelativeLayout privacyItem;
    public RelativeLayout permissionItem;
    public RelativeLayout sdkItem;
    public RelativeLayout credentialsItem;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_explain);
        initViews();
    }

    /**
     * Must run after setContentView, because every lookup searches the layout that was just
     * inflated; a missing id would make the following setOnClickListener calls fail on null.
     */
    public final void initViews() {
        backButton = (RelativeLayout) findViewById(R.id.rl_finish);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        agreementItem = (RelativeLayout) findViewById(R.id.explain_xieyi);
        privacyItem = (RelativeLayout) findViewById(R.id.explain_yinsi);
        permissionItem = (RelativeLayout) findViewById(R.id.explain_permission);
        sdkItem = (RelativeLayout) findViewById(R.id.explain_sdk);
        credentialsItem = findViewById(R.id.explain_credentials);

        backButton.setOnClickListener(this);
        agreementItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        permissionItem.setOnClickListener(this);
        sdkItem.setOnClickListener(this);
        credentialsItem.setOnClickListener(this);

        // A null list and an empty list both hide the row, so the credentials screen can only be
        // opened when there is something to show.
        if (AppConfig.getInstance().getCredentialImages() != null && AppConfig.getInstance().getCredentialImages().size() > 0) {
            credentialsItem.setVisibility(View.VISIBLE);
        } else {
            credentialsItem.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so the base class's theme step does nothing for this screen.
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the ids given a listener in initViews; any other id falls to
        // the default case and is ignored.
        switch (v.getId()) {
            case R.id.rl_finish:
                // The back row behaves the same as the system back key.
                onBackPressed();
                break;
            case R.id.explain_xieyi:
                LoginHelper.openUserAgreement(this);
                break;
            case R.id.explain_yinsi:
                LoginHelper.openPrivacyPolicy(this);
                break;
            case R.id.explain_permission:
                // Loads the permission description from the app's own assets, so it works without
                // a network connection.
                SystemWebviewActivity.jump(
                        this,
                        "file:///android_asset/apppermissiondes.html",
                        "",
                        false,
                        false,
                        true,
                        0,
                        false,
                        "");
                break;
            case R.id.explain_sdk:
                // The SDK page address is built from the current HostManager.HOST plus a fixed
                // path, so it follows whichever host is configured.
                SystemWebviewActivity.jump(
                        this,
                        HostManager.HOST + "wap/download/third-party-sdk-instruction",
                        "",
                        false,
                        false,
                        true,
                        0,
                        false,
                        "");
                break;
            case R.id.explain_credentials:
                CredentialsImageActivity.naveToActivity(this);
                break;
            default:
                break;
        }
    }
}
