/*
 * Callback for a goods operation, reporting a selected goods item, an ApiException error, or
 * completion.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public interface GoodsCallback {
    void onGoodsSelected(IGoods goods);

    void onError(ApiException apiException);

    void onComplete();
}
