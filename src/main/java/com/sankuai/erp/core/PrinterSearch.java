/*
 * Static entry point for printer discovery. A PrinterService must be installed with setService,
 * which calls its begin(); release and the start and bind methods delegate to it and throw
 * IllegalArgumentException without it. searchPrinters is the built-in scan: for each dotted local
 * address it queues one probe per host .2 to .254 of that /24 on an eight-thread pool through
 * SearchTaskManager. Each probe that reaches port 9100 becomes a SearchPrintTO passed to the
 * listener. A volatile start time tags each scan, so probes from an earlier scan report nothing,
 * and plug-and-play events fan out separately to the listeners set.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.net.NetworkMonitorUtil;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PrinterSearch {
    private static final Logger2 logger = LoggerFactory2.getLogger("SearchCenter");
    /**
     * Plug-and-play listeners. The copy-on-write set lets notifyPlugAndPlay iterate on another
     * thread while listeners are added or removed; release() empties it.
     */
    final static CopyOnWriteArraySet<OnPrinterPlugAndPlayListener> listeners = new CopyOnWriteArraySet<>();

    private static void ensureServiceReady() {
        if (service == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }
    }

    private static PrinterService service;

    static void setService(PrinterService service) {
        PrinterSearch.service = service;
        // begin() runs on every call, even when the same service was set before.
        service.begin();
    }

    static void release() {
        ensureServiceReady();
        service.end();
        listeners.clear();
        // Uses shutdown rather than shutdownNow, so queued and running probes still finish; the
        // next searchPrinters finds the pool inactive and builds a new one.
        if (taskManager != null) {
            taskManager.shutdown();
        }
    }

    private static ThreadPoolExecutor searchExecutor;
    private static SearchTaskManager taskManager;
    /**
     * System.nanoTime at the start of the latest scan; volatile so that probe threads compare
     * against the newest value.
     */
    private static volatile long searchStartTime;

    /**
     * <p>1. 判断子网段
     * <p>2. 生成full-range的网段范围
     * <p>3. 设置IP pool size, 此处为8
     * <p>4. 初始化对应数目的线程池
     * <p>5. 生成ip段, Run
     */
    static void searchPrinters(final WeakReference<PrinterSearchListener> searchListenerRef) {
        List<String> ips = NetworkMonitorUtil.getAvailableLocalIps();
        // get() is read once here, so the wrapper holds whatever the reference held when the scan
        // started, possibly null.
        final PrinterSearchListenerWrapper searchListener = new PrinterSearchListenerWrapper(searchListenerRef.get());

        // With no local address, the scan finishes at once without touching the pool.
        if (CollectionUtils2.anyEmpty2(ips)) {
            logger.warn("parsePortFromPuid() localIps : {}", CollectionUtils2.format(ips));
            searchListener.onSearchFinished();
            return;
        }
        if (!CommonUtils2.isExecutorActive(searchExecutor)) {
            // Core threads may time out after 60 seconds idle, so an idle pool keeps no threads;
            // the unbounded queue accepts every probe.
            searchExecutor = new ThreadPoolExecutor(8, 8, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("SearchExecutor"));
            searchExecutor.allowCoreThreadTimeOut(true);

        }

        // The manager is kept across scans, and its executor is refreshed each time in case the
        // pool was rebuilt.
        if (taskManager == null) {
            taskManager = new SearchTaskManager(searchExecutor);
        } else {
            taskManager.setExecutor(searchExecutor);
        }
        // Set before setListener cancels the previous scan, so late probes from that scan already
        // see a newer start time and are dropped.
        searchStartTime = System.nanoTime();
        // setListener resets the counters and cancels the earlier scan, clearing its queued
        // probes.
        taskManager.setListener(new SearchTaskManager.SearchListener() {

            @Override
            public void onFound(SearchPrintTO foundPrinter) {
                if (searchListener != null && foundPrinter != null) {
                    logger.info("onSearch() printer:{}", foundPrinter.toString());
                    searchListener.onPrinterFound(foundPrinter);
                }
            }

            @Override
            public void onFinished() {
                logger.info("onFinish()");
                if (searchListener != null) {
                    searchListener.onSearchFinished();
                }
            }

            @Override
            public void onCancelled() {
            }
        });

        // Interleaves hosts so that consecutive submissions are spread across the range. With max
        // = 8, step = 253 / 8 + 1 = 32. Offset 2 gives hosts 2, 34, 66, ..., 226; offset 33 gives
        // 33, 65, ..., 225, and 257 is skipped. Every host from 2 to 254 is probed exactly once.
        int max = taskManager.getPoolSize();
        int step = (255 - 2) / max + 1;
        for (String ip : ips) {
            // Only the first three parts of each address are used, so every address is treated as
            // a /24.
            String[] ipStrs = ip.split("\\.");
            for (int offset = 2; offset < step + 2; ++offset) {
                for (int slot = 0; slot < max; ++slot) {
                    int i = offset + (slot * step);
                    if (i < 255) {
                        String host = MessageFormat.format("{0}.{1}.{2}.{3}", ipStrs[0], ipStrs[1], ipStrs[2], i);
                        HostProbeTask hostProbeTask = new HostProbeTask(host, taskManager);
                        hostProbeTask.setStartTime(searchStartTime);
                        taskManager.submit(hostProbeTask);
                    }
                }
            }
        }
    }

    static void cancelSearch() {
        if (taskManager != null) {
            taskManager.cancel();
        }
    }

    /**
     * Probes one host. startTime records the scan the probe belongs to and is compared with the
     * current searchStartTime before reporting.
     */
    private static class HostProbeTask extends SafeRunnable {
        String host;
        SearchTaskManager taskManager;
        long startTime;

        private HostProbeTask(String host, SearchTaskManager taskManager) {
            this.host = host;
            this.taskManager = taskManager;
        }

        private void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void execute() {
            SearchPrintTO printer = null;
            // A host without an open port 9100 within the 800 timeout still reports null, which
            // counts toward completion; the listener above forwards only non-null finds.
            if (NetworkMonitorUtil.canConnect(host, 9100, 800)) {
                printer = new SearchPrintTO();
                printer.setPuid(host + ":9100");
                printer.setMac(NetworkUtils.queryHostInfo(host));
                printer.setType(DriverType.NETWORK.getType());
                printer.setBrand(DriverBrand.OTHER.getBrand());
                printer.setLabelPrinter(false);
                // With NETWORK as the type, this always resolves to 80 mm.
                printer.setWidth(resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
                printer.setStatus(DriverStatus.DISCONNECT.getCode());
                printer.setDriverType(DriverType.NETWORK);
            }
            // 只上报本轮搜索的结果
            if (startTime == searchStartTime) {
                taskManager.onResult(printer);
            }
        }
    }


    static void startSearch(final WeakReference<PrinterSearchListener> searchListenerRef) {
        ensureServiceReady();
        service.search(searchListenerRef);
    }

    static void bindListener(final WeakReference<PrinterSearchListener> searchListenerRef) {
        ensureServiceReady();
        service.addListener(searchListenerRef);
    }

    static void unbindListener(final WeakReference<PrinterSearchListener> searchListenerRef) {
        ensureServiceReady();
        service.removeListener(searchListenerRef);
    }

    static void bindPlugListener(final WeakReference<PrinterSearchListener> listener) {
        ensureServiceReady();
        service.addPlugListener(listener);
    }

    static void unbindPlugListener(final WeakReference<PrinterSearchListener> listener) {
        ensureServiceReady();
        service.removePlugListener(listener);
    }

    /**
     * Returns the first address from .2 to .254 in the local /24 that does not answer pingHost.
     * Returns null when the local address is empty, does not have four parts, or every host
     * answers.
     */
    static String acquireValidIp() {
        String localIp = NetworkMonitorUtil.getLocalIpAddress2();
        if (StringUtils2.isEmpty(localIp)) {
            return null;
        }
        String[] arr = localIp.split("\\.");
        if (arr.length != 4) {
            return null;
        }
        for (int i = 2; i < 255; ++i) {
            try {
                String targetIp = MessageFormat.format("{0}.{1}.{2}.{3}", arr[0], arr[1], arr[2], i);
                if (!NetworkMonitorUtil.pingHost(targetIp)) {
                    return targetIp;
                }
            } catch (NumberFormatException e) {
                logger.error("acquireValidIP()", e);
                break;
            }
        }
        return null;
    }

    /**
     * Implementations receive each call forwarded by the static methods above; setService calls
     * begin() and release() calls end().
     */
    public interface PrinterService {
        /**
         * 搜索服务初始化
         */
        void begin();

        /**
         * 搜索全部可能的打印机
         *
         * @param searchListenerRef 等待打印机返回的响应
         */
        void search(final WeakReference<PrinterSearchListener> searchListenerRef);

        /**
         * 搜索服务关闭
         */
        void end();

        /**
         * 添加多个 {@link PrinterSearchListener} 的监听类
         *
         * @param searchListenerRef 监听器引用
         */
        void addListener(final WeakReference<PrinterSearchListener> searchListenerRef);

        /**
         * 删除多个 {@link PrinterSearchListener} 的监听类
         *
         * @param searchListenerRef 监听器引用
         */
        void removeListener(final WeakReference<PrinterSearchListener> searchListenerRef);

        /**
         * @param listener PnP监听器
         */
        void addPlugListener(final WeakReference<PrinterSearchListener> listener);

        /**
         * @param listener PnP监听器
         */
        void removePlugListener(final WeakReference<PrinterSearchListener> listener);
    }

    /**
     * Holds the class lock but only posts one task to ExecutorPool, so listeners run later on a
     * pool thread; nothing is posted for a null printer or an empty set.
     */
    public static synchronized void notifyPlugAndPlay(final SearchPrintTO printTO) {
        if (printTO != null && !CollectionUtils2.anyEmpty2(listeners)) {
            ExecutorPool.execute(new SafeRunnable() {
                @Override
                public void execute() {
                    // Walks the set as it was when iteration began, so a listener added meanwhile
                    // waits for the next event.
                    for (OnPrinterPlugAndPlayListener listener : listeners) {
                        if (listener != null) {
                            listener.onPlugAndPlay(printTO);
                        }
                    }
                }
            });
        }
    }

    /**
     * Order matters. The network and MTS4S/MTS4Sp/VELLEREL types get 80 mm even when labelPrinter is
     * true. The label check comes before COMM_DRIVER, so a label COMM_DRIVER gets 40 mm.
     */
    public static Integer resolvePaperWidth(int type, String brand, boolean labelPrinter) {
        if (DriverType.NETWORK.getType() == type
                || DriverType.MTS4S.getType() == type
                || DriverType.MTS4Sp.getType() == type
                || DriverType.VELLEREL.getType() == type) {
            return PaperWidth.WIDTH_80MM.getValue();
        }
        if (labelPrinter) {
            return PaperWidth.WIDTH_40MM.getValue();
        }
        // For example, a non-label COMM_DRIVER gets 76 mm, and any other non-label type falls
        // through to 58 mm.
        if (DriverType.COMM_DRIVER.getType() == type) {
            return PaperWidth.WIDTH_76MM.getValue();
        }
        return PaperWidth.WIDTH_58MM.getValue();
    }
}
