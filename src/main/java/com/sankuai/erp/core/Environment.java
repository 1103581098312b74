/*
 * Holds process-wide printing state in static fields: a string property map, the SDK version, a
 * reporter listener and the current PrinterConfig. The flag and format setters write into CONFIG
 * and return silently when it is null. The mapping setters and clearers use CONFIG without a
 * check, so it must be assigned first. Subclasses supply the platform services through abstract
 * getters and implement the onInit and onDestroy hooks.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.LocalImageMapping;
import com.sankuai.erp.core.bean.PrinterConfig;
import com.sankuai.erp.core.bean.ReceiptTransform;
import com.sankuai.erp.core.bean.TypefaceMapping;
import com.sankuai.erp.core.net.IcmpPinger;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.parser.generator.BitmapDataConverter;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.DbToolHolder;
import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.erp.core.utils.KeepThis;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@KeepThis
public abstract class Environment {

    /**
     * This is the store behind putProperties and getProperties. A key that was never put reads
     * back as null, and putting an existing key replaces its value.
     */
    private static Map<String, String> propertiesMap = new HashMap<>();

    public static void putProperties(String key, String value) {
        propertiesMap.put(key, value);
    }

    public static String getProperties(String key) {
        return propertiesMap.get(key);
    }

    /**
     * These public fields are assigned directly from outside, and getSdkVersion and getConfig just
     * return them.
     */
    public static String SDK_VERSION;

    public static PeripheralInfoListener REPORTER_CHANNEL;

    /**
     * Settings live on this object, so replacing it drops every value set through the setters
     * below.
     */
    public static PrinterConfig CONFIG;


    public static void setPrintCode(boolean printCode) {
        if (CONFIG == null) return;
        CONFIG.setPrintCode(printCode);
    }

    public static void setPrintCodeFormat(String endPrintCodeFormat, String startPrintCodeFormat) {
        if (CONFIG == null) return;
        CONFIG.setEndPrintCodeFormat(endPrintCodeFormat);
        CONFIG.setStartPrintCodeFormat(startPrintCodeFormat);
    }

    public static void setOffline(boolean isOffLine) {
        if (CONFIG == null) return;
        CONFIG.setOffLine(isOffLine);
    }

    public static void setOpenUsbStandardFlowControl(boolean openUsbStandardFlowControl) {
        if (CONFIG == null) return;
        CONFIG.setEnableUsbStandardFlowControl(openUsbStandardFlowControl);
    }

    public static void setEnableWinDriverOpenBox(boolean enable) {
        if (CONFIG == null) return;
        CONFIG.setEnableWinDriverOpenBox(enable);
    }

    public static void setEnableUsbRetryTransmit(boolean enableUsbRetryTransmit) {
        if (CONFIG == null) return;
        CONFIG.setEnableUsbRetryTransmit(enableUsbRetryTransmit);
    }

    public static void setEnableVellerelSdkPrint(boolean enableVellerelSdkPrint) {
        if (CONFIG == null) return;
        CONFIG.setEnableVellerelSdkPrint(enableVellerelSdkPrint);
    }

    public static void setEnableCentermServicePrint(boolean enableCentermServicePrint) {
        if (CONFIG == null) return;
        CONFIG.setEnableCentermServicePrint(enableCentermServicePrint);
    }

    public static void setEnableWinDriverBoldStroke(boolean enableWinDriverBoldStroke) {
        if (CONFIG == null) return;
        CONFIG.setEnableWinDriverBoldStroke(enableWinDriverBoldStroke);
    }

    public static void setLocalImageMapping(List<LocalImageMapping> mappings) {
        // An empty list is ignored, so this cannot clear existing mappings. A non-empty list is
        // copied into a new LinkedList, so later edits to the caller's list do not reach what is
        // stored.
        if (CollectionUtils2.isEmpty(mappings)) return;
        CONFIG.setLocalImageMappings(new LinkedList<>(mappings));
    }

    public static void clearLocalImageMapping() {
        // Empties the configured list in place, so any holder of that list sees it emptied. A null
        // list is left alone.
        List<LocalImageMapping> mappings = CONFIG.getLocalImageMappings();
        if (mappings != null) {
            mappings.clear();
        }
    }

    /**
     * Image mappings are emptied before the subclass hook runs, and typeface mappings are left
     * untouched.
     */
    public void destroy() {
        clearLocalImageMapping();
        onDestroy();
    }


    public static void setTypefaceMappings(List<TypefaceMapping> mappings) {
        if (CollectionUtils2.isEmpty(mappings)) return;
        CONFIG.setTypefaceMappings(new LinkedList<>(mappings));
    }

    public static void clearTypefaceMappings() {
        // Unlike clearLocalImageMapping, this stores null instead of emptying the list.
        CONFIG.setTypefaceMappings(null);
    }

    public static PrinterConfig getConfig() {
        return CONFIG;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }



    protected abstract void onInit();

    protected abstract void onDestroy();

    /**
     * Each getter returns the subclass's implementation of one service interface declared in
     * another core class.
     */
    protected abstract DriverFactory.DriverCreator getDriverFactory();

    protected abstract IcmpPinger getICMP();

    protected abstract DriverManager2.DriverService getDriverManager();

    protected abstract PrinterService.PrinterServiceCallback getPrinterService();

    protected abstract PrinterSearch.PrinterService getSearchCenter();

    protected abstract NsdPrinterManager.NsdBackend getNsdManager();

    protected abstract NetworkUtils.NetworkProvider getNetworkTool();

    protected abstract ImageToolHolder.ImageToolProvider getImageTool();

    protected abstract ImageTool.ImageProcessor getBitmapFactory();

    protected abstract TextMeasurerRegistry.MeasurerFactory getMeasureFactory();

    protected abstract DbToolHolder.DbTool getDBTool();

    protected abstract PrinterInfoToolHolder.PrinterInfoTool getPrinterInfoTool();

    protected abstract CashBox.PrinterService getCashBox();

    /**
     * This getter receives the template, so a subclass can return a converter that depends on that
     * ReceiptTransform.
     */
    protected abstract BitmapDataConverter getBitmapDataConverter(ReceiptTransform template);
}
