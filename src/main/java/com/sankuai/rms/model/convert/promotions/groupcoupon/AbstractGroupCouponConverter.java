/*
 * Shared base for the per-platform group-coupon converters, which turn a verified coupon's deal
 * data into an order pay rule. Its convert asks the subclass for an empty pay rule of the right
 * concrete type. It then fills the fields every platform shares: the black-or-white restriction
 * flag and the list of goods the deal applies to. Subclasses call it first and then set their own
 * pay-detail type and amounts.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.sankuai.rms.model.convert.enums.GroupDealGoodsTypeEnum;
import com.sankuai.rms.model.convert.interfaces.IGroupCouponConverter;
import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.coupon.CouponInfoTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealGoodsRuleTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealInfoTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealLimitRuleTO;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.TimeLimitRule;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购券转换抽象基类
 */
public abstract class AbstractGroupCouponConverter implements IGroupCouponConverter<GroupCouponBO, AbstractOrderPayRule> {

    /**
     * 转换验券消息
     *
     * @param groupCouponBO 入参
     * @return 支付规则
     */
    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // The subclass factory decides the concrete type. A null instance ends the conversion with
        // null before any input is read.
        AbstractOrderPayRule abstractOrderPayRule = getOrderPayRuleInstance();
        if (abstractOrderPayRule == null) {
            return null;
        }


        // The argument itself must be non-null. A missing deal info or restriction value sets the
        // flag to 0.
        DealInfoTO dealInfoTO = groupCouponBO.getDealInfo();
        abstractOrderPayRule.setBlackOrWhite(dealInfoTO == null || dealInfoTO.getRuleRestriction() == null ? 0 : dealInfoTO.getRuleRestriction());


        // The list is always created, so with no goods rules the pay rule gets an empty list
        // rather than null. Null entries are skipped. Combo goods map to the order's combo type,
        // and every other goods type maps to normal.
        List<OrderGoodsSkuId> goodsRestrictions = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(groupCouponBO.getGoodsRules())) {
            for (DealGoodsRuleTO dealGoodsRuleTO : groupCouponBO.getGoodsRules()) {
                if (dealGoodsRuleTO == null) {
                    continue;
                }
                OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
                orderGoodsSkuId.setSkuId(dealGoodsRuleTO.getGoodsId());
                orderGoodsSkuId.setGoodsType(dealGoodsRuleTO.getGoodsType() == GroupDealGoodsTypeEnum.COMBO.getType()
                        ? GoodsTypeEnum.COMBO.getType() : GoodsTypeEnum.NORMAL.getType());
                goodsRestrictions.add(orderGoodsSkuId);
            }
        }

        abstractOrderPayRule.setOrderGoodsSkuIds(goodsRestrictions);

        return abstractOrderPayRule;
    }

    /**
     * 限制规则转换公用方法
     *
     * @param dealLimitRule 限制规则
     * @param couponInfo    团购券券信息
     * @return 限制
     */
    protected TimeLimitRule convert(DealLimitRuleTO dealLimitRule, CouponInfoTO couponInfo) {
        // A null limit rule returns null. Times, weekdays and unavailable dates come from the
        // limit rule. Start and end dates are set only when the coupon info supplies them;
        // otherwise they stay unset.
        if (dealLimitRule == null) {
            return null;
        }

        TimeLimitRule timeLimitRule = new TimeLimitRule();
        timeLimitRule.setAvailableTime(dealLimitRule.getAvailableTime());
        timeLimitRule.setWeekdays(dealLimitRule.getAvailableWeekdays());
        timeLimitRule.setUnavailableDate(dealLimitRule.getUnavailableDate());

        // 团购券有效期以团购券券信息为准
        if (couponInfo != null && couponInfo.getDealBeginTime() != null) {
            timeLimitRule.setStartDate(couponInfo.getDealBeginTime());
        }
        if (couponInfo != null && couponInfo.getCouponEndTime() != null) {
            timeLimitRule.setEndDate(couponInfo.getCouponEndTime());
        }
        return timeLimitRule;
    }

    protected abstract AbstractOrderPayRule getOrderPayRuleInstance();
}
