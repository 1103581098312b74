/*
 * Holds the arguments of an exchange-discount check until its CheckResult arrives. When the result
 * arrives, all six values go unchanged to presenter.onExchangeDiscountChecked, with the result
 * appended last. All fields are final and set in the constructor, so each instance carries one
 * check.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

class GoodsCheckConsumer implements io.reactivex.functions.Consumer<CheckResult> {
    private final OrderDetailPresenter presenter;
    /**
     * Raw List types: the element types are not checked here and are passed through as given.
     */
    private final List goodsList;
    private final List extraList;
    private final String title;
    private final boolean flag;
    private final IGoods firstGoods;
    private final IGoods secondGoods;

    public GoodsCheckConsumer(OrderDetailPresenter presenter, List goodsList, List extraList, String title, boolean flag, IGoods firstGoods, IGoods secondGoods) {
        this.presenter = presenter;
        this.goodsList = goodsList;
        this.extraList = extraList;
        this.title = title;
        this.flag = flag;
        this.firstGoods = firstGoods;
        this.secondGoods = secondGoods;
    }

    @Override
    public void accept(CheckResult checkResult) throws Exception {
        // The argument order here must match onExchangeDiscountChecked's parameter order. Swapping
        // the two IGoods fields would pass the items in the wrong roles.
        presenter.onExchangeDiscountChecked(goodsList, extraList, title, flag, firstGoods, secondGoods, checkResult);
    }
}
