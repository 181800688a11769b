/*
 * Gives typed handles to the views of the activity_pay_dating layout, so callers reach each view
 * without their own lookups. inflate builds the view tree from that layout and hands the root to
 * bind. bind finds each required child by resource id and throws at the first one it cannot find;
 * otherwise it passes all of them to the constructor. The constructor only stores them in final
 * fields, and getRoot returns the top-level FrameLayout, which is the view to place on screen.
 * Nothing here sets text, listeners or adapters, and the binding keeps no state beyond these
 * references.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * 约会付费页面
 */
public final class ActivityPayDatingBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the inflated root to FrameLayout, so the layout's
     * outermost element must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RImageView avatarImage;
    @NonNull
    public final RelativeLayout backPayLayout;
    @NonNull
    public final TextView currentValidityTimeText;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView agreementVipText;
    @NonNull
    public final ImageView openPayImage;
    /**
     * The month, quarter, year, time, time5 and time10 cards follow one pattern: a RelativeLayout
     * container plus a name, a price and an average-price TextView. Changing one card's views
     * means changing its field, constructor parameter, assignment and lookup together.
     */
    @NonNull
    public final RelativeLayout monthCardLayout;
    @NonNull
    public final TextView monthCardMonthlyAveragePriceText;
    @NonNull
    public final TextView monthCardNameText;
    @NonNull
    public final TextView monthCardPriceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numCardPrivilegesText;
    @NonNull
    public final RelativeLayout quarterCardLayout;
    @NonNull
    public final TextView quarterCardMonthlyAveragePriceText;
    @NonNull
    public final TextView quarterCardNameText;
    @NonNull
    public final TextView quarterCardPriceText;
    @NonNull
    public final RelativeLayout time10CardLayout;
    @NonNull
    public final TextView time10AveragePriceText;
    @NonNull
    public final TextView time10CardNameText;
    @NonNull
    public final TextView time10PriceText;
    @NonNull
    public final RelativeLayout time5CardLayout;
    @NonNull
    public final TextView time5AveragePriceText;
    @NonNull
    public final TextView time5CardNameText;
    @NonNull
    public final TextView time5PriceText;
    @NonNull
    public final LinearLayout timeVipPayLayout;
    @NonNull
    public final ImageView timeVipPayImage;
    @NonNull
    public final LinearLayout timeVipPriceLayout;
    @NonNull
    public final RelativeLayout timeCardLayout;
    @NonNull
    public final TextView timeAveragePriceText;
    @NonNull
    public final TextView timeCardNameText;
    @NonNull
    public final TextView timePriceText;
    @NonNull
    public final TextView timeVipPayText;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as RLinearLayout rather than LinearLayout, so the view with id ll_des_timevip must be
     * that class or a subclass, or bind throws.
     */
    @NonNull
    public final RLinearLayout timeVipDescLayout;
    @NonNull
    public final LinearLayout vipPayLayout;
    @NonNull
    public final ImageView yearVipPayImage;
    @NonNull
    public final RLinearLayout yearVipDescLayout;
    @NonNull
    public final LinearLayout yearVipPayLayout;
    /**
     * The binding sets no adapter or layout manager on this list; filling it is left to the
     * caller.
     */
    @NonNull
    public final CustomRecyclerView yearVipDetailList;
    @NonNull
    public final RelativeLayout yearCardLayout;
    @NonNull
    public final TextView yearCardMonthlyAveragePriceText;
    @NonNull
    public final TextView yearCardNameText;
    @NonNull
    public final TextView yearCardPriceText;
    @NonNull
    public final LinearLayout yearVipPriceLayout;
    @NonNull
    public final TextView yearVipPayText;

    /**
     * Parameter order here differs from the field declaration order above, and bind must pass
     * arguments in exactly this order. Many parameters share the type TextView or RelativeLayout,
     * so a swapped pair still compiles and silently binds one field to another field's view.
     */
    public ActivityPayDatingBinding(@NonNull FrameLayout rootLayout, @NonNull RImageView avatarImage,
            @NonNull ImageView openPayImage, @NonNull ImageView timeVipPayImage, @NonNull ImageView yearVipPayImage,
            @NonNull RLinearLayout timeVipDescLayout, @NonNull RLinearLayout yearVipDescLayout,
            @NonNull LinearLayout menuLayout, @NonNull LinearLayout timeVipPayLayout, @NonNull LinearLayout timeVipPriceLayout,
            @NonNull LinearLayout vipPayLayout, @NonNull LinearLayout yearVipPayLayout, @NonNull LinearLayout yearVipPriceLayout,
            @NonNull RelativeLayout backPayLayout, @NonNull RelativeLayout monthCardLayout, @NonNull RelativeLayout quarterCardLayout,
            @NonNull RelativeLayout time10CardLayout, @NonNull RelativeLayout time5CardLayout, @NonNull RelativeLayout timeCardLayout,
            @NonNull RelativeLayout yearCardLayout, @NonNull CustomRecyclerView yearVipDetailList, @NonNull TextView titleText,
            @NonNull TextView agreementVipText, @NonNull TextView currentValidityTimeText,
            @NonNull TextView monthCardMonthlyAveragePriceText, @NonNull TextView monthCardNameText,
            @NonNull TextView monthCardPriceText, @NonNull TextView nameText, @NonNull TextView numCardPrivilegesText,
            @NonNull TextView quarterCardMonthlyAveragePriceText, @NonNull TextView quarterCardNameText,
            @NonNull TextView quarterCardPriceText, @NonNull TextView time10AveragePriceText, @NonNull TextView time10CardNameText,
            @NonNull TextView time10PriceText, @NonNull TextView time5AveragePriceText, @NonNull TextView time5CardNameText,
            @NonNull TextView time5PriceText, @NonNull TextView timeAveragePriceText, @NonNull TextView timeCardNameText,
            @NonNull TextView timePriceText, @NonNull TextView timeVipPayText, @NonNull TextView yearCardMonthlyAveragePriceText,
            @NonNull TextView yearCardNameText, @NonNull TextView yearCardPriceText, @NonNull TextView yearVipPayText) {
        // One plain store per field. The order of these assignments has no effect, since each
        // writes a distinct final field.
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.openPayImage = openPayImage;
        this.timeVipPayImage = timeVipPayImage;
        this.yearVipPayImage = yearVipPayImage;
        this.timeVipDescLayout = timeVipDescLayout;
        this.yearVipDescLayout = yearVipDescLayout;
        this.menuLayout = menuLayout;
        this.timeVipPayLayout = timeVipPayLayout;
        this.timeVipPriceLayout = timeVipPriceLayout;
        this.vipPayLayout = vipPayLayout;
        this.yearVipPayLayout = yearVipPayLayout;
        this.yearVipPriceLayout = yearVipPriceLayout;
        this.backPayLayout = backPayLayout;
        this.monthCardLayout = monthCardLayout;
        this.quarterCardLayout = quarterCardLayout;
        this.time10CardLayout = time10CardLayout;
        this.time5CardLayout = time5CardLayout;
        this.timeCardLayout = timeCardLayout;
        this.yearCardLayout = yearCardLayout;
        this.yearVipDetailList = yearVipDetailList;
        this.titleText = titleText;
        this.agreementVipText = agreementVipText;
        this.currentValidityTimeText = currentValidityTimeText;
        this.monthCardMonthlyAveragePriceText = monthCardMonthlyAveragePriceText;
        this.monthCardNameText = monthCardNameText;
        this.monthCardPriceText = monthCardPriceText;
        this.nameText = nameText;
        this.numCardPrivilegesText = numCardPrivilegesText;
        this.quarterCardMonthlyAveragePriceText = quarterCardMonthlyAveragePriceText;
        this.quarterCardNameText = quarterCardNameText;
        this.quarterCardPriceText = quarterCardPriceText;
        this.time10AveragePriceText = time10AveragePriceText;
        this.time10CardNameText = time10CardNameText;
        this.time10PriceText = time10PriceText;
        this.time5AveragePriceText = time5AveragePriceText;
        this.time5CardNameText = time5CardNameText;
        this.time5PriceText = time5PriceText;
        this.timeAveragePriceText = timeAveragePriceText;
        this.timeCardNameText = timeCardNameText;
        this.timePriceText = timePriceText;
        this.timeVipPayText = timeVipPayText;
        this.yearCardMonthlyAveragePriceText = yearCardMonthlyAveragePriceText;
        this.yearCardNameText = yearCardNameText;
        this.yearCardPriceText = yearCardPriceText;
        this.yearVipPayText = yearVipPayText;
    }

    /**
     * Covariant override of the ViewBinding method, so callers get a FrameLayout without a cast.
     * It is the same view that bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params for the root, and inflate returns the layout root itself rather than the
        // parent. bind needs that root to search its children and to cast it to FrameLayout.
        View root = inflater.inflate(R.layout.activity_pay_dating, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, which does not change the subtree it searches, so the result
        // is the same either way.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only one produced by inflate.
     * Each lookup searches below rootView, and a null result ends the method with an exception. A
     * returned binding therefore always holds every view.
     */
    @NonNull
    public static ActivityPayDatingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error path below reads.
        int id;
        // The labeled block gives a single exit. Any failed lookup jumps past the return to the
        // error path, with no nested ifs across the long list of views.
        missingId: {
            // The id is stored before the lookup at every step. If a step skipped this, a failure
            // there would report the previous view's id instead.
            id = R.id.iv_avatar_pay_dating;
            // findChildViewById is generic, so the declared variable type acts as a cast. If the
            // view with this id belongs to another class, this assignment throws
            // ClassCastException rather than returning null.
            RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first absent view and runs no later lookups. Only one missing id is
            // reported per call, even if several are absent.
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_openpay_dating;
            ImageView openPayImage = ViewBindings.findChildViewById(rootView, id);
            if (openPayImage == null) {
                break missingId;
            }

            id = R.id.iv_timevip_pay_dating;
            ImageView timeVipPayImage = ViewBindings.findChildViewById(rootView, id);
            if (timeVipPayImage == null) {
                break missingId;
            }

            id = R.id.iv_yearvip_pay_dating;
            ImageView yearVipPayImage = ViewBindings.findChildViewById(rootView, id);
            if (yearVipPayImage == null) {
                break missingId;
            }

            id = R.id.ll_des_timevip;
            RLinearLayout timeVipDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeVipDescLayout == null) {
                break missingId;
            }

            id = R.id.ll_des_yearvip;
            RLinearLayout yearVipDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearVipDescLayout == null) {
                break missingId;
            }

            id = R.id.ll_menu_pay_dating;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.ll_timevip_pay_dating;
            LinearLayout timeVipPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeVipPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_timevip_price_dating;
            LinearLayout timeVipPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeVipPriceLayout == null) {
                break missingId;
            }

            id = R.id.ll_vip_pay_dating;
            LinearLayout vipPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_yearvip_pay_dating;
            LinearLayout yearVipPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearVipPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_yearvip_price_dating;
            LinearLayout yearVipPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearVipPriceLayout == null) {
                break missingId;
            }

            // Checking in this order also decides which id is reported. If both rl_back_pay_dating
            // and a later id such as rl_year_card are absent, only rl_back_pay_dating appears in
            // the message.
            id = R.id.rl_back_pay_dating;
            RelativeLayout backPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (backPayLayout == null) {
                break missingId;
            }

            id = R.id.rl_month_card;
            RelativeLayout monthCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_quarter_card;
            RelativeLayout quarterCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_time10_card;
            RelativeLayout time10CardLayout = ViewBindings.findChildViewById(rootView, id);
            if (time10CardLayout == null) {
                break missingId;
            }

            id = R.id.rl_time5_card;
            RelativeLayout time5CardLayout = ViewBindings.findChildViewById(rootView, id);
            if (time5CardLayout == null) {
                break missingId;
            }

            id = R.id.rl_time_card;
            RelativeLayout timeCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_year_card;
            RelativeLayout yearCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearCardLayout == null) {
                break missingId;
            }

            // Same typing rule: unless the view with id rv_yearvip_detail is a CustomRecyclerView
            // or a subclass, this line throws ClassCastException.
            id = R.id.rv_yearvip_detail;
            CustomRecyclerView yearVipDetailList = ViewBindings.findChildViewById(rootView, id);
            if (yearVipDetailList == null) {
                break missingId;
            }

            id = R.id.title_pay_dating;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_agreement_vip;
            TextView agreementVipText = ViewBindings.findChildViewById(rootView, id);
            if (agreementVipText == null) {
                break missingId;
            }

            id = R.id.tv_current_validity_time;
            TextView currentValidityTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentValidityTimeText == null) {
                break missingId;
            }

            id = R.id.tv_monthCard_monthlyAverage_price;
            TextView monthCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (monthCardMonthlyAveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_month_card_name;
            TextView monthCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (monthCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_monthCard_price;
            TextView monthCardPriceText = ViewBindings.findChildViewById(rootView, id);
            if (monthCardPriceText == null) {
                break missingId;
            }

            id = R.id.tv_name_pay_dating;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_num_card_pay_privileges;
            TextView numCardPrivilegesText = ViewBindings.findChildViewById(rootView, id);
            if (numCardPrivilegesText == null) {
                break missingId;
            }

            id = R.id.tv_quarterCard_monthlyAverage_price;
            TextView quarterCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardMonthlyAveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_quarter_card_name;
            TextView quarterCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_quarterCard_price;
            TextView quarterCardPriceText = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardPriceText == null) {
                break missingId;
            }

            id = R.id.tv_time10_average_price;
            TextView time10AveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (time10AveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_time10_card_name;
            TextView time10CardNameText = ViewBindings.findChildViewById(rootView, id);
            if (time10CardNameText == null) {
                break missingId;
            }

            id = R.id.tv_time10_price;
            TextView time10PriceText = ViewBindings.findChildViewById(rootView, id);
            if (time10PriceText == null) {
                break missingId;
            }

            id = R.id.tv_time5_average_price;
            TextView time5AveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (time5AveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_time5_card_name;
            TextView time5CardNameText = ViewBindings.findChildViewById(rootView, id);
            if (time5CardNameText == null) {
                break missingId;
            }

            id = R.id.tv_time5_price;
            TextView time5PriceText = ViewBindings.findChildViewById(rootView, id);
            if (time5PriceText == null) {
                break missingId;
            }

            id = R.id.tv_time_average_price;
            TextView timeAveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (timeAveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_time_card_name;
            TextView timeCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (timeCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_time_price;
            TextView timePriceText = ViewBindings.findChildViewById(rootView, id);
            if (timePriceText == null) {
                break missingId;
            }

            id = R.id.tv_timevip_pay_dating;
            TextView timeVipPayText = ViewBindings.findChildViewById(rootView, id);
            if (timeVipPayText == null) {
                break missingId;
            }

            id = R.id.tv_yearCard_monthlyAverage_price;
            TextView yearCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (yearCardMonthlyAveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_year_card_name;
            TextView yearCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (yearCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_yearCard_price;
            TextView yearCardPriceText = ViewBindings.findChildViewById(rootView, id);
            if (yearCardPriceText == null) {
                break missingId;
            }

            // Last lookup. A view added to the layout needs a field, a constructor parameter, an
            // assignment and a lookup placed before the return; until then it is reachable only by
            // searching from getRoot.
            id = R.id.tv_yearvip_pay_dating;
            TextView yearVipPayText = ViewBindings.findChildViewById(rootView, id);
            if (yearVipPayText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the root is a
            // FrameLayout; any other root type throws ClassCastException here, after all child
            // lookups have already passed.
            return new ActivityPayDatingBinding((FrameLayout) rootView, avatarImage, openPayImage,
                    timeVipPayImage, yearVipPayImage, timeVipDescLayout, yearVipDescLayout, menuLayout,
                    timeVipPayLayout, timeVipPriceLayout, vipPayLayout, yearVipPayLayout, yearVipPriceLayout,
                    backPayLayout, monthCardLayout, quarterCardLayout, time10CardLayout, time5CardLayout,
                    timeCardLayout, yearCardLayout, yearVipDetailList, titleText, agreementVipText,
                    currentValidityTimeText, monthCardMonthlyAveragePriceText, monthCardNameText,
                    monthCardPriceText, nameText, numCardPrivilegesText, quarterCardMonthlyAveragePriceText,
                    quarterCardNameText, quarterCardPriceText, time10AveragePriceText, time10CardNameText,
                    time10PriceText, time5AveragePriceText, time5CardNameText, time5PriceText,
                    timeAveragePriceText, timeCardNameText, timePriceText, timeVipPayText,
                    yearCardMonthlyAveragePriceText, yearCardNameText, yearCardPriceText, yearVipPayText);
        }
        // Turns the int id of the failed lookup into its full resource name. For example, if
        // iv_avatar_pay_dating is found but iv_openpay_dating is not, id still equals
        // R.id.iv_openpay_dating, so the name ends in ":id/iv_openpay_dating".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException matches the non-null contract of the fields, and the message names
        // the exact view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
