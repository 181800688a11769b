/*
 * Shows the signed-in user's wallet: balance, gold, encourage coin, an optional rebate entry and a
 * tips row, all filled from one WalletApi request. init checks login and asks AppConfig for base
 * settings. onBaseSettingReceived then calls getData, whose success handler fills the views and
 * stores the URLs and walletDetailData that onClick reads later. The same load reruns on
 * pull-to-refresh, on retry taps, on result code 109, on pay events from the app bus and in
 * onResume while the loading view is still up. The bus registration made in init is released in
 * onDestroy.
 */
package com.pelmevex.app153369.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.BindPhoneActivity;
import com.pelmevex.app153369.activity.My.RedPacketListActivity;
import com.pelmevex.app153369.activity.VerifySetPayPwdActivity;
import com.pelmevex.app153369.activity.login.OneClickVerifyPhoneActivity;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.BaseSettingDataEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;
import com.qianfanyun.base.util.LoginConfigUtil;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.wangjing.utilslibrary.ClickUtil;
import com.pelmevex.app153369.util.LogUtil;

import callback.HttpCallback;

import event.PayRefreshEvent;

import com.pelmevex.app153369.common.AppConfig;

import retrofit2.Call;

import setting.BaseSettingCallback;

import network.ApiClient;

import api.WalletApi;

import com.pelmevex.app153369.util.UserManager;

/**
 * One onClick serves every view passed to bindClickListeners, plus the balance, gold and encourage
 * texts that are attached after a successful load; BaseSettingCallback receives the answer to
 * requestBaseSetting.
 */
public class MyWalletDetailActivity extends BaseActivity implements View.OnClickListener, BaseSettingCallback {
    public static final String TAG = "MyWalletDetailActivity";
    public Toolbar toolbar;
    public TextView tvTitle;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout rlBalance, rlGold, rlWallet;
    public TextView tvAssetDetail, tvConsumptionDetail, tvRewardDetail;
    public LinearLayout llTips, llGoldCenter, llGoldMall;
    public TextView tvGoldCenter;
    public Button btnWithdrawal, btnRecharge, btnPurchase;
    public TextView tvGoldMall, tvBalance, tvGold, tvBalance1, tvGold1, tvTips, tvGoldTitle, tvGoldTitle1;
    public ConstraintLayout clRedPacketRecord;
    public LinearLayout llBottom;
    public ConstraintLayout clRebate;
    public TextView tvRebate;
    public TextView tvRebateDesc;
    public BaseSettingDataEntity baseSettingDataEntity;
    /**
     * recordUrl and balance are set only by a successful load; balance is kept as the raw string
     * and handed to the withdrawal screen, and it is null before the first success.
     */
    public String recordUrl, balance, spareText, spareUrl;
    public int tipsType;
    /**
     * Filled from the load; while null or empty, openUrl shows a toast instead of opening
     * anything.
     */
    public String goldCenterUrl, goldMallUrl, transferUrl;
    /**
     * Created lazily on the first showTips call and reused on later ones.
     */
    public ForegroundColorSpan highlightSpan;
    /**
     * True only when the page was opened by an ACTION_VIEW intent as the root of its task;
     * onBackPressed reads it.
     */
    public boolean fromExternalView = false;
    public RelativeLayout rlEncourageGold;
    public TextView tvEncourageGold;
    public ImageView ivEncourageQuestion;
    public Button btnTransfer;
    public String spareDesc;
    public String encourageDesc;
    public String rebateUrl;
    /**
     * Payload from the last successful load, null until then; the asset-detail click falls back to
     * AppConfig's gold name while it is null.
     */
    public MyWalletDetailEntity.MyWalletDetailData walletDetailData;

    @Override
    public void setAppTheme() {

    }


