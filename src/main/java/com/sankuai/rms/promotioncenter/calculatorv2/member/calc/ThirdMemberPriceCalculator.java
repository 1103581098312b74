/*
 * Applies a third-party member price whose total and per-goods amounts arrive already set on the
 * detail, instead of deriving them from goods prices. checkOnly accepts only a
 * MemberPriceDiscountDetail with no direct conflicts in originOrder. calculateOnly then takes the
 * amount off the order total and pushes the per-goods amounts into goods actual prices and
 * subtotals. Finally it records the detail on the order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsPriceUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @description 第三方会员价计算
 */
public class ThirdMemberPriceCalculator extends AbstractCalculator {
    public ThirdMemberPriceCalculator(CalculatorConfig config) {
        super(config);
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo order, OrderInfo originOrder, AbstractDiscountDetail discountDetail, Date paymentTime) {
        if (!(discountDetail instanceof MemberPriceDiscountDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // Only conflicts with discounts already in originOrder are checked. Unlike the member
        // price check, goods presence and member price rules are not tested, since the amounts are
        // not computed here.
        List<AbstractDiscountDetail> conflictDiscounts = getConflictDiscountsInOrder(originOrder, (MemberPriceDiscountDetail) discountDetail);

        if (CollectionUtils.isNotEmpty(conflictDiscounts)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        return null;
    }

    @Override
    public void calculateOnly(OrderInfo order, OrderInfo originOrder, AbstractDiscountDetail discountDetail, List<GoodsInfo> goodsCanUseList) {
        // The order total is floored at zero: a total of 1000 with a discount of 1500 becomes 0.
        // The floor applies only to this order-level subtraction.
        originOrder.setActualTotalPrice(Math.max(0L, originOrder.getActualTotalPrice().longValue() - discountDetail.getDiscountAmount()));
        // 按商品优惠明细更新商品实收价
        GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(originOrder.getGoodsInfoList(), discountDetail.getGoodsDiscountAmount());
        // 刷新菜品小计金额
        updateGoodsSubTotalPrice(originOrder, discountDetail.getGoodsDiscountAmount());

        // The detail is added after the prices are updated, and no duplicate check is made here.
        originOrder.addDiscountDetail(discountDetail);
    }

    /**
     * Nothing happens for a null or empty list; otherwise each per-goods amount is keyed and
     * handed to GoodsPriceUtils in one call.
     */
    private void updateGoodsSubTotalPrice(OrderInfo order, List<GoodsDiscountDetail> goodsDiscountDetailList) {
        if (CollectionUtils.isNotEmpty(goodsDiscountDetailList)) {
            Map<GoodsCalculateItemKey, GoodsDiscountDetail> keyAndDetails = Maps.newHashMap();
            for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetailList) {
                // Every key uses the normal goods type and 0L whatever the goods is. If two
                // entries build equal keys, the later one replaces the earlier in the map.
                GoodsCalculateItemKey key = new GoodsCalculateItemKey(goodsDiscountDetail.getGoodsNo(), GoodsType.NORMAL_GOODS.getValue(), 0L);
                keyAndDetails.put(key, goodsDiscountDetail);
            }
            GoodsPriceUtils.updateGoodsSubTotalPrice(order, keyAndDetails);
        }

    }
}
