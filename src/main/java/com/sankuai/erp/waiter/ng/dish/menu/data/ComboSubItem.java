package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;

/**
 * 菜单中的一个套餐（菜品的 extra 为 {@link PosComboV1TO}）
 */
public class ComboSubItem {

    private final OrderDishBean dish;

    public ComboSubItem(OrderDishBean dish) {
        this.dish = dish;
    }

    /**
     * 菜单菜品是套餐时为其套餐项，否则 null
     */
    public static ComboSubItem of(OrderDishBean dish) {
        return dish != null && dish.extra instanceof PosComboV1TO ? new ComboSubItem(dish) : null;
    }

    public OrderDishBean getDish() {
        return dish;
    }

    public PosComboV1TO getCombo() {
        return (PosComboV1TO) dish.extra;
    }

    public long getId() {
        return getCombo().id;
    }

    public String getName() {
        return DishUtils.getDishName(dish);
    }

    /**
     * 套餐单价（分）
     */
    public long getPrice() {
        return getCombo().price;
    }

    /**
     * 起售份数，至少为 1
     */
    public int getMinCount() {
        return Math.max(getCombo().minCount, 1);
    }
}