    /**
     * Must run after setContentView and before initView and bindClickListeners, both of which
     * dereference these fields.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        btnWithdrawal = findViewById(R.id.btn_withdrawal);
        btnRecharge = findViewById(R.id.btn_recharge);
        btnPurchase = findViewById(R.id.btn_purchase);
        llGoldCenter = findViewById(R.id.ll_gold_center);
        llGoldMall = findViewById(R.id.ll_gold_mall);
        llTips = findViewById(R.id.ll_tips);
        rlBalance = findViewById(R.id.rl_balance);
        rlGold = findViewById(R.id.rl_gold);
        rlWallet = findViewById(R.id.rl_wallet);
        tvConsumptionDetail = findViewById(R.id.tv_consumption_detail);
        tvRewardDetail = findViewById(R.id.tv_reward_detail);
        tvAssetDetail = findViewById(R.id.tv_asset_detail);
        tvGoldCenter = findViewById(R.id.tv_gold_center);
        tvGoldMall = findViewById(R.id.tv_gold_mall);
        tvBalance = findViewById(R.id.tv_balance);
        tvGold = findViewById(R.id.tv_gold);
        tvBalance1 = findViewById(R.id.tv_balance1);
        tvGold1 = findViewById(R.id.tv_gold1);
        tvTips = findViewById(R.id.tv_tips);
        tvGoldTitle = findViewById(R.id.tv_gold_title);
        tvGoldTitle1 = findViewById(R.id.tv_gold_title1);
        clRedPacketRecord = findViewById(R.id.cl_red_packet_record);
        llBottom = findViewById(R.id.ll_bottom);
        tvTitle = findViewById(R.id.tv_title);

        rlEncourageGold = findViewById(R.id.rl_jingli_gold);
        tvEncourageGold = findViewById(R.id.tv_jiangli_gold);
        btnTransfer = findViewById(R.id.btn_tixian);
        ivEncourageQuestion = findViewById(R.id.tv_jiangli_question);
        clRebate = findViewById(R.id.cl_rebate);
        tvRebate = findViewById(R.id.tv_rebate);
        tvRebateDesc = findViewById(R.id.des_rebate);

    }

    /**
     * tvBalance, tvGold and tvEncourageGold are left out here and get this listener in onSuc, so
     * they react only once walletDetailData exists.
     */
    public final void bindClickListeners() {
        btnWithdrawal.setOnClickListener(this);
        btnRecharge.setOnClickListener(this);
        btnPurchase.setOnClickListener(this);
        llGoldCenter.setOnClickListener(this);
        llGoldMall.setOnClickListener(this);
        tvAssetDetail.setOnClickListener(this);
        tvConsumptionDetail.setOnClickListener(this);
        tvRewardDetail.setOnClickListener(this);
        clRedPacketRecord.setOnClickListener(this);
        btnTransfer.setOnClickListener(this);
        ivEncourageQuestion.setOnClickListener(this);
        clRebate.setOnClickListener(this);
    }

