/*
 * Produces a trade order by taking a deep copy of the given order and overlaying the results held
 * in a calculation order entity. The parts overlaid are discounts, pays, base, base extra JSON,
 * goods, order id, service fees and sub-orders. Each part goes through its own resume or convert
 * helper, which receives the copy's current part together with the calculated one. The base is
 * replaced before the extra JSON is written into it, so the extra written at the end of that block
 * ends up on the resumed base. A null calculation entity returns the copy unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.base.CalculateBaseToOrderBaseConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount.CalculateDiscountToOrderDiscountConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good.CalculateGoodToOrderGoodConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.suborder.CalculateSubOrderToTradeSubOrderConverter;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;

/**
 * CalculateOrder To TradeOrder
 */
public class CalculateOrderToTradeOrderConverter {
    /**
     * All edits below are made on the object returned by deepCopy, not on the order argument
     * itself.
     */
    public static Order convertToTradeOrder(Order order, CalculateOrderEntity calculateOrderEntity) {

        Order tradeOrder = order.deepCopy();
        if (calculateOrderEntity == null) {
            return tradeOrder;
        }

        // If the calculated discount list is null or empty, the copy's discounts are cleared to a
        // new empty list instead of being kept.
        if (CollectionUtils.isNotEmpty(calculateOrderEntity.getCalculateDiscountEntityList())) {
            tradeOrder.setDiscounts(CalculateDiscountToOrderDiscountConverter.resumeToOrderDiscount(tradeOrder.getDiscounts(),
                calculateOrderEntity.getCalculateDiscountEntityList()));
        } else {
            tradeOrder.setDiscounts(new ArrayList<>());
        }

        // Pays are not checked for emptiness; the calculated pay list is passed to the resume
        // helper as it is.
        tradeOrder.setPays(
            CalculatePayToOrderPayConverter.resumeToOrderPay(tradeOrder.getPays(), calculateOrderEntity.getCalculatePayEntityList()));

        // This must run before the extra block, because that block writes the serialized extra
        // onto tradeOrder.getBase().
        tradeOrder.setBase(CalculateBaseToOrderBaseConverter.resumeToOrderBase(tradeOrder.getBase(), calculateOrderEntity.getBase()));


        // Without an extra entity, the base extra is left as resumeToOrderBase produced it.
        if (calculateOrderEntity.getCalculateExtraEntity() != null) {
            // The work starts from the JSON object parsed from the original extra, so any key not
            // handled below is written back unchanged. This object belongs to the extra entity and
            // is modified in place.
            JsonObject extra = calculateOrderEntity.getCalculateExtraEntity().getOriginExtraMap();
            // An entry whose key is null is skipped, which leaves the JSON value for that key as
            // it was originally parsed.
            if (calculateOrderEntity.getCalculateExtraEntity().getPosVersion().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getPosVersion().getKey(),
                    calculateOrderEntity.getCalculateExtraEntity().getPosVersion().getValue());
            }

            if (calculateOrderEntity.getCalculateExtraEntity().getMainPosVersion().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getMainPosVersion().getKey(),
                    calculateOrderEntity.getCalculateExtraEntity().getMainPosVersion().getValue());
            }
            // Unlike most entries, a keyless member discount type removes "memberDiscountType"
            // from the JSON, so the original value does not carry through.
            if (calculateOrderEntity.getCalculateExtraEntity().getMemberDiscountType().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getMemberDiscountType().getKey(), calculateOrderEntity.getCalculateExtraEntity().getMemberDiscountType().getValue());
            } else {
                extra.remove("memberDiscountType");
            }

            if (calculateOrderEntity.getCalculateExtraEntity().getCouponFullReceive().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getCouponFullReceive().getKey(), calculateOrderEntity.getCalculateExtraEntity().getCouponFullReceive().getValue());
            }

            if (calculateOrderEntity.getCalculateExtraEntity().getNotAutoApplyCampaignIds().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getNotAutoApplyCampaignIds().getKey(),
                    calculateOrderEntity.getCalculateExtraEntity().getNotAutoApplyCampaignIds().getValue());
            }

            if (calculateOrderEntity.getCalculateExtraEntity().getBaseHasDc().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getBaseHasDc().getKey(), calculateOrderEntity.getCalculateExtraEntity().getBaseHasDc().getValue());
            }

            if (calculateOrderEntity.getCalculateExtraEntity().getVipCardTypeId().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getVipCardTypeId().getKey(), calculateOrderEntity.getCalculateExtraEntity().getVipCardTypeId().getValue());
            }

            // Only this entry is checked for null itself. A null entry or a null key removes
            // "nonNeedDeductionGoodsByPayment" from the JSON.
            if ((calculateOrderEntity.getCalculateExtraEntity().getNonNeedDeductionGoodsByPayment()) != null
                && calculateOrderEntity.getCalculateExtraEntity().getNonNeedDeductionGoodsByPayment().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getNonNeedDeductionGoodsByPayment().getKey(), calculateOrderEntity.getCalculateExtraEntity().getNonNeedDeductionGoodsByPayment().getValue());
            } else {
                extra.remove("nonNeedDeductionGoodsByPayment");
            }
            if (calculateOrderEntity.getCalculateExtraEntity().getGoodsPriceStrategy().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getGoodsPriceStrategy().getKey(),
                    calculateOrderEntity.getCalculateExtraEntity().getGoodsPriceStrategy().getValue());
            }

            // TradeOrderToCalculateOrderConverter builds this entry with the key
            // "grouponSubmenuMarkupRule", so the value is written back under that key.
            if (calculateOrderEntity.getCalculateExtraEntity().getDeductionComboAddPrice().getKey() != null) {
                extra.addProperty(calculateOrderEntity.getCalculateExtraEntity().getDeductionComboAddPrice().getKey(), calculateOrderEntity.getCalculateExtraEntity().getDeductionComboAddPrice().getValue());
            }

            // The modified object is serialized back into the base extra string.
            tradeOrder.getBase().setExtra(CalculateGsonUtil.t2Json(extra));

        }
        // If the calculated goods list is null or empty, the goods are cleared to a new empty
        // list.
        if (CollectionUtils.isNotEmpty(calculateOrderEntity.getGoods())) {
            tradeOrder.setGoods(CalculateGoodToOrderGoodConverter.resumeToOrderGoods(tradeOrder.getGoods(), calculateOrderEntity.getGoods()));
        } else {
            tradeOrder.setGoods(new ArrayList<>());
        }
        // The order id comes from the calculation entity, which
        // TradeOrderToCalculateOrderConverter built from the source order's id.
        tradeOrder.setOrderId(calculateOrderEntity.getOrderId());
        tradeOrder.setServiceFees(calculateOrderEntity.getServiceFees());
        // In this call the calculated sub-orders are the first argument and the copy's sub-orders
        // the second, the reverse of the resume calls above.
        tradeOrder.setSubs(CalculateSubOrderToTradeSubOrderConverter.convertToTradeSubOrder(calculateOrderEntity.getSubs(), tradeOrder.getSubs()));

        return tradeOrder;
    }
}
