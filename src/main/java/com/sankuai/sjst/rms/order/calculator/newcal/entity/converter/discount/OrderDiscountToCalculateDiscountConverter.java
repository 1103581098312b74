/*
 * Builds calculation-side discount entities from stored order discounts, one per record in input
 * order. Each record's fields are copied across. The calculation type is derived by
 * CalculateDiscountTypeUtil and the detail by DiscountTransformUtils. A non-empty extra JSON
 * string is parsed into an extra entity. That entity keeps the whole parsed object together with a
 * typed non-expired-campaign entry, and the reverse converter writes the entry back into that
 * object.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount;

import com.google.gson.JsonObject;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountExtraEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个方法不处理商品详情的变更，只处理基础信息的变更，商品信息说明不存在
 *
 */

public class OrderDiscountToCalculateDiscountConverter {

    /**
     * JSON key in the extra string that holds the non-expired-campaign flag.
     */
    private static String NON_EXPIRED_CAMPAIGN ="nonExpiredCampaign";

    public static List<CalculateDiscountEntity> convertToCalculateDiscount(List<OrderDiscount> orderDiscounts) {
        List<CalculateDiscountEntity> calculateDiscountEntities = new ArrayList<>();
        // Null or empty input gives an empty, modifiable list.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return calculateDiscountEntities;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            CalculateDiscountEntity calculateDiscountEntity = convertToCalculateDiscountSingle(orderDiscount);
            calculateDiscountEntities.add(calculateDiscountEntity);
        }
        return calculateDiscountEntities;
    }

    public static CalculateDiscountEntity convertToCalculateDiscountSingle(OrderDiscount orderDiscount) {
        CalculateDiscountEntity discountEntity = new CalculateDiscountEntity();
        discountEntity.setNo(orderDiscount.getDiscountNo());
        discountEntity.setMode(orderDiscount.getMode());
        // Type is the calculation's own classification derived from the record, while businessType
        // below keeps the record's raw type.
        discountEntity.setType(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount));
        discountEntity.setBusinessType(orderDiscount.getType());
        discountEntity.setDiscountAmount(orderDiscount.getDiscountAmount());
        discountEntity.setDiscountInfo(orderDiscount.getDiscountInfo());
        discountEntity.setDiscountDetail(DiscountTransformUtils.transform(orderDiscount));
        discountEntity.setReason(orderDiscount.getReason());
        discountEntity.setDiscountInfo(orderDiscount.getDiscountInfo());
        discountEntity.setCreatedTime(orderDiscount.getCreatedTime());
        discountEntity.setModifier(orderDiscount.getModifier());
        discountEntity.setCreator(orderDiscount.getCreator());
        discountEntity.setModifyTime(orderDiscount.getModifyTime());
        discountEntity.setStatus(orderDiscount.getStatus());
        // Records without an extra string leave the entity's extra unset, so the reverse converter
        // keeps the stored extra unchanged.
        if (StringUtil.isNotEmpty(orderDiscount.getExtra())) {
            // 额外字段
            CalculateDiscountExtraEntity discountExtraEntity = new CalculateDiscountExtraEntity();
            // The extra string must parse to a JSON object. The whole object is kept so that keys
            // not modelled here survive the round trip back to the stored record.
            JsonObject jsonObject = CalculateGsonUtil.parse(orderDiscount.getExtra()).getAsJsonObject();
            discountExtraEntity.setOriginExtraMap(jsonObject);
            // A present, non-null value is read as a boolean, e.g. {"nonExpiredCampaign":false}
            // gives an entry holding false.
            if (jsonObject.get(NON_EXPIRED_CAMPAIGN) != null && !jsonObject.get(NON_EXPIRED_CAMPAIGN).isJsonNull()) {
                discountExtraEntity.setNonExpiredCampaign(new CalculateDiscountExtraEntity.Entry<>(NON_EXPIRED_CAMPAIGN,jsonObject.get(NON_EXPIRED_CAMPAIGN).getAsBoolean()));
            } else {
                // An absent or JSON-null key defaults the flag to true. The reverse converter then
                // writes "nonExpiredCampaign": true into the extra, even though the stored string
                // lacked it.
                discountExtraEntity.setNonExpiredCampaign(new CalculateDiscountExtraEntity.Entry<>(NON_EXPIRED_CAMPAIGN,true));
            }
            discountEntity.setExtra(discountExtraEntity);
        }

        return discountEntity;
    }
}
