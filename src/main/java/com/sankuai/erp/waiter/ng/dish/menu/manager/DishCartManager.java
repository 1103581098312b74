package com.sankuai.erp.waiter.ng.dish.menu.manager;

import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;

import java.util.HashMap;
import java.util.Map;

/**
 * 各订单（按订单 id）的购物车
 */
public final class DishCartManager {

    private static final DishCartManager INSTANCE = new DishCartManager();

    private final Map<String, DishCart> carts = new HashMap<>();

    private DishCartManager() {
    }

    public static DishCartManager getInstance() {
        return INSTANCE;
    }

    /**
     * 订单的购物车，没有时新建
     */
    public synchronized DishCart getCart(String orderId) {
        DishCart cart = carts.get(orderId);
        if (cart == null) {
            cart = new DishCart();
            carts.put(orderId, cart);
        }
        return cart;
    }

    /**
     * 订单已有的购物车，没有时为 null
     */
    public synchronized DishCart get(String orderId) {
        return carts.get(orderId);
    }

    public synchronized void put(String orderId, DishCart cart) {
        carts.put(orderId, cart);
    }

    /**
     * 去掉订单的购物车并返回它
     */
    public synchronized DishCart remove(String orderId) {
        return carts.remove(orderId);
    }

    public synchronized void clear() {
        carts.clear();
    }
}
