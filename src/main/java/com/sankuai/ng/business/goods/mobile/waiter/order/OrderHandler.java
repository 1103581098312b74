package com.sankuai.ng.business.goods.mobile.waiter.order;

import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * 订单处理接口
 */
public interface OrderHandler {

    /**
     * 重置订单状态
     */
    void reset();

    /**
     * 准备订单
     */
    Observable<Boolean> prepareOrder(boolean autoSave);

    /**
     * 准备购物车并设置刷新操作
     *
     * @param resetShoppingCart 是否重置购物车
     * @param forceRefreshAttr  刷新商品属性数据
     */
    Single<Boolean> prepareOrderFlow(boolean resetShoppingCart, boolean forceRefreshAttr);

    /**
     * 是否堂食
     *
     * @return true, 堂食
     */
    boolean isDineIn();

    /**
     * 设置订单备注
     *
     * @param note 备注
     */
    void setNote(String note);
}
