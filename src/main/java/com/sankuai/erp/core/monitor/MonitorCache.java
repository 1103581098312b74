package com.sankuai.erp.core.monitor;

import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 打印监控的缓存：
 * <ul>
 * <li>monitor events waiting for the periodic report, by {@link MonitorCacheInfo#getKey()};</li>
 * <li>the puids of the created drivers, and per puid in {@link ContextRegistry} the selected
 * brand, model and type ("driver*") and the reported hardware info ("hardware*") that every event
 * carries;</li>
 * <li>per job, the bytes sent to the printer and the jobs left out of monitoring (cash box);</li>
 * <li>per puid, the message of the last transmit failure ("jobExceptionMessage"), reported when
 * the job ends in timeout or fault.</li>
 * </ul>
 * All methods are thread-safe.
 */
public final class MonitorCache {
    /**
     * Jobs whose sizes and ignore marks are kept; older ones are dropped first.
     */
    private static final int MAX_JOBS = 256;

    private static final Map<String, MonitorCacheInfo> EVENTS = new LinkedHashMap<>();
    private static final Set<String> PUIDS = new LinkedHashSet<>();
    private static final Map<String, Integer> TRANSMIT_SIZES = lruMap();
    private static final Map<String, Boolean> IGNORED_JOBS = lruMap();

    private MonitorCache() {
    }

    private static <V> Map<String, V> lruMap() {
        return Collections.synchronizedMap(new LinkedHashMap<String, V>(16, 0.75f, false) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > MAX_JOBS;
            }
        });
    }

    /*---------------- monitor events ----------------*/

    public static MonitorCacheInfo get(String key) {
        synchronized (EVENTS) {
            return EVENTS.get(key);
        }
    }

    public static void put(MonitorCacheInfo info) {
        if (info == null) {
            return;
        }
        synchronized (EVENTS) {
            EVENTS.put(info.getKey(), info);
        }
    }

    public static void remove(String key) {
        synchronized (EVENTS) {
            EVENTS.remove(key);
        }
    }

    /**
     * @return a copy of the cached events in the order they were cached
     */
    public static List<MonitorCacheInfo> getAll() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS.values());
        }
    }

    /**
     * Drops the cached events.
     */
    public static void clear() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }

    /*---------------- drivers ----------------*/

    public static void addDriver(PrinterDriver driver) {
        if (driver == null || driver.getPuid() == null) {
            return;
        }
        String puid = driver.getPuid();
        synchronized (PUIDS) {
            PUIDS.add(puid);
        }
        ContextRegistry.putString(puid, "driverPuid", puid);
        DriverBrand brand = driver.getBrand2();
        if (brand != null) {
            ContextRegistry.putString(puid, "driverSelectBrand", brand.getBrand());
        }
        DriverModel model = driver.getModel();
        if (model != null) {
            ContextRegistry.putString(puid, "driverSelectModel", model.getModel());
        }
        DriverType type = driver.getDriverType();
        if (type != null) {
            ContextRegistry.putInt(puid, "driverType", type.getType());
        }
    }

    public static void removeDriver(PrinterDriver driver) {
        if (driver == null || driver.getPuid() == null) {
            return;
        }
        synchronized (PUIDS) {
            PUIDS.remove(driver.getPuid());
        }
        removeByPuid(driver.getPuid());
    }

    /**
     * @return a copy of the puids of the drivers now created
     */
    public static List<String> getPuids() {
        synchronized (PUIDS) {
            return new ArrayList<>(PUIDS);
        }
    }

    /**
     * Keeps the hardware info the printer reported, for the events of that printer.
     */
    public static void cache(DriverHardWareInfo info) {
        if (info == null || info.getPuid() == null) {
            return;
        }
        String puid = info.getPuid();
        putIfPresent(puid, "hardwareBrand", info.getBrandName());
        putIfPresent(puid, "hardwareModel", info.getModelId());
        putIfPresent(puid, "hardwareFirmwareVersion", info.getVersion());
        putIfPresent(puid, "hardwareManufacturer", info.getManufacture());
    }

    public static void updateHardWareInfo(DriverHardWareInfo info) {
        cache(info);
    }

    /**
     * Keeps the product and manufacturer names a USB printer reports.
     */
    public static void record(String puid, String productName, String manufacturerName) {
        if (puid == null) {
            return;
        }
        putIfPresent(puid, "hardwareProduct", productName);
        putIfPresent(puid, "hardwareManufacturer", manufacturerName);
    }

    /**
     * Forgets the hardware info of the printer, so the next report counts as new.
     */
    public static void removeByPuid(String puid) {
        if (puid == null) {
            return;
        }
        ContextRegistry.removeString(puid, "hardwareBrand");
        ContextRegistry.removeString(puid, "hardwareModel");
        ContextRegistry.removeString(puid, "hardwareFirmwareVersion");
        ContextRegistry.removeString(puid, "hardwareManufacturer");
        ContextRegistry.removeString(puid, "hardwareProduct");
    }

    private static void putIfPresent(String puid, String key, String value) {
        if (value != null) {
            ContextRegistry.putString(puid, key, value);
        }
    }

    /*---------------- jobs ----------------*/

    /**
     * Leaves the job out of monitoring (used for cash box jobs).
     */
    public static void cacheJobId(String jobId) {
        if (jobId != null) {
            IGNORED_JOBS.put(jobId, Boolean.TRUE);
        }
    }

    public static boolean isJobIgnored(String jobId) {
        return jobId != null && IGNORED_JOBS.containsKey(jobId);
    }

    /**
     * @return the bytes sent for the job so far, 0 when none
     */
    public static int getTransmitDataSize(String jobId) {
        Integer size = jobId == null ? null : TRANSMIT_SIZES.get(jobId);
        return size == null ? 0 : size;
    }

    /**
     * Adds a chunk sent for the job.
     */
    public static void addTransmitBytes(String jobId, int bytes) {
        if (jobId == null || bytes <= 0) {
            return;
        }
        synchronized (TRANSMIT_SIZES) {
            TRANSMIT_SIZES.put(jobId, getTransmitDataSize(jobId) + bytes);
        }
    }

    public static void addTransmittedBytes(String jobId, int bytes) {
        addTransmitBytes(jobId, bytes);
    }

    public static void recordTransmitBytes(String jobId, int bytes) {
        addTransmitBytes(jobId, bytes);
    }

    public static void recordTransferredBytes(String jobId, int bytes) {
        addTransmitBytes(jobId, bytes);
    }

    public static void recordBytes(String jobId, int bytes) {
        addTransmitBytes(jobId, bytes);
    }

    public static void recordSent(String jobId, int bytes) {
        addTransmitBytes(jobId, bytes);
    }

    public static void recordDataLength(String jobId, int bytes) {
        addTransmitBytes(jobId, bytes);
    }

    /**
     * Sets the whole size of the job, for transmitters that send it in one piece.
     */
    public static void recordJobSize(String jobId, int size) {
        if (jobId != null) {
            TRANSMIT_SIZES.put(jobId, Math.max(size, 0));
        }
    }

    public static void recordSize(String jobId, int size) {
        recordJobSize(jobId, size);
    }

    /**
     * Keeps the failure of the job's transmit for the finish report of its printer.
     */
    public static void recordError(PrintJobWrapper job, Exception e) {
        if (job == null || job.getPuid() == null) {
            return;
        }
        ContextRegistry.putString(job.getPuid(), "jobExceptionMessage", MonitorErrors.describe("", e));
    }

    public static void recordException(PrintJobWrapper job, Exception e) {
        recordError(job, e);
    }

    public static void recordJobError(PrintJobWrapper job, Exception e) {
        recordError(job, e);
    }

    public static void recordJobException(PrintJobWrapper job, Exception e) {
        recordError(job, e);
    }

    public static void recordFailure(PrintJobWrapper job, Exception e) {
        recordError(job, e);
    }

    public static void recordTransmitError(PrintJobWrapper job, Exception e) {
        recordError(job, e);
    }
}
