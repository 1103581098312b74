/*
 * Carries one boolean switch for quick entry of common tables, false unless set. Callers set it
 * through the nested Builder, whose build() returns a copy of the builder's instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * @description: 是否开启常用桌快捷输入开关
 */
public final class CommonTableQuickNumberConfig {

    /**
     * This field is package-private, so classes in this package can change it directly and bypass
     * the Builder; the explicit false equals the default.
     */
    @ConvertField(value = "commonTableQuickNumber", intTrue = 1)
    boolean commonTableQuickNumber = false;


    public boolean getCommonTableQuickNumber() {
        return commonTableQuickNumber;
    }


    public CommonTableQuickNumberConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public CommonTableQuickNumberConfig(CommonTableQuickNumberConfig config) {
        this.commonTableQuickNumber = config.commonTableQuickNumber;
    }

    public static class Builder{
        private CommonTableQuickNumberConfig configObj;

        public Builder(){
            configObj = new CommonTableQuickNumberConfig();
        }
        public Builder setCommonTableQuickNumber(boolean commonTableQuickNumber){
            configObj.commonTableQuickNumber = commonTableQuickNumber;
            return this;
        }
        public CommonTableQuickNumberConfig build(){
            // Returns a fresh copy, so the same builder can go on to build further configs with
            // other values.
            return new CommonTableQuickNumberConfig(configObj);
        }
    }
}
