/*
 * Turns calculator pay entities back into order pays, merging each one with the existing order pay
 * that has the same pay number. Both list methods index the existing pays by pay number and run
 * singleConvert on every calculated pay. They then add the results after any existing pays that
 * were set aside. singleConvert starts from a deep copy of the matching pay, or from a blank pay,
 * and overwrites the scalar fields. It then turns the extra map and the pay detail back into JSON
 * strings.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculatePayToOrderPayConverter {


    /**
     * Merges calculated pays over existing ones and keeps the existing pays that no calculated pay
     * replaced. Example: order pays A and B with calculated pays B and C give [copy of A, B
     * overlaid with calculated B, new C]. A is kept because no output pay has its number, and it
     * comes first because leftovers are added before outList.
     */
    public static List<OrderPay> resumeToOrderPay(List<OrderPay> orderPays, List<CalculatePayEntity> calculatePays) {
        // When both lists are empty the result is a new empty list. When only calculatePays is
        // empty, the orderPays list itself comes back, neither converted nor copied.
        if (CollectionUtils.isEmpty((calculatePays)) && CollectionUtils.isEmpty(orderPays)) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty((calculatePays))  && CollectionUtils.isNotEmpty(orderPays)) {
            return orderPays;
        }
        // The pay number is the join key, and if two order pays share a number the later one in
        // the list takes the map slot.
        Map<String, OrderPay> orderPayMap = new HashMap<>();
        List<OrderPay> outList = new ArrayList<>();
        List<OrderPay> finalPayList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay:orderPays) {
                orderPayMap.put(orderPay.getPayNo(), orderPay);
            }
        }
        // Each calculated pay gives exactly one output, in input order, whether or not a matching
        // order pay exists.
        for (CalculatePayEntity calculatePay : calculatePays) {
            OrderPay curOrderPay = orderPayMap.get(calculatePay.getNo());
            OrderPay outPay = singleConvert(curOrderPay, calculatePay);
            outList.add(outPay);
        }
        // The keys are the output pay numbers, which singleConvert takes from the calculated
        // entity, so this map records which existing pays were replaced.
        Map<String, OrderPay> finalPayMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay:outList) {
                finalPayMap.put(orderPay.getPayNo(), orderPay);
            }
            for (OrderPay orderPay:orderPays) {
                OrderPay tempOrderPay = finalPayMap.get(orderPay.getPayNo());
                if (tempOrderPay == null) {
                    // Existing pays that were not replaced are passed on through OrderPay's copy
                    // constructor rather than as the original instance.
                    finalPayList.add(new OrderPay(orderPay));
                }
            }
        }
        finalPayList.addAll(outList);
        return finalPayList;
    }

    /**
     * Unlike resumeToOrderPay, an empty calculatePays gives an empty list and drops orderPays
     * entirely.
     */
    public static List<OrderPay> convertToOrderPay(List<OrderPay> orderPays, List<CalculatePayEntity> calculatePays) {
        if (CollectionUtils.isEmpty((calculatePays))) {
            return new ArrayList<>();
        }
        Map<String, OrderPay> orderPayMap = new HashMap<>();
        List<OrderPay> outList = new ArrayList<>();
        List<OrderPay> finalPayList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay:orderPays) {
                orderPayMap.put(orderPay.getPayNo(), orderPay);
            }
        }
        // Matching works as in resumeToOrderPay: a calculated pay without an existing pay of the
        // same number becomes a brand-new OrderPay.
        for (CalculatePayEntity calculatePay : calculatePays) {
            OrderPay curOrderPay = orderPayMap.get(calculatePay.getNo());
            OrderPay outPay = singleConvert(curOrderPay, calculatePay);
            outList.add(outPay);
        }
        Map<String, OrderPay> finalPayMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay:orderPays) {
                finalPayMap.put(orderPay.getPayNo(), orderPay);
            }
            for (OrderPay orderPay:orderPays) {
                OrderPay tempOrderPay = finalPayMap.get(orderPay.getPayNo());
                if (tempOrderPay == null) {
                    finalPayList.add(new OrderPay(orderPay));
                }
            }
        }
        finalPayList.addAll(outList);
        return finalPayList;
    }

    /**
     * Builds an order pay from a calculated pay, using originPay only as the base for fields the
     * entity does not carry.
     */
    public static OrderPay singleConvert(OrderPay originPay, CalculatePayEntity calculatePayEntity) {
        OrderPay outPay;
        // A null originPay means no existing pay has this number, so a fresh OrderPay is used.
        // Otherwise the deep copy supplies every field not set below.
        if (originPay == null) {
            outPay = new OrderPay();
        } else {
            outPay = originPay.deepCopy();
        }
        outPay.setPayNo(calculatePayEntity.getNo());
        outPay.setId(calculatePayEntity.getId());
        outPay.setRelatedPayNo(calculatePayEntity.getRelatedPayNo());
        outPay.setCreatedTime(calculatePayEntity.getCreatedTime());
        outPay.setPayed(calculatePayEntity.getPayed());
        outPay.setPayType(calculatePayEntity.getPayType());
        outPay.setPayTypeName(calculatePayEntity.getPayTypeName());
        outPay.setPayDetailType(calculatePayEntity.getPayDetailType());
        outPay.setRelatedPayNo(calculatePayEntity.getRelatedPayNo());
        outPay.setStatus(calculatePayEntity.getStatus());
        outPay.setType(calculatePayEntity.getType());
        outPay.setTradeNo(calculatePayEntity.getTradeNo());
        // Extra is rebuilt only when the entity has an extra entity. Without one, the copy keeps
        // origin's extra string, or a new pay has none.
        if (calculatePayEntity.getCalculatePayExtraEntity() != null) {
            // Typed entries are written onto the entity's own parsed extra object. Keys it does
            // not model pass through unchanged, and that JsonObject also ends up holding the
            // written values.
            JsonObject originJsonObjectExtra = calculatePayEntity.getCalculatePayExtraEntity().getOriginExtraMap();
            if (calculatePayEntity.getCalculatePayExtraEntity().getBalance() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getBalance().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getBalance().getValue());
            }
            if (calculatePayEntity.getCalculatePayExtraEntity().getPayBalance() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getPayBalance().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getPayBalance().getValue());
            }
            if (calculatePayEntity.getCalculatePayExtraEntity().getCouponDealId() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getCouponDealId().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getCouponDealId().getValue());
            }
            if (calculatePayEntity.getCalculatePayExtraEntity().getTemplateId() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getTemplateId().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getTemplateId().getValue());
            }
            if (calculatePayEntity.getCalculatePayExtraEntity().getCouponCode() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getCouponCode().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getCouponCode().getValue());
            }
            if (calculatePayEntity.getCalculatePayExtraEntity().getSharedWithDiscount() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getSharedWithDiscount().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getSharedWithDiscount().getValue());
            }
            if (calculatePayEntity.getCalculatePayExtraEntity().getDealTitle() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getDealTitle().getKey(),
                        calculatePayEntity.getCalculatePayExtraEntity().getDealTitle().getValue());
            }
            // The value goes through its string form to a double, so a threshold read as 1500L is
            // written as 1500.0.
            if (calculatePayEntity.getCalculatePayExtraEntity().getThresholdAmount() != null) {
                originJsonObjectExtra.addProperty(calculatePayEntity.getCalculatePayExtraEntity().getThresholdAmount().getKey(),
                        Double.parseDouble(calculatePayEntity.getCalculatePayExtraEntity().getThresholdAmount().getValue().toString()));
            }
            // Serialised only after all entries are applied, so the string holds every non-null
            // typed entry.
            outPay.setExtra(CalculateGsonUtil.t2Json(originJsonObjectExtra));
        }
        // Pay detail is overwritten only when the entity has one; otherwise origin's detail string
        // stays.
        if (calculatePayEntity.getPayDetail() != null) {
            outPay.setPayDetail(CalculateGsonUtil.t2Json(calculatePayEntity.getPayDetail()));
        }
        return outPay;
    }
}
