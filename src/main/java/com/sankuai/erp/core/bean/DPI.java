/*
 * The supported printer resolutions, each pairing dots per inch with a rounded dots-per-millimetre
 * figure (203/25.4 is about 7.99, giving 8; 180/25.4 is about 7.09, giving 7).
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 打印设备DPI相关定义
 */
@KeepThis
public enum DPI {
    /**
     * 分辨率 每mm点数 203dpi约为每mm 8点
     */
    _203(203, 8),
    /**
     * 分辨率 每mm点数 180dpi约为每mm 7点
     */
    _180(180, 7);

    public final int dpi;
    public final int dpmm;

    DPI(int dpi, int dpmm) {
        this.dpi = dpi;
        this.dpmm = dpmm;
    }

    /**
     *
     * @return 默认203dpi，参数<= 0时为null,未找到返回默认203
     */
    public static DPI fromDpi(int dpi) {
        // A non-positive input returns null, so callers must check for null. Any other value
        // except 180 maps to _203; for example, 300 gives _203.
        if (dpi <= 0) {
            return null;
        }
        return dpi == DPI._180.dpi ? DPI._180 : DPI._203;
    }


    /**
     * Prints as "203dpi" or "180dpi".
     */
    @Override
    public String toString() {
        return dpi + "dpi";
    }
}
