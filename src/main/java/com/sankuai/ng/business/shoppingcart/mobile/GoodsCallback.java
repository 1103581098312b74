/*
 * Single-method callback that receives one IGoods; implementers decide what follows.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public interface GoodsCallback
{
    void onGoodsSelected(IGoods goods);
}
