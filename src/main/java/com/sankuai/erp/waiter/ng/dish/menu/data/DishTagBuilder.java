package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCartUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车菜品行的操作菜单项。文字与购物车页处理菜单点击时比较的文字一致。
 */
public class DishTagBuilder {

    public static final String EDIT = "编辑";
    public static final String COMMENT = "菜品备注";
    public static final String PACK = "打包";
    public static final String UNPACK = "取消打包";
    public static final String SERVE_LATER = "稍后上菜";
    public static final String SERVE_NOW = "取消稍后上菜";
    public static final String CHANGE_DISCOUNT = "换优惠菜";
    public static final String DELETE = "删除";

    private DishCart cart;
    private Order order;
    private OrderDishBean dish;

    public DishTagBuilder cart(DishCart cart) {
        this.cart = cart;
        return this;
    }

    public DishTagBuilder order(Order order) {
        this.order = order;
        return this;
    }

    public DishTagBuilder dish(OrderDishBean dish) {
        this.dish = dish;
        return this;
    }

    /**
     * 菜品行的菜单项；菜品不在购物车中时为空
     */
    public List<String> build() {
        List<String> items = new ArrayList<>();
        if (dish == null || dish.dish == null || (cart != null && !cart.getDishes().contains(dish))) {
            return items;
        }
        items.add(EDIT);
        items.add(COMMENT);
        items.add(DishCartUtils.isPacked(dish) ? UNPACK : PACK);
        // isServing 为 true 是随单上菜，false 是稍后上菜
        items.add(dish.dish.isServing ? SERVE_LATER : SERVE_NOW);
        if (dish.isCampaign && dish.applyDiscounts != null && !dish.applyDiscounts.isEmpty() && order != null) {
            items.add(CHANGE_DISCOUNT);
        }
        items.add(DELETE);
        return items;
    }
}
