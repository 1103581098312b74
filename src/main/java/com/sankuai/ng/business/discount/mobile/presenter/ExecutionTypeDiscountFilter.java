/*
 * Stream filter bound to one execution type at construction; each test passes that type and the
 * discount to CampaignPickPresenter2.matchesExecutionType, so the matching rule lives there.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

class ExecutionTypeDiscountFilter implements Predicate<IDiscount> {

    private final ExecutionType executionType;

    public ExecutionTypeDiscountFilter(ExecutionType executionType) {
        this.executionType = executionType;
    }

    @Override
    public boolean test(IDiscount discount) {
        return CampaignPickPresenter2.matchesExecutionType(executionType, discount);
    }
}
