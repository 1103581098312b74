package com.sankuai.ng.business.shoppingcart.mobile.common.model;

/**
 * 下单参数
 */
public class OrderSubmitParam {

    /** 强制下单：不再校验菜品限量 */
    private final boolean force;
    /** 静默下单：不提示结果 */
    private final boolean silent;
    /** 是否提示下单结果 */
    private final boolean showResult;

    private OrderSubmitParam(Builder builder) {
        this.force = builder.force;
        this.silent = builder.silent;
        this.showResult = builder.showResult;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isForce() {
        return force;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isShowResult() {
        return showResult;
    }

    @Override
    public String toString() {
        return "OrderSubmitParam{force=" + force + ", silent=" + silent + ", showResult=" + showResult + "}";
    }

    /**
     * Defaults: not forced, not silent, result shown.
     */
    public static class Builder {
        private boolean force;
        private boolean silent;
        private boolean showResult = true;

        public Builder force(boolean force) {
            this.force = force;
            return this;
        }

        public Builder silent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder showResult(boolean showResult) {
            this.showResult = showResult;
            return this;
        }

        public OrderSubmitParam build() {
            return new OrderSubmitParam(this);
        }
    }
}
