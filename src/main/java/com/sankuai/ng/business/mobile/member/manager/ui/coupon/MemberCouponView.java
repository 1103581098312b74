/*
 * Renders one coupon as a card: a title, one line of usage conditions, a validity line, and a
 * collapsible block listing the goods the coupon covers, with an optional exchange rule.
 * setUserCoupon is the entry point that fills every part from a CertifyCouponVO. It reads
 * sameCouponNum, which CouponListAdapter sets before binding. The expanded state is stored on the
 * coupon in isDetailSpread, and both toggleDetail and setUserCoupon read it, so a rebound row
 * keeps its state. initViews runs from every constructor because all the view fields are looked up
 * there.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.sankuai.ng.business.mobile.member.base.GoodsNameResolver;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoFormatter;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;

import java.util.List;

public class MemberCouponView extends FrameLayout {
    private TextView titleText;
    private TextView contentText;
    private TextView expiryDateText;
    private LinearLayout detailExpandLayout;
    private LinearLayout detailLayout;
    private LinearLayout ruleLayout;
    private TextView detailText;
    private TextView ruleText;
    private TextView detailIndexText;
    private ImageView detailArrowImage;

    /**
     * The coupon now shown; toggleDetail does nothing until setUserCoupon has stored one.
     */
    private CertifyCouponVO userCoupon;

    public MemberCouponView(Context context) {
        super(context);
        initViews(context);
    }

    public MemberCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MemberCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the card layout becomes a child of this FrameLayout
        // and the findViewById calls below can reach its views.
        inflater.inflate(R.layout.mobile_member_coupon_item_view, this, true);
        titleText = findViewById(R.id.mobile_member_coupon_title);
        contentText = findViewById(R.id.mobile_member_coupon_content);
        expiryDateText = findViewById(R.id.mobile_member_coupon_expiry_date);

        detailExpandLayout = findViewById(R.id.mobile_member_coupon_item_detail_expand_layout);
        LinearLayout detailArrowLayout = findViewById(R.id.mobile_member_coupon_item_detail_arrow_layout);
        TextView detailArrowTxt = findViewById(R.id.mobile_member_coupon_item_detail_arrow_view_txt);
        detailArrowImage = findViewById(R.id.mobile_member_coupon_item_detail_arrow_img);
        // The arrow container and its label both toggle, so a tap on either one flips the detail
        // block.
        detailArrowLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetail();
            }
        });
        detailArrowTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetail();
            }
        });

        detailLayout = findViewById(R.id.mobile_member_coupon_item_detail_layout);
        detailIndexText = findViewById(R.id.mobile_member_coupon_item_detail_index);
        detailText = findViewById(R.id.mobile_member_coupon_item_detail_txt);

        ruleLayout = findViewById(R.id.mobile_member_coupon_item_rule_layout);
        ruleText = findViewById(R.id.mobile_member_coupon_item_rule_txt);
    }

    public void setUserCoupon(CertifyCouponVO certifyCouponVO) {
        // A null coupon leaves whatever was shown before untouched.
        if (certifyCouponVO == null) {
            return;
        }
        this.userCoupon = certifyCouponVO;

        //设置标题
        if (userCoupon.type == CouponType.CASH.getValue()) {
            // Cash coupons show the formatted price before the title, and goods coupons show the
            // title alone. Every other type falls to the discount format, with discount cast to
            // int before formatTenths.
            titleText.setText(getContext().getString(R.string.mobile_member_coupon_title_text, MoneyUtils.formatYuan(userCoupon.price), userCoupon.title));
        } else if (userCoupon.type == CouponType.GOODS.getValue()) {
            titleText.setText(userCoupon.title);
        } else {
            titleText.setText(getContext().getString(R.string.mobile_member_coupon_title_discount_text, CardInfoFormatter.formatTenths((int) userCoupon.discount), userCoupon.title));
        }

        //设置具体内容
        contentText.setText(buildContentText(userCoupon));

        // 设置过期时间
        expiryDateText.setVisibility(VISIBLE);
        // If the coupon has not started yet by TimeManager2's clock, the start and end dates are
        // both shown; otherwise only the end date is shown. Both use the yyyy/MM/dd format.
        if (userCoupon.startTime > TimeManager2.getInstance().now()) {
            expiryDateText.setText(getContext().getString(R.string.mobile_member_coupon_item_expire_date,
                    DateUtils.formatMillis(userCoupon.startTime, "yyyy/MM/dd"),
                    DateUtils.formatMillis(userCoupon.endTime, "yyyy/MM/dd")));
        } else {
            expiryDateText.setText(getContext().getString(R.string.mobile_member_coupon_item_expire_date1, DateUtils.formatMillis(userCoupon.endTime, "yyyy/MM/dd")));
        }

        //设置颜色
        titleText.setTextColor(getResources().getColor(R.color.NcTitleColor));

        // Order matters: updateRules fills the detail text and may shrink ruleLayout, and then
        // updateDetailVisibility applies the saved expanded state last.
        updateRules(userCoupon);
        updateDetailVisibility(userCoupon.isDetailSpread);
    }

    private List<String> buildRules(Integer rule, List<Long> itemIdList, List<Long> comboIdList) {
        return GoodsNameResolver.resolveItemNames(rule, itemIdList, comboIdList);
    }

    private void updateRules(CertifyCouponVO userCoupon) {
        String rl = null;
        List<String> rules = null;
        // Only coupons with a multiGoodsCouponRule get a goods list. An exchangeType of 0 leaves
        // rl null, 1 picks the rule_high string and any other value picks rule_low.
        if (userCoupon.multiGoodsCouponRule != null) {
            rules = buildRules(userCoupon.multiGoodsCouponRule.itemType, userCoupon.multiGoodsCouponRule.itemIdList, userCoupon.multiGoodsCouponRule.comboIdList);
            if (userCoupon.multiGoodsCouponRule.exchangeType != 0) {
                if (userCoupon.multiGoodsCouponRule.exchangeType == 1) {
                    rl = ResourceUtils.getString(R.string.mobile_member_coupon_rule_high);
                } else {
                    rl = ResourceUtils.getString(R.string.mobile_member_coupon_rule_low);
                }
            }
        }

        // An empty list is turned into null, so the single null test below decides whether the
        // detail section shows at all.
        rules = CollectionUtils.isEmpty(rules) ? null : rules;

        if (rules == null) {
            detailExpandLayout.setVisibility(GONE);
        } else {
            detailExpandLayout.setVisibility(VISIBLE);
            detailIndexText.setVisibility(VISIBLE);
            // Goods names are joined with a full-width semicolon, so names A and B give "A；B".
            detailText.setText(Joiner.on("；").join(rules));
            // The rule row appears only when there is a rule string and at least two goods names.
            if (TextUtils.isEmpty(rl) || rules.size() <= 1) {
                ruleLayout.setVisibility(GONE);
                // A height of 0 keeps the row collapsed even after updateDetailVisibility sets
                // ruleLayout VISIBLE on expansion. The other branch restores WRAP_CONTENT, so a
                // recycled view that was collapsed can grow again.
                ruleLayout.getLayoutParams().height = 0;
            } else {
                ruleLayout.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                ruleLayout.setVisibility(VISIBLE);
                detailIndexText.setVisibility(VISIBLE);
                ruleText.setText(rl);
            }
        }
    }

    /**
     * Builds the condition clauses in a fixed order: threshold, sharing, stack count, upper
     * amount, goods scope and overlay. Each clause added is followed by "，".
     */
    private String buildContentText(CertifyCouponVO certifyCouponVO) {

        StringBuilder contentText = new StringBuilder();

        //1.使用门槛
        if (certifyCouponVO.amountCondition > 0) {
            contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text1, MoneyUtils.formatYuan(certifyCouponVO.amountCondition)));
            contentText.append("，");
        }
        //2.是否可以与其他优惠券同享
        if (certifyCouponVO.shared) {
            contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text8));
        } else {
            contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text9));
        }
        contentText.append("，");
        // 3.可叠加张数：叠加数量与同模板优惠券数量取较小值
        int canUseMax = Math.min(certifyCouponVO.overlayNum, certifyCouponVO.sameCouponNum);
        if (canUseMax > 1 && certifyCouponVO.type != CouponType.DISCOUNT.getValue()) {
            contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text13, canUseMax));
            contentText.append("，");
        }

        //4.使用上限
        if (certifyCouponVO.upperAmount > 0) {
            contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text14, MoneyUtils.formatYuan(certifyCouponVO.upperAmount)));
            contentText.append("，");
        }
        //5.是否区分商品
        if (certifyCouponVO.goodsLimit != null && (certifyCouponVO.type == CouponType.CASH.getValue() || certifyCouponVO.type == CouponType.DISCOUNT.getValue())) {
            if (certifyCouponVO.goodsLimit.itemScope != 1) {
                if (certifyCouponVO.goodsLimit.itemType == 3) {
                    contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text12));
                } else {
                    contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text11));
                }
                contentText.append("，");
            }
        }

        //6. 是否可叠加
        if (certifyCouponVO.type != CouponType.DISCOUNT.getValue()) {
            if (certifyCouponVO.overlay) {
                contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text6));
                contentText.append("，");
            } else {
                contentText.append(getContext().getString(R.string.mobile_member_coupon_content_text7));
                contentText.append("，");
            }
        }

        // The sharing clause writes text on both branches, so the builder is never empty and
        // always ends in "，"; deleteCharAt strips that last separator.
        if (!TextUtils.isEmpty(contentText.toString())) {
            contentText.deleteCharAt(contentText.length() - 1);
        }

        return contentText.toString();
    }

    public void toggleDetail() {
        if (userCoupon == null) {
            return;
        }

        // The flag is flipped on the coupon object itself, so the state survives when the row is
        // bound again through setUserCoupon.
        userCoupon.isDetailSpread = !userCoupon.isDetailSpread;
        updateDetailVisibility(userCoupon.isDetailSpread);
    }

    private void updateDetailVisibility(boolean isDetailSpread) {
        // Expanding makes both the detail row and the rule row visible. A rule row that
        // updateRules sized to 0 still takes no space.
        if (isDetailSpread) {
            detailLayout.setVisibility(VISIBLE);
            ruleLayout.setVisibility(VISIBLE);
            detailArrowImage.setImageResource(R.drawable.nw_arrow_up_black);
        } else {
            detailLayout.setVisibility(GONE);
            ruleLayout.setVisibility(GONE);
            detailArrowImage.setImageResource(R.drawable.nw_arrow_down_black);
        }
    }
}
