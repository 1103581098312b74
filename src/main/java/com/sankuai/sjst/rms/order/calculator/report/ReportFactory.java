/*
 * Holds process-wide references to the device type, a log service and a report service in settable
 * volatile statics, so a value set on one thread is seen by later reads on others. Nothing is
 * created here: each reference is null until a caller sets it, and CatUtils checks for that null
 * before reporting.
 */
package com.sankuai.sjst.rms.order.calculator.report;

import com.sankuai.sjst.rms.order.calculator.log.ILogService;

public class ReportFactory {

    private static volatile DeviceType DEVICE_TYPE;

    private static volatile ILogService LOG_SERVICE;
    /**
     * 上报Cat服务
     */
    private static volatile IReportService CAT_SERVICE;

    /**
     * A device type that was never set, and so is null, also counts as offline, because only an
     * exact ONLINE match returns false.
     */
    public static boolean isOffLine(){
        DeviceType deviceType = getDeviceType();
        return !DeviceType.ONLINE.equals(deviceType);
    }

    public static DeviceType getDeviceType() {
        return DEVICE_TYPE;
    }

    public static void setDeviceType(DeviceType deviceType) {
        DEVICE_TYPE = deviceType;
    }

    public static void setLogService(ILogService logService){
        LOG_SERVICE = logService;
    }

    public static ILogService getLogService(){
        return LOG_SERVICE;
    }

    public static void setCatService(IReportService iReportService){
        CAT_SERVICE = iReportService;
    }

    public static IReportService getCatService(){
        return CAT_SERVICE;
    }
}
