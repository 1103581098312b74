/*
 * One card in a member coupon list, inflated from its layout into this FrameLayout and bound to a
 * CertifyCouponVO through setUserCoupon. Binding sets the title according to the coupon type, a
 * comma-joined line of usage conditions, either the validity dates or the reasons the coupon
 * cannot be used, the goods-rule detail section, and the selected mark. The expanded state of the
 * detail and reason sections and the checked flag are stored on the VO itself. Rebinding the same
 * VO therefore restores them, and the toggle methods flip the VO field and then reapply the view
 * state.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.sankuai.ng.business.mobile.member.base.GoodsNameResolver;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.ng.member.vo.CouponGoodsRuleVO;
import com.sankuai.ng.member.vo.MultiGoodsCouponRuleVO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemberCouponSelectableView extends FrameLayout {

    private TextView titleView;
    private TextView contentView;

    private LinearLayout cannotUseLayout;
    private LinearLayout reasonCollapseLayout;
    private ImageView reasonArrowView;
    private TextView watchReasonView;
    private TextView expiryDateView;
    private TextView reasonsView;
    private LinearLayout upLayout;
    private LinearLayout downLayout;
    private ImageView dividerView;

    private LinearLayout detailExpandLayout;
    private LinearLayout detailArrowLayout;
    private TextView detailArrowText;
    private ImageView detailArrowImage;
    private LinearLayout detailLayout;
    private TextView detailIndexView;
    private TextView detailTextView;
    private LinearLayout ruleLayout;
    private TextView ruleTextView;

    /**
     * Null until setUserCoupon receives a non-null VO; while it is null, setSelect and both
     * toggles return without doing anything.
     */
    private CertifyCouponVO couponVO;

    private ImageView selectImage;

    public MemberCouponSelectableView(Context context) {
        super(context);
        initViews(context);
    }

    public MemberCouponSelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MemberCouponSelectableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children are added to this view and rootView is
        // this view itself.
        View rootView = inflater.inflate(R.layout.mobile_member_coupon_selectable_view, MemberCouponSelectableView.this, true);
        titleView = rootView.findViewById(R.id.mobile_member_coupon_title);
        contentView = rootView.findViewById(R.id.mobile_member_coupon_content);

        cannotUseLayout = rootView.findViewById(R.id.mobile_member_coupon_cannot_use_reason_layout);
        reasonCollapseLayout = rootView.findViewById(R.id.mobile_member_coupon_cannot_use_reason_collapse_layout);
        // The collapse header and the "watch reason" text both flip the same reason state.
        reasonCollapseLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleReasonSpread();
            }
        });
        reasonArrowView = rootView.findViewById(R.id.mobile_member_coupon_cannot_use_reason_arrow);
        watchReasonView = rootView.findViewById(R.id.mobile_member_coupon_cannot_use_reason_collapse_watch_reason);
        watchReasonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleReasonSpread();
            }
        });
        expiryDateView = rootView.findViewById(R.id.mobile_member_coupon_expiry_date);
        reasonsView = rootView.findViewById(R.id.mobile_member_coupon_reasons);

        upLayout = rootView.findViewById(R.id.mobile_member_coupon_up);
        downLayout = rootView.findViewById(R.id.mobile_member_coupon_down);
        dividerView = rootView.findViewById(R.id.mobile_member_coupon_divider);

        detailExpandLayout = rootView.findViewById(R.id.mobile_member_coupon_item_detail_expand_layout);
        detailArrowLayout = rootView.findViewById(R.id.mobile_member_coupon_item_detail_arrow_layout);
        detailArrowText = rootView.findViewById(R.id.mobile_member_coupon_item_detail_arrow_view_txt);
        detailArrowImage = rootView.findViewById(R.id.mobile_member_coupon_item_detail_arrow_img);
        // The arrow layout and its text both flip the same detail state.
        detailArrowLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetailSpread();
            }
        });
        detailArrowText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetailSpread();
            }
        });
        detailLayout = rootView.findViewById(R.id.mobile_member_coupon_item_detail_layout);
        detailIndexView = rootView.findViewById(R.id.mobile_member_coupon_item_detail_index);
        detailTextView = rootView.findViewById(R.id.mobile_member_coupon_item_detail_txt);
        ruleLayout = rootView.findViewById(R.id.mobile_member_coupon_item_rule_layout);
        ruleTextView = rootView.findViewById(R.id.mobile_member_coupon_item_rule_txt);
        selectImage = rootView.findViewById(R.id.mobile_member_img_select);
    }

    public void setUserCoupon(CertifyCouponVO userCouponVO) {
        // A null VO is ignored, and the previous binding stays on screen.
        if (userCouponVO == null) {
            return;
        }

        this.couponVO = userCouponVO;

        // Cash coupons show the price in yuan with the title; goods coupons show only the title.
        // Any other type is treated as a discount: the stored discount is divided by 10 and
        // formatted with at most one decimal, so 85 becomes 8.5.
        if (this.couponVO.type == CouponType.CASH.getValue()) {
            titleView.setText(getContext().getString(R.string.mobile_member_coupon_title_text, MoneyUtils.formatYuan(couponVO.price), couponVO.title));
        } else if (this.couponVO.type == CouponType.GOODS.getValue()) {
            titleView.setText(couponVO.title);
        } else {
            titleView.setText(getContext().getString(R.string.mobile_member_coupon_title_discount_text,
                    NumberUtils.formatWithPattern(couponVO.discount / 10.0, "###################.#"), couponVO.title));
        }

        contentView.setText(buildContentText(couponVO));

        if (this.couponVO.isUsable()) {
            cannotUseLayout.setVisibility(GONE);
            expiryDateView.setVisibility(VISIBLE);
            // A start time still in the future shows both the start and end dates; otherwise only
            // the end date is shown. Both use the yyyy/MM/dd format.
            if (this.couponVO.startTime > TimeManager2.getInstance().now()) {
                expiryDateView.setText(getContext().getString(R.string.mobile_member_coupon_item_expire_date, DateUtils.formatMillis(couponVO.startTime, "yyyy/MM/dd"),
                        DateUtils.formatMillis(couponVO.endTime, "yyyy/MM/dd")));
            } else {
                expiryDateView.setText(getContext().getString(R.string.mobile_member_coupon_item_expire_date1, DateUtils.formatMillis(couponVO.endTime, "yyyy/MM/dd")));
            }
            titleView.setTextColor(getResources().getColor(R.color.NcTitleColor));
        } else {
            // An unusable coupon hides the expiry line, shows the reason section with the VO's
            // unsupported reason, and uses the dimmer content color for the title.
            cannotUseLayout.setVisibility(VISIBLE);
            expiryDateView.setVisibility(GONE);
            reasonsView.setText(this.couponVO.getUnSupportReason());
            titleView.setTextColor(getResources().getColor(R.color.NcContentTextColor));
        }

        // bindRule runs before setDetailExpanded. When bindRule hides the rule row, it also sets
        // the row's height to 0, so the row takes no space even after setDetailExpanded(true)
        // makes it visible.
        bindRule(couponVO);

        // The expand and check flags are reapplied from the VO, so a recycled view shows the state
        // of the coupon it is now bound to.
        setDetailExpanded(this.couponVO.isDetailSpread);
        setReasonExpanded(this.couponVO.isReasonSpread);
        setSelect(this.couponVO.isChecked());
    }

    private List<String> getRuleItems(Integer itemType, List<Long> itemIds, List<Long> comboIds) {
        return GoodsNameResolver.resolveItemNames(itemType, itemIds, comboIds);
    }

    /**
     * Only a multi-goods rule produces item names; without one, ruleItems stays null and the whole
     * detail section is hidden.
     */
    private void bindRule(CertifyCouponVO couponVO) {
        List<String> ruleItems = null;
        String ruleText = null;

        MultiGoodsCouponRuleVO multiGoodsCouponRuleVO = couponVO.multiGoodsCouponRule;
        if (multiGoodsCouponRuleVO != null) {
            ruleItems = getRuleItems(couponVO.multiGoodsCouponRule.itemType, couponVO.multiGoodsCouponRule.itemIdList, couponVO.multiGoodsCouponRule.comboIdList);
            // An exchangeType of 0 gives no rule text, 1 gives the "high" string, and any other
            // value gives the "low" string.
            if (couponVO.multiGoodsCouponRule.exchangeType == 0) {
                ruleText = null;
            } else if (couponVO.multiGoodsCouponRule.exchangeType == 1) {
                ruleText = ResourceUtils.getString(R.string.mobile_member_coupon_rule_high);
            } else {
                ruleText = ResourceUtils.getString(R.string.mobile_member_coupon_rule_low);
            }
        }

        if (CollectionUtils.isEmpty(ruleItems)) {
            detailExpandLayout.setVisibility(GONE);
            return;
        }

        detailExpandLayout.setVisibility(VISIBLE);
        detailIndexView.setVisibility(VISIBLE);

        // Item names are joined with a full-width semicolon.
        detailTextView.setText(Joiner.on("；").join(ruleItems));
        // The rule row is shown only when there is rule text and at least two items. For example,
        // a single item, or an exchangeType of 0, hides it.
        if (TextUtils.isEmpty(ruleText) || ruleItems.size() <= 1) {
            ruleLayout.setVisibility(GONE);
            ruleLayout.getLayoutParams().height = 0;
        } else {
            ruleLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ruleLayout.setVisibility(VISIBLE);
            detailIndexView.setVisibility(VISIBLE);
            ruleTextView.setText(ruleText);
        }
    }


    /**
     * Builds the text clause by clause, each followed by a full-width comma, and then drops the
     * last comma. For example, a shared discount coupon with no amount condition and no goods
     * limit produces only the text8 clause.
     */
    private String buildContentText(CertifyCouponVO couponVO) {
        StringBuilder stringBuilder = new StringBuilder();

        // The amount threshold appears only when it is above 0. For types 1 and 3 it gets a prefix
        // chosen by thresholdType, where null counts as 0 and a value of 2 selects the "order
        // containing the goods" wording.
        if (couponVO.amountCondition > 0) {
            if (couponVO.type == 1 || couponVO.type == 3) {
                if (NumberUtils.orDefaultInt(couponVO.thresholdType, 0) == 2) {
                    stringBuilder.append("适用商品所在订单");
                } else {
                    stringBuilder.append("适用商品");
                }
            }
            stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text1, MoneyUtils.formatYuan(couponVO.amountCondition)));
            stringBuilder.append("，");
        }

        if (couponVO.shared) {
            stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text8));
        } else {
            stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text9));
        }
        stringBuilder.append("，");

        // Uses the smaller of overlayNum and sameCouponNum. For example, 5 and 2 give a clause
        // with 2, while a value of 1 or less omits the clause; discount coupons never get it.
        int overlayNum = Math.min(couponVO.overlayNum, couponVO.sameCouponNum);
        if (overlayNum > 1 && couponVO.type != CouponType.DISCOUNT.getValue()) { // 折扣券不可以叠加
            stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text13, overlayNum));
            stringBuilder.append("，");
        }

        // The goods-limit clause applies only to cash and discount coupons whose itemScope is not
        // 1; an itemType of 3 selects text12 instead of text11.
        if (couponVO.goodsLimit != null && (couponVO.type == CouponType.CASH.getValue() || couponVO.type == CouponType.DISCOUNT.getValue())) {
            CouponGoodsRuleVO goodsLimit = couponVO.goodsLimit;
            if (goodsLimit.itemScope != 1) {
                if (goodsLimit.itemType == 3) {
                    stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text12));
                } else {
                    stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text11));
                }
                stringBuilder.append("，");
            }
        }

        // The overlay clause is added for every type except discount coupons.
        if (couponVO.type != CouponType.DISCOUNT.getValue()) {
            if (couponVO.overlay) {
                stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text6));
                stringBuilder.append("，");
            } else {
                stringBuilder.append(getContext().getString(R.string.mobile_member_coupon_content_text7));
                stringBuilder.append("，");
            }
        }

        // The shared clause is always appended, so the builder ends with a comma at this point and
        // the trailing comma is removed.
        if(!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }


    // 指定渠道时，包含渠道1且不包含渠道2
    private boolean isOnlyChannelOneLimited(CertifyCouponVO couponVO) {
        // Only a scope of 2 looks at the list. For example, ids [1, 3] give true and [1, 2] give
        // false; any other scope gives false.
        if (couponVO.channelScope == 2) {
            Set<Integer> channelSet = new HashSet<>(couponVO.channelIdList);
            if (channelSet.contains(1) && !channelSet.contains(2)) {
                return true;
            }
        }
        return false;
    }

    public void setSelect(boolean selected) {
        if (couponVO == null) {
            return;
        }

        // The flag is written to the VO first, so it survives a rebind, and the check image
        // follows it. The backgrounds are set again on every call.
        couponVO.setChecked(selected);
        if (couponVO.isChecked()) {
            selectImage.setVisibility(VISIBLE);
        } else {
            selectImage.setVisibility(GONE);
        }
        if (selected) {
            upLayout.setBackgroundResource(R.drawable.mobile_member_coupon_selected_half_up);
            downLayout.setBackgroundResource(R.drawable.mobile_member_coupon_view_half_down);
            dividerView.setImageResource(R.drawable.mobile_member_coupon_divider_light);
        } else {
            upLayout.setBackgroundResource(R.drawable.mobile_member_coupon_selected_half_up);
            downLayout.setBackgroundResource(R.drawable.mobile_member_coupon_view_half_down);
            dividerView.setImageResource(R.drawable.mobile_member_coupon_divider_light);
        }
    }

    public void toggleDetailSpread() {
        if (couponVO == null) {
            return;
        }

        // The VO field is flipped, not a local one, so the expanded state stays with the coupon
        // when the view is reused.
        couponVO.isDetailSpread = !couponVO.isDetailSpread;
        setDetailExpanded(couponVO.isDetailSpread);
    }

    /**
     * Shows or hides the detail and rule rows together and switches the arrow icon; postInvalidate
     * asks for a redraw.
     */
    private void setDetailExpanded(boolean expanded) {

        if (expanded) {
            detailLayout.setVisibility(VISIBLE);
            ruleLayout.setVisibility(VISIBLE);
            detailArrowImage.setImageResource(R.drawable.nw_arrow_up_black);
        } else {
            detailLayout.setVisibility(GONE);
            ruleLayout.setVisibility(GONE);
            detailArrowImage.setImageResource(R.drawable.nw_arrow_down_black);
        }
        postInvalidate();
    }

    public void toggleReasonSpread() {
        if (couponVO == null) {
            return;
        }

        couponVO.isReasonSpread = !couponVO.isReasonSpread;
        setReasonExpanded(couponVO.isReasonSpread);
    }

    /**
     * Shows or hides the reason text and switches its arrow icon.
     */
    private void setReasonExpanded(boolean expanded) {

        if (expanded) {
            reasonsView.setVisibility(VISIBLE);
            reasonArrowView.setImageResource(R.drawable.nw_arrow_up_black);
        } else {
            reasonsView.setVisibility(GONE);
            reasonArrowView.setImageResource(R.drawable.nw_arrow_down_black);
        }
        postInvalidate();
    }
}
