/*
 * Converts calculated goods back into stored order goods. Stored goods are indexed by goods
 * number. For each calculated entity, the stored item with the same number is deep-copied, or a
 * new item is made, and a long list of fields is overwritten, so stored fields not listed here
 * keep their values. Attributes are rebuilt from scratch by transformToGoodsAttr rather than
 * merged. The extra JSON is rewritten from the entity's original parsed object plus three typed
 * keys. The result follows the calculated list in order and length.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrValueEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品信息，计算 -> 数据库daoBO
 */
public class CalculateGoodToOrderGoodConverter {

    /**
     * The result has exactly one item per calculated entity. For example, stored goods A and B
     * with calculated goods A and C give an updated copy of A and a new C, and B is dropped.
     */
    public static List<OrderGoods> resumeToOrderGoods(List<OrderGoods> orderGoodsList,
        List<CalculateGoodsEntity> resumeEntities) {
        Map<String, OrderGoods> orderGoodsMap = new HashMap<>();
        // Null or empty calculated goods give an empty list, so all stored goods are left out of
        // the result rather than kept.
        if (CollectionUtils.isEmpty(resumeEntities)) {
            return new ArrayList<OrderGoods>();
        }
        if (CollectionUtils.isNotEmpty(orderGoodsList)) {
            for (OrderGoods orderGoods : orderGoodsList) {
                // If two stored goods share a number, the later one takes the map slot and is the
                // one copied below.
                orderGoodsMap.put(orderGoods.getNo(), orderGoods);
            }
        }
        List<OrderGoods> newOrderGoods = new ArrayList<>();
        for (CalculateGoodsEntity resumeEntity : resumeEntities) {
            OrderGoods orderGoods = orderGoodsMap.get(resumeEntity.getNo());
            OrderGoods newOrderGoodsSingle;
            // No stored match, e.g. goods added during calculation, so every field not set below
            // keeps its default on the new item.
            if (orderGoods == null) {
                newOrderGoodsSingle = new OrderGoods();
            } else {
                // The deep copy leaves the caller's stored goods unchanged and carries over any
                // stored field this converter does not set, such as fields outside the list below.
                newOrderGoodsSingle = orderGoods.deepCopy();
            }
            newOrderGoodsSingle.setNo(resumeEntity.getNo());
            newOrderGoodsSingle.setName(resumeEntity.getName());
            newOrderGoodsSingle.setParentNo(resumeEntity.getParentNo());
            newOrderGoodsSingle.setIsTemp(resumeEntity.isTemp());
            newOrderGoodsSingle.setAttrPrice(resumeEntity.getAttrPrice());
            newOrderGoodsSingle.setCreatedTime(resumeEntity.getCreatedTime());
            newOrderGoodsSingle.setIsCombo(resumeEntity.isCombo());
            newOrderGoodsSingle.setType(resumeEntity.getType());
            newOrderGoodsSingle.setParentNo(resumeEntity.getParentNo());
            newOrderGoodsSingle.setSubOrderId(resumeEntity.getSubOrderId());
            newOrderGoodsSingle.setSkuId(resumeEntity.getSkuId());
            newOrderGoodsSingle.setComboAddPrice(resumeEntity.getComboAddPrice());
            newOrderGoodsSingle.setPrice(resumeEntity.getPrice());
            newOrderGoodsSingle.setCount(resumeEntity.getCount());
            newOrderGoodsSingle.setTotalPrice(resumeEntity.getTotalPrice());
            newOrderGoodsSingle.setWeight(resumeEntity.getWeight());
            newOrderGoodsSingle.setSpuCount(resumeEntity.getSpuCount());
            newOrderGoodsSingle.setStatus(resumeEntity.getStatus());
            newOrderGoodsSingle.setIsWeight(resumeEntity.isWeight());
            newOrderGoodsSingle.setIsComboContainMethodPrice(resumeEntity.isComboContainMethodPrice());
            newOrderGoodsSingle.setIsComboContainSidePrice(resumeEntity.isComboContainSidePrice());
            newOrderGoodsSingle.setCateId(resumeEntity.getCateId());
            newOrderGoodsSingle.setMemberPrice(resumeEntity.getMemberPrice());
            newOrderGoodsSingle.setActualPrice(resumeEntity.getActualPrice());
            newOrderGoodsSingle.setSpuId(resumeEntity.getSpuId());
            newOrderGoodsSingle.setDiscountCount(resumeEntity.getDiscountCount());
            newOrderGoodsSingle.setUnionGroup(resumeEntity.getUnionGroup());
            newOrderGoodsSingle.setOrderTime(resumeEntity.getOrderTime());
            newOrderGoodsSingle.setMandatoryDish(resumeEntity.isMandatoryDish());
            newOrderGoodsSingle.setAllowManualDiscount(resumeEntity.getAllowManualDiscount());
            newOrderGoodsSingle.setRankInSameUnionGroup(resumeEntity.getRankInSameUnionGroup());
            newOrderGoodsSingle.setPriceModified(resumeEntity.getPriceModified());
            // Attributes are replaced as a whole. A null or empty attribute list on the entity
            // gives an empty list here rather than the stored attributes.
            newOrderGoodsSingle.setAttrs(transformToGoodsAttr(resumeEntity.getGoodsAttrList()));
            newOrderGoodsSingle.setOriginalTotalPrice(resumeEntity.getOriginalTotalPrice());
            newOrderGoodsSingle.setAttrActualPrice(resumeEntity.getAttrActualPrice());
            newOrderGoodsSingle.setGroupId(resumeEntity.getGroupId());
            newOrderGoodsSingle.setGroupIdLong(resumeEntity.getGroupIdLong());
            newOrderGoodsSingle.setGroupName(resumeEntity.getGroupName());
            newOrderGoodsSingle.setIsServing(resumeEntity.isServing());
            newOrderGoodsSingle.setModifyTime(resumeEntity.getModifyTime());
            newOrderGoodsSingle.setPack(resumeEntity.getPack());
            newOrderGoodsSingle.setPrinterId(resumeEntity.getPrinterId());
            newOrderGoodsSingle.setSpecs(resumeEntity.getSpecs());
            newOrderGoodsSingle.setSpuName(resumeEntity.getSpuName());
            newOrderGoodsSingle.setUnit(resumeEntity.getUnit());
            newOrderGoodsSingle.setUnitId(resumeEntity.getUnitId());
            newOrderGoodsSingle.setComment(resumeEntity.getComment());
            newOrderGoodsSingle.setCommissionStaffs(resumeEntity.getCommissionStaffs());
            newOrderGoodsSingle.setBusinessSign(resumeEntity.getBusinessSign());
            newOrderGoodsSingle.setOrderOperatorName(resumeEntity.getOrderOperatorName());
            newOrderGoodsSingle.setOrderOperator(resumeEntity.getOrderOperator());
            newOrderGoodsSingle.setOrderOperatorType(resumeEntity.getOrderOperatorType());
            newOrderGoodsSingle.setBatchNo(resumeEntity.getBatchNo());
            newOrderGoodsSingle.setChannelCateId(resumeEntity.getChannelCateId());
            newOrderGoodsSingle.setAtomicChannel(resumeEntity.getAtomicChannel());
            // Extra is rewritten only when the entity carries an extra entity. Otherwise the
            // copied stored extra stays, or null on a new item.
            if (resumeEntity.getCalculateGoodsExtraEntity() != null) {
                // The typed values are written onto the original parsed object itself. Keys
                // already in it are kept, and the three keys below replace earlier values for the
                // same key.
                JsonObject originExtraMap = resumeEntity.getCalculateGoodsExtraEntity().getOriginExtraMap();
                // Each typed entry is written only when present. An absent entry leaves whatever
                // the original object already held under that key, including nothing.
                if (resumeEntity.getCalculateGoodsExtraEntity().getDishSelfOriginalTotalPrice() != null) {
                    originExtraMap
                        .addProperty("dishSelfOriginalTotalPrice",
                            resumeEntity.getCalculateGoodsExtraEntity().getDishSelfOriginalTotalPrice().getValue());
                }
                if (resumeEntity.getCalculateGoodsExtraEntity().getIsWeightDishFromSplit() != null) {
                    originExtraMap
                        .addProperty("isWeightDishFromSplit",
                            resumeEntity.getCalculateGoodsExtraEntity().getIsWeightDishFromSplit().getValue());
                }
                if (resumeEntity.getCalculateGoodsExtraEntity().getOrgNo() != null) {
                    originExtraMap.addProperty("orgNo",
                        resumeEntity.getCalculateGoodsExtraEntity().getOrgNo().getValue());
                }
                // The merged object is serialised back to a JSON string, so the stored extra holds
                // both the untouched original keys and the updated typed ones.
                newOrderGoodsSingle.setExtra(CalculateGsonUtil.t2Json(originExtraMap));
            }
            newOrderGoods.add(newOrderGoodsSingle);
        }
        return newOrderGoods;
    }

