package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

/**
 * 活动菜品面板改好菜品后，由持有菜品列表的一方把原来的菜品换成改好的菜品。
 */
public interface DishOperator {
    void updateDish(OrderDishBean original, OrderDishBean updated);
}
