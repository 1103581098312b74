/*
 * Stream Predicate that tests each OrderDiscount with DiscountHelper.isCustomTypeDiscountMatch for
 * the captured CustomType. It differs from CustomTypeDiscountPredicate only in which helper method
 * it calls.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

class CustomTypeOrderDiscountFilter implements Predicate {
    private final CustomType customType;

    public CustomTypeOrderDiscountFilter(CustomType customType) {
        this.customType = customType;
    }

    @Override
    public boolean test(Object discount) {
        return DiscountHelper.isCustomTypeDiscountMatch(customType, (OrderDiscount) discount);
    }
}
