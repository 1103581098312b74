package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

/**
 * 菜品面板确认后对菜品所在处（如购物车）的修改：用编辑后的菜替换原来的菜。
 * 购物车可直接以 {@code cart::replaceDish} 充当。
 */
public interface DishOperator {

    void updateDish(OrderDishBean original, OrderDishBean updated);
}
