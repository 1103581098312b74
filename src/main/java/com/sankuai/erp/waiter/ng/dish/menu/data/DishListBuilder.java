package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页的行：“新点菜品”标题与购物车中的菜品，其后“已点菜品”标题与订单中已下单的菜品
 * （主菜与其子菜品组成一行，extra 为菜单中的 spu 或套餐）。没有菜品的部分不出标题。
 */
public class DishListBuilder {

    public static final String TITLE_NEW = "新点菜品";
    public static final String TITLE_ORDERED = "已点菜品";

    private DishCart cart;
    private Order order;

    public DishListBuilder cart(DishCart cart) {
        this.cart = cart;
        return this;
    }

    public DishListBuilder order(Order order) {
        this.order = order;
        return this;
    }

    public List<OrderDishBean> build() {
        List<OrderDishBean> rows = new ArrayList<>();
        if (cart != null && !cart.getDishes().isEmpty()) {
            rows.add(title(TITLE_NEW));
            rows.addAll(cart.getDishes());
        }
        List<OrderDishBean> ordered = orderedDishes();
        if (!ordered.isEmpty()) {
            rows.add(title(TITLE_ORDERED));
            rows.addAll(ordered);
        }
        return rows;
    }

    private static OrderDishBean title(String text) {
        OrderDishBean title = new OrderDishBean();
        title.dishGroup = text;
        return title;
    }

    private List<OrderDishBean> orderedDishes() {
        List<OrderDishBean> result = new ArrayList<>();
        if (order == null || order.getGoods() == null) {
            return result;
        }
        for (OrderGoods goods : order.getGoods()) {
            if (goods == null || goods.status != GoodsStatusEnum.ORDER.getType()) {
                continue;
            }
            boolean top = TextUtils.isEmpty(goods.parentNo) || TextUtils.equals(goods.parentNo, goods.no);
            if (!top) {
                continue;
            }
            OrderDishBean bean = toBean(goods, null);
            for (OrderGoods child : order.getGoods()) {
                if (child != null && child != goods && TextUtils.equals(child.parentNo, goods.no)) {
                    if (bean.children == null) {
                        bean.children = new ArrayList<>();
                    }
                    bean.children.add(toBean(child, bean));
                }
            }
            result.add(bean);
        }
        return result;
    }

    private static OrderDishBean toBean(OrderGoods goods, OrderDishBean parent) {
        OrderDishBean bean = new OrderDishBean();
        bean.dish = goods;
        bean.parent = parent;
        OrderDishBean menuDish = DishMenuManager.getInstance().findBySkuId(goods.skuId);
        bean.extra = menuDish == null ? null : menuDish.extra;
        return bean;
    }
}
