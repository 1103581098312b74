/*
 * Builds distributors that take part only for the priority pay type, because each isIgnore
 * override rejects every other type. get picks the point-pay variant for the CRM point code, so
 * point pays keep CrmPointPayDistributor's handling.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.Objects;

public class PriorityDistributor extends DefaultDistributor {
    private PriorityDistributor(int payType) {
        super(payType);
    }

    @Override
    protected boolean isIgnore(Integer currentPayType, Integer priorityPayType) {
        return !Objects.equals(currentPayType, priorityPayType);
    }

    private static class CrmPointPayPriorityDistributor extends CrmPointPayDistributor {
        public CrmPointPayPriorityDistributor(int payType) {
            super(payType);
        }

        @Override
        protected boolean isIgnore(Integer currentPayType, Integer priorityPayType) {
            return !Objects.equals(currentPayType, priorityPayType);
        }
    }

    /**
     * splitAmount passes priorityPayType both here and to split, so the chosen type is never
     * ignored there.
     */
    public static DefaultDistributor get(int payType) {
        if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == payType) {
            return new CrmPointPayPriorityDistributor(payType);
        }
        return new PriorityDistributor(payType);
    }
}
