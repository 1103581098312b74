package com.sankuai.erp.waiter.ng.dish.menu.data.event;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What changed in a DishCart, handed to the cart's observers: the kind of change (e.g. 2 a dish
 * removed, 3 a dish's count changed, 6 the whole cart) and the dishes it concerns.
 */
public class CartChangeEvent {
    private final int type;
    private final List<OrderDishBean> dishes;

    private CartChangeEvent(int type, List<OrderDishBean> dishes) {
        this.type = type;
        this.dishes = dishes;
    }

    public int getType() {
        return type;
    }

    public List<OrderDishBean> getDishes() {
        return Collections.unmodifiableList(dishes);
    }

    public static class Builder {
        private int type;
        private final List<OrderDishBean> dishes = new ArrayList<>();

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder dish(OrderDishBean dish) {
            if (dish != null) {
                dishes.add(dish);
            }
            return this;
        }

        public CartChangeEvent build() {
            return new CartChangeEvent(type, new ArrayList<>(dishes));
        }
    }
}
