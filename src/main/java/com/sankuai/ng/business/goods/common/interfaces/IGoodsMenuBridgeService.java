package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.business.goods.common.bean.GoodsMenuInitParams;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;

/**
 * 点菜相关信息
 */
public interface IGoodsMenuBridgeService {

    /**
     * 初始化点菜模块
     *
     * @param params  初始化入参
     * @param handler
     */
    void init(GoodsMenuInitParams params, Object handler);

    /**
     * 券校验回调
     *
     * @param couponInfo 团购券信息
     * @param handler
     */
    void onCouponVerified(BeforeVerifyCouponResult couponInfo, Object handler);

    /**
     * 显示点菜模块
     *
     * @param handler
     */
    void showMenu(Object handler);

    /**
     * 隐藏点菜模块
     *
     * @param handler
     */
    void hideMenu(Object handler);

    /**
     * 关闭点菜模块
     */
    void close();

    /**
     * 订单信息变化
     *
     * @param handler
     */
    void onOrderChanged(Object handler);

    /**
     * 列表定位
     *
     * @param handler
     */
    void onItemSelected(Object handler);

    /**
     * 购物车更新
     *
     * @param handler
     */
    void onCartUpdated(Object handler);

    /**
     * 列表刷新
     *
     * @param handler
     */
    void onRefresh(Object handler);
}