    /**
     * A non-empty URL goes to LoginHelper.openUrl with a null third argument; a null or empty one
     * shows a short network-error toast.
     */
    public final void openUrl(String url) {
        if (!StringUtil.isEmpty(url)) {
            LoginHelper.openUrl(mContext, url, null);
        } else {
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 显示并设置提醒
     */
    public final void showTips(final MyWalletDetailEntity.MyWalletDetailData data) {
        if (highlightSpan == null) {
            highlightSpan = new ForegroundColorSpan(Color.parseColor("#3d8ec1"));
        }
        // The text is highlighted by type: type 1 marks the last "绑定手机号", type 2 the last "去设置",
        // type 3 stays plain, and any other type toasts its number but still sets the unstyled
        // text.
        tipsType = data.getTips_type();
        String tips = data.getTips();
        SpannableString dealed_tips = new SpannableString(tips);
        switch (data.getTips_type()) {
            case 1:
                // The span length 5 is the length of the searched phrase; for "请先绑定手机号" (7 chars)
                // first is 2 and the span covers chars 2 to 7.
                int first = tips.lastIndexOf("绑定手机号");
                dealed_tips.setSpan(highlightSpan, first, first + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                // Same scheme with the 3-char phrase; in "请去设置支付密码" pwd_start is 1 and the span
                // covers 1 to 4.
                int pwd_start = data.getTips().lastIndexOf("去设置");
                dealed_tips.setSpan(highlightSpan, pwd_start, pwd_start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                break;
            default:
                Toast.makeText(mContext, "提示语类型错误" + data.getTips_type(), Toast.LENGTH_SHORT).show();

        }
        tvTips.setText(dealed_tips);
        // Each showTips call replaces the row's listener, and the new one reads the data captured
        // in this call. Both routes use request code 100, but onActivityResult switches only on
        // the result code.
        llTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (data.getTips_type()) {
                    case 1:

                        // When one-click login is enabled, the one-click verify screen is used
                        // with a comeType extra; otherwise the dedicated bind-phone screen opens.
                        if (LoginConfigUtil.isOneClickLoginEnabled(mContext)) {
                            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                            intent.putExtra("comeType", "bind_newphone");
                            startActivityForResult(intent, 100);
                        } else {
                            startActivityForResult(new Intent(mContext, BindPhoneActivity.class), 100);
                        }
                        break;
                    case 2:
                        // Same choice for type 2: the one-click screen with its own comeType, or
                        // the pay-password verify screen.
                        if (LoginConfigUtil.isOneClickLoginEnabled(mContext)) {
                            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                            intent.putExtra("comeType", "verify_phone_setpaypwd");
                            startActivityForResult(intent, 100);
                        } else {
                            startActivityForResult(new Intent(mContext, VerifySetPayPwdActivity.class), 100);
                        }
                        break;
                    case 3:
                        break;
                    default:
                        Toast.makeText(mContext, "提示语类型错误" + data.getTips_type(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Goes through onBackPressed so that a page opened from a link still leads to the main page.
     */
    public void finish(View v) {
        onBackPressed();
    }

    /**
     * Each call builds and enqueues a new request; nothing here cancels an earlier one. Failures
     * leave a retry on the loading view that calls this method again.
     */
    public final void getData() {
        WalletApi walletApi = ApiClient.getInstance().create(WalletApi.class);
        Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> call = walletApi.getWalletDetail();
        call.enqueue(new HttpCallback<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>>() {

            @Override
            public void onAfter() {
                // Stops the pull-to-refresh spinner only if it is spinning.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> call, Throwable t, int code) {
                // Shows the failed state with the code passed to onFail; tapping it repeats the
                // whole load.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> data, int ret) {
                if (mLoadingView != null) {
                    // Uses the ret read from the response body for the failed state.
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> data) {

                // The loading view is dismissed before the payload is checked, so a null payload
                // leaves the views as they were.
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                if (data.getData() != null) {
                    final MyWalletDetailEntity.MyWalletDetailData d = data.getData();
                    walletDetailData = data.getData();
                    encourageDesc = d.getEncourage_desc();
                    // Amount followed by the yuan unit, built with SpanUtils and a font size of 12
                    // set through setFontSize(12, true); balance and gold below follow the same
                    // pattern.
                    SpannableStringBuilder jin = new SpanUtils().append(d.getEncourage_coin()).append("元").setFontSize(12, true).create();
                    tvEncourageGold.setText(jin);

                    // An empty tips string hides the row; showTips itself never changes the row's
                    // visibility.
                    if (TextUtils.isEmpty(d.getTips())) {
                        llTips.setVisibility(View.GONE);
                    } else {
                        showTips(d);
                    }
                    if (!TextUtils.isEmpty(d.getGold_store_name())) {
                        tvGoldMall.setText(d.getGold_store_name());
                    }
                    goldCenterUrl = d.getGold_url();
                    goldMallUrl = d.getStore_url();
                    transferUrl = d.getEncourage_transfer_url();
                    // Every success hides rlWallet and shows the balance and gold blocks.
                    rlWallet.setVisibility(View.GONE);
                    rlBalance.setVisibility(View.VISIBLE);
                    rlGold.setVisibility(View.VISIBLE);
                    tvGoldTitle.setText(d.getGold_name());
                    SpannableStringBuilder balance = new SpanUtils().append(d.getBalance()).append("元").setFontSize(12, true).create();
                    tvBalance.setText(balance);
                    SpannableStringBuilder gold = new SpanUtils().append(d.getGold()).append("个").setFontSize(12, true).create();
                    tvGold.setText(gold);
                    MyWalletDetailActivity.this.balance = d.getBalance();
                    // A flag of 0 hides the button, but nothing here shows it again, so a hidden
                    // button stays hidden for the activity's lifetime.
                    if (d.getBuy_gold() == 0) {
                        btnPurchase.setVisibility(View.GONE);
                    }
                    if (d.getCash() == 0) {
                        btnWithdrawal.setVisibility(View.GONE);
                    }
                    if (d.getCharge() == 0) {
                        btnRecharge.setVisibility(View.GONE);
                    }

                    // Unlike the buttons above, transfer is toggled both ways by whether a
                    // transfer URL is present.
                    if (StringUtil.isEmpty(d.getEncourage_transfer_url())) {
                        btnTransfer.setVisibility(View.GONE);
                    } else {
                        btnTransfer.setVisibility(View.VISIBLE);
                    }

                    // Attached here rather than in bindClickListeners because their click cases
                    // read walletDetailData without a null check.
                    tvBalance.setOnClickListener(MyWalletDetailActivity.this);
                    tvGold.setOnClickListener(MyWalletDetailActivity.this);
                    tvEncourageGold.setOnClickListener(MyWalletDetailActivity.this);

                    // Only the value 1 shows the store entry; any other value hides it.
                    if (d.getShow_store_entry() == 1) {
                        llBottom.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }

                    recordUrl = d.getRecord();

                    // Shown only when open_tbk is 1 and never hidden again here. With tbk_name "X"
                    // and a profit of "1.5", the texts become "X收益" and "今日预估收益：1.5元".
                    if (1 == d.getOpen_tbk()) {
                        clRebate.setVisibility(View.VISIBLE);
                        tvRebate.setText(d.getTbk_name() + "收益");
                        tvRebateDesc.setText("今日预估收益：" + d.getTbk_today_profit() + "元");
                        rebateUrl = d.getTbk_url();
                    }
                }
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: the layout must exist before bindViews, and bindViews must come before
        // the toolbar inset, initView and bindClickListeners.
        setContentView(R.layout.activity_my_wallet_detail);
        setSlideBack();
        MyApplication.getBus().register(this);
        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        initView();
        bindClickListeners();
        // The login check runs only when mLoadingView exists; a signed-out user is sent to
        // LoginActivity, and the return skips the base-setting request.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                return;
            }

        }
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // opened from a link: going back leads to the main page when this is the task root
            fromExternalView = isTaskRoot();
        }

        // The answer arrives in onBaseSettingReceived, which starts the wallet load.
        AppConfig.getInstance().requestBaseSetting(this);

    }

    /**
     * Sets up pull-to-refresh and labels the mall and center entries with AppConfig's gold name
     * plus a suffix.
     */
    public final void initView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        //设置商城/中心名称
        tvGoldMall.setText(AppConfig.getInstance().getGoldName().concat("商城"));
        tvGoldCenter.setText(AppConfig.getInstance().getGoldName().concat("中心"));
        // Fixed width of screen width / 2.7; a 1080 px screen gives 1080 / 2.7 = 400 px.
        tvBalance1.setWidth((int) (DensityUtil.getScreenWidth(mContext) / 2.7f));
        setUniversalTitle(tvTitle);
    }

    /**
     * Ignores the request code: result 108 hides the tips row, 109 reloads the wallet, and any
     * other result does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 108:
                llTips.setVisibility(View.GONE);
                break;
            case 109:
                getData();
                break;
        }
    }

    /**
     * Opened as the task root from a link, the page finishes through finishAndGoToMain; otherwise
     * it simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (fromExternalView) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onBaseSettingReceived(boolean suc) {
        LogUtil.e("onBaseSettingReceived", "收到onBaseSettingSucceed ==" + suc);
        if (suc) {
            if (UserManager.getInstance().isLogin()) {
                getData();
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.getInstance().requestBaseSetting(MyWalletDetailActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only some cases guard against double taps with ClickUtil.isFastClick; the detail and
        // record entries open on every tap.
        switch (v.getId()) {
            case R.id.btn_withdrawal:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent withdrawal = new Intent(MyWalletDetailActivity.this, MyWalletWithdrawalActivity.class);
                // Passes the balance string from the last load; it is null if no load has
                // succeeded yet.
                withdrawal.putExtra("withdrawal_number", balance);
                startActivity(withdrawal);
                break;
            case R.id.btn_recharge:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                startActivity(new Intent(MyWalletDetailActivity.this, MyWalletRechargeActivity.class));
                break;
            case R.id.btn_purchase:
                if (ClickUtil.isFastClick()) {
                    return;
                }

                startActivity(new Intent(MyWalletDetailActivity.this, MyWalletPurchaseActivity.class));
                break;
            case R.id.ll_gold_center:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                openUrl(goldCenterUrl);
                break;
            case R.id.ll_gold_mall:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                openUrl(goldMallUrl);
                break;
            case R.id.tv_consumption_detail:
                openUrl(recordUrl);
                break;

            case R.id.tv_reward_detail:
                startActivity(new Intent(MyWalletDetailActivity.this, MyRewardDetailActivity.class));
                break;
            case R.id.tv_asset_detail:
                // Asset detail opens with type 0; until the first load it uses AppConfig's gold
                // name in place of walletDetailData's.
                MyAssetDetailActivity.navToActivity(this, 0, walletDetailData != null ? walletDetailData.getGold_name() : AppConfig.getInstance().getGoldName());
                break;
            // Gold opens asset detail with type 2, balance with type 0 and the encourage coin with
            // type 1, each with the loaded gold name.
            case R.id.tv_gold:
            case R.id.tv_gold1:
                //金币明细
                MyAssetDetailActivity.navToActivity(MyWalletDetailActivity.this, 2, walletDetailData.getGold_name());
                break;
            case R.id.tv_balance1:
            case R.id.tv_balance:
                //现金明细
                MyAssetDetailActivity.navToActivity(MyWalletDetailActivity.this, 0, walletDetailData.getGold_name());

                break;
            case R.id.tv_jiangli_gold:
                //鼓励金
                MyAssetDetailActivity.navToActivity(MyWalletDetailActivity.this, 1, walletDetailData.getGold_name());
                break;
            case R.id.cl_red_packet_record:
                startActivity(new Intent(mContext, RedPacketListActivity.class).putExtra("type", 1));
                break;
            case R.id.btn_tixian:
                if (ClickUtil.isFastClick()) {
                    return;
                }

                openUrl(transferUrl);
                break;
            case R.id.cl_rebate:
                openUrl(rebateUrl);
                break;
            case R.id.tv_jiangli_question:
                // Opens a dialog only when the load supplied a description; the text is
                // left-aligned and the single confirm button just closes the dialog.
                if (!StringUtil.isEmpty(encourageDesc)) {
                    final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.getContentView().setGravity(Gravity.LEFT);
                    dialog.showInfo(encourageDesc, "确定");
                    dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the bus registration made in init.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * A pay result posted on the app bus reloads the wallet so the amounts match.
     */
    public void onEvent(PayResultEvent event) {
        LogUtil.e(TAG, "onEvent---PayResultEvent");
        getData();
    }

    public void onEvent(PayRefreshEvent event) {
        LogUtil.e(TAG, "onEvent---PayResultRefreshEvent");
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the loading view is still showing and the user is signed in, i.e. before
        // the first load has finished or after it failed. It reloads straight away if base
        // settings are already present, and otherwise requests them.
        if (mLoadingView != null && mLoadingView.isShowing() && UserManager.getInstance().isLogin()) {
            mLoadingView.showLoading(false);
            if (AppConfig.getInstance().isBaseSettingLoaded()) {
                //设置商城/中心名称

                tvGoldMall.setText(AppConfig.getInstance().getGoldName().concat("商城"));
                tvGoldCenter.setText(AppConfig.getInstance().getGoldName().concat("中心"));
                getData();
            } else {
                AppConfig.getInstance().requestBaseSetting(this);
            }
        }
    }
}
