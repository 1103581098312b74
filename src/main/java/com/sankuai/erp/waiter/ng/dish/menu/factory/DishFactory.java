package com.sankuai.erp.waiter.ng.dish.menu.factory;

import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.data.event.CartChangeEvent;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * 购物车改动的下发：把一次改动（{@link CartChangeEvent}）交给购物车的观察者，sync 时先把订单的
 * 菜品同步到点菜页的订单上。
 */
public class DishFactory {

    /**
     * 下单（或退菜）前的优惠检查结束后的回调：检查通过或用户确认后继续，带着检查所用的新订单
     */
    public interface DinnerCheckCallback {
        void onChecked(Order newOrder);
    }

    private final DishCart cart;
    private final Order order;
    private final boolean sync;
    private final CartChangeEvent event;

    private DishFactory(Builder builder) {
        this.cart = builder.cart;
        this.order = builder.order;
        this.sync = builder.sync;
        this.event = builder.event;
    }

    public void execute() {
        if (sync && order != null) {
            DishMenuManager.getInstance().syncDishes(order);
        }
        if (cart != null) {
            cart.notifyChange(event);
        }
    }

    public static class Builder {
        private DishCart cart;
        private Order order;
        private boolean sync = true;
        private CartChangeEvent event;

        public Builder cart(DishCart cart) {
            this.cart = cart;
            return this;
        }

        public Builder order(Order order) {
            this.order = order;
            return this;
        }

        public Builder sync(boolean sync) {
            this.sync = sync;
            return this;
        }

        public Builder event(CartChangeEvent event) {
            this.event = event;
            return this;
        }

        public DishFactory build() {
            return new DishFactory(this);
        }
    }
}
