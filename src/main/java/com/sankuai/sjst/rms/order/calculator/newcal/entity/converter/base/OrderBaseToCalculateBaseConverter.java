/*
 * Builds the calculation-side base entity from a stored order header, copying money, time, count,
 * type and oddment fields one to one through the entity builder. The header's three share-relation
 * fields are first merged into one update parameter, which the other base converter later splits
 * back apart.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.base;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;

/**
 * 基础信息转换 daoBO -> 计算
 */
public class OrderBaseToCalculateBaseConverter {

    /**
     *
     * @param orderBase 订单首先查询的订单
     */
    public static CalculateBaseEntity convertToCalculateOrder(OrderBase orderBase) {
        // Merges the relation list, share group and used relation version into the single
        // parameter the calculation entity carries.
        UpdateShareGroupParam shareRelationParamRequestByOrder = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(orderBase.getSharedRelation(), orderBase.getShareGroup(),
                orderBase.getUsedShareRelationVersion());
        // Only the fields listed here reach the entity, and the header's time-dish flag becomes
        // the member-price support flag for price-changeable goods.
        return CalculateBaseEntity.builder().updateShareGroupParam(shareRelationParamRequestByOrder)
            .amount(orderBase.getAmount())
            .createdTime(orderBase.getCreatedTime())
            .customerCount(orderBase.getCustomerCount())
            .businessType(orderBase.getBusinessType())
            .receivable(orderBase.getReceivable())
            .unionType(orderBase.getUnionType())
            .serviceFee(orderBase.getServiceFee())
            .autoOddment(orderBase.getAutoOddment())
            .autoOddmentRule(orderBase.getAutoOddmentRule())
            .oddment(orderBase.getOddment())
            .payed(orderBase.getPayed())
            .goodsTotalPrice(orderBase.getGoodsTotalPrice())
            .mealStandard(orderBase.getMealStandard())
            .notAutoApplyCampaignIds(orderBase.getNotAutoApplyCampaignIds())
            .tableAreaId(orderBase.getTableAreaId())
            .memberPriceSupportPriceChangeableGoods(orderBase.isTimeDishSupportCrm())
            .build();
    }
}
