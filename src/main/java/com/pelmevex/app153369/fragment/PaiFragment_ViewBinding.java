/*
 * Fills thirty-two view fields of a PaiFragment from its inflated layout and empties them again on
 * unbind. The constructor resolves each id under the source view in a fixed order and writes the
 * result directly into the fragment. A layout that lacks any of these ids stops the binding with
 * an exception at that point. Most lookups also check the view's class, but four take a plain
 * View. Unbind drops the stored fragment, then sets each of those fields to null, and can be used
 * only once per instance.
 */
package com.pelmevex.app153369.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.CircleIndicator;
import com.pelmevex.app153369.wedgit.CyclePaiViewPager;
import com.pelmevex.app153369.wedgit.DoubleTapTextView;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.PaiViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import ru.noties.scrollable.ScrollableLayout;

public class PaiFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, and its null state is what marks the
     * binding as already released.
     */
    private PaiFragment target;

    public PaiFragment_ViewBinding(PaiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType returns the view with that id cast to the named type. The quoted
        // text only labels the field in the error raised when the id is absent or the type does
        // not match.
        target.sdv_icon_pai = Utils.findRequiredViewAsType(source, R.id.sdv_icon_pai, "field 'sdv_icon_pai'", SimpleDraweeView.class);
        // Most field names here are camel case while the ids are snake case, so match a field to
        // its id by this table, not by guessing from the name.
        target.tvPai = Utils.findRequiredViewAsType(source, R.id.tv_pai, "field 'tvPai'", DoubleTapTextView.class);
        target.imv_pai = Utils.findRequiredViewAsType(source, R.id.imv_pai, "field 'imv_pai'", SimpleDraweeView.class);
        target.paifragment_tool_bar = Utils.findRequiredViewAsType(source, R.id.paifragment_tool_bar, "field 'paifragment_tool_bar'", Toolbar.class);
        target.cycleViewPager = Utils.findRequiredViewAsType(source, R.id.cycleViewpager, "field 'cycleViewPager'", CyclePaiViewPager.class);
        target.rlRecommendTopicTop = Utils.findRequiredViewAsType(source, R.id.rl_recommend_topic_top, "field 'rlRecommendTopicTop'", RelativeLayout.class);
        // The field indicator is bound to the id indicator_default, a name that does not follow
        // from the field.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_default, "field 'indicator'", CircleIndicator.class);
        target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
        target.llBlock = Utils.findRequiredViewAsType(source, R.id.ll_block, "field 'llBlock'", LinearLayout.class);
        target.rlBlockFriend = Utils.findRequiredViewAsType(source, R.id.rl_block_friend, "field 'rlBlockFriend'", RelativeLayout.class);
        // This field keeps the id's snake-case spelling, unlike the camel-case fields around it,
        // so code in the fragment refers to it as rl_block_meet.
        target.rl_block_meet = Utils.findRequiredViewAsType(source, R.id.rl_block_meet, "field 'rl_block_meet'", RelativeLayout.class);
        target.imvRedPoint = Utils.findRequiredViewAsType(source, R.id.imv_red_point, "field 'imvRedPoint'", ImageView.class);
        target.rlBlockTopic = Utils.findRequiredViewAsType(source, R.id.rl_block_topic, "field 'rlBlockTopic'", RelativeLayout.class);
        target.rlBlockNearby = Utils.findRequiredViewAsType(source, R.id.rl_block_nearby, "field 'rlBlockNearby'", RelativeLayout.class);
        target.rlBlockTalent = Utils.findRequiredViewAsType(source, R.id.rl_block_talent, "field 'rlBlockTalent'", RelativeLayout.class);
        // findRequiredView checks only that the id exists, so the layout may use any view class
        // for divider_block. The same holds for dividerRecommend, tabHold and dividerTab below.
        target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
        target.llRecommendTopic = Utils.findRequiredViewAsType(source, R.id.ll_recommend_topic, "field 'llRecommendTopic'", LinearLayout.class);
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
        target.dividerRecommend = Utils.findRequiredView(source, R.id.divider_recommend, "field 'dividerRecommend'");
        target.llRecommendHot = Utils.findRequiredViewAsType(source, R.id.ll_recommend_hot, "field 'llRecommendHot'", LinearLayout.class);
        target.rlDayHotTop = Utils.findRequiredViewAsType(source, R.id.rl_day_hot_top, "field 'rlDayHotTop'", RelativeLayout.class);
        target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
        target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.tabHold = Utils.findRequiredView(source, R.id.tab_hold, "field 'tabHold'");
        target.dividerTab = Utils.findRequiredView(source, R.id.divider_tab, "field 'dividerTab'");
        // This id is spelled viewPager in camel case, unlike most ids here.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PaiViewPager.class);
        target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", ScrollableLayout.class);
        // This is the androidx SwipeRefreshLayout, so the layout's view with this id must be that
        // class or a subclass, or the type check fails.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
        target.tvUploadSize = Utils.findRequiredViewAsType(source, R.id.tv_upload_size, "field 'tvUploadSize'", TextView.class);
    }

    @Override
    public void unbind() {
        PaiFragment target = this.target;
        // Once this.target is null, any further call throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is dropped before its fields. After this method the binding holds
        // nothing, and the fragment holds none of the bound views.
        this.target = null;

        target.sdv_icon_pai = null;
        target.tvPai = null;
        target.imv_pai = null;
        target.paifragment_tool_bar = null;
        target.cycleViewPager = null;
        target.rlRecommendTopicTop = null;
        target.indicator = null;
        target.rlAd = null;
        target.llBlock = null;
        target.rlBlockFriend = null;
        target.rl_block_meet = null;
        target.imvRedPoint = null;
        target.rlBlockTopic = null;
        target.rlBlockNearby = null;
        target.rlBlockTalent = null;
        target.dividerBlock = null;
        target.llRecommendTopic = null;
        target.rvTopic = null;
        target.dividerRecommend = null;
        target.llRecommendHot = null;
        target.rlDayHotTop = null;
        target.rvHot = null;
        target.llHeaderContainer = null;
        target.llHeader = null;
        target.tabLayout = null;
        target.tabHold = null;
        target.dividerTab = null;
        target.viewPager = null;
        target.slRoot = null;
        target.swipeRefreshLayout = null;
        target.rlUpload = null;
        target.tvUploadSize = null;
    }
}
