package com.sankuai.ng.member.verification.biz.operate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import io.reactivex.Observable;

/**
 * The Integer results carry an order version: submitOrder returns the optimistic lock, and
 * vipLogin returns the order's latest version.
 */
public interface OrderOperation {

    /**
     * 提交订单
     *
     * @param order order
     * @return 返回乐观锁
     */
    Observable<Integer> submitOrder(Order order);

    /**
     * 重新下单，生成新order
     */
    Observable<Order> reloadOrder(Order order, long newMemberCardOrderCode);

    /**
     * 提交订单TO
     */
    Observable<Integer> submitOrderTo(OrderTO orderTO);

    /**
     * 会员登录
     *
     * @param req request
     * @return Integer 当前订单的最新版本号
     */
    Observable<Integer> vipLogin(VipLoginReq req);

}
