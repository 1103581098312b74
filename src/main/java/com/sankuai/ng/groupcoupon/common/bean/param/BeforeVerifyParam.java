/*
 * Input for the pre-verification step: order, current code and global-scan flag, assembled through
 * Builder.
 */
package com.sankuai.ng.groupcoupon.common.bean.param;

import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * There are no setters, so values can only be set through Builder.
 */
public class BeforeVerifyParam {

    private Order mOrder;

    /**
     * 当前验证码
     */
    private String mCode;

    /**
     * 是否是全局扫码。
     */
    private boolean isGlobalScan;

    /**
     * Package-private, so callers in other packages get instances only through Builder.
     */
    BeforeVerifyParam() {
    }

    public String getCode() {
        return mCode;
    }

    public boolean isGlobalScan() {
        return isGlobalScan;
    }

    public Order getOrder() {
        return mOrder;
    }

    public static class Builder {
        /**
         * Each Builder owns one instance; builder() returns that same object on every call, so
         * setters used afterwards change it too. Fields never set stay null or false.
         */
        BeforeVerifyParam param = new BeforeVerifyParam();

        public Builder setOrder(Order order) {
            param.mOrder = order;
            return this;
        }

        public Builder setCode(String code) {
            param.mCode = code;
            return this;
        }

        public Builder setGlobalScan(boolean globalScan) {
            param.isGlobalScan = globalScan;
            return this;
        }

        public BeforeVerifyParam builder() {
            return param;
        }
    }
}
