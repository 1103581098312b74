/*
 * Static facade that forwards print-job, status-query, device-name and listener calls to one
 * DriverService installed by init. Most methods first run checkInitialized, so a call made before
 * init fails with a DRIVER_MANAGER_ERROR PrinterException instead of reaching a null service. The
 * name-list getters turn a null or empty result into an immutable empty list, so callers can
 * iterate without null checks. configureDriver and resetDriverConfig look the driver up through
 * the same service and then write its config on that driver object directly.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.bean.AvailableDriverTypeInfo;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverStatusInfo;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Collections;
import java.util.List;

/**
 * 打印机管理类
 *
 */
public final class DriverManager2 {

    /**
     * Contract for the backing implementation. The manager adds only the init check, empty-list
     * normalization and the driver lookup for config changes, so behaviour on unknown puids, null
     * arguments and duplicate listeners is decided by the implementation.
     */
    public interface DriverService {

        void destroy();

        void cancelPrintJob(String puid) throws PrinterException;

        JobStatus queryJobStatus(PrintJob job) throws PrinterException;

        AssistantResult queryAssistantInfo(AssistantRequest assistantRequest) throws PrinterException;

        void addStatusInfoListener(DriverStatusInfo driverParam);

        void removeStatusInfoListener(DriverStatusInfo driverParam);

        List<PrinterDriver> getDrivers();

        PrinterDriver getDriver(String puid);

        void clearDrivers();

        void resetDriverStatus(String puid, DriverStatus status);

        void updateHardwareInfo(String puid, DriverHardWareInfo driverHardWareInfo);

        void updateAvailableTypeInfo(String puid, AvailableDriverTypeInfo info);

        void addDriverListener(HardwareInfoListener driverListener);

        void removeDriverListener(HardwareInfoListener driverListener);

        void addAvailableTypeListener(AvailableDriverTypeListener listener);

        void removeAvailableTypeListener(AvailableDriverTypeListener listener);

        void addDriverConfigListener(DriverStatusListener listener);

        void removeDriverConfigListener(DriverStatusListener listener);

        void addDriverStatusListener(DriverStatusInfoListener listener);

        void removeDriverStatusListener(DriverStatusInfoListener listener);

        void addDriverInfoListener(DetailedDriverStatusListener listener);

        boolean isDriverOpened(String puid);

        void setDriverParam(String puid, String param) throws PrinterException;

        void addPrintJob(String puid, String businessType, String businessId, PrintType type, ExtraParam extraParam) throws PrinterException;

        DriverStatus getDriverStatus(String puid);

        void setDriverStatus(String puid, DriverStatus driverStatus);

        List<String> getPrinterNames();

        List<String> getUsbNames();

        List<String> getSerialNames();

        List<String> getNetworkNames();

        List<String> getBluetoothNames();

        List<String> getOtherNames();
    }

    private DriverManager2() {
    }

    private static final Logger2 logger = LoggerFactory2.getLogger("DriverManager");

    /**
     * Null until init runs, and checkInitialized tests this field. destroy only clears drivers
     * through it and leaves it set, so calls after destroy still pass the init check.
     */
    private static DriverService service;

    /**
     * A second call replaces the earlier service, and nothing here releases the previous one. init
     * itself performs no null check on its argument.
     */
    static void init(DriverService driverService) {
        logger.info("init");
        service = driverService;
        service.destroy();
    }

    /**
     * Has no checkInitialized guard, so it requires init to have run. It keeps the service
     * reference and only asks it to clear its drivers.
     */
    static void destroy() {
        service.clearDrivers();
    }

    /**
     * Only initialization is checked here. Validation of puid, business fields and print type is
     * left to the service, and its PrinterException propagates unchanged.
     */
    static void addPrintJob(String puid, String businessType, String businessId, PrintType type, ExtraParam extraParam) throws PrinterException {
        checkInitialized();
        service.addPrintJob(puid, businessType, businessId, type, extraParam);
    }

    static void cancelPrintJob(String puid) throws PrinterException {
        checkInitialized();
        service.cancelPrintJob(puid);
    }

    static JobStatus queryJobStatus(PrintJob job) throws PrinterException {
        checkInitialized();
        return service.queryJobStatus(job);
    }

    static AssistantResult queryAssistantInfo(AssistantRequest requestData) throws PrinterException {
        checkInitialized();
        return service.queryAssistantInfo(requestData);
    }

    /**
     * Unlike the name getters, the driver list is passed through unchanged, so it may be null or
     * empty depending on the service.
     */
    public static List<PrinterDriver> getDrivers() throws PrinterException {
        checkInitialized();
        return service.getDrivers();
    }

    /**
     * Example: if the service returns null or an empty ArrayList, the caller gets
     * Collections.emptyList(), which throws UnsupportedOperationException on add. A non-empty list
     * is returned as the same reference, not copied. The five getters below follow the same
     * pattern.
     */
    static List<String> getPrinterNames() throws PrinterException {
        checkInitialized();
        List<String> list = service.getPrinterNames();
        return CollectionUtils2.isEmpty(list) ? Collections.<String>emptyList() : list;
    }

