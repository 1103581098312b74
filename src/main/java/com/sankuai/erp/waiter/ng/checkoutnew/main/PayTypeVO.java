/*
 * Holds one payment-method entry: its payment object, display alias and icon, the amount paid, a
 * trade number and a sort key used for ordering.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.main;

import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;

@NoProGuard
public class PayTypeVO implements Comparable<PayTypeVO> {
    public int payed;
    public String tradeNo;
    public boolean showStub;
    public PaymentTO paymentsTO;
    public long sortIndex;
    public String alias;
    public int iconId;

    public PayTypeVO() {

    }

    /**
     * Sorts by `sortIndex` in descending order. With keys 5 and 3, the entry with 5 returns -1, so
     * it comes first; equal keys return 0.
     */
    @Override
    public int compareTo(PayTypeVO another) {
        if (sortIndex > another.sortIndex) {
            return -1;
        } else if (sortIndex < another.sortIndex) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }


    /**
     * Clears only the per-payment state and keeps `paymentsTO`, `alias` and `iconId`, so the entry
     * can be filled again.
     */
    public void reset() {
        payed = 0;
        sortIndex = 0;
        tradeNo = null;
        showStub = false;
    }
}
