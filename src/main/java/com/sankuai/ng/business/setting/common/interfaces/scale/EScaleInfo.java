/*
 * Plain mutable holder with three public fields that describe a scale's connection flag, brand
 * code and model name.
 */
package com.sankuai.ng.business.setting.common.interfaces.scale;

public class EScaleInfo {

    /**
     * 电子秤是否已连接
     */
    public boolean isConnected;
    /**
     * 电子秤品牌代号
     */
    public String brandType;
    /**
     * 电子秤型号
     */
    public String name;
}
