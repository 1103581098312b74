package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 点菜单的价格视图：购物车 {@link DishCart} 按分类分组的菜品行，以及合计份数与算价结果
 */
public final class DishPricing {

    private DishPricing() {
    }

    /**
     * 一张点菜单，建立在购物车上：改动直接作用于购物车
     */
    public static class MenuOrder {

        private final DishCart cart;

        public MenuOrder(DishCart cart) {
            this.cart = cart;
        }

        public DishCart getCart() {
            return cart;
        }

        public String getComment() {
            return cart.getComment();
        }

        public void setComment(String comment) {
            cart.setComment(comment);
        }

        /**
         * 菜品份数合计，称重菜按 1 份计
         */
        public int getTotalCount() {
            return DishUtils.countDishes(cart.getDishes());
        }

        /**
         * 按分类分组的菜品行，分类与行都按加入购物车的先后
         */
        public List<MenuCategory> getCategories() {
            Map<String, MenuCategory> categories = new LinkedHashMap<>();
            for (OrderDishBean bean : cart.getDishes()) {
                String name = DishUtils.getCategoryName(bean);
                MenuCategory category = categories.get(name);
                if (category == null) {
                    category = new MenuCategory(name);
                    categories.put(name, category);
                }
                category.items.add(new MenuOrderItem(this, bean));
            }
            return new ArrayList<>(categories.values());
        }

        private OrderCalculateResult calculate() {
            return cart.getDishes().isEmpty() ? null : DishUtils.sumAmount(cart.getDishes());
        }

        /**
         * 原价合计（分）
         */
        public long getOriginalPrice() {
            OrderCalculateResult result = calculate();
            return result == null ? 0 : result.getGoodsAmount();
        }

        /**
         * 优惠后的合计（分）
         */
        public long getRealPrice() {
            OrderCalculateResult result = calculate();
            return result == null ? 0 : result.getReductionBasePrice();
        }

        public boolean hasDiscount() {
            OrderCalculateResult result = calculate();
            return result != null && result.getGoodsAmount() != result.getReductionBasePrice();
        }
    }

    /**
     * 点菜单中的一个分类及其菜品行
     */
    public static class MenuCategory {

        private final String name;
        private final List<MenuOrderItem> items = new ArrayList<>();

        public MenuCategory(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<MenuOrderItem> getItems() {
            return Collections.unmodifiableList(items);
        }
    }

    /**
     * 点菜单中的一行（购物车中的一个菜品）
     */
    public static class MenuOrderItem {

        private final MenuOrder order;
        private final OrderDishBean dish;

        public MenuOrderItem(MenuOrder order, OrderDishBean dish) {
            this.order = order;
            this.dish = dish;
        }

        public OrderDishBean getDish() {
            return dish;
        }

        public int getCount() {
            return DishUtils.getTotalCount(dish);
        }

        public boolean isWeighed() {
            return DishUtils.isWeightDish(dish);
        }

        /**
         * 改份数并通知购物车；份数为 0 或更少时删去该行
         */
        public void setCount(int count) {
            if (count <= 0) {
                delete();
                return;
            }
            int old = getCount();
            DishUtils.setCount(dish, count);
            DishUtils.updateDishCount(dish, old);
            order.cart.refresh();
        }

        public void increase() {
            setCount(getCount() + DishUtils.getStepCount(dish));
        }

        /**
         * 减一步；减到起售数以下时删去该行
         */
        public void decrease() {
            setCount(getCount() - DishUtils.getReduceCount(dish));
        }

        public void delete() {
            order.cart.removeDish(dish);
        }
    }
}
