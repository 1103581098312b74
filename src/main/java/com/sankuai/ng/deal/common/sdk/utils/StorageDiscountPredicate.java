/*
 * Stateless, single shared predicate that matches order discounts in STORAGE status;
 * OperationLogUtils runs it over an order's discount list.
 */
package com.sankuai.ng.deal.common.sdk.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

final class StorageDiscountPredicate implements Predicate {

    private final static StorageDiscountPredicate INSTANCE = new StorageDiscountPredicate();

    private StorageDiscountPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object object) {
        // The raw cast throws ClassCastException for anything that is not an OrderDiscount.
        return ((OrderDiscount) object).getStatus() == OrderDiscountStatusEnum.STORAGE;
    }
}
