/*
 * Shows one red packet reward from an EnvelopeDetail passed as a serialized extra, filling the
 * whole page once in init. init picks one of three MoveGroupView layouts: a story banner when
 * story items exist, otherwise a short top area with or without the brand bar depending on
 * custom_cover. It then fills the award area by status, empty-award notice or the normal award. A
 * state listener cross-fades the cover, banner and brand bar as the panel moves, and onClick
 * routes every tappable view by id. A static DataListener set by navToActivity is called once with
 * an empty string from onDestroy.
 */
package com.pelmevex.app153369.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.RedPacketListActivity;
import com.pelmevex.app153369.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.wedgit.AlignedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.UserManager;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.internal.CustomAdapt;

import listener.DataListener;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class RewardRedPackDetailActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {


    public RelativeLayout rlTop, rlHistory;
    public ImageView ivShare;
    public BannerViewPager banner;
    public RelativeLayout rlTopBody;
    public RelativeLayout rlBrandName;
    public RelativeLayout llBody;
    /**
     * Screen height in pixels, read once in init. Every proportional size below (top area,
     * margins, offsets) is a fraction of it, so it must be set before initBanner runs.
     */
    public int screenHeight = 0;
    public MoveGroupView moveGroupView;
    public ImageView ivBack;
    public AlignedImageView ivPicBg;
    public ImageView ivLogger;
    public ImageView ivPicBlue;
    public ImageView ivBrandName;
    public TextView tvBrandDesc;
    public TextView tvAwardNameMiddle;
    public TextView tvBrandName, tvOtherJiangli;
    public TextView tvMoney, tvAwardDesc;
    public TextView tvPacketName;
    public TextView tvStoryDesc;
    public TextView tvExpire;
    public TextView tvStoryTitle, tvReplyJiangli;
    public LinearLayout llBottomBody, llGoToAccount;
    public NormalIndicator indicator;
    /**
     * Read from the "data" extra in init and used by every later method. It must be present, since
     * init calls its getters straight away.
     */
    public EnvelopeDetail envelopeDetail;
    /**
     * Static so navToActivity can hand the listener over without putting it in the Intent. It is
     * shared by all instances, so opening another detail page before this one is destroyed
     * replaces it.
     */
    public static DataListener<String> dataListener;

    @Override
    public void setAppTheme() {

    }

    /**
     * Entry point: the detail travels in the Intent as a Serializable under "data". The listener
     * goes into the static field before the activity starts, so it is in place by onDestroy.
     */
    public static void navToActivity(Context mContext, EnvelopeDetail envelopeDetail, DataListener<String> dataListener) {
        Intent intent = new Intent(mContext, RewardRedPackDetailActivity.class);
        intent.putExtra("data", envelopeDetail);
        RewardRedPackDetailActivity.dataListener = dataListener;
        mContext.startActivity(intent);
    }

    /**
     * Only hides the loading view that init showed. It is the last call of init, so the spinner
     * covers only the synchronous setup.
     */
    public final void getData() {
        mLoadingView.dismissLoadingView();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_reward_red_pack_detail);
        setSlideBack();
        final LoadingView loadingView = mLoadingView;
        if (loadingView != null) {
            loadingView.showLoading();
        }
        screenHeight = DensityUtil.getScreenHeight(AppContextHolder.getContext());
        rlTop = findViewById(R.id.rl_top);
        llGoToAccount = findViewById(R.id.tv_go_to_account);
        ivShare = findViewById(R.id.iv_share);
        ivBrandName = findViewById(R.id.iv_brand_name);
        tvStoryTitle = findViewById(R.id.tv_story_title);
        llBody = findViewById(R.id.ll_body);
        llBottomBody = findViewById(R.id.ll_bottom_body);
        ivBack = findViewById(R.id.iv_back);
        ivPicBg = findViewById(R.id.iv_pic_bg);
        ivLogger = findViewById(R.id.iv_logger);
        ivPicBlue = findViewById(R.id.iv_pic_blue);
        moveGroupView = findViewById(R.id.move_group_view);
        rlTopBody = findViewById(R.id.rl_top_body);
        rlHistory = findViewById(R.id.rl_history);
        rlBrandName = findViewById(R.id.rl_brand_name);
        tvBrandDesc = findViewById(R.id.tv_brand_desc);
        tvStoryDesc = findViewById(R.id.tv_story_desc);
        tvAwardDesc = findViewById(R.id.tv_award_desc);
        tvBrandName = findViewById(R.id.tv_brand_name);
        tvPacketName = findViewById(R.id.tv_packet_name);
        tvAwardNameMiddle = findViewById(R.id.tv_award_name_middle);
        tvOtherJiangli = findViewById(R.id.tv_other_jiangli);
        tvReplyJiangli = findViewById(R.id.tv_reply_jiangli);
        tvExpire = findViewById(R.id.tv_expire);
        llGoToAccount = findViewById(R.id.tv_go_to_account);
        tvMoney = findViewById(R.id.tv_money);
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.indicator_item_headline);
        envelopeDetail = (EnvelopeDetail) getIntent().getSerializableExtra("data");
        tvAwardNameMiddle.getPaint().setFakeBoldText(true);
        // The cover starts fully shown. The story branch hides it because the banner takes its
        // place until the panel moves.
        ivPicBg.setAlpha(1f);
        // Story branch: the top area takes 75% of the screen height, e.g. 2000 px gives 1500 px,
        // and the brand bar stays hidden until the panel is closed.
        if (envelopeDetail.getStory_items()!=null&&envelopeDetail.getStory_items().size() > 0) {
            moveGroupView.setup(llBody, 2, 0);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlTopBody.getLayoutParams();
            param.height = (int) (screenHeight * 0.75);
            rlTopBody.setLayoutParams(param);
            ivBrandName.setVisibility(View.VISIBLE);
            initBanner();
            rlBrandName.setVisibility(View.GONE);
            // Half transparent while the banner is showing. The state listener sets it back to 1
            // on move start and on close, and to 0.5 again on open.
            llBottomBody.setAlpha(0.5f);
            banner.startLoop();
            ivPicBg.setAlpha(0f);
            // A tap on the dimmed bottom body closes the panel; when the panel is already closed
            // the tap does nothing.
            llBottomBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moveGroupView.isOpen()) {
                        moveGroupView.close();
                    }
                }
            });
        } else {
            ivBrandName.setVisibility(View.GONE);
            // Without a custom cover the brand bar is hidden and the panel gets an offset of minus
            // 30% of the screen height, e.g. -600 px on a 2000 px screen. The top area is 45% of
            // the height, i.e. 900 px.
            if (envelopeDetail.getCustom_cover()==0) {
                rlBrandName.setVisibility(View.GONE);
                moveGroupView.setup(llBody, 0, -(int) (DensityUtil.getScreenHeight(AppContextHolder.getContext()) * 0.3));
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlTopBody.getLayoutParams();
                param.height = (int) (screenHeight * 0.45);
                rlTopBody.setLayoutParams(param);
            } else {
                // With a custom cover the brand bar keeps its layout visibility and the panel uses
                // mode 1 with no offset. The top area is the same 45%.
                moveGroupView.setup(llBody, 1, 0);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlTopBody.getLayoutParams();
                param.height = (int) (screenHeight * 0.45);
                rlTopBody.setLayoutParams(param);
            }
        }
        // Each optional text below is hidden when empty and shown with its value otherwise.
        if (StringUtil.isEmpty(envelopeDetail.getAward_desc())) {
            tvAwardDesc.setVisibility(View.GONE);
        } else {
            tvAwardDesc.setVisibility(View.VISIBLE);
            tvAwardDesc.setText(envelopeDetail.getAward_desc());
        }
        if (StringUtil.isEmpty(envelopeDetail.getBrand_logo())) {
            ivLogger.setVisibility(View.GONE);
        } else {
            ivLogger.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(envelopeDetail.getBrand_logo()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 3f), 0))).into(ivLogger);
        }
        // INVISIBLE rather than GONE, so the story description keeps its space even when empty.
        if (StringUtil.isEmpty(envelopeDetail.getStory_desc())) {
            tvStoryDesc.setVisibility(View.INVISIBLE);
        } else {
            tvStoryDesc.setVisibility(View.VISIBLE);
            tvStoryDesc.setText(envelopeDetail.getStory_desc());
        }
        // An empty brand name falls back to the app name instead of hiding the view.
        if (StringUtil.isEmpty(envelopeDetail.getBrand_name())) {
            tvBrandName.setText(getResources().getString(R.string.app_name));
        } else {
            tvBrandName.setText(envelopeDetail.getBrand_name());
        }
        if (StringUtil.isEmpty(envelopeDetail.getStory_title())) {
            tvStoryTitle.setVisibility(View.GONE);
        } else {
            tvStoryTitle.setVisibility(View.VISIBLE);
            tvStoryTitle.setText(envelopeDetail.getStory_title());
        }
        tvBrandDesc.setText(envelopeDetail.getBrand_desc());
        tvPacketName.setText(envelopeDetail.getPacketName());
        tvPacketName.getPaint().setFakeBoldText(true);
        // The award area has three cases, checked in order: status 7 wins over the empty-award
        // notice, which wins over showing the award itself. The first two cases hide the amount,
        // the sub award and the account button.
        if (envelopeDetail.getStatus() == 7) {
            tvMoney.setVisibility(View.GONE);
            tvOtherJiangli.setVisibility(View.GONE);
            llGoToAccount.setVisibility(View.GONE);
            tvExpire.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod the ClickableSpan below would be drawn but would never
            // receive taps.
            tvExpire.setMovementMethod(LinkMovementMethod.getInstance());
            SpanUtils spanUtils = new SpanUtils();
            tvExpire.setText(spanUtils
                    .append("该红包已过期。如已领取，\n可在“")
                    .append("红包记录").setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Opens the red packet list with type 0, the same target as the
                            // account button in onClick.
                            Intent intent = new Intent(contextOf(RewardRedPackDetailActivity.this), RedPacketListActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Colours the link part and turns off the underline that
                            // ClickableSpan's default draw state applies.
                            ds.setColor(Color.parseColor("#507DAF"));
                            ds.setUnderlineText(false);
                        }
                    }).append("”中查看。").create());
        } else if (!StringUtil.isEmpty(envelopeDetail.getAward_empty_notice())) {
            tvMoney.setVisibility(View.GONE);
            tvAwardNameMiddle.setVisibility(View.GONE);
            tvOtherJiangli.setVisibility(View.GONE);
            llGoToAccount.setVisibility(View.GONE);
            tvExpire.setVisibility(View.VISIBLE);
            tvExpire.setText(envelopeDetail.getAward_empty_notice());
        } else {
            tvExpire.setVisibility(View.GONE);
            llGoToAccount.setVisibility(View.VISIBLE);
            if (StringUtil.isEmpty(envelopeDetail.getAward_name())) {
                tvMoney.setVisibility(View.GONE);
            } else {
                tvMoney.setVisibility(View.VISIBLE);
                // The award name is bold and its unit follows at size 13, e.g. name 5 with a unit
                // renders as a bold 5 followed by the smaller unit.
                tvMoney.setText(new SpanUtils().append(envelopeDetail.getAward_name()).setBold().append(envelopeDetail.getAward_name_unit()).setFontSize(13, true).create());
            }
            if (StringUtil.isEmpty(envelopeDetail.getAward_sub_name())) {
                tvOtherJiangli.setVisibility(View.GONE);
            } else {
                tvOtherJiangli.setVisibility(View.VISIBLE);
                tvOtherJiangli.setText(envelopeDetail.getAward_sub_name());
            }
            if (StringUtil.isEmpty(envelopeDetail.getAward_name_middle())) {
                tvAwardNameMiddle.setVisibility(View.GONE);
            } else {
                tvAwardNameMiddle.setVisibility(View.VISIBLE);
                tvAwardNameMiddle.setText(envelopeDetail.getAward_name_middle());
            }
        }
        // The footer line does not depend on the award case, only on foot being non-empty.
        if (!StringUtil.isEmpty(envelopeDetail.getFoot())) {
            tvReplyJiangli.setVisibility(View.VISIBLE);
            tvReplyJiangli.setText(envelopeDetail.getFoot());
        } else {
            tvReplyJiangli.setVisibility(View.GONE);
        }
        // The history row is shown only when a link exists; its click opens that link through
        // DirectLinkOpener.
        if (!StringUtil.isEmpty(envelopeDetail.getLink())) {
            rlHistory.setVisibility(View.VISIBLE);
        } else {
            rlHistory.setVisibility(View.GONE);
        }
        // Keeps the visuals in step with the panel. onMoving gets a percent value and fades the
        // cover and brand bar in while the banner and indicator fade out, e.g. 0.3 gives the cover
        // and brand bar 0.3 and the banner and indicator 0.7. close and open also switch the brand
        // bar and the banner's auto loop.
        moveGroupView.setViewStateListener(new MoveGroupView.ViewStateListener() {
            @Override
            public void onMoveStart() {
                llBottomBody.setAlpha(1f);
            }

            @Override
            public void onMoving(float percent) {
                ivPicBg.setAlpha(percent);
                banner.setAlpha(1 - percent);
                indicator.setAlpha(1 - percent);
                rlBrandName.setAlpha(percent);
            }

            @Override
            public void close() {
                rlBrandName.setVisibility(View.VISIBLE);
                llBottomBody.setAlpha(1f);
                banner.stopLoop();
            }

            @Override
            public void open() {
                rlBrandName.setVisibility(View.GONE);
                llBottomBody.setAlpha(0.5f);
                banner.startLoop();
            }
        });
        // Loaded as a Bitmap into a CustomTarget so the scale type and bottom alignment can be set
        // right after the bitmap is placed.
        Glide.with(mContext).asBitmap().load(envelopeDetail.getCover()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ivPicBg.setImageBitmap(resource);
                ivPicBg.setScaleType(ImageView.ScaleType.MATRIX);
                ivPicBg.setAlignType(AlignedImageView.AlignType.BOTTOM);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // All these views share onClick, which tells them apart by id.
        ivShare.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llGoToAccount.setOnClickListener(this);
        rlBrandName.setOnClickListener(this);
        rlHistory.setOnClickListener(this);
        getData();
    }

    /**
     * Tells AutoSize to adapt this screen by height instead of width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Sizes the banner for the story type and binds the story images. It is only called from the
     * story branch of init, so story_items is non-null and non-empty here, which the get(0) below
     * relies on.
     */
    public final void initBanner() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // Type 2 uses a full-height banner with no top margin. The indicator sits 17.7% of the
        // screen height from the bottom (354 px on 2000 px). The story description sits 5.6% (112
        // px) from the bottom without a link, or 10% (200 px) with one.
        if (envelopeDetail.getStory_type() ==2) {
            params.topMargin = 0;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            banner.setLayoutParams(params);
            RelativeLayout.LayoutParams pm = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            pm.bottomMargin = (int) (screenHeight * 0.177f);
            indicator.setLayoutParams(pm);
            RelativeLayout.LayoutParams pm1 = (RelativeLayout.LayoutParams) tvStoryDesc.getLayoutParams();
            if (StringUtil.isEmpty(envelopeDetail.getLink())) {
                pm1.bottomMargin = (int) (screenHeight * 0.056f);
            } else {
                pm1.bottomMargin = (int) (screenHeight * 0.1f);
            }
            tvStoryDesc.setLayoutParams(pm1);
        }
        // Type 1 places the banner below a 19% top margin (380 px on 2000 px) with 34.6% height
        // (692 px), and the first story image, blurred, fills the background image. Story types
        // other than 1 and 2 keep the layout params from the XML.
        if (envelopeDetail.getStory_type() == 1) {
            RelativeLayout.LayoutParams pm = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            pm.bottomMargin = (int) (screenHeight * 0.177f);
            indicator.setLayoutParams(pm);
            params.topMargin = (int) (screenHeight * 0.19f);
            params.height = (int) (screenHeight * 0.346f);
            banner.setLayoutParams(params);

            // BlurTransformation gets radius 25 and sampling 8; only the first item's image is
            // used for the backdrop.
            Glide.with(mContext).load(envelopeDetail.getStory_items().get(0).url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8))).into(ivPicBlue);
            RelativeLayout.LayoutParams pm1 = (RelativeLayout.LayoutParams) tvStoryDesc.getLayoutParams();
            pm1.bottomMargin = (int) (screenHeight * 0.1f);
            tvStoryDesc.setLayoutParams(pm1);
        }
        // Keeps every story page alive off screen, so swiping back does not reload images.
        banner.setOffscreenPageLimit(envelopeDetail.getStory_items().size());
        // Each page inflates red_packet_history_item and is bound by loadStoryImage. The banner is
        // tied to this activity's lifecycle through the cast mContext.
        banner.setup(((BaseActivity) mContext).getLifecycle(), envelopeDetail.getStory_items(), R.layout.red_packet_history_item, (view, data, position) -> loadStoryImage(view, data, position)).setIndicator(indicator);
        // The indicator only appears with two or more items.
        if (envelopeDetail.getStory_items().size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one banner page by looking up the image by position in envelopeDetail rather than
     * using the data argument.
     */
    private void loadStoryImage(View view, EnvelopeDetail.MyImage data, int position) {
        ImageView imageView = view.findViewById(R.id.iv_pic);
        Glide.with(mContext).load(envelopeDetail.getStory_items().get(position).url).into(imageView);
    }

    /**
     * Static accessor that lets the ClickableSpan in init reach this activity's mContext.
     */
    public static Context contextOf(RewardRedPackDetailActivity redPackDetail) {
        return redPackDetail.mContext;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            case R.id.iv_share: {
                Intent intent;
                // The share icon opens the login screen for a signed-out user and the wallet
                // detail otherwise.
                if (!UserManager.getInstance().isLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                } else {
                    intent = new Intent(mContext, MyWalletDetailActivity.class);
                }
                mContext.startActivity(intent);
            }
            break;
            case R.id.rl_brand_name: {
                // Tapping the brand bar opens the panel, and the state listener's open callback
                // then hides the bar again.
                moveGroupView.open();
            }
            break;
            case R.id.rl_history: {
                DirectLinkOpener.openLink(mContext, envelopeDetail.getLink(), true);
            }
            break;
            case R.id.tv_go_to_account: {
                Intent intent = new Intent(mContext, RedPacketListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        }
    }

    /**
     * Calls the listener once with an empty string and clears the static field, so it is neither
     * called twice nor kept after this page is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataListener != null) {
            dataListener.getData("");
            dataListener = null;
        }
    }
}