    /**
     * Creates new stored attribute objects, never reusing stored ones, each with the entity's name
     * and type. Each value's id, price, total price, change type, actual flag, value and original
     * total price are copied into a new attribute value. Null or empty input gives an empty list.
     */
    private static List<OrderGoodsAttr> transformToGoodsAttr(List<CalculateGoodsAttrEntity> calculateGoodsAttrEntities) {
        List<OrderGoodsAttr> orderGoodsAttrs = new ArrayList<>();
        if (CollectionUtils.isEmpty(calculateGoodsAttrEntities)) {
            return orderGoodsAttrs;
        }
        for (CalculateGoodsAttrEntity calculateGoodsAttrEntity : calculateGoodsAttrEntities) {
            OrderGoodsAttr orderGoodsAttr = new OrderGoodsAttr();
            orderGoodsAttr.setName(calculateGoodsAttrEntity.getName());
            orderGoodsAttr.setType(calculateGoodsAttrEntity.getType());
            // The attribute joins the output before its values are built, and the same reference
            // is completed in place below.
            orderGoodsAttrs.add(orderGoodsAttr);
            // An attribute with null values gets no values list set, while an empty values list
            // produces an empty list.
            if (calculateGoodsAttrEntity.getValues() == null) {
                continue;
            }
            List<OrderGoodsAttrValue> orderGoodsAttrValues = new ArrayList<>();
            for (CalculateGoodsAttrValueEntity goodsAttrValueEntity : calculateGoodsAttrEntity.getValues()) {
                OrderGoodsAttrValue orderGoodsAttrValue = new OrderGoodsAttrValue();
                orderGoodsAttrValue.setId(goodsAttrValueEntity.getId());
                orderGoodsAttrValue.setPrice(goodsAttrValueEntity.getPrice());
                orderGoodsAttrValue.setTotalPrice(goodsAttrValueEntity.getTotalPrice());
                orderGoodsAttrValue.setChangeType(goodsAttrValueEntity.getChangeType());
                orderGoodsAttrValue.setActual(goodsAttrValueEntity.getActual());
                orderGoodsAttrValue.setValue(goodsAttrValueEntity.getValue());
                orderGoodsAttrValue.setOriginalTotalPrice(goodsAttrValueEntity.getOriginalTotalPrice());
                orderGoodsAttrValues.add(orderGoodsAttrValue);
            }
            orderGoodsAttr.setValues(orderGoodsAttrValues);
        }
        return orderGoodsAttrs;
    }

}
