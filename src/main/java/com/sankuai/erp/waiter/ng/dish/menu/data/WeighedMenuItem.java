package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * 称重菜的点选属性：重量与单位，外加备注；{@link #backup()} 记下当前值，{@link #restore()} 还原
 */
public class WeighedMenuItem extends DishAttrInfo {

    /** 重量单位，如 斤 */
    public String unit;
    private double weight;
    private double savedWeight;
    private String savedComment;

    public WeighedMenuItem() {
        super();
    }

    public WeighedMenuItem(OrderGoods goods) {
        super(goods);
        unit = goods.unit;
    }

    public double getWeight() {
        return goods != null ? goods.weight : weight;
    }

    public void setWeight(double weight) {
        if (goods != null) {
            goods.weight = weight;
        } else {
            this.weight = weight;
        }
    }

    public void clearWeight() {
        setWeight(0);
    }

    public void backup() {
        savedWeight = getWeight();
        savedComment = getComment();
    }

    public void restore() {
        setWeight(savedWeight);
        setComment(savedComment);
    }

    /**
     * {@link #backup()} 时的重量
     */
    public double getSavedWeight() {
        return savedWeight;
    }
}
