/*
 * Waits for the discount CheckResult of a retreat. It then calls
 * presenter.onRetreatDiscountChecked with the stored params and info plus the result, so all three
 * reach the presenter together.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.shoppingcart.sdk.bean.RetreatInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;

class RetreatCheckResultConsumer implements io.reactivex.functions.Consumer<CheckResult> {
    private final OrderDetailPresenter presenter;
    private final RetreatGoodsParams params;
    private final RetreatInfo info;

    public RetreatCheckResultConsumer(OrderDetailPresenter presenter, RetreatGoodsParams params, RetreatInfo info) {
        this.presenter = presenter;
        this.params = params;
        this.info = info;
    }

    @Override
    public void accept(CheckResult checkResult) throws Exception {
        presenter.onRetreatDiscountChecked(params, info, checkResult);
    }
}
