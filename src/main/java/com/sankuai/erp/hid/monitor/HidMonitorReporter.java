/*
 * Sends HID peripheral monitoring events through the inherited EventReporter.report, using one
 * shared instance from getInstance. Each device report method takes a context key t and reads
 * device fields such as puid, brand, model and deviceType from ContextRegistry for that key. It
 * then builds a HidMonitorInfo, reports it, logs it in every method but reportScanResult, and
 * calls finishReport to release the key. IC reader and smart plate operations first pass through a
 * ReportFilter; a filtered event is not reported, but its context is still released. The plan and
 * serial methods build PlanMonitorInfo instead and never call finishReport.
 */
package com.sankuai.erp.hid.monitor;

import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.VersionUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.erp.peripheral.monitor.EventReporter;
import com.sankuai.erp.peripheral.monitor.bean.PlanMonitorInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.HidMonitorInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;
import com.sankuai.peripheral.util.StringUtil2;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * HID 数据上报
 */
public class HidMonitorReporter extends EventReporter {

    private static final String TAG = "HIDMonitorReporter";
    /**
     * Volatile, so a thread that sees a non-null value in getInstance's first check also sees the
     * fully constructed object.
     */
    private static volatile HidMonitorReporter INSTANCE;

    /**
     * Filters are instance state; because getInstance hands out one shared instance, the smart
     * plate filter's history spans every smart plate report made through it.
     */
    private SmartPlateFilter smartPlateFilter = new SmartPlateFilter();
    private IcReaderFilter icReaderFilter = new IcReaderFilter();

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two racing threads from each constructing one.
     */
    public static HidMonitorReporter getInstance() {
        if (INSTANCE == null) {
            synchronized (HidMonitorReporter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HidMonitorReporter();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Reports a connection change with the given action name and new state, then logs it and
     * releases t's context; action must be non-null because name() is called on it.
     */
    public void reportConnectStatus(Object t, int newState, PeripheralActionEnum action) {
        HidMonitorInfo hidMonitorInfo = buildHidMonitorInfoBuilder(t)
                .withAction(action.name())
                .withNewState(newState)
                .build();
        report(hidMonitorInfo);
        HIDLog.m(TAG, "HID reportConnectStatus --> " + hidMonitorInfo.toString());
        finishReport(t);
    }

    /**
     * Reports a scan under the SCANNER_READ action. The result is 1 when scene is empty and 0
     * otherwise, e.g. scene "" gives 1 and any named scene gives 0. Code and withEnter go into
     * desc, while scene and eventSequence go into the error message. Unlike the other scanner
     * report, nothing is logged here.
     */
    public void reportScanResult(Object t, String code, String eventSequence, boolean withEnter, long costTime, String scene) {
        report(buildHidMonitorInfoBuilder(t)
                .withResult(StringUtil2.isEmpty(scene) ? 1 : 0)
                // 这里沿用HID的操作名SCANNER_READ
                .withAction(PeripheralActionEnum.SCANNER_READ.name())
                .withDesc("Scan code:" + code + ". WithEnter: " + withEnter)
                .withCostTime(costTime)
                .withErrMsg("\u7591\u4f3c\u4f7f\u7528\u573a\u666f\uff1a" + scene + ". \u4e8b\u4ef6\u5e8f\u5217\uff1a" + eventSequence)
                .build());
        finishReport(t);
    }


    /**
     * Reports a raw input callback as SCANNER_READ with the code in desc, then logs it and
     * releases t.
     */
    public void reportDeviceInputCallback(Object t, String code) {
        HidMonitorInfo hidMonitorInfo = buildHidMonitorInfoBuilder(t)
                .withAction(PeripheralActionEnum.SCANNER_READ.name())
                .withDesc("Scan code:" + code)
                .build();
        report(hidMonitorInfo);
        HIDLog.m(TAG, "HID reportDeviceInputCallback --> " + hidMonitorInfo.toString());
        finishReport(t);
    }

    /**
     * Action, result and error message come from the same context keys that IcReaderFilter
     * inspects; when the filter drops the event, the context is released without reporting.
     */
    public void reportICReaderOperate(Object t) {
        if (icReaderFilter.shouldFilter(t)) {
            finishReport(t);
            return;
        }
        HidMonitorInfo hidMonitorInfo = buildHidMonitorInfoBuilder(t)
                .withAction(ContextRegistry.getString(t, "operateType"))
                .withResult(ContextRegistry.getInt(t, "resultType"))
                .withErrMsg(ContextRegistry.getString(t, "errorMessage"))
                .build();
        report(hidMonitorInfo);
        HIDLog.m(TAG, "HID reportICReaderOperate --> " + hidMonitorInfo.toString());
        finishReport(t);
    }

    /**
     * Same flow as reportICReaderOperate, plus the tagNum key as data length. shouldFilter also
     * records the latest error or tag count, so it runs on every event, including those that are
     * then reported.
     */
    public void reportSmartPlateOperate(Object t) {
        if (smartPlateFilter.shouldFilter(t)) {
            finishReport(t);
            return;
        }
        HidMonitorInfo hidMonitorInfo = buildHidMonitorInfoBuilder(t)
                .withAction(ContextRegistry.getString(t, "operateType"))
                .withResult(ContextRegistry.getInt(t, "resultType"))
                .withErrMsg(ContextRegistry.getString(t, "errorMessage"))
                .withDataLen(ContextRegistry.getInt(t, "tagNum"))
                .build();
        report(hidMonitorInfo);
        HIDLog.m(TAG, "HID reportSmartPlateOperate --> " + hidMonitorInfo.toString());
        finishReport(t);
    }

    /**
     * Reports a smart plate plan choice without touching ContextRegistry: puid is empty and the
     * peripheral type is fixed to SMART_PLATE. The result is 1 on failure and 0 on success, and a
     * non-null throwable becomes its stack trace text as the error; otherwise the error is empty.
     */
    public void reportPlanManage(Object t, String selectedPlan, boolean success, String desc, long costTime, Throwable throwable) {
        String errMsg = "";
        if (throwable != null) {
            // printStackTrace into a StringWriter captures the whole trace, causes included, as
            // one string.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            errMsg = stringWriter.toString();
        }
        report(new PlanMonitorInfo.Builder()
                .withAction(PeripheralActionEnum.DEVICE_MANAGE_PLAN)
                .withSdkVersion(VersionUtils2.getVersion())
                .withPuid("")
                .withPeripheralType(PeripheralDeviceEnum.SMART_PLATE)
                .withCostTime(costTime)
                .withPlan(selectedPlan)
                .withDesc(desc)
                .withError(errMsg)
                .withResult(!success ? 1 : 0)
                .build());
    }

    /**
     * Reports a serial management test: plan is "new" when testResult is true and "old" otherwise,
     * and result is 1 when testRes is false. newPlan serves both as puid and as the context key
     * from which deviceType is read.
     */
    public void reportSerialManage(String newPlan, boolean testResult, boolean testRes, String errMsg, long executionTime) {
        report(buildPlanMonitorBuilder(newPlan)
                .withPuid(newPlan)
                .withAction(PeripheralActionEnum.DEVICE_MANAGE_SERIAL)
                .withPlan(testResult ? "new" : "old")
                .withError(errMsg)
                .withResult(!testRes ? 1 : 0)
                .withCostTime(executionTime)
                .build());
    }

    // 厂家、产品型号之类的给默认值
    private PlanMonitorInfo.Builder buildPlanMonitorBuilder(Object t) {
        // The only value read from t's context; brand, model and their selected copies are literal
        // strings, not device data.
        int deviceType = ContextRegistry.getInt(t, "deviceType");
        return new PlanMonitorInfo.Builder()
                .withBrand("brand")
                .withModel("model")
                .withPeripheralType(PeripheralDeviceEnum.valueOf(deviceType))
                .withSelectedBrand("brand")
                .withSelectedModel("model")
                .withSdkVersion(getSdkVersion());
    }

    /**
     * Shared start of every HID report. It copies the device fields from t's context, uses brand
     * and model for both the detected and selected fields, and maps product to name. It also sets
     * fixed module and monitor type constants and the SDK version; callers add action, result and
     * messages.
     */
    private HidMonitorInfo.HidMonitorInfoBuilder buildHidMonitorInfoBuilder(Object t) {
        String puid = ContextRegistry.getString(t, "puid");
        String brand = ContextRegistry.getString(t, "brand");
        String model = ContextRegistry.getString(t, "model");
        String manufacturer = ContextRegistry.getString(t, "manufacturer");
        String product = ContextRegistry.getString(t, "product");
        int deviceType = ContextRegistry.getInt(t, "deviceType");
        return HidMonitorInfo.HidMonitorInfoBuilder.aHidMonitorInfo()
                .withPuid(puid)
                .withManufacturer(manufacturer)
                .withName(product)
                .withBrand(brand)
                .withModel(model)
                .withType(deviceType)
                .withSelectedBrand(brand)
                .withSelectedModel(model)
                .withModuleType(100)
                .withMonitorType(0)
                .withSdkVersion(getSdkVersion());
    }

    private String getSdkVersion() {
        return VersionUtils2.getVersion();
    }


    /**
     * Ends the use of t's context by releasing it in ContextRegistry; every HID report path calls
     * this, including the filtered early returns.
     */
    public void finishReport(Object t) {
        ContextRegistry.release(t, true);
    }
}
