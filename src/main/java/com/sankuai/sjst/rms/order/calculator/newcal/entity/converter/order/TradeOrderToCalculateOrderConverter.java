/*
 * Turns a trade order into a calculation order entity, the input that
 * CalculateOrderToTradeOrderConverter later reverses. Discounts, pays, base, goods, service fees
 * and sub-orders each pass through a per-part converter. The base extra JSON string is parsed into
 * a CalculateExtraEntity that keeps the whole object and copies selected keys into typed entries.
 * The key stored in each entry is the JSON key that the reverse converter writes back. The order's
 * base must be non-null, because its extra is read before any base conversion takes place.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order;

import com.google.gson.JsonObject;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.AdditionalFee;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.base.OrderBaseToCalculateBaseConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount.OrderDiscountToCalculateDiscountConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good.OrderGoodToCalculateGoodConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.OrderPayToCalculatePayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.suborder.TradeSubOrderToCalculateSubOrderConverter;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * TradeOrder To CalculateOrder
 */
public class TradeOrderToCalculateOrderConverter {

    /**
     * These names serve both as the JSON key that is looked up and as the key stored in the
     * resulting entry.
     */
    private static final String MEMBER_DISCOUNT_TYPE = "memberDiscountType";
    private static final String POS_VERSION = "posVersion";

    /**
     * Null or empty discounts, pays or goods leave the matching entity field as the constructor
     * set it. The reverse converter then resets empty discounts and goods to empty lists.
     */
    public static CalculateOrderEntity convertToCalculateOrder(Order order) {

        CalculateOrderEntity calculateOrder = new CalculateOrderEntity(order.getOrderId());
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            calculateOrder.setCalculateDiscountEntityList(OrderDiscountToCalculateDiscountConverter.convertToCalculateDiscount(order.getDiscounts()));
        }
        if (CollectionUtils.isNotEmpty(order.getPays())) {
            calculateOrder.setCalculatePayEntityList(OrderPayToCalculatePayConverter.convertToCalculatePay(order.getPays()));
        }
        String extras = order.getBase().getExtra();