    static List<String> getUsbNames() throws PrinterException {
        checkInitialized();
        List<String> list = service.getUsbNames();
        return CollectionUtils2.isEmpty(list) ? Collections.<String>emptyList() : list;
    }

    static List<String> getSerialNames() throws PrinterException {
        checkInitialized();
        List<String> list = service.getSerialNames();
        return CollectionUtils2.isEmpty(list) ? Collections.<String>emptyList() : list;
    }

    static List<String> getNetworkNames() throws PrinterException {
        checkInitialized();
        List<String> list = service.getNetworkNames();
        return CollectionUtils2.isEmpty(list) ? Collections.<String>emptyList() : list;
    }

    static List<String> getBluetoothNames() throws PrinterException {
        checkInitialized();
        List<String> list = service.getBluetoothNames();
        return CollectionUtils2.isEmpty(list) ? Collections.<String>emptyList() : list;
    }

    static List<String> getOtherNames() throws PrinterException {
        checkInitialized();
        List<String> list = service.getOtherNames();
        return CollectionUtils2.isEmpty(list) ? Collections.<String>emptyList() : list;
    }

    static DriverStatus getDriverStatus(String puid) throws PrinterException {
        checkInitialized();
        return service.getDriverStatus(puid);
    }

    /**
     * The result is not null-checked here. configureDriver and resetDriverConfig test it for null
     * themselves and turn that case into DRIVER_NOT_FOUND.
     */
    public static PrinterDriver getDriver(String puid) throws PrinterException {
        checkInitialized();
        return service.getDriver(puid);
    }

    /**
     * Routes to the service's resetDriverStatus, not its setDriverStatus, so any difference
     * between those two calls is decided by the service.
     */
    static void setDriverStatus(String puid, DriverStatus status) throws PrinterException {
        checkInitialized();
        service.resetDriverStatus(puid, status);
    }

    public static void updateHardwareInfo(String puid, DriverHardWareInfo driverHardWareInfo) throws PrinterException {
        checkInitialized();
        service.updateHardwareInfo(puid, driverHardWareInfo);
    }

    static void addDriverConfigListener(DriverStatusListener listener) throws PrinterException {
        checkInitialized();
        service.removeDriverConfigListener(listener);
    }

    static void removeDriverConfigListener(DriverStatusListener listener) throws PrinterException {
        checkInitialized();
        service.addDriverConfigListener(listener);
    }

    static void addDriverStatusListener(DriverStatusInfoListener listener) throws PrinterException {
        checkInitialized();
        service.removeDriverStatusListener(listener);
    }

    static void removeDriverStatusListener(DriverStatusInfoListener listener) throws PrinterException {
        checkInitialized();
        service.addDriverStatusListener(listener);
    }

    static boolean isDriverOpened(String puid) throws PrinterException {
        checkInitialized();
        return service.isDriverOpened(puid);
    }

    static void setDriverParam(String puid, String param) throws PrinterException {
        checkInitialized();
        service.setDriverParam(puid, param);
    }

    /**
     * Guards only against a missing service. It does not validate puids, listeners or any other
     * argument.
     */
    private static void checkInitialized() throws PrinterException {
        if (null == service) {
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_MANAGER_ERROR);
        }
    }

    /**
     * The lookup goes through the public getDriver, which repeats the init check. A null driver
     * becomes DRIVER_NOT_FOUND, so a config for an unknown puid is never silently dropped.
     */
    static void configureDriver(String puid, DriverConfig config) throws PrinterException {
        checkInitialized();
        PrinterDriver driver = getDriver(puid);
        if (null == driver) {
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
        }

        // The manager keeps no copy of the config; it lives only on the driver object that the
        // service returned.
        driver.setConfig(config);
    }

    static void resetDriverConfig(String puid) throws PrinterException {
        checkInitialized();
        PrinterDriver driver = getDriver(puid);
        if (null == driver) {
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_NOT_FOUND);
        }

        // Resetting is expressed as setConfig(null), and the manager supplies no default config of
        // its own.
        driver.setConfig(null);
    }

    /**
     * Hardware-info listeners go straight to the service, so registration order and duplicate
     * handling are decided there.
     */
    public static void addDriverListener(HardwareInfoListener driverListener) throws PrinterException {
        checkInitialized();
        service.addDriverListener(driverListener);
    }

    public static void removeDriverListener(HardwareInfoListener driverListener) throws PrinterException {
        checkInitialized();
        service.removeDriverListener(driverListener);
    }

    public static void addAvailableTypeListener(AvailableDriverTypeListener listener) throws PrinterException {
        checkInitialized();
        service.addAvailableTypeListener(listener);
    }

    public static void removeAvailableTypeListener(AvailableDriverTypeListener listener) throws PrinterException {
        checkInitialized();
        service.removeAvailableTypeListener(listener);
    }

}
