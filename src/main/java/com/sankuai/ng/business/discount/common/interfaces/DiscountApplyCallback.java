/*
 * Callback for applying discounts: onApplyResult can fire once for each item applied, and
 * onComplete marks the end of the round.
 */
package com.sankuai.ng.business.discount.common.interfaces;

import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

public interface DiscountApplyCallback {

    /**
     * 完整跑完本轮优惠的回调，期间所有操作都在这里的接口中取
     */
    void onComplete();

    /**
     * 一件一件的执行的时候，每次执行都会返回结果
     *
     * @param result 本次执行的结果
     */
    void onApplyResult(DiscountApplyResult result);

}