        // When the extra string is empty, no extra entity is set at all, and the reverse converter
        // keeps the resumed base's extra as it is.
        if (StringUtil.isNotEmpty(extras)) {
            JsonObject json = CalculateGsonUtil.parse(extras).getAsJsonObject();
            CalculateExtraEntity calculateExtraEntity = new CalculateExtraEntity();

            calculateExtraEntity.setOriginExtraMap(json);
            // A key is copied only when it is present and not JSON null. A value of the wrong kind
            // makes the getAs call throw.
            if (json.get(POS_VERSION) != null && (!json.get(POS_VERSION).isJsonNull())) {
                calculateExtraEntity.setPosVersion(
                    new CalculateExtraEntity.Entry<>(POS_VERSION, json.get(POS_VERSION).getAsInt()));
            }
            if (json.get("mainPosVersion") != null && (!json.get("mainPosVersion").isJsonNull())) {
                calculateExtraEntity.setMainPosVersion(
                    new CalculateExtraEntity.Entry<>("mainPosVersion", json.get("mainPosVersion").getAsInt()));
            }
            if (json.get(MEMBER_DISCOUNT_TYPE) != null && (!json.get(MEMBER_DISCOUNT_TYPE).isJsonNull())) {
                calculateExtraEntity.setMemberDiscountType(
                    new CalculateExtraEntity.Entry<>(MEMBER_DISCOUNT_TYPE, json.get(MEMBER_DISCOUNT_TYPE).getAsString()));
            }

            // The value is read as a double, truncated toward zero and stored as a string. For
            // example, 1.0 becomes "1", 2.7 becomes "2" and -1.5 becomes "-1". The reverse
            // converter writes it back as that string.
            if (json.get("couponFullReceive") != null && (!json.get("couponFullReceive").isJsonNull())) {
                calculateExtraEntity.setCouponFullReceive(
                    new CalculateExtraEntity.Entry<>("couponFullReceive", String.valueOf((new Double(json.get("couponFullReceive").getAsDouble()).intValue()))));
            }

            if (json.get("notAutoApplyCampaignIds") != null && (!json.get("notAutoApplyCampaignIds").isJsonNull())) {
                calculateExtraEntity.setNotAutoApplyCampaignIds(
                    new CalculateExtraEntity.Entry<>("notAutoApplyCampaignIds", json.get("notAutoApplyCampaignIds").getAsString()));
            }

            // The value is stored under the key "hasDc", which is the key the reverse converter
            // writes it back to.
            if (json.get("hasDc") != null && (!json.get("hasDc").isJsonNull())) {
                calculateExtraEntity.setBaseHasDc(
                    new CalculateExtraEntity.Entry<>("hasDc", json.get("hasDc").getAsString()));
            }

            // The value must be a JSON array, or getAsJsonArray throws. It is serialized back to
            // text and parsed into AdditionalFee objects. The reverse converter never writes this
            // entry, so the original array stays in the JSON as it was.
            if (json.get("additionalFee") != null && (!json.get("additionalFee").isJsonNull())) {
                List<AdditionalFee> additionalFees = CalculateGsonUtil.json2List(json.get("additionalFee").getAsJsonArray().toString(), AdditionalFee.class);
                calculateExtraEntity.setAdditionalFee(
                    new CalculateExtraEntity.Entry<>("additionalFee", additionalFees));
            }

            if (json.get("vipCardTypeId") != null && (!json.get("vipCardTypeId").isJsonNull())) {
                calculateExtraEntity.setVipCardTypeId(
                    new CalculateExtraEntity.Entry<>("vipCardTypeId", json.get("vipCardTypeId").getAsString()));
            }

            if (json.get("nonNeedDeductionGoodsByPayment") != null && (!json.get("nonNeedDeductionGoodsByPayment").isJsonNull())) {
                calculateExtraEntity.setNonNeedDeductionGoodsByPayment(
                    new CalculateExtraEntity.Entry<>("nonNeedDeductionGoodsByPayment", json.get("nonNeedDeductionGoodsByPayment").getAsString()));
            }

            if (json.get("goodsPriceStrategy") != null && (!json.get("goodsPriceStrategy").isJsonNull())) {
                calculateExtraEntity.setGoodsPriceStrategy(
                    new CalculateExtraEntity.Entry<>("goodsPriceStrategy", (json.get("goodsPriceStrategy").getAsInt())));
            }

            // The value uses the same truncation as couponFullReceive, so 3.9 becomes "3". It is
            // stored in the deduction-combo-add-price entry under the key
            // "grouponSubmenuMarkupRule".
            if (json.get("grouponSubmenuMarkupRule") != null && (!json.get("grouponSubmenuMarkupRule").isJsonNull())) {
                calculateExtraEntity.setDeductionComboAddPrice(
                    new CalculateExtraEntity.Entry<>("grouponSubmenuMarkupRule", String.valueOf((new Double(json.get("grouponSubmenuMarkupRule").getAsDouble()).intValue()))));
            }


            calculateOrder.setCalculateExtraEntity(calculateExtraEntity);
        }

        // The base is converted whether or not an extra string was present.
        calculateOrder.setBase(OrderBaseToCalculateBaseConverter.convertToCalculateOrder(order.getBase()));
        if (CollectionUtils.isNotEmpty(order.getGoods())) {
            calculateOrder.setGoods(OrderGoodToCalculateGoodConverter.convertToCalculateGoods(order.getGoods()));
        }
        calculateOrder.setServiceFees(order.getServiceFees());
        // Sub-orders are passed to their converter with no emptiness check, null included.
        calculateOrder.setSubs(TradeSubOrderToCalculateSubOrderConverter.convertToCalculateSubOrder(order.getSubs()));

        return calculateOrder;
    }


}
