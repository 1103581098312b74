/*
 * Stateless singleton predicate that keeps order staff whose isCommission() is true;
 * ShoppingCartHelper.commissionStaffIds filters with it before mapping each staff. A null staff
 * element would throw.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;

final class CommissionStaffPredicate implements Predicate<OrderStaff> {

    private static final CommissionStaffPredicate instance = new CommissionStaffPredicate();

    private CommissionStaffPredicate() {
    }

    public static Predicate<OrderStaff> getInstance() {
        return instance;
    }

    @Override
    public boolean test(OrderStaff staff) {
        return staff.isCommission();
    }
}
