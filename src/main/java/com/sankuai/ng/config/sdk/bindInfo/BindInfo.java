/*
 * Holds two boolean flags read from configuration: whether group-buy delivery is open and whether
 * it is bound. Each field is tagged with a ConvertField key of the same name. The nested builder
 * writes into one private instance, and build() hands back a copy of it.
 */
package com.sankuai.ng.config.sdk.bindInfo;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 平台绑定信息配置实体
 */
public class BindInfo {

    /**
     * 团购配送是否营业
     */
    @ConvertField("mtGrouponDeliveryOpen")
    boolean mtGrouponDeliveryOpen;

    /**
     * 团购配送是否已绑定
     */
    @ConvertField("mtGrouponDeliveryBindStatus")
    boolean mtGrouponDeliveryBindStatus;

    public BindInfo() {
    }

    /**
     * Copies both flags field by field; passing null throws NullPointerException.
     */
    public BindInfo(BindInfo bindInfo) {
        this.mtGrouponDeliveryOpen = bindInfo.mtGrouponDeliveryOpen;
        this.mtGrouponDeliveryBindStatus = bindInfo.mtGrouponDeliveryBindStatus;
    }

    public static class BindInfoBuilder {
        /**
         * Mutable working instance that only the setters touch; it is never returned directly.
         */
        private BindInfo bindInfo = new BindInfo();

        public BindInfo build() {
            // Returns a copy, so later setter calls on the same builder do not change BindInfo
            // objects already built.
            return new BindInfo(bindInfo);
        }

        public BindInfoBuilder setMtGrouponDeliveryOpen(boolean mtGrouponDeliveryOpen) {
            bindInfo.mtGrouponDeliveryOpen = mtGrouponDeliveryOpen;
            return this;
        }

        public BindInfoBuilder setMtGrouponDeliveryBindStatus(boolean mtGrouponDeliveryBindStatus) {
            bindInfo.mtGrouponDeliveryBindStatus = mtGrouponDeliveryBindStatus;
            return this;
        }
    }

    /**
     * 获取团购配送是否营业
     *
     * @return 团购配送是否营业
     */
    public boolean getMtGrouponDeliveryOpen() {
        return mtGrouponDeliveryOpen;
    }

    /**
     * 获取团购配送是否绑定
     *
     * @return 团购配送是否绑定
     */
    public boolean getMtGrouponDeliveryBindStatus() {
        return mtGrouponDeliveryBindStatus;
    }
}
