/*
 * Turns order pays into calculator pay entities, the reverse of CalculatePayToOrderPayConverter.
 * singleConvert builds a new entity from one pay and copies the scalar fields. It parses the extra
 * JSON string once, keeps the whole object as the origin extra map, and lifts selected keys into
 * typed entries. Pay detail is read through OrderPayDetailUtils. singleResume does the same work
 * onto an entity the caller already holds, and convertToCalculatePay maps a whole list through
 * singleConvert in order.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay;

import com.google.gson.JsonObject;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayExtraEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderPayToCalculatePayConverter {
    /**
     * The output keeps the input's order and length, one entity per pay; an empty input gives a
     * new empty list.
     */
    public static List<CalculatePayEntity> convertToCalculatePay(List<OrderPay> orderPays) {

        List<CalculatePayEntity> list = new ArrayList<>();
        if (CollectionUtils.isEmpty((orderPays))) {
            return new ArrayList<>();
        }
        for (OrderPay orderPay : orderPays) {
            CalculatePayEntity calculatePayEntity = singleConvert(orderPay);
            list.add(calculatePayEntity);
        }
        return list;
    }

    /**
     * Always creates a new entity, so repeated calls on the same pay give independent objects.
     */
    public static CalculatePayEntity singleConvert(OrderPay orderPay) {
        CalculatePayEntity calculatePayEntity = new CalculatePayEntity();
        calculatePayEntity.setNo(orderPay.getPayNo());
        calculatePayEntity.setId(orderPay.getId());
        calculatePayEntity.setRelatedPayNo(orderPay.getRelatedPayNo());
        calculatePayEntity.setCreatedTime(orderPay.getCreatedTime());
        calculatePayEntity.setPayed(orderPay.getPayed());
        calculatePayEntity.setPayType(orderPay.getPayType());
        calculatePayEntity.setPayTypeName(orderPay.getPayTypeName());
        calculatePayEntity.setPayDetailType(orderPay.getPayDetailType());
        calculatePayEntity.setStatus(orderPay.getStatus());
        calculatePayEntity.setType(orderPay.getType());
        calculatePayEntity.setTradeNo(orderPay.getTradeNo());
        // An empty extra string leaves the extra entity unset, so the reverse converter will not
        // rewrite this pay's extra.
        if (StringUtil.isNotEmpty(orderPay.getExtra())) {
            CalculatePayExtraEntity calculatePayExtraEntity = new CalculatePayExtraEntity();
            JsonObject extraObj = CalculateGsonUtil.parse(orderPay.getExtra()).getAsJsonObject();
            // The whole parsed object is kept so the reverse converter can write typed entries
            // back on top of it without losing keys that are not lifted here.
            calculatePayExtraEntity.setOriginExtraMap(extraObj);
            // get returns null for an absent key and JsonNull for an explicit null. Both are
            // skipped, so only real values become entries.
            if (extraObj.get("balance") != null && !extraObj.get("balance").isJsonNull()) {
                // getAsLong also accepts numeric strings, so "120" becomes 120L, while a
                // non-numeric value throws instead of being skipped.
                calculatePayExtraEntity.setBalance(new CalculatePayExtraEntity.Entry<>("balance", extraObj.get("balance").getAsLong()));
            }
            if (extraObj.get(OrderPayUtils.PAY_BALANCE) != null && !extraObj.get(OrderPayUtils.PAY_BALANCE).isJsonNull()) {
                calculatePayExtraEntity.setBalance(new CalculatePayExtraEntity.Entry<>(OrderPayUtils.PAY_BALANCE, extraObj.get(OrderPayUtils.PAY_BALANCE).getAsLong()));
            }
            if (extraObj.get("couponCode") != null && !extraObj.get("couponCode").isJsonNull()) {
                calculatePayExtraEntity.setCouponCode(new CalculatePayExtraEntity.Entry<>("couponCode", extraObj.get("couponCode").getAsString()));
            }
            if (extraObj.get("templateId") != null && !extraObj.get("templateId").isJsonNull()) {
                calculatePayExtraEntity.setTemplateId(new CalculatePayExtraEntity.Entry<>("templateId", extraObj.get("templateId").getAsLong()));
            }
            if (extraObj.get("couponDealId") != null && !extraObj.get("couponDealId").isJsonNull()) {
                calculatePayExtraEntity.setCouponDealId(new CalculatePayExtraEntity.Entry<>("couponDealId", extraObj.get("couponDealId").getAsString()));
            }
            if (extraObj.get("sharedWithDiscount") != null && !extraObj.get("sharedWithDiscount").isJsonNull()) {
                // A string value is read by its text: "true" in any letter case gives true, and
                // any other text gives false.
                calculatePayExtraEntity.setSharedWithDiscount(new CalculatePayExtraEntity.Entry<>("sharedWithDiscount", extraObj.get("sharedWithDiscount").getAsBoolean()));
            }
            if (extraObj.get("dealTitle") != null && !extraObj.get("dealTitle").isJsonNull()) {
                calculatePayExtraEntity.setDealTitle(new CalculatePayExtraEntity.Entry<>("dealTitle", extraObj.get("dealTitle").getAsString()));
            }
            if (extraObj.get("thresholdAmount") != null && !extraObj.get("thresholdAmount").isJsonNull()) {
                // Stored as a long here but written back as a double by the reverse converter, so
                // 1500 comes back as 1500.0. A fractional value such as 12.5 is cut to 12 by
                // getAsLong.
                calculatePayExtraEntity.setThresholdAmount(new CalculatePayExtraEntity.Entry<>("thresholdAmount", extraObj.get("thresholdAmount").getAsLong()));
            }
            calculatePayEntity.setCalculatePayExtraEntity(calculatePayExtraEntity);
        }
        // Pay detail is set on every call, whether or not the pay had extra data.
        calculatePayEntity.setPayDetail(OrderPayDetailUtils.getOrderPayDetail(orderPay));
        return calculatePayEntity;
    }

    /**
     * Overwrites the given entity in place and returns that same instance, so the caller must pass
     * a non-null entity. The scalar fields are copied exactly as in singleConvert.
     */
    public static CalculatePayEntity singleResume(CalculatePayEntity calculatePayEntity, OrderPay orderPay) {
        calculatePayEntity.setNo(orderPay.getPayNo());
        calculatePayEntity.setId(orderPay.getId());
        calculatePayEntity.setRelatedPayNo(orderPay.getRelatedPayNo());
        calculatePayEntity.setCreatedTime(orderPay.getCreatedTime());
        calculatePayEntity.setPayed(orderPay.getPayed());
        calculatePayEntity.setPayType(orderPay.getPayType());
        calculatePayEntity.setPayTypeName(orderPay.getPayTypeName());
        calculatePayEntity.setPayDetailType(orderPay.getPayDetailType());
        calculatePayEntity.setStatus(orderPay.getStatus());
        calculatePayEntity.setType(orderPay.getType());
        calculatePayEntity.setTradeNo(orderPay.getTradeNo());
        // When extra is empty, the entity's existing extra entity is left as it was rather than
        // cleared.
        if (StringUtil.isNotEmpty(orderPay.getExtra())) {
            CalculatePayExtraEntity calculatePayExtraEntity = new CalculatePayExtraEntity();
            JsonObject extraObj = CalculateGsonUtil.parse(orderPay.getExtra()).getAsJsonObject();
            // A fresh extra entity replaces any earlier one, so typed entries from a previous
            // resume do not linger.
            calculatePayExtraEntity.setOriginExtraMap(extraObj);
            // Explicit JSON nulls are skipped, as in singleConvert, because the typed accessors
            // throw on JsonNull.
            if (extraObj.get("balance") != null && !extraObj.get("balance").isJsonNull()) {
                calculatePayExtraEntity.setBalance(new CalculatePayExtraEntity.Entry<>("balance", extraObj.get("balance").getAsLong()));
            }
            if (extraObj.get(OrderPayUtils.PAY_BALANCE) != null && !extraObj.get(OrderPayUtils.PAY_BALANCE).isJsonNull()) {
                calculatePayExtraEntity.setBalance(new CalculatePayExtraEntity.Entry<>(OrderPayUtils.PAY_BALANCE, extraObj.get(OrderPayUtils.PAY_BALANCE).getAsLong()));
            }
            if (extraObj.get("couponCode") != null && !extraObj.get("couponCode").isJsonNull()) {
                calculatePayExtraEntity.setCouponCode(new CalculatePayExtraEntity.Entry<>("couponCode", extraObj.get("couponCode").getAsString()));
            }
            if (extraObj.get("templateId") != null && !extraObj.get("templateId").isJsonNull()) {
                calculatePayExtraEntity.setTemplateId(new CalculatePayExtraEntity.Entry<>("templateId", extraObj.get("templateId").getAsLong()));
            }
            if (extraObj.get("couponDealId") != null && !extraObj.get("couponDealId").isJsonNull()) {
                calculatePayExtraEntity.setCouponDealId(new CalculatePayExtraEntity.Entry<>("couponDealId", extraObj.get("couponDealId").getAsString()));
            }
            if (extraObj.get("sharedWithDiscount") != null && !extraObj.get("sharedWithDiscount").isJsonNull()) {
                calculatePayExtraEntity.setSharedWithDiscount(new CalculatePayExtraEntity.Entry<>("sharedWithDiscount", extraObj.get("sharedWithDiscount").getAsBoolean()));
            }
            if (extraObj.get("dealTitle") != null && !extraObj.get("dealTitle").isJsonNull()) {
                calculatePayExtraEntity.setDealTitle(new CalculatePayExtraEntity.Entry<>("dealTitle", extraObj.get("dealTitle").getAsString()));
            }
            if (extraObj.get("thresholdAmount") != null && !extraObj.get("thresholdAmount").isJsonNull()) {
                calculatePayExtraEntity.setThresholdAmount(new CalculatePayExtraEntity.Entry<>("thresholdAmount", extraObj.get("thresholdAmount").getAsLong()));
            }
            calculatePayEntity.setCalculatePayExtraEntity(calculatePayExtraEntity);
        }
        // Pay detail is replaced on every call, even when the entity already had one.
        calculatePayEntity.setPayDetail(OrderPayDetailUtils.getOrderPayDetail(orderPay));
        return calculatePayEntity;
    }
}
