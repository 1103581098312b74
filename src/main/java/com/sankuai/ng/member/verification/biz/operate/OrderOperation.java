package com.sankuai.ng.member.verification.biz.operate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import io.reactivex.z;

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
    z<Integer> submitOrder(Order order);

    /**
     * 重新下单，生成新order
     */
    z<Order> reloadOrder(Order order, long newMemberCardOrderCode);

    /**
     * 提交订单TO
     */
    z<Integer> submitOrderTo(OrderTO orderTO);

    /**
     * 会员登录
     *
     * @param req request
     * @return Integer 当前订单的最新版本号
     */
    z<Integer> vipLogin(VipLoginReq req);

}
