/*
 * A raw Comparator that casts both arguments to CalculateResultView and delegates to
 * EquityServiceImpl.compareEquities. The coupon-priority flag is fixed at construction, so one
 * comparator applies one setting through a whole sort.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.service;

import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;

import java.util.Comparator;

class EquityComparator implements Comparator {

    private final boolean couponPriorityShown;

    public EquityComparator(boolean couponPriorityShown) {
        this.couponPriorityShown = couponPriorityShown;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return EquityServiceImpl.compareEquities(couponPriorityShown, (CalculateResultView) o1, (CalculateResultView) o2);
    }
}
