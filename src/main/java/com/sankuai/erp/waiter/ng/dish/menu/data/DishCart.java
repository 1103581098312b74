package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 一个订单的购物车：待下单的菜品行与整单备注。每次改动后通知观察者（点菜页、购物车页、沽清）。
 * <p>
 * 同一 sku、同规格做法、同备注且没有子菜品的非称重菜合并成一行，其余每次加入都是新的一行。
 */
public class DishCart extends Observable {

    private final List<OrderDishBean> dishes = new ArrayList<>();
    private String comment;
    /** 改动后是否通知观察者（观察者据此重新算价、刷新）；批量改动时先关掉 */
    private boolean calculate = true;
    /** 购物车所属订单（已下单部分）的视图模型，随订单同步更新 */
    private OrderViewModel orderViewModel;

    /**
     * 购物车中的菜品行（退菜时订单页直接从中去掉整行退掉的菜）
     */
    public List<OrderDishBean> getDishes() {
        return dishes;
    }

    /**
     * 购物车中这些 sku 的总份数
     */
    public int getDishCount(List<Long> skuIds) {
        if (skuIds == null || skuIds.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (OrderDishBean line : dishes) {
            if (line.dish != null && skuIds.contains(line.dish.skuId)) {
                count += line.dish.count;
            }
        }
        return count;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 加入菜品：能合并的加到已有行的份数上，否则作为新的一行
     */
    public void addDish(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        OrderDishBean same = findMergeable(bean);
        if (same != null) {
            same.dish.count += bean.dish.count;
        } else {
            dishes.add(prepareLine(bean));
        }
        refresh();
    }

    /**
     * 加入菜品：merge 时能合并的合并到已有行，否则作为新的一行；notify 为 false 时不通知观察者
     */
    public void addDish(OrderDishBean bean, boolean merge, boolean notify) {
        if (bean == null || bean.dish == null) {
            return;
        }
        OrderDishBean same = merge ? findMergeable(bean) : null;
        if (same != null) {
            same.dish.count += bean.dish.count;
        } else {
            dishes.add(prepareLine(bean));
        }
        if (notify) {
            refresh();
        }
    }

    /**
     * 作为新的一行加入，不与已有行合并
     */
    public void addItem(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        dishes.add(prepareLine(bean));
        refresh();
    }

    /**
     * 减少菜品：从该 sku 最后加入的行减去 bean 的份数；减到 0 或低于起售数时去掉该行
     */
    public void reduceDish(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        OrderDishBean line = findLine(bean);
        if (line == null) {
            line = findLastBySku(bean.dish.skuId);
        }
        if (line == null) {
            return;
        }
        int left = line.dish.count - bean.dish.count;
        if (left <= 0 || left < DishUtils.getMinCount(line)) {
            dishes.remove(line);
        } else {
            line.dish.count = left;
        }
        refresh();
    }

    /**
     * 更新菜品：有同一行（单号相同）时整行替换，否则按 sku 设定份数
     */
    public void updateDish(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        OrderDishBean line = findLine(bean);
        if (line == null) {
            updateDishCount(bean);
            return;
        }
        dishes.set(dishes.indexOf(line), bean);
        refresh();
    }

    /**
     * 把该 sku 在购物车中的总份数设为 bean 的份数：多出的从最后加入的行去掉，不足的加到最后一行；
     * 份数不大于 0 时去掉该 sku 的所有行
     */
    public void updateDishCount(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        long skuId = bean.dish.skuId;
        int target = bean.dish.count;
        int total = 0;
        for (OrderDishBean line : dishes) {
            if (line.dish.skuId == skuId) {
                total += line.dish.count;
            }
        }
        if (target <= 0) {
            for (int i = dishes.size() - 1; i >= 0; i--) {
                if (dishes.get(i).dish.skuId == skuId) {
                    dishes.remove(i);
                }
            }
        } else if (total == 0) {
            dishes.add(prepareLine(bean));
        } else {
            int delta = target - total;
            for (int i = dishes.size() - 1; i >= 0 && delta != 0; i--) {
                OrderDishBean line = dishes.get(i);
                if (line.dish.skuId != skuId) {
                    continue;
                }
                if (delta > 0) {
                    line.dish.count += delta;
                    delta = 0;
                } else if (line.dish.count + delta > 0) {
                    line.dish.count += delta;
                    delta = 0;
                } else {
                    delta += line.dish.count;
                    dishes.remove(i);
                }
            }
        }
        refresh();
    }

    /**
     * 去掉菜品行（单号相同的行）
     */
    public void removeDish(OrderDishBean bean) {
        OrderDishBean line = findLine(bean);
        if (line != null) {
            dishes.remove(line);
            refresh();
        }
    }

    /**
     * 用编辑后的菜品替换原来的行；原行不在购物车中时作为新的一行加入
     */
    public void replaceDish(OrderDishBean original, OrderDishBean bean) {
        int index = dishes.indexOf(original);
        if (index < 0) {
            OrderDishBean line = findLine(original);
            index = line == null ? -1 : dishes.indexOf(line);
        }
        if (index < 0) {
            dishes.add(prepareLine(bean));
        } else {
            dishes.set(index, bean);
        }
        refresh();
    }

    /**
     * 以另一个购物车的内容（菜品行与备注）替换本购物车的内容
     */
    public void restore(DishCart source) {
        if (source == null || source == this) {
            return;
        }
        dishes.clear();
        dishes.addAll(source.dishes);
        comment = source.comment;
    }

    /**
     * 并台：把另一个购物车的菜品行加到本购物车后面；本购物车没有备注时沿用对方的备注
     */
    public void merge(DishCart source) {
        if (source == null || source == this) {
            return;
        }
        dishes.addAll(source.dishes);
        if (TextUtils.isEmpty(comment)) {
            comment = source.comment;
        }
        refresh();
    }

    public void clear() {
        dishes.clear();
        refresh();
    }

    /**
     * 通知观察者购物车已变化
     */
    public void refresh() {
        notifyChange(null);
    }

    /**
     * 通知观察者购物车已变化，change 说明变化（如 CartChangeEvent），交给观察者的 update
     */
    public void notifyChange(Object change) {
        if (!calculate) {
            return;
        }
        DishMenuManager.getInstance().syncCart(this);
        setChanged();
        notifyObservers(change);
    }

    /**
     * 改动后是否通知观察者；从 false 改回 true 时通知一次
     */
    public void setCalculate(boolean calculate) {
        boolean resume = calculate && !this.calculate;
        this.calculate = calculate;
        if (resume) {
            refresh();
        }
    }

    public boolean isCalculate() {
        return calculate;
    }

    /**
     * 标记（或清除）“已变化”而不通知观察者
     */
    public void setChanged(boolean changed) {
        if (changed) {
            setChanged();
        } else {
            clearChanged();
        }
    }

    public void setOrderViewModel(OrderViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
    }

    public OrderViewModel getOrderViewModel() {
        return orderViewModel;
    }

    /**
     * 购物车的副本：菜品行逐行复制（cloneCompleted），备注相同，没有观察者
     */
    public DishCart copy() {
        DishCart copy = new DishCart();
        for (OrderDishBean line : dishes) {
            copy.dishes.add(line.cloneCompleted());
        }
        copy.comment = comment;
        copy.calculate = calculate;
        return copy;
    }

    private OrderDishBean prepareLine(OrderDishBean bean) {
        OrderGoods goods = bean.dish;
        if (TextUtils.isEmpty(goods.no)) {
            goods.no = UUIDUtil.randomUUID();
        }
        if (TextUtils.isEmpty(goods.parentNo)) {
            goods.parentNo = goods.no;
        }
        return bean;
    }

    private OrderDishBean findLine(OrderDishBean bean) {
        if (bean == null || bean.dish == null || TextUtils.isEmpty(bean.dish.no)) {
            return null;
        }
        for (OrderDishBean line : dishes) {
            if (line == bean || TextUtils.equals(line.dish.no, bean.dish.no)) {
                return line;
            }
        }
        return null;
    }

    private OrderDishBean findLastBySku(long skuId) {
        for (int i = dishes.size() - 1; i >= 0; i--) {
            if (dishes.get(i).dish.skuId == skuId) {
                return dishes.get(i);
            }
        }
        return null;
    }

    private OrderDishBean findMergeable(OrderDishBean bean) {
        if (bean.dish.isWeight || bean.children != null && !bean.children.isEmpty()) {
            return null;
        }
        for (OrderDishBean line : dishes) {
            OrderGoods goods = line.dish;
            if (goods.skuId == bean.dish.skuId && !goods.isWeight
                    && (line.children == null || line.children.isEmpty())
                    && TextUtils.equals(goods.specs, bean.dish.specs)
                    && TextUtils.equals(goods.comment, bean.dish.comment)
                    && TextUtils.equals(JsonUtils.toJson(goods.attrs), JsonUtils.toJson(bean.dish.attrs))) {
                return line;
            }
        }
        return null;
    }
}
