/*
 * Holds one process-wide, mutable set of dish-editing state: the selected goods, an edit mode, the
 * current order beside its original copy, the last temporary-combo response, a selection
 * descriptor, a goods item with a count, and a refresh flag. Callers reach it only through
 * getInstance(), so whatever one caller writes with a setter is what every other caller reads.
 * Only clear() resets anything, and it resets just three fields.
 */
package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboResp;

import lombok.Getter;
import lombok.Setter;

public final class DealContext {

    /**
     * Has no hand-written accessors, so Lombok generates getSelectedGoods and setSelectedGoods; it
     * is a separate field from goods, and clear() leaves it untouched.
     */
    @Setter
    @Getter
    private IGoods selectedGoods;

    /**
     * Private, so the holder's instance is the only one that can exist.
     */
    private DealContext() {}

    public static DealContext getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initialises this holder class only on the first getInstance() call, which creates
     * the instance lazily and exactly once without explicit locking.
     */
    private static final class InstanceHolder {
        private static final DealContext instance = new DealContext();
    }

    /**
     * 菜品编辑模式
     */
    @Getter
    private int mode = 0;

    /**
     * 当前订单
     */
    @Getter
    private Order currentOrder;

    /**
     * 当前订单-原始订单
     */
    @Getter
    private Order originalOrder;

    /**
     * 临时套餐 API响应
     */
    @Getter
    @Setter
    private CartOperateTempComboResp tempComboResp;

    /**
     * 描述
     */
    @Getter
    @Setter
    private Descriptor descriptor;

    /**
     * 菜品
     */
    @Getter
    @Setter
    private IGoods goods;

    /**
     * 数量
     */
    @Getter
    @Setter
    private int count;

    /**
     * 上下文发生变化，是否需要刷新缓存
     */
    @Setter
    @Getter
    private boolean needRefresh;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setCurrentOrder(Order currentOrder) {
        this.currentOrder = currentOrder;
    }

    public Order getCurrentOrder() {
        return this.currentOrder;
    }

    public void setOriginalOrder(Order originalOrder) {
        this.originalOrder = originalOrder;
    }

    public Order getOriginalOrder() {
        return this.originalOrder;
    }

    public CartOperateTempComboResp getTempComboResp() {
        return tempComboResp;
    }

    public void setTempComboResp(CartOperateTempComboResp tempComboResp) {
        this.tempComboResp = tempComboResp;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public IGoods getGoods() {
        return goods;
    }

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * Sets goods, originalOrder and tempComboResp to null; mode, currentOrder, descriptor, count,
     * needRefresh and selectedGoods keep their values, so a full reset also needs their setters.
     */
    public void clear() {
        this.goods = null;
        this.originalOrder = null;
        this.tempComboResp = null;
    }

    /**
     * Describes a multi-select group: code and title identify it, and start and end bound how many
     * dishes may be chosen, end being the maximum; the constructor stores all four values as
     * given, without checks.
     */
    public static class Descriptor {

        /**
         * 关联模板明细 ID
         */
        @Getter
        @Setter
        private String code;

        /**
         * 描述标题
         */
        @Getter
        @Setter
        private String title;

        /**
         * 要求可以选择的多选菜品数量
         */
        @Getter
        @Setter
        private int start;

        /**
         * 要求至多选择的多选菜品数量
         */
        @Getter
        @Setter
        private int end;

        public Descriptor(String code, String title, int start, int end) {
            this.code = code;
            this.title = title;
            this.start = start;
            this.end = end;
        }
    }

}
