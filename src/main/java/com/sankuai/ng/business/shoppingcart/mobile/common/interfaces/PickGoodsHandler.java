/*
 * Handles a pick event described by PickGoodsParams and reports the outcome through a
 * PickGoodsCallback.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;

/**
 * 处理挑菜事件接口
 */
public interface PickGoodsHandler {

    void handlePickGoods(PickGoodsParams pickParams, PickGoodsCallback callback);



}
