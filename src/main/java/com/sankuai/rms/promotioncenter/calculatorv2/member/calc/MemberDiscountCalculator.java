/*
 * Applies a member discount rate to a whole order. checkOnly decides whether a member detail is
 * usable: it returns null when it is, or a ConflictDiscountDetailInfo carrying the reason when it
 * is not. calculateOnly computes the discount amount, records it on the detail, adds the detail to
 * the order, lowers the order's actual total and apportions the amount across the discounted
 * goods. Both paths first drop goods tied to a goods coupon on the original order.
 * GLOBAL_DISCOUNT_TYPE is shared by combo matching and the attribute-discount config lookup.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MemberDiscountCalculator extends AbstractCalculator {
    /**
     * Instance-level constant; it is passed to matchComboGoods and isAttrSupportDiscountForType so
     * both use the member discount settings.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.MEMBER_DISCOUNT;


    public MemberDiscountCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrder, OrderInfo order, AbstractDiscountDetail detail, Date now){
        // Any other detail type is reported as a rule mismatch, which also keeps the cast below
        // from failing.
        if (!(detail instanceof MemberDiscountDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        MemberDiscountDetail memberDetail = (MemberDiscountDetail) detail;
        //判单级直接互斥，直接互斥
        List<AbstractDiscountDetail> conflictDiscountsInOrder = super.getConflictDiscountsInOrder(order, memberDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountsInOrder)) {
            // Only the first conflicting discount is reported, even when several conflict.
            return new ConflictDiscountDetailInfo(conflictDiscountsInOrder.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        //查询至少匹配了一个商品的组合
        if (!isDiscountConditionMatch(originOrder, order, memberDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // null means no conflict and a matched condition, so the detail is usable.
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo originOrder, OrderInfo order, AbstractDiscountDetail detail, List<GoodsInfo> allCouldBeComboGoodsInfo) {
        // Unchecked cast: unlike checkOnly, this relies on the caller passing a
        // MemberDiscountDetail, otherwise ClassCastException.
        MemberDiscountDetail memberDetail = (MemberDiscountDetail) detail;
        int discountValue = memberDetail.getDiscountValue();
        // Candidates are gathered with an all-suitable goods limit built here rather than one
        // taken from a campaign.
        List<GoodsInfo> discountableGoodsInfo = OrderUtil.getGoodsInfoListForOrderDiscount(originOrder, order, new CampaignGoodsLimit(GoodsLimitScope.ALL_SUITABLE.getValue(), new ArrayList<>()),calculatorConfig, detail, Lists.newArrayList());
        //过滤同优惠券绑定商品及其组合
        discountableGoodsInfo = GoodsUtil.filterOffGoodsInfoByGoodsNo(discountableGoodsInfo, OrderUtil.getGoodsCouponRelatedGoodsNo(originOrder));
        CalculateDiscountResult calculateMemberDiscountResult = OrderUtil.calculateDiscount(order, discountableGoodsInfo, discountValue);
        // With no discounted main goods, it returns before touching the detail or the order, so
        // the order's total and discount list stay unchanged.
        if(CollectionUtils.isEmpty(calculateMemberDiscountResult.getMainGoodsList())) {
            return;
        }

        // The amount is the original total minus the discounted total rounded half up, e.g. 1000
        // and 883.5 give 1000 - 884 = 116.
        long memberDiscountAmount = calculateMemberDiscountResult.getTotalAmount() - Math.round(calculateMemberDiscountResult.getTotalAmountAfterDiscount().doubleValue());

        memberDetail.setDiscountAmount(memberDiscountAmount);
        memberDetail.setDiscountGoodsList(calculateMemberDiscountResult.getMainGoodsList());

        // 把会员折扣放到订单中
        order.addDiscountDetail(memberDetail);
        // The order total drops by exactly the amount stored on the detail, keeping the two
        // consistent.
        order.setActualTotalPrice(order.getActualTotalPrice() - memberDiscountAmount);

        // Apportioning runs after the detail is added and the total reduced. It spreads
        // memberDiscountAmount over the discounted goods numbers, deduplicated by the set. The
        // resulting per-goods breakdown is stored on the detail.
        memberDetail.setGoodsDiscountAmount(OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(order, Sets.newHashSet(memberDetail.getDiscountGoodsNoList()), detail, memberDiscountAmount, calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE)).getGoodsDiscountDetailList());
    }

    /**
     * 是否至少有一个可折扣商品满足组合匹配条件
     */
    private boolean isDiscountConditionMatch(OrderInfo originOrder, OrderInfo order, MemberDiscountDetail memberDetail) {
        // Uses getDiscountableGoods, a different helper from the one calculateOnly uses to pick
        // goods.
        List<GoodsInfo> couldBeComboGoodsInfo = OrderUtil.getDiscountableGoods(originOrder, order, memberDetail, calculatorConfig);
        //过滤同优惠券绑定商品及其组合
        couldBeComboGoodsInfo = GoodsUtil.filterOffGoodsInfoByGoodsNo(couldBeComboGoodsInfo, OrderUtil.getGoodsCouponRelatedGoodsNo(originOrder));
        // Stops at the first goods that passes combo matching; an empty candidate list yields
        // false.
        for (GoodsInfo goodsInfo : couldBeComboGoodsInfo) {
            final boolean comboMatch = OrderUtil.matchComboGoods(goodsInfo, calculatorConfig, GLOBAL_DISCOUNT_TYPE);
            if (comboMatch) {
                return true;
            }
        }
        return false;
    }


}
