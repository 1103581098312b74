/*
 * Converts a list of order goods into calculation goods entities, one per input good and in the
 * same order. convertToCalculateGoods copies each good's plain fields, hands its attribute list to
 * transformToGoodsAttr, and parses the good's extra JSON string into a CalculateGoodsExtraEntity.
 * That extra entity keeps the whole parsed object and pulls out three typed entries. Null or empty
 * input at either level gives a new empty list rather than null. Every returned good has a
 * non-null extra entity.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good;

import com.google.gson.JsonObject;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrValueEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsExtraEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderGood To CalculateGood
 */
public class OrderGoodToCalculateGoodConverter {

    /**
     * Builds a fresh result list on every call. A null or empty input returns that empty list
     * straight away. Otherwise each good is converted in turn and appended, so index i of the
     * result matches index i of the input.
     */
    public static List<CalculateGoodsEntity> convertToCalculateGoods(List<OrderGoods> orderGoods) {
        List<CalculateGoodsEntity> calculateGoodsEntities = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderGoods)) {
            return calculateGoodsEntities;
        }
        for (OrderGoods orderGood : orderGoods) {
            // Most fields are set through the builder, and the attribute list is converted here
            // through transformToGoodsAttr. The remaining fields are assigned with setters once
            // the entity is built.
            CalculateGoodsEntity good = CalculateGoodsEntity.builder().no(orderGood.getNo()).name(orderGood.getName())
                .isTemp(orderGood.isIsTemp()).attrPrice(orderGood.getAttrPrice()).createdTime(orderGood.getCreatedTime())
                .comboAddPrice(orderGood.getComboAddPrice()).priceModified(orderGood.getPriceModified())
                .actualPrice(orderGood.getActualPrice()).count(orderGood.getCount()).cateId(orderGood.getCateId())
                .allowManualDiscount(orderGood.getAllowManualDiscount()).createdTime(orderGood.getCreatedTime())
                .discountCount(orderGood.getDiscountCount()).count(orderGood.getCount()).isCombo(orderGood.isIsCombo())
                .isWeight(orderGood.isIsWeight()).orderTime(orderGood.getOrderTime()).price(orderGood.getPrice())
                .skuId(orderGood.getSkuId()).spuId(orderGood.getSpuId()).isComboContainMethodPrice(orderGood.isIsComboContainMethodPrice())
                .parentNo(orderGood.getParentNo()).subOrderId(orderGood.getSubOrderId()).isComboContainSidePrice(orderGood.isIsComboContainSidePrice())
                .mandatoryDish(orderGood.isMandatoryDish()).memberPrice(orderGood.getMemberPrice())
                .rankInSameUnionGroup(orderGood.getRankInSameUnionGroup()).status(orderGood.getStatus())
                .totalPrice(orderGood.getTotalPrice()).spuCount(orderGood.getSpuCount()).unionGroup(orderGood.getUnionGroup())
                .weight(orderGood.getWeight()).goodsAttrList(transformToGoodsAttr(orderGood.getAttrs())).type(orderGood.getType())
                .originalTotalPrice(orderGood.getOriginalTotalPrice())
                .attrActualPrice(orderGood.getAttrActualPrice()).build();
            good.setGroupId(orderGood.getGroupId());
            good.setGroupIdLong(orderGood.getGroupIdLong());
            good.setGroupName(orderGood.getGroupName());
            good.setServing(orderGood.isIsServing());
            good.setModifyTime(orderGood.getModifyTime());
            good.setPack(orderGood.getPack());
            good.setPrinterId(orderGood.getPrinterId());
            good.setSpecs(orderGood.getSpecs());
            good.setSpuName(orderGood.getSpuName());
            good.setUnit(orderGood.getUnit());
            good.setUnitId(orderGood.getUnitId());
            good.setComment(orderGood.getComment());
            good.setCommissionStaffs(orderGood.getCommissionStaffs());
            good.setBusinessSign(orderGood.getBusinessSign());
            // A null operator name is turned into an empty string. Every other field passes
            // through as the getter returns it, nulls included.
            good.setOrderOperatorName(orderGood.getOrderOperatorName() == null ? "" : orderGood.getOrderOperatorName());
            good.setOrderOperator(orderGood.getOrderOperator());
            good.setOrderOperatorType(orderGood.getOrderOperatorType());
            good.setBatchNo(orderGood.getBatchNo());
            good.setAtomicChannel(orderGood.getAtomicChannel());
            good.setChannelCateId(orderGood.getChannelCateId());

            // The extra string is parsed only when it is non-empty. The parsed element must be a
            // JSON object, because Gson's getAsJsonObject throws for any other kind of element.
            if (StringUtil.isNotEmpty(orderGood.getExtra())) {
                CalculateGoodsExtraEntity calculateGoodsExtraEntity = new CalculateGoodsExtraEntity();
                JsonObject extraJson = CalculateGsonUtil.parse(orderGood.getExtra()).getAsJsonObject();
                // The full object is kept so that keys not copied into typed entries below stay
                // available to whoever reads the extra entity.
                calculateGoodsExtraEntity.setOriginExtraMap(extraJson);
                // Each key is copied only when it is present and not JSON null; otherwise its
                // entry is left unset. For example, {"isWeightDishFromSplit":1} gives
                // Entry("isWeightDishFromSplit", 1), while a non-numeric value makes getAsInt
                // throw.
                if (extraJson.get("isWeightDishFromSplit") != null && (!extraJson
                    .get("isWeightDishFromSplit").isJsonNull())) {
                    calculateGoodsExtraEntity.setIsWeightDishFromSplit(new CalculateGoodsExtraEntity.Entry<>(
                        "isWeightDishFromSplit",
                        extraJson.get("isWeightDishFromSplit").getAsInt()));
                }
                if (extraJson.get("dishSelfOriginalTotalPrice")  != null && (!extraJson
                    .get("dishSelfOriginalTotalPrice").isJsonNull())) {
                    // Read as a long, so a value such as 1250 is kept whole rather than narrowed
                    // to int.
                    calculateGoodsExtraEntity.setDishSelfOriginalTotalPrice(new CalculateGoodsExtraEntity.Entry<>(
                        "dishSelfOriginalTotalPrice", extraJson.get("dishSelfOriginalTotalPrice").getAsLong()));
                }
                if (extraJson.get("orgNo") != null && (!extraJson
                    .get("orgNo").isJsonNull())) {
                    // Read with getAsString, so a numeric JSON value such as 12 comes back as the
                    // string "12".
                    calculateGoodsExtraEntity.setOrgNo(new CalculateGoodsExtraEntity.Entry<>(
                        "orgNo", extraJson.get("orgNo").getAsString()));
                }
                good.setCalculateGoodsExtraEntity(calculateGoodsExtraEntity);
            } else {
                // When the extra string is empty, an empty extra entity is attached so the good
                // never carries a null extra.
                good.setCalculateGoodsExtraEntity(new CalculateGoodsExtraEntity());
            }
            calculateGoodsEntities.add(good);
        }
        return calculateGoodsEntities;
    }

    /**
     * Converts goods attributes into calculation attribute entities in input order. A null or
     * empty list gives an empty result.
     */
    private static List<CalculateGoodsAttrEntity> transformToGoodsAttr(List<OrderGoodsAttr> orderGoodAttrs) {
        List<CalculateGoodsAttrEntity> calculateGoodsAttrEntities = new ArrayList<>();

        if (CollectionUtils.isEmpty(orderGoodAttrs)) {
            return calculateGoodsAttrEntities;
        }
        for (OrderGoodsAttr attr : orderGoodAttrs) {
            CalculateGoodsAttrEntity goodsAttr = new CalculateGoodsAttrEntity();
            goodsAttr.setName(attr.getName());
            goodsAttr.setType(attr.getType());

            // The attribute is added before its values are built. Because the same object is
            // mutated at the end of the loop, the list entry still receives them. An attribute
            // whose value list is null is kept, with only its name and type set.
            calculateGoodsAttrEntities.add(goodsAttr);

            if (attr.getValues() == null) {
                continue;
            }
            List<CalculateGoodsAttrValueEntity> calculateGoodsAttrValueEntities = new ArrayList<>();

            // Each value is copied field by field into a new value entity, and the order of values
            // is kept.
            for (OrderGoodsAttrValue value : attr.getValues()) {
                CalculateGoodsAttrValueEntity calculateGoodsAttrValueEntity = new CalculateGoodsAttrValueEntity();
                calculateGoodsAttrValueEntity.setId(value.getId());
                calculateGoodsAttrValueEntity.setPrice(value.getPrice());
                calculateGoodsAttrValueEntity.setTotalPrice(value.getTotalPrice());
                calculateGoodsAttrValueEntity.setChangeType(value.getChangeType());
                calculateGoodsAttrValueEntity.setActual(value.getActual());
                calculateGoodsAttrValueEntity.setValue(value.getValue());
                calculateGoodsAttrValueEntity.setOriginalTotalPrice(value.getOriginalTotalPrice());

                calculateGoodsAttrValueEntities.add(calculateGoodsAttrValueEntity);
            }
            goodsAttr.setValues(calculateGoodsAttrValueEntities);
        }
        return calculateGoodsAttrEntities;
    }
}
