/*
 * Holds one set of printer-driver settings, built through the nested Builder, whose fields start
 * from the same defaults as the class fields. An empty newBuilder().build() therefore has draw
 * mode and the screen plugin off, enablePreventThrow on, maxRepeatCount at Integer.MAX_VALUE, dpi
 * at 0 and null references. newBuilder(DriverConfig) seeds a builder from an existing instance so
 * it can be edited and rebuilt, while copy() overwrites an existing instance in place. After
 * construction, only copy() and setDpi() change state, and nothing is synchronized.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 功  能：驱动配置-对象(线程不安全)
 */
@KeepThis
public class DriverConfig {
    /**
     * 打印"价格条码，以及条码外日期尾文字"
     */
    private DriverConfigItemStatus printCodeStatus;
    /**
     * 价格条码开始位置
     */
    private String startPrintCodeFormat;
    /**
     * 价格条码结束位置
     */
    private String endPrintCodeFormat;

    /**
     * 串口属性设置
     */
    private SerialDeviceParams serialDeviceParams;
    /**
     * 文件传输开关
     */
    private boolean openWinDriverDrawMode = false;
    /**
     * 最大重试配置值[包括初次尝试次数值]
     */
    private int maxRepeatCount = Integer.MAX_VALUE;
    /**
     * 外接屏插件开关
     */
    private boolean enableScreenPlugin = false;
    /**
     * 开启防拥挤逻辑
     */
    private boolean enablePreventThrow = true;

    /**
     * Dots-per-inch value, 0 unless set through the Builder or setDpi. DriverConfigWrapper.set
     * converts it to a DPI only when it is greater than 0.
     */
    private int dpi;

    /**
     * Copies every Builder field, so later calls on the same Builder do not change this instance.
     * serialDeviceParams is the same reference as the builder's, not a copy.
     */
    private DriverConfig(Builder builder) {
        this.printCodeStatus = builder.printCodeStatus;
        this.startPrintCodeFormat = builder.startPrintCodeFormat;
        this.endPrintCodeFormat = builder.endPrintCodeFormat;
        this.openWinDriverDrawMode = builder.openWinDriverDrawMode;
        this.serialDeviceParams = builder.serialDeviceParams;
        this.enablePreventThrow = builder.enablePreventThrow;
        this.maxRepeatCount = builder.maxRepeatCount;
        this.enableScreenPlugin = builder.enableScreenPlugin;
        this.dpi = builder.dpi;
    }

    /**
     * Overwrites all nine fields from the given config in place, so every holder of this reference
     * sees the new values. A null argument leaves everything unchanged, and serialDeviceParams
     * ends up shared by reference with the source.
     */
    public void copy(DriverConfig driverConfig) {
        if (driverConfig != null) {
            this.printCodeStatus = driverConfig.printCodeStatus;
            this.startPrintCodeFormat = driverConfig.startPrintCodeFormat;
            this.endPrintCodeFormat = driverConfig.endPrintCodeFormat;
            this.openWinDriverDrawMode = driverConfig.openWinDriverDrawMode;
            this.enablePreventThrow = driverConfig.enablePreventThrow;
            this.maxRepeatCount = driverConfig.maxRepeatCount;
            this.enableScreenPlugin = driverConfig.enableScreenPlugin;
            this.serialDeviceParams = driverConfig.serialDeviceParams;
            this.dpi = driverConfig.dpi;
        }
    }

    /**
     * 构建空Builder对象
     *
     * @return
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 从存在DriverConfig 对象Builder对象
     *
     * @param driverConfig
     * @return
     */
    public static Builder newBuilder(DriverConfig driverConfig) {
        Builder builder = new Builder();
        // A null source returns the same empty builder as newBuilder(), so build() then gives the
        // default values.
        if (driverConfig == null) {
            return builder;
        }

        // Most values are read through getters, but serialDeviceParams and dpi are read directly
        // from fields. Both routes give the stored values, so the rebuilt config matches the
        // source field for field.
        builder.printCodeStatus = driverConfig.getPrintCodeStatus();
        builder.startPrintCodeFormat = driverConfig.getStartPrintCodeFormat();
        builder.endPrintCodeFormat = driverConfig.getEndPrintCodeFormat();
        builder.openWinDriverDrawMode = driverConfig.isOpenWinDriverDrawMode();
        builder.enablePreventThrow = driverConfig.isEnablePreventThrow();
        builder.maxRepeatCount = driverConfig.getMaxRepeatCount();
        builder.enableScreenPlugin = driverConfig.isEnableScreenPlugin();
        builder.serialDeviceParams = driverConfig.serialDeviceParams;
        builder.dpi = driverConfig.dpi;
        return builder;
    }

