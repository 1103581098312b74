/*
 * Checks whether a promotion may apply at the relevant time, passing the context's filtered goods
 * through on success. The check time is the context's default check time when there is no campaign
 * detail. It is read from CampaignApplyTimeProperty when the campaign detail has a non-zero apply
 * time. The time check is skipped if the context says it is not needed, if the order already holds
 * a time-checked discount detail for the same activity, or if no check time was resolved.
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
import com.sankuai.rms.promotioncenter.calculatorv3.properties.CampaignApplyTimeProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.Objects;

@Getter
@Setter
public class CampaignApplyTimeCondition implements ICondition {

    private String serializeName = "CampaignApplyTimeCondition";

    /**
     * Built with false; equals and hashCode compare it together with serializeName.
     */
    private CampaignApplyTimeProperty property = new CampaignApplyTimeProperty(false);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CampaignApplyTimeCondition that = (CampaignApplyTimeCondition) o;
        return Objects.equals(serializeName, that.serializeName) &&
                Objects.equals(property, that.property);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializeName, property);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        if (context == null || context.getOrderInfo() == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), Lists.newArrayList());
        }

        if (!context.isNeedCheckTime()) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        // Stays null when a campaign detail exists but its apply time is 0, and a null value later
        // lets the condition pass.
        Date checkTime = null;
        if (context.getCampaignDetail() == null) {
            checkTime = context.getDefaultCheckTime();
        }
        if (context.getCampaignDetail() != null && context.getCampaignDetail().getApplyTime() != 0) {
            checkTime = property.exportValue(context);
        }

        // The activity comes from the campaign detail's promotion when a detail is present, and
        // otherwise from the context's own promotion.
        long actId = (context.getCampaignDetail() == null ? context.getPromotion() : context.getCampaignDetail().getPromotion()).getActivity().getId();
        // Ids of 0 or below skip the lookup of an existing discount detail on the order.
        if (actId > 0) {
            AbstractDiscountDetail discountDetail = OrderUtilV2.getDetailByCampaignId(context.getOrderInfo(), actId);
            if (discountDetail != null && discountDetail.isNeedCheckTime()) {
                return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
            }
        }

        if (checkTime == null) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        // The final verdict tests the check time against the context's time limit; a failure
        // carries an empty goods list.
        if (TimeLimitUtilV2.isCheckTimeAvailable(checkTime, context.getTimeLimit())) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        } else {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE), Lists.newArrayList());
        }
    }
}
