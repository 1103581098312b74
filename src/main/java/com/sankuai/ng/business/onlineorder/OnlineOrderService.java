/*
 * Declares the online-order statistics service: two counts, pending acceptance and in progress,
 * each delivered as an Observable of OrderAcceptCountVO. It also offers synchronous checks of
 * which order services the store has bought or enabled.
 */
package com.sankuai.ng.business.onlineorder;

import com.sankuai.ng.business.onlineorder.bean.OrderAcceptCountVO;
import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.Observable;

/**
 * 外卖 线上订单、自提 统计
 * 1、接单中
 * 2、可配送(未完成)
 *
 */
@Keep
public interface OnlineOrderService {
    /**
     * 接单池数量（待接单）
     */
    Observable<OrderAcceptCountVO> getAcceptCount();

    /**
     * 订单池 可接单数里（接单中）
     */
    Observable<OrderAcceptCountVO> getUnCompleteCount();

    /**
     * Takes and returns nothing; what state it resets is left to the implementation.
     */
    void clear();

    /**
     * 是否展示平台外卖（已在管家后台绑定外卖门店）
     */
    boolean isShowPlatformWm();

    /**
     * 是否购买了接单服务
     */
    boolean isBuyOrderTaking();

    /**
     * 是否购买了自提服务
     */
    boolean isBuySelfPick();

    /**
     * 是否购买了外卖团购服务
     */
    boolean isBuyWmGroup();

    /**
     * 是否购买了预订服务
     */
    boolean isBuyPreOrder();

    /**
     * 是否购买了第三方快餐服务
     */
    boolean isBuyThirdSnack();

    /**
     * 是否购买了平台外卖服务
     */
    boolean isBuyPlatformWm();

    /**
     * 是否购买了自营外卖服务
     */
    boolean isBuySelfRunWm();

}