    public DriverConfigItemStatus getPrintCodeStatus() {
        return printCodeStatus;
    }

    public String getStartPrintCodeFormat() {
        return startPrintCodeFormat;
    }

    public String getEndPrintCodeFormat() {
        return endPrintCodeFormat;
    }

    public int getMaxRepeatCount() {
        return maxRepeatCount;
    }

    public boolean isEnablePreventThrow() {
        return enablePreventThrow;
    }

    public boolean isOpenWinDriverDrawMode() {
        return openWinDriverDrawMode;
    }

    public boolean isEnableScreenPlugin() {
        return enableScreenPlugin;
    }

    public int getDpi() {
        return dpi;
    }

    /**
     * The only setter on the built object; it changes dpi and leaves the other fields as they are.
     */
    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    @Override
    public String toString() {
        return "DriverConfig{" +
                "printCodeStatus=" + printCodeStatus +
                ", startPrintCodeFormat='" + startPrintCodeFormat + '\'' +
                ", endPrintCodeFormat='" + endPrintCodeFormat + '\'' +
                ", openWinDriverDrawMode=" + openWinDriverDrawMode +
                ", enableScreenPlugin=" + enableScreenPlugin +
                ", enablePreventThrow=" + enablePreventThrow +
                ", maxRepeatCount=" + maxRepeatCount +
                ", serialDeviceParams=" + serialDeviceParams +
                ", dpi=" + dpi +
                '}';
    }

    /**
     * A mutable staging object in which each setter stores its value and returns this for
     * chaining. build() may be called more than once, and each call creates a separate
     * DriverConfig from the builder's current values.
     */
    public static final class Builder {
        private DriverConfigItemStatus printCodeStatus;
        private String startPrintCodeFormat;
        private String endPrintCodeFormat;
        private boolean openWinDriverDrawMode = false;
        private SerialDeviceParams serialDeviceParams;
        private boolean enableScreenPlugin = false;
        /**
         * Mirrors the class default, so a builder that never sets it yields Integer.MAX_VALUE.
         */
        private int maxRepeatCount = Integer.MAX_VALUE;
        private boolean enablePreventThrow = true;
        private int dpi;

        private Builder() {
        }


        public Builder printCodeStatus(DriverConfigItemStatus val) {
            printCodeStatus = val;
            return this;
        }

        public Builder maxRepeatCount(int val) {
            // 最大重试配置值[包括初次尝试次数值]
            maxRepeatCount = val;
            return this;
        }

        public Builder startPrintCodeFormat(String val) {
            startPrintCodeFormat = val;
            return this;
        }

        public Builder endPrintCodeFormat(String val) {
            endPrintCodeFormat = val;
            return this;
        }

        public Builder openWinDriverDrawMode(boolean val) {
            openWinDriverDrawMode = val;
            return this;
        }

        /**
         * Unlike the other setters it carries a set prefix. Leaving it uncalled keeps
         * serialDeviceParams null in the built config.
         */
        public Builder setSerialDeviceParams(SerialDeviceParams serialDeviceParams) {
            this.serialDeviceParams = serialDeviceParams;
            return this;
        }

        public Builder enableScreenPlugin(boolean val) {
            enableScreenPlugin = val;
            return this;
        }

        public Builder enablePreventThrow(boolean val) {
            // 开启防拥挤逻辑
            enablePreventThrow = val;
            return this;
        }
        /**
         * No range check, so 0 or negative values pass straight into the built config.
         */
        public Builder dpi(int val) {
            dpi = val;
            return this;
        }
        public DriverConfig build() {
            return new DriverConfig(this);
        }

    }


}
