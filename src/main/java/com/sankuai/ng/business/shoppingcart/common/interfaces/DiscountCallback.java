/*
 * Callback that receives the updated discount-and-reduction data when the discount changes.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import com.sankuai.ng.business.shoppingcart.common.bean.DiscountAndReductionVO;

public interface DiscountCallback {
    void onDiscountChanged(DiscountAndReductionVO discountAndReductionVO);
}
