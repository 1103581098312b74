/*
 * Keeps one DriverConfig instance for its whole lifetime, updated in place by set() and reset by
 * clear(), next to a font-width parameter and a current DPI. The constructor's DPI is stored
 * twice: as the current value, which set() or setDpi() may replace, and as defaultDpi, which
 * clear() restores. The getters forward to the held config.
 */
package com.sankuai.erp.core.bean;

/**
 * 驱动配置信息:驱动相关信息配置项
 */
public class DriverConfigWrapper {
    /**
     * 驱动对象信息配置[线程不安全]
     */
    private final DriverConfig mDriverConfig;
    /**
     * 字形宽度配置对象
     */
    private final FontWidthParameter mFontWidthParameter;
    /**
     * The current DPI, separate from the dpi inside mDriverConfig. set() replaces it only when the
     * incoming dpi is above 0, clear() resets it to defaultDpi, and setDpi() replaces it directly.
     */
    private DPI mDpi;

    /**
     * 默认DPI值配置
     */
    private final DPI defaultDpi;

    public DriverConfigWrapper(FontWidthParameter fontWidthParameter, DPI dpi) {
        // Starts from an all-default config, so the getters return Builder defaults until set() is
        // called.
        this.mDriverConfig = DriverConfig.newBuilder().build();
        this.mFontWidthParameter = fontWidthParameter;
        this.mDpi = dpi;
        this.defaultDpi = dpi;
    }

    /**
     * 获取字形宽度，配置项
     *
     * @return
     */
    public FontWidthParameter getFontWidthParameter() {
        return this.mFontWidthParameter;
    }

    /**
     * 条码打印标记
     *
     * @return
     */
    public DriverConfigItemStatus getPrintCodeStatus() {
        /**
         * 未知情况
         */
        if (this.mDriverConfig == null) {
            return DriverConfigItemStatus.UN_KNOW;
        }
        return this.mDriverConfig.getPrintCodeStatus();
    }

    /**
     * 条码打印起始位置
     *
     * @return
     */
    public String getStartPrintCodeFormat() {
        if (this.mDriverConfig == null) {
            return null;
        }
        return this.mDriverConfig.getStartPrintCodeFormat();
    }

    /**
     * 条码打印结束位置
     *
     * @return
     */
    public String getEndPrintCodeFormat() {
        if (this.mDriverConfig == null) {
            return null;
        }
        return this.mDriverConfig.getEndPrintCodeFormat();
    }

    /**
     * 获取windows是否开启了文件传输通道
     *
     * @return true: 开启，false: 未开启
     */
    public boolean isOpenWinDriverDrawMode() {
        return this.mDriverConfig != null && this.mDriverConfig.isOpenWinDriverDrawMode();
    }

    /**
     * 外接屏开启
     *
     * @return
     */
    public boolean isEnableScreenPlugin() {
        return this.mDriverConfig != null && this.mDriverConfig.isEnableScreenPlugin();
    }

    /**
     * 开启防拥挤逻辑
     *
     * @return
     */
    public boolean isEnablePreventThrow() {
        if (this.mDriverConfig == null) {
            return true;
        }
        return this.mDriverConfig.isEnablePreventThrow();
    }

    public DPI getDpi() {
        return mDpi;
    }

    public void setDpi(DPI mDpi) {
        this.mDpi = mDpi;
    }

    /**
     * Returns the live held instance, not a copy, so a later set() or clear() changes what the
     * caller sees.
     */
    public DriverConfig get() {
        return mDriverConfig;
    }

    /**
     * 配置赋值,null: 恢复默认配置
     *
     * @param driverConfig
     */
    public void set(DriverConfig driverConfig) {
        if (driverConfig == null) {
            clear();
            return;
        }
        // Copies into the existing instance instead of replacing it. This lets the field stay
        // final and keeps earlier get() results current.
        this.mDriverConfig.copy(driverConfig);
        // A dpi of 0 or less keeps the current mDpi, not defaultDpi. For example, 203 becomes
        // DPI.fromDpi(203), while 0 leaves a value set earlier by setDpi in place.
        this.mDpi = driverConfig.getDpi() > 0 ? DPI.fromDpi(driverConfig.getDpi()) : mDpi;
    }

    public void clear() {
        // Resets by copying a fresh default build into the same instance, as set() does, then
        // restores the constructor's DPI.
        this.mDriverConfig.copy(DriverConfig.newBuilder().build());
        this.mDpi = defaultDpi;
    }

    @Override
    public String toString() {
        return "DriverConfigWrapper{" +
                "mDriverConfig=" + mDriverConfig +
                '}';
    }
}
