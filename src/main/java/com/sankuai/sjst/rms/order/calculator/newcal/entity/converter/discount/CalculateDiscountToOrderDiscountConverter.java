/*
 * Turns calculated discounts back into stored order discount records. Stored discounts are indexed
 * by discount number. For each calculated entity, the stored record with the same number is
 * deep-copied, or a new record is made if none matches, and its fields are overwritten. The output
 * follows the calculated list in order and length, so stored discounts with no calculated
 * counterpart are dropped. Detail and extra are written as JSON strings through CalculateGsonUtil.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这个方法不处理商品详情的变更，只处理基础信息的变更，商品信息说明不存在
 *
 */

public class CalculateDiscountToOrderDiscountConverter {

    /**
     * 优惠信息更新
     */
    public static List<OrderDiscount> resumeToOrderDiscount(List<OrderDiscount> orderDiscounts, List<CalculateDiscountEntity> resumeEntityList){
        Map<String, OrderDiscount> orderDiscountMap = new HashMap<>();
        List<OrderDiscount> newOrderDiscountList= new ArrayList<>();
        // A null or empty calculated list yields an empty list, so every stored discount is left
        // out of the result rather than kept.
        if (CollectionUtils.isEmpty(resumeEntityList)) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isNotEmpty(orderDiscounts)) {
            // If two stored discounts share a number, the later one takes the map slot and becomes
            // the copy base.
            for (OrderDiscount orderDiscount : orderDiscounts) {
                orderDiscountMap.put(orderDiscount.getDiscountNo(), orderDiscount);
            }
        }
        for (CalculateDiscountEntity resumeEntity : resumeEntityList) {
            OrderDiscount orderDiscount = orderDiscountMap.get(resumeEntity.getNo());
            OrderDiscount newOrderDiscount;
            // No stored match, e.g. a discount added during calculation, so fields not set below
            // keep their defaults.
            if (orderDiscount == null) {
                // 这里说明不能使用deepCopy方法
                newOrderDiscount= new OrderDiscount();
            } else {
                newOrderDiscount = orderDiscount.deepCopy();
            }
            newOrderDiscount.setDiscountNo(resumeEntity.getNo());
            newOrderDiscount.setMode(resumeEntity.getMode());
            newOrderDiscount.setDiscountAmount(resumeEntity.getDiscountAmount());
            // The calculation's business type is what the stored record calls type; the entity's
            // own calculation type is not written back.
            newOrderDiscount.setType(resumeEntity.getBusinessType());
            newOrderDiscount.setCreatedTime(resumeEntity.getCreatedTime());
            newOrderDiscount.setDiscountInfo(resumeEntity.getDiscountInfo());
            newOrderDiscount.setReason(resumeEntity.getReason());
            newOrderDiscount.setStatus(resumeEntity.getStatus());
            newOrderDiscount.setModifier(resumeEntity.getModifier());
            newOrderDiscount.setModifyTime(resumeEntity.getModifyTime());
            newOrderDiscount.setCreator(resumeEntity.getCreator());
            newOrderDiscount.setDetail(CalculateGsonUtil.t2Json(resumeEntity.getDiscountDetail()));
            // Extra is rewritten only when the entity carries one; otherwise the copied stored
            // extra, or null on a new record, remains.
            if (resumeEntity.getExtra() != null) {
                JsonObject originExtraMap = resumeEntity.getExtra().getOriginExtraMap();
                if (resumeEntity.getExtra().getNonExpiredCampaign() != null) {
                    // The non-expired-campaign entry is written into the original parsed extra
                    // object itself. Other keys read earlier are kept, and this key replaces its
                    // previous value.
                    originExtraMap.addProperty(resumeEntity.getExtra().getNonExpiredCampaign().getKey(),resumeEntity.getExtra().getNonExpiredCampaign().getValue());
                }
                newOrderDiscount.setExtra(CalculateGsonUtil.t2Json(originExtraMap));
            }
            newOrderDiscountList.add(newOrderDiscount);
        }
        return newOrderDiscountList;
    }
}
