/*
 * Reports a goods entry changed at a list position, or cancellation.
 */
package com.sankuai.ng.business.shoppingcart.listener;

import android.support.annotation.NonNull;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public interface GoodsChangeListener {

    void onGoodsChanged(int position, @NonNull IGoods iGoods);

    void onCancel();
}
