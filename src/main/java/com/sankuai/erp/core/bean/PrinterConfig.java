/*
 * Holds printer SDK switches, print-code format patterns and typeface and local image mappings;
 * instances are created only through the nested Builder and stay mutable afterwards through
 * logging setters. Builder setters write straight into one config object and build returns that
 * same object, so the built config and the Builder share state. Most flags default to off, but
 * enableUsbRetryTransmit and enableCentermServicePrint start true. Nothing here synchronizes
 * access; the typeface list is a LinkedList, and the image list starts as a CopyOnWriteArrayList
 * until a caller supplies its own list.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@KeepThis
public class PrinterConfig {

    /**
     * Shared by all instances; the instance setters use it to log each new value, while Builder
     * setters assign without logging.
     */
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("PrinterConfig");

    /**
     * Built empty and never replaced: setTypefaceMappings appends to this same list, and the
     * Builder has no typeface setter, so mappings can only be added after build.
     */
    private List<TypefaceMapping> typefaceMappings = new LinkedList<>();

    /**
     * Off by default; setPrintCode and Builder.setPrintCode both write this same field.
     */
    private boolean printCode = false;
    /**
     * 是否屏蔽串口、并口和 USB
     */
    private boolean offLine = false;
    /**
     * 是否启用 NSD 打印机
     */
    private boolean enableNsdPrinter = false;
    /**
     * 是否支持USB流量控制
     */
    private boolean enableUsbStandardFlowControl = false;
    /**
     * 是否支持USB打印重试补偿机制
     */
    private boolean enableUsbRetryTransmit = true;
    /**
     * 是否强制使用兰迪SDK进行打印
     */
    private boolean enableVellerelSdkPrint = false;
    /**
     * 是否强制使用升腾打印机服务进行打印
     */
    private boolean enableCentermServicePrint = true;
    /**
     * 是否使用自适应绝对位置打印
     */
    private boolean enableAbsoluteAreaPrint = false;
    /**
     * Windows驱动 是否开启打开钱箱
     */
    private boolean enableWinDriverOpenBox = false;
    /**
     * Windows驱动 ESC打印 是否开启加粗
     */
    private boolean enableWinDriverBoldStroke = false;
    /**
     * 当Windows驱动抛出异常时是否仍然尝试打印
     */
    private boolean enablePrintWithDriverErrorStatus;

    /**
     * 打印当前位， 即： N
     */
    private String startPrintCodeFormat = "%d";
    /**
     * 打印上一位，即 N - 1
     */
    private String endPrintCodeFormat = "%d";

    // 本地图片映射
    private List<LocalImageMapping> localImageMappings = new CopyOnWriteArrayList<>();

    /**
     * Private so that instances come only from Builder, which as a nested class may call it.
     */
    private PrinterConfig() {
    }

    public boolean isEnableAbsoluteAreaPrint() {
        return enableAbsoluteAreaPrint;
    }

    /**
     * Each instance setter logs its name and argument before assigning, so changes made after
     * build leave a trace in the log; the Builder path does not.
     */
    public void setEnableAbsoluteAreaPrint(boolean enableAbsoluteAreaPrint) {
        LOGGER.info("setEnableAbsoluteAreaPrint -> param:{}", enableAbsoluteAreaPrint);
        this.enableAbsoluteAreaPrint = enableAbsoluteAreaPrint;
    }

    public boolean isPrintCode() {
        return printCode;
    }

    public boolean isOffLine() {
        return offLine;
    }

    public void setOffLine(boolean offLine) {
        LOGGER.info("setOffLine -> param:{}", offLine);
        this.offLine = offLine;
    }

    public String getEndPrintCodeFormat() {
        return endPrintCodeFormat;
    }

    /**
     * The parameter is named previous, but the value goes to endPrintCodeFormat, the N - 1
     * pattern, which is the same field Builder.setPreviousPrintCodeFormat sets.
     */
    public void setEndPrintCodeFormat(String previousPrintCodeFormat) {
        LOGGER.info("setEndPrintCodeFormat -> param:{}", previousPrintCodeFormat);
        this.endPrintCodeFormat = previousPrintCodeFormat;

    }

    public void setPrintCode(boolean printCode) {
        LOGGER.info("setPrintCode -> param:{}", printCode);
        this.printCode = printCode;
    }

    public String getStartPrintCodeFormat() {
        return startPrintCodeFormat;
    }

    /**
     * Writes startPrintCodeFormat, the N pattern, which Builder.setCurrentPrintCodeFormat also
     * sets; the default %d holds one integer placeholder.
     */
    public void setStartPrintCodeFormat(String currentPrintCodeFormat) {
        LOGGER.info("setStartPrintCodeFormat -> param:{}", currentPrintCodeFormat);
        this.startPrintCodeFormat = currentPrintCodeFormat;
    }

    public boolean isEnableWinDriverBoldStroke() {
        return enableWinDriverBoldStroke;
    }

    public void setEnableWinDriverBoldStroke(boolean enableWinDriverBoldStroke) {
        LOGGER.info("setEnableWinDriverBoldStroke -> param:{}", enableWinDriverBoldStroke);
        this.enableWinDriverBoldStroke = enableWinDriverBoldStroke;
    }

    public boolean isEnableNsdPrinter() {
        return enableNsdPrinter;
    }

    public void setEnableNsdPrinter(boolean enableNsdPrinter) {
        LOGGER.info("setEnableNsdPrinter -> param:{}", enableNsdPrinter);
        this.enableNsdPrinter = enableNsdPrinter;
    }

    public boolean isEnableVellerelSdkPrint() {
        return enableVellerelSdkPrint;
    }

    public boolean isEnableCentermServicePrint() {
        return enableCentermServicePrint;
    }

    /**
     * Logs one of two fixed messages chosen by the flag instead of the raw value, so log searches
     * for the method name find nothing.
     */
    public void setEnableCentermServicePrint(boolean enableCentermServicePrint) {
        LOGGER.info(enableCentermServicePrint ? "使用升腾服务进行打印" : "使用升腾虚拟蓝牙进行打印");
        this.enableCentermServicePrint = enableCentermServicePrint;
    }

    public void setEnableVellerelSdkPrint(boolean enableVellerelSdkPrint) {
        LOGGER.info("setEnableVellerelSdkPrint -> param:{}", enableVellerelSdkPrint);
        this.enableVellerelSdkPrint = enableVellerelSdkPrint;
    }

    public boolean isEnableUsbStandardFlowControl() {
        return enableUsbStandardFlowControl;
    }

    public void setEnableUsbStandardFlowControl(boolean enableUsbStandardFlowControl) {
        LOGGER.info("setEnableUsbStandardFlowControl -> param:{}", enableUsbStandardFlowControl);
        this.enableUsbStandardFlowControl = enableUsbStandardFlowControl;
    }

    public boolean isEnableUsbRetryTransmit() {
        return enableUsbRetryTransmit;
    }

    public void setEnableUsbRetryTransmit(boolean enableUsbRetryTransmit) {
        LOGGER.info("setEnableUsbRetryTransmit -> param:{}", enableUsbRetryTransmit);
        this.enableUsbRetryTransmit = enableUsbRetryTransmit;
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this config.
     */
    public List<LocalImageMapping> getLocalImageMappings() {
        return localImageMappings;
    }

    /**
     * Replaces the list object with the caller's own list, whatever its type; the default
     * CopyOnWriteArrayList is dropped, and a null argument is stored as null.
     */
    public void setLocalImageMappings(List<LocalImageMapping> localImageMappings) {
        LOGGER.info("setLocalImageMappings -> param:{}", localImageMappings);
        this.localImageMappings = localImageMappings;
    }

    public boolean isEnableWinDriverOpenBox() {
        return enableWinDriverOpenBox;
    }

    public void setEnableWinDriverOpenBox(boolean enableWinDriverOpenBox) {
        LOGGER.info("setEnableWinDriverOpenBox -> param:{}", enableWinDriverOpenBox);
        this.enableWinDriverOpenBox = enableWinDriverOpenBox;
    }

    public boolean isEnablePrintWithDriverErrorStatus() {
        return enablePrintWithDriverErrorStatus;
    }

    public void setEnablePrintWithDriverErrorStatus(boolean enablePrintWithDriverErrorStatus) {
        LOGGER.info("setEnablePrintWithDriverErrorStatus -> param:{}", enablePrintWithDriverErrorStatus);
        this.enablePrintWithDriverErrorStatus = enablePrintWithDriverErrorStatus;
    }

    /**
     * Returns the live LinkedList; edits by the caller change this config directly.
     */
    public List<TypefaceMapping> getTypefaceMappings() {
        return typefaceMappings;
    }

    /**
     * Appends instead of replacing: calling it with lists of 2 and then 3 mappings leaves 5, and a
     * null argument makes addAll throw NullPointerException. Unlike the other setters it does not
     * log.
     */
    public void setTypefaceMappings(List<TypefaceMapping> typefaceMappings) {
        this.typefaceMappings.addAll(typefaceMappings);
    }

    /**
     * Lists every field, including both mapping lists through their own toString.
     */
    @Override
    public String toString() {
        return "PrinterConfig{" +
                "printCode=" + printCode +
                ", offLine=" + offLine +
                ", enableNsdPrinter=" + enableNsdPrinter +
                ", enableUsbStandardFlowControl=" + enableUsbStandardFlowControl +
                ", enableUsbRetryTransmit=" + enableUsbRetryTransmit +
                ", enableVellerelSdkPrint=" + enableVellerelSdkPrint +
                ", enableCentermServicePrint=" + enableCentermServicePrint +
                ", enableAbsoluteAreaPrint=" + enableAbsoluteAreaPrint +
                ", enableWinDriverOpenBox=" + enableWinDriverOpenBox +
                ", enableWinDriverBoldStroke=" + enableWinDriverBoldStroke +
                ", enablePrintWithDriverErrorStatus=" + enablePrintWithDriverErrorStatus +
                ", localImageMappings=" + localImageMappings +
                ", typefaceMappings=" + typefaceMappings +
                ", startPrintCodeFormat='" + startPrintCodeFormat + '\'' +
                ", endPrintCodeFormat='" + endPrintCodeFormat + '\'' +
                '}';
    }

    /**
     * Each Builder owns one PrinterConfig created in its constructor; its setters mutate that
     * object directly and return this for chaining.
     */
    public static class Builder {

        private PrinterConfig config;

        public Builder() {
            config = new PrinterConfig();
        }

        public Builder setPrintCode(boolean printCode) {
            this.config.printCode = printCode;
            return this;
        }

        public Builder setOffLine(boolean offline) {
            this.config.offLine = offline;
            return this;
        }

        public Builder setEnableAbsoluteAreaPrint(boolean enableAbsoluteAreaPrint) {
            this.config.enableAbsoluteAreaPrint = enableAbsoluteAreaPrint;
            return this;
        }

        public Builder setEnableWinDriverBoldStroke(boolean enableWinDriverBoldStroke) {
            this.config.enableWinDriverBoldStroke = enableWinDriverBoldStroke;
            return this;
        }

        /**
         * Named for the previous code but stores endPrintCodeFormat, the pattern for N - 1.
         */
        public Builder setPreviousPrintCodeFormat(String previousPrintCodeFormat) {
            this.config.endPrintCodeFormat = previousPrintCodeFormat;
            return this;
        }

        /**
         * Stores startPrintCodeFormat, the pattern for N.
         */
        public Builder setCurrentPrintCodeFormat(String currentPrintCodeFormat) {
            this.config.startPrintCodeFormat = currentPrintCodeFormat;
            return this;
        }

        public Builder setEnableNsdPrinter(boolean enableNsdPrinter) {
            this.config.enableNsdPrinter = enableNsdPrinter;
            return this;
        }

        public Builder setEnableUsbStandardFlowControl(boolean enableUsbStandardFlowControl) {
            this.config.enableUsbStandardFlowControl = enableUsbStandardFlowControl;
            return this;
        }

        public Builder setEnableVellerelSdkPrint(boolean enableVellerelSdkPrint) {
            this.config.enableVellerelSdkPrint = enableVellerelSdkPrint;
            return this;
        }

        public Builder setEnableCentermServicePrint(boolean enableCentermServicePrint) {
            this.config.enableCentermServicePrint = enableCentermServicePrint;
            return this;
        }

        public Builder setEnableUsbRetryTransmit(boolean enableUsbRetryTransmit) {
            this.config.enableUsbRetryTransmit = enableUsbRetryTransmit;
            return this;
        }

        /**
         * @param localImageMappings 本地图片资源映射关系
         */
        public Builder setLocalImageMappings(List<LocalImageMapping> localImageMappings) {
            // Keeps the caller's list itself, replacing the default CopyOnWriteArrayList, so later
            // changes the caller makes to that list show up in the config.
            this.config.localImageMappings = localImageMappings;
            return this;
        }

        public Builder setEnableWinDriverOpenBox(boolean enableWinDriverOpenBox) {
            this.config.enableWinDriverOpenBox = enableWinDriverOpenBox;
            return this;
        }

        public Builder setEnablePrintWithDriverErrorStatus(boolean enablePrintWithDriverErrorStatus) {
            this.config.enablePrintWithDriverErrorStatus = enablePrintWithDriverErrorStatus;
            return this;
        }

        /**
         * Returns the same object on every call rather than a copy, so setter calls on this
         * Builder after build still change the config already handed out.
         */
        public PrinterConfig build() {
            return this.config;
        }
    }
}
