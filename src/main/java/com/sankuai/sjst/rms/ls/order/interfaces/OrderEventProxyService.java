package com.sankuai.sjst.rms.ls.order.interfaces;

/**
 * 订单事件代理服务
 */
public interface OrderEventProxyService {

        /**
         * post订单触发事件
         *
         * @param orderId 订单ID
         */
        void postOrderEvent(String orderId);

}
