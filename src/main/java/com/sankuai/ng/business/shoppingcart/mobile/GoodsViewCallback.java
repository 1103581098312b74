/*
 * Callback that receives one IGoods together with a View.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public interface GoodsViewCallback
{
    void onGoodsAction(IGoods goods, View v);
}
