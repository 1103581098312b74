/*
 * Mutable label layout settings: a mode code, a label width, print coordinate arrays for dish,
 * weight and price, and a type string, with no defaults beyond Java's zero and null.
 */
package com.sankuai.ng.business.setting.common.interfaces.scalelabel;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class EScaleLabelConfig {
    /**
     * 标签模式
     */
    public int mode;

    /**
     * 标签宽度，一般是18mm或者13mm
     */
    public int contentLength;

    /**
     * 标签品名打印坐标
     */
    public int[] dishPos;

    /**
     * 标签重量打印坐标
     */
    public int[] weightPos;

    /**
     * 标签金额或者单价打印坐标
     */
    public int[] pricePos;

    public String type;
}
