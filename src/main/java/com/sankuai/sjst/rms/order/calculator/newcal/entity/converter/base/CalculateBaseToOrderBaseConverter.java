/*
 * Produces the stored order header from a calculated base entity, the reverse of the other base
 * converter. The stored header is deep-copied and the calculated values overwrite a fixed set of
 * fields on the copy. Any header field not set here keeps its stored value, and the caller's
 * object is not modified. Share-relation data travels as one parameter object on the calculation
 * side and is split back into three header fields through DiscountSharedCheckUtils.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.base;

import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountSharedCheckUtils;

/**
 * 基础信息转换 计算 -> daoBO
 */
public class CalculateBaseToOrderBaseConverter {

    /**
     * 订单信息更新
     */
    public static OrderBase resumeToOrderBase(OrderBase orderBase,CalculateBaseEntity resumeEntity){
        // With no calculated entity, the stored header itself is returned, not a copy, and it may
        // be null.
        if (resumeEntity == null) {
            return orderBase;
        }
        // A missing header becomes an empty one so the copy below still works, and every field not
        // set below keeps its default.
        if (orderBase == null) {
            orderBase = new OrderBase();
        }
        // All writes go to this copy, so the header passed in keeps its stored values.
        OrderBase newOrderBase = orderBase.deepCopy();
        newOrderBase.setAmount(resumeEntity.getAmount());
        newOrderBase.setPayed(resumeEntity.getPayed());
        newOrderBase.setReceivable(resumeEntity.getReceivable());
        newOrderBase.setGoodsTotalPrice(resumeEntity.getGoodsTotalPrice());
        newOrderBase.setCustomerCount(resumeEntity.getCustomerCount());
        newOrderBase.setBusinessType(resumeEntity.getBusinessType());
        newOrderBase.setAutoOddment(resumeEntity.getAutoOddment());
        newOrderBase.setAutoOddmentRule(resumeEntity.getAutoOddmentRule());
        newOrderBase.setOddment(resumeEntity.getOddment());
        newOrderBase.setMealStandard(resumeEntity.getMealStandard());
        newOrderBase.setNotAutoApplyCampaignIds(resumeEntity.getNotAutoApplyCampaignIds());
        newOrderBase.setCreatedTime(resumeEntity.getCreatedTime());
        newOrderBase.setUnionType(resumeEntity.getUnionType());
        newOrderBase.setServiceFee(resumeEntity.getServiceFee());
        newOrderBase.setTableAreaId(resumeEntity.getTableAreaId());
        // Splits the single calculation-side share parameter into the relation list, the share
        // group and the used relation version stored on the header.
        SharedRelationOrderResponse shareRelationParamRequestByOrder = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(resumeEntity.getUpdateShareGroupParam());
        newOrderBase.setSharedRelation(shareRelationParamRequestByOrder.getSharedRelationParamList());
        newOrderBase.setShareGroup(shareRelationParamRequestByOrder.getShareGroupParam());
        newOrderBase.setUsedShareRelationVersion(shareRelationParamRequestByOrder.getUsedShareRelationVersion());
        // The member-price flag for price-changeable goods is stored under the header's time-dish
        // field, mirroring the other base converter.
        newOrderBase.setTimeDishSupportCrm(resumeEntity.isMemberPriceSupportPriceChangeableGoods());
        return newOrderBase;
    }
}
