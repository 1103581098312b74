/*
 * Registers an OrderCallback that receives order updates and a finish notification.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

public interface ListenerRegistrar {
    void addOrderListener(OrderCallback orderCallback);
}
