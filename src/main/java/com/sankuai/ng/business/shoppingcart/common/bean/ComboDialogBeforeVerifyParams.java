/*
 * Holds a set of counts and a pick channel that is assembled through the nested Builder and read
 * only through getters, since the outer class has no setters. The Builder fills one private
 * working instance, and build() returns a field-by-field copy made by the package-private copy
 * constructor. Later Builder calls therefore do not change objects already built. Fields never set
 * stay 0, or null for the channel.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

public class ComboDialogBeforeVerifyParams {

    public ComboDialogBeforeVerifyParams() {
    }

    /**
     * build() relies on this copy, so a new field must also be copied here or it will read as its
     * default in every built object.
     */
    ComboDialogBeforeVerifyParams(ComboDialogBeforeVerifyParams comboDialogBeforeVerifyParams) {
        this.totalSelectGoodsCount = comboDialogBeforeVerifyParams.totalSelectGoodsCount;
        this.selectedGoodsCount = comboDialogBeforeVerifyParams.selectedGoodsCount;
        this.pickChannel = comboDialogBeforeVerifyParams.pickChannel;
        this.currentMaxSelectCount = comboDialogBeforeVerifyParams.currentMaxSelectCount;
        this.currentMinSelectCount = comboDialogBeforeVerifyParams.currentMinSelectCount;
    }

    public long getTotalSelectGoodsCount() {
        return totalSelectGoodsCount;
    }

    public long getSelectedGoodsCount() {
        return selectedGoodsCount;
    }

    public PickChannel getPickChannel() {
        return pickChannel;
    }

    public long getCurrentMaxSelectCount() {
        return currentMaxSelectCount;
    }

    public long getCurrentMinSelectCount() {
        return currentMinSelectCount;
    }

    /**
     * 点击菜品总数
     */
    private long totalSelectGoodsCount;

    /**
     * 已有订单需要抵扣的菜品总数
     */
    private long selectedGoodsCount;

    /**
     * 取餐渠道
     */
    private PickChannel pickChannel;

    /**
     * 当前套餐已经选中的最多份数
     */
    private long currentMaxSelectCount;

    /**
     * 当前套餐已经选中的最少份数
     */
    private long currentMinSelectCount;


    public static class Builder {

        /**
         * Reused across build() calls: building twice from one Builder yields two separate objects
         * carrying the same values.
         */
        private ComboDialogBeforeVerifyParams comboDialogBeforeVerifyParams = new ComboDialogBeforeVerifyParams();

        public Builder totalSelectGoodsCount(long totalSelectGoodsCount) {
            this.comboDialogBeforeVerifyParams.totalSelectGoodsCount = totalSelectGoodsCount;
            return this;
        }

        public Builder selectedGoodsCount(long selectedGoodsCount) {
            this.comboDialogBeforeVerifyParams.selectedGoodsCount = selectedGoodsCount;
            return this;
        }

        public Builder pickChannel(PickChannel pickChannel) {
            this.comboDialogBeforeVerifyParams.pickChannel = pickChannel;
            return this;
        }

        /**
         * Sets currentMaxSelectCount despite the setter-style name, and still returns the Builder
         * for chaining.
         */
        public Builder setMaxCurrentSelectGoodsCount(long size) {
            this.comboDialogBeforeVerifyParams.currentMaxSelectCount = size;
            return this;
        }

        public Builder setMinCurrentSelectGoodsCount(long size) {
            this.comboDialogBeforeVerifyParams.currentMinSelectCount = size;
            return this;
        }

        public ComboDialogBeforeVerifyParams build() {
            return new ComboDialogBeforeVerifyParams(this.comboDialogBeforeVerifyParams);
        }

    }
}
