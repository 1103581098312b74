/*
 * Checks whether an order's checkout time falls inside the promotion's time limit. match first
 * looks up the order's discount detail for the promotion's activity id, and passes at once when
 * that detail is flagged as needing a time check. Otherwise it reads the checkout time through the
 * property and tests it against the context's time limit with TimeLimitUtilV2. A missing property
 * fails with PROMOTION_INFO_ERROR, a missing checkout time passes, and an out-of-range time fails
 * with TIME_NOT_SUITABLE. Passing results carry the context's filtered goods, and failing ones
 * carry an empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderCheckoutDateTimeProperty;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.Objects;

/**
 * 订单下单时间段(结账)
 */
@Setter
@ToString
@NoArgsConstructor
public class OrderCheckoutDateTimeCondition implements ICondition {
    /**
     * Defaults to the class name but can be replaced through the Lombok setter; it is part of
     * equals and hashCode.
     */
    private String serializeName = "OrderCheckoutDateTimeCondition";

    private OrderCheckoutDateTimeProperty property;

    public OrderCheckoutDateTimeCondition(
            OrderCheckoutDateTimeProperty property) {
        this.property = property;
    }

    @Override
    public String getSerializeName() {
        return this.serializeName;
    }

    @Override
    public OrderCheckoutDateTimeProperty getProperty() {
        return this.property;
    }

    @Override
    public boolean equals(Object o) {
        // Two conditions are equal only when they have the exact same runtime class, serialize
        // name and property.
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OrderCheckoutDateTimeCondition condition = (OrderCheckoutDateTimeCondition) o;

        return Objects.equals(this.serializeName, condition.serializeName)
                && Objects.equals(this.property, condition.property);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.serializeName, this.property);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // The promotion comes from the campaign detail when the context holds one, and from the
        // context otherwise. Whichever is used must be non-null and have an activity, or this line
        // throws NullPointerException.
        long campaignId = (context.getCampaignDetail() == null ? context.getPromotion()
                : context.getCampaignDetail().getPromotion()).getActivity().getId();
        // Only positive activity ids are looked up on the order.
        if (campaignId > 0) {
            AbstractDiscountDetail detail = OrderUtilV2.getDetailByCampaignId(context.getOrderInfo(), campaignId);
            // A found detail with needCheckTime set returns success straight away, skipping the
            // property and time-limit checks below.
            if (detail != null && detail.isNeedCheckTime()) {
                return new ConditionMatchResult(ConditionMatchResult.success(),
                        ((ConditionMatchContext) context).getFilteredGoodsList());
            }
        }

        if (this.property == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.PROMOTION_INFO_ERROR), Lists.newArrayList());
        }

        Date checkTime = this.property.exportValue(context);
        // When no checkout time can be read there is nothing to compare, so the condition passes.
        if (checkTime == null) {
            return new ConditionMatchResult(ConditionMatchResult.success(),
                    ((ConditionMatchContext) context).getFilteredGoodsList());
        }

        if (TimeLimitUtilV2.isCheckTimeAvailable(checkTime, context.getTimeLimit())) {
            return new ConditionMatchResult(ConditionMatchResult.success(),
                    ((ConditionMatchContext) context).getFilteredGoodsList());
        }

        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE),
                Lists.newArrayList());
    }
}
