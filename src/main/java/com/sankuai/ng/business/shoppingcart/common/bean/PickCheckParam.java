/*
 * Read-only request for a pick check, built only through the nested Builder since the constructor
 * is private. The Builder collects an id, a sku id, an expected count, combo and check-only flags,
 * a pick channel and a completion Runnable. build() copies them all into a new instance. Unset
 * values default to 0, false, null, a zero count and the NORMAL channel.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;


import java.math.BigDecimal;

public class PickCheckParam {
    private long mId;
    private long mSkuId;
    private BigDecimal mExpectPickingCount;
    private boolean isCombo;
    private PickChannel mPickChannel;
    private boolean onlyCheck;
    /**
     * Package-private, unlike the other fields, so same-package code can read or replace it
     * without the getter.
     */
    Runnable mPickFinishCallback;

    /**
     * Copies the Builder's current values, so changing the Builder afterwards does not affect this
     * instance.
     */
    private PickCheckParam(Builder builder) {
        this.mId = builder.id;
        this.mSkuId = builder.skuId;
        this.isCombo = builder.isCombo;
        this.mExpectPickingCount = builder.expectPickingCount;
        this.mPickChannel = builder.pickChannel;
        this.onlyCheck = builder.onlyCheck;
        this.mPickFinishCallback = builder.pickFinishCallback;
    }

    public long getId() {
        return mId;
    }

    public long getSkuId() {
        return mSkuId;
    }

    public BigDecimal getExpectPickingCount() {
        return mExpectPickingCount;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public PickChannel getPickChannel() {
        return mPickChannel;
    }

    public boolean isOnlyCheck() {
        return onlyCheck;
    }

    public Runnable getPickFinishCallback() {
        return mPickFinishCallback;
    }

    public static class Builder {
        private long id;
        private long skuId;
        /**
         * Defaults to zero rather than null; passing null to expectPickingCount overrides this
         * default.
         */
        private BigDecimal expectPickingCount = BigDecimal.ZERO;
        /**
         * NORMAL, not UNKNOWN, is the default channel when none is given.
         */
        private PickChannel pickChannel = PickChannel.NORMAL;
        private boolean isCombo;
        private boolean onlyCheck;
        Runnable pickFinishCallback;

        public Builder() {
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder skuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder expectPickingCount(BigDecimal expectPickingCount) {
            this.expectPickingCount = expectPickingCount;
            return this;
        }

        public Builder isCombo(boolean isCombo) {
            this.isCombo = isCombo;
            return this;
        }

        public Builder pickChannel(PickChannel pickChannel) {
            this.pickChannel = pickChannel;
            return this;
        }

        public Builder onlyCheck(boolean onlyCheck) {
            this.onlyCheck = onlyCheck;
            return this;
        }

        public Builder pickFinishCallback(Runnable pickFinishCallback) {
            this.pickFinishCallback = pickFinishCallback;
            return this;
        }

        /**
         * Each call makes a new instance, so one Builder can produce several params.
         */
        public PickCheckParam build() {
            PickCheckParam pickCheckParam = new PickCheckParam(this);
            return pickCheckParam;
        }
    }
}
