/*
 * Declares one method that turns a combined-payment VO into a RefundBuilder.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.waimai.sdk.vo.RefundCombPayVO;

public interface RefundCombPayFactory {
    RefundBuilder create(RefundCombPayVO payVO);
}
