/*
 * Finds network printers advertised over NSD through a pluggable backend, caches their resolved
 * info by service name, and reports found and lost printers to registered listeners. A found event
 * from the backend enters queryAndCacheInfo2, which either refreshes a cached entry or hands
 * resolution to a one-thread resolve pool. Resolved or fallback info then passes through
 * notifyNsdInfoFound2 onto a one-thread notify pool. The set of found puids records what is
 * currently visible: found events add to it, while lost events and the backend's reset task remove
 * from it, and queued callbacks check it again before firing. A puid-to-service-name map lets
 * callers who looked a printer up by service name get that name back in notifications.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.nsd.PrintInfoListener;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.NsdPrinterUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * NSD打印机管理
 */
public final class NsdPrinterManager {

    private static final Logger2 LOG = LoggerFactory2.getLogger("NsdManager");

    public static final String SERVICE_TYPE = "_mtethprinter._tcp";

    /**
     * 解析hostname和port线程池
     */
    private static ThreadPoolExecutor resolveExecutor;
    /**
     * 通知找到/丢失打印机线程池
     */
    private static ThreadPoolExecutor notifyExecutor;

    /**
     * Resolved printer info keyed by NSD service name. Entries are added only after a successful
     * resolver query, are updated in place by later found events, and are removed only by destroy.
     */
    private static final Map<String, NetworkPrintInfo> discoveredPrinters = new ConcurrentHashMap<String, NetworkPrintInfo>();
    /**
     * Maps a printer's puid to the name a caller used for it, so notifications can carry that name
     * instead. cacheServiceName and findPrinterInfo fill it; wrapping and loss reporting read it.
     */
    private static final Map<String, String> puidToServiceName = new ConcurrentHashMap<String, String>();


    /**
     * Puids currently treated as present. It is copy-on-write, so notify tasks and
     * registerListener can iterate over it while found and lost events change it.
     */
    private static final Set<String> foundPuids = new CopyOnWriteArraySet<String>();
    /**
     * init3 hands this task to the backend. Clearing under the class monitor keeps it from
     * interleaving with the synchronized found, lost and register methods. Found callbacks still
     * queued then skip, because their puid is gone.
     */
    private static final Task resetCallback = new Task() {
        @Override
        public void execute() {
            synchronized (NsdPrinterManager.class) {
                foundPuids.clear();
            }
        }
    };
    /**
     * Copy-on-write, so a listener can be added or removed while a notify task iterates over the
     * set. Registering the same listener twice keeps one entry.
     */
    private static final CopyOnWriteArraySet<PrintInfoListener> listeners = new CopyOnWriteArraySet<PrintInfoListener>();
    /**
     * NSD适配接口
     */
    private static NsdBackend nsdBackend;

    /**
     * 初始化NSD服务
     */
    static void init3(NsdBackend _nsdBackend) {
        // The backend is stored before any check runs. So even when NSD is disabled or
        // incompatible, later calls get past the not-initialized check instead of throwing
        // NONE_INIT_ERROR.
        nsdBackend = _nsdBackend;

        if (Environment.CONFIG == null) {
            LOG.error("init() -> Environment.CONFIG is null");
            return;
        }

        if (!Environment.CONFIG.isEnableNsdPrinter()) {
            LOG.warn("init() -> NSD功能禁用");
            return;
        }
        if (nsdBackend == null) {
            return;
        }
        //是否支持NSD功能
        if (!nsdBackend.isNsdCompatible()) {
            LOG.warn("init() -> NSD功能不兼容");
            return;
        }
        // 解析hostname和port线程池
        resolveExecutor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(10),
                new NamedThreadFactory("NsdInfoResolveExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        // 通知找到/丢失打印机线程池
        notifyExecutor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1000),
                new NamedThreadFactory("mNsdListenerNotifyExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());


        // If starting the search fails, the error is only logged and the reset callback below is
        // still registered.
        try {
            nsdBackend.startSearch(new NsdServiceCallback() {
                @Override
                public void onServiceFound(String serviceName, String ip, int port) {
                    queryAndCacheInfo2(serviceName, ip, port);
                }

                @Override
                public void onServiceLost(String serviceName) {
                    notifyNsdInfoLost2(serviceName);
                }
            });

        } catch (PrinterException e) {
            LOG.error("init->iNsdManager.init() 失败", e);
        }
        nsdBackend.setResetCallback(resetCallback);
    }

    /**
     * Passes the current time to the backend so it can start searching again. nsdBackend must
     * already have been set by init3.
     */
    static void notifyRestartService() {
        long now = TimeUtils2.nowMillis();
        nsdBackend.notifyRestart(now);
        LOG.info("notifyRestartService（)-> 通知Nsd服务重启:lastNotifyNsdSearchTime={}", now);
    }

    /**
     * Stops the backend and calls shutdownNow on both pools, which drops any queued tasks. It then
     * clears the cache, the listeners and the found set. The backend reference itself stays set.
     */
    static synchronized void destroy() {
        if (nsdBackend != null) {
            nsdBackend.stop();
        }

        if (CommonUtils2.isExecutorActive(resolveExecutor)) {
            resolveExecutor.shutdownNow();
        }
        if (CommonUtils2.isExecutorActive(notifyExecutor)) {
            notifyExecutor.shutdownNow();
        }

        discoveredPrinters.clear();
        listeners.clear();
        foundPuids.clear();
    }

    /**
     * Throws NONE_INIT_ERROR if init3 has not run. Otherwise it adds the listener and replays each
     * currently found printer to this listener alone, as tasks on the notify pool.
     */
    static synchronized void registerListener(final PrintInfoListener listener) throws PrinterException {
        ensureInitialized();
        if (!nsdBackend.isNsdCompatible()) {
            LOG.warn("registerNsdPrinterListener() -> NSD功能不兼容");
            return;
        }
        listeners.add(listener);
        if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
            LOG.error("registerNsdPrinterListener() -> mNsdListenerNotifyExecutor 不可用");
            return;
        }
        // Replay finds cached info by puid. A puid reported only through the resolver fallback is
        // replayed only if some cached entry carries the same puid.
        for (final String puid : foundPuids) {
            notifyExecutor.execute(new SafeRunnable() {
                @Override
                protected void execute() {
                    // Holds the monitor that queryAndCacheInfo2 holds while it rewrites a cached
                    // entry's ip and port, so replay does not read an entry in the middle of that
                    // update.
                    synchronized (discoveredPrinters) {
                        NetworkPrintInfo info = null;
                        for (NetworkPrintInfo cached : discoveredPrinters.values()) {
                            if (cached != null && CommonUtils2.equalsSafe(cached.getPuid(), puid)) {
                                info = cached;
                                break;
                            }
                        }
                        if (info != null) {
                            listener.onPrintInfo(wrapNetworkPrintInfo(info));
                        }
                    }
                }
            });
        }
    }

    /**
     * Works before init3 and for listeners that were never registered; a null listener is ignored.
     */
    static void unregisterListener(PrintInfoListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * The puid is marked found at once, under the class monitor, and the listener calls are
     * deferred to the notify pool.
     */
    private static synchronized void notifyNsdInfoFound2(final NetworkPrintInfo info) {
        foundPuids.add(info.getPuid());
        if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
            LOG.error("notifyNsdInfoFound() -> mNsdListenerNotifyExecutor 不可用");
            return;
        }
        notifyExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                // If a lost event or a backend reset runs after this task was queued, it removes
                // the puid, and the stale found callback is skipped.
                if (!foundPuids.contains(info.getPuid())) {
                    return;
                }
                LOG.info("notifyNsdInfoFound->回调:nsdPrintInfo={}", info);
                for (PrintInfoListener listener : listeners) {
                    // Each listener gets its own wrapped copy, so a puid rename never touches the
                    // cached object.
                    listener.onPrintInfo(wrapNetworkPrintInfo(info));
                }
            }
        });
    }


    private static synchronized void notifyNsdInfoLost2(final String serviceName) {
        NetworkPrintInfo info = discoveredPrinters.get(serviceName);
        // Services neither cached nor reported through the fallback are ignored. The entry stays
        // in discoveredPrinters, so a later found event reuses it.
        final String puid;
        if (info != null) {
            puid = info.getPuid();
        } else if (foundPuids.contains(PuidUtils.buildNsdPuid(serviceName))) {
            puid = PuidUtils.buildNsdPuid(serviceName);
        } else {
            return;
        }
        // Removing the puid first also cancels any found notification for it that is still waiting
        // on the notify pool.
        foundPuids.remove(puid);
        if (!CommonUtils2.isExecutorActive(notifyExecutor)) {
            LOG.error("notifyNsdInfoLost() -> mNsdListenerNotifyExecutor 不可用");
            return;
        }
        notifyExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                for (PrintInfoListener listener : listeners) {
                    // 有映射的服务名时优先通知服务名
                    listener.onAddress(puidToServiceName.containsKey(puid) ? puidToServiceName.get(puid) : puid);
                }
            }
        });
    }

    /**
     * 是否支持Nsd功能
     */
    static boolean isCompatible() throws PrinterException {
        if (nsdBackend == null) {
            throw new PrinterException(PrinterException.ErrorCode.NONE_INIT_ERROR);
        }
        return nsdBackend.isNsdCompatible();
    }


    /**
     * 已知puid中获取
     */
    public static NetworkPrintInfo findPrinterInfo(String puid) {
        // First records a service-name mapping if the argument looks like a service name, then
        // scans the cache. A direct puid match drops any mapping for that key. A match on the puid
        // derived from the argument maps that puid to the argument. Example: called with service
        // name S whose cached entry has puid buildNsdPuid(S), the map gets buildNsdPuid(S) -> S,
        // so later found and lost notifications report S. Returns null when nothing matches.
        cacheServiceName(puid);
        for (Map.Entry<String, NetworkPrintInfo> entry : discoveredPrinters.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            //puid一致或与转换后的puid一致
            if (CommonUtils2.equalsSafe(entry.getValue().getPuid(), puid)) {
                puidToServiceName.remove(puid);
                return entry.getValue();
            } else if (CommonUtils2.equalsSafe(entry.getValue().getPuid(), PuidUtils.buildNsdPuid(puid))) {
                puidToServiceName.put(entry.getValue().getPuid(), puid);
                return entry.getValue();
            }
        }
        return null;
    }


    /**
     * Empty names are skipped. Only names starting with the mtethprinter prefix are mapped, keyed
     * by the puid derived from them.
     */
    private static void cacheServiceName(String serviceName) {
        if (StringUtils2.isEmpty(serviceName)) {
            return;
        }
        if (serviceName.startsWith("mtethprinter")) {
            puidToServiceName.put(PuidUtils.buildNsdPuid(serviceName), serviceName);
        }
    }

    private static void ensureInitialized() throws PrinterException {
        if (nsdBackend == null) {
            throw new PrinterException(PrinterException.ErrorCode.NONE_INIT_ERROR);
        }
    }

    /**
     * 先从缓存中查找指定service的ip port
     */
    private static synchronized void queryAndCacheInfo2(String serviceName, String ip, int port) {

        // A cached service only needs its address refreshed: the ip and port are written into the
        // cached object itself, and a copy is announced without a new query.
        synchronized (discoveredPrinters) {
            if (discoveredPrinters.containsKey(serviceName)) {
                LOG.info("queryAndCacheInfo->缓存中存在信息:serviceName={}", serviceName);
                NetworkPrintInfo info = discoveredPrinters.get(serviceName);
                info.setPort(port);
                info.setIp(ip);
                notifyNsdInfoFound2(new NetworkPrintInfo(info));
                return;
            }
        }
        // Unknown services are resolved off the calling thread. If the resolve pool was never
        // started or has been shut down, the event is logged and dropped.
        if (!CommonUtils2.isExecutorActive(resolveExecutor)) {
            LOG.error("queryAndCacheInfo() -> mResolveExecutor 不可用");
            return;
        }

        resolveExecutor.execute(new NsdInfoResolver(serviceName, ip, port));

    }

    /**
     * ip 查找disCoveredPrinter的puid
     */
    public static synchronized String getPuidByIp(String ip) {
        // Returns the raw cached puid of the first entry with this ip, not a mapped service name.
        // If several entries share the ip, the map's iteration order decides which one wins.
        // Returns null if none match.
        for (Map.Entry<String, NetworkPrintInfo> entry : discoveredPrinters.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (CommonUtils2.equalsSafe(entry.getValue().getIp(), ip)) {
                return entry.getValue().getPuid();
            }
        }
        return null;
    }


    /**
     * Returns a copy, renamed to the mapped service name when a mapping exists, so the cached
     * object's puid is never changed here.
     */
    private static NetworkPrintInfo wrapNetworkPrintInfo(NetworkPrintInfo info) {
        NetworkPrintInfo returnVal = new NetworkPrintInfo(info);
        if (puidToServiceName.containsKey(info.getPuid())) {
            // 通知服务名给调用方
            returnVal.setPuid(puidToServiceName.get(info.getPuid()));
            LOG.info("networkPrintInfoWrapper() -> Nsd信息修正 NetworkPrintInfo={}", returnVal);
        }
        return returnVal;
    }

    public static class NsdInfoResolver extends SafeRunnable {
        /**
         * A 200 ms sleep follows each failed attempt, so a service that never answers waits about
         * 600 ms plus query time before the fallback is used.
         */
        private static final int MAX_QUERY_ATTEMPTS = 3;
        /**
         * One fair lock per service name, shared by all resolver tasks, so resolutions of the same
         * service never overlap.
         */
        private static final ConcurrentHashMap<String, Lock> LOCKS = new ConcurrentHashMap<String, Lock>();
        private final String serviceName;
        private final String ip;
        private final int port;

        NsdInfoResolver(String serviceName, String ip, int port) {
            this.serviceName = serviceName;
            this.ip = ip;
            this.port = port;
        }

        @Override
        protected void execute() {
            Lock lock = getLock();
            lock.lock();
            try {
                // Checked again under the lock, because an earlier task for the same service may
                // have cached it while this one was waiting.
                NetworkPrintInfo info = discoveredPrinters.get(serviceName);
                if (info != null) {
                    notifyNsdInfoFound2(new NetworkPrintInfo(info));
                    return;
                }
                LOG.info("queryAndCacheInfo->缓存不存在信息，开始异步获取serviceName={}", serviceName);
                for (int i = 0; i < MAX_QUERY_ATTEMPTS; i++) {
                    LOG.info("开始查询打印机信息->第{}次", i);
                    info = NsdPrinterUtils.queryPrintInfo2(serviceName, ip, port);
                    if (info != null) {
                        // Only a successful query is cached. The fallback below is not, so the
                        // next found event for this service queries again.
                        discoveredPrinters.put(serviceName, info);
                        notifyNsdInfoFound2(new NetworkPrintInfo(info));
                        return;
                    }
                    CommonUtils2.quietSleep2(200);
                }
                // 查不到服务信息时，用传入的ip、port兜底
                LOG.info("queryAndCacheInfo->打印机信息查询失败，返回默认值:serviceName={}", serviceName);
                // The fallback puid is derived from the service name, which is the same form
                // notifyNsdInfoLost2 looks for when a service has no cache entry.
                NetworkPrintInfo networkPrintInfo = new NetworkPrintInfo();
                networkPrintInfo.setIp(ip);
                networkPrintInfo.setPort(port);
                networkPrintInfo.setPuid(PuidUtils.buildNsdPuid(serviceName));
                notifyNsdInfoFound2(networkPrintInfo);
            } finally {
                lock.unlock();
            }


        }

        private Lock getLock() {
            // The fast path reads without locking. On a miss, putIfAbsent keeps whichever lock was
            // stored first for the name, so concurrent callers end up sharing one lock.
            Lock lock = LOCKS.get(serviceName);
            if (lock == null) {
                synchronized (LOCKS) {
                    lock = new ReentrantLock(true);
                    Lock lock2 = LOCKS.putIfAbsent(serviceName, lock);
                    if (lock2 != null) {
                        lock = lock2;
                    }
                }
            }
            return lock;
        }
    }

    /**
     * Platform NSD implementation that the manager drives. init3 calls isNsdCompatible,
     * startSearch and setResetCallback in that order, and destroy calls stop.
     */
    public interface NsdBackend {

        /**
         * 发起打印机服务搜索
         */
        void startSearch(NsdServiceCallback callback) throws PrinterException;

        /**
         * 是否支持Nsd功能
         */
        boolean isNsdCompatible();

        /**
         * 停止搜索，关闭服务。
         */
        void stop();

        /**
         * 重新触发服务端开始搜索打印机
         */
        void notifyRestart(long latestNotifyTime);

        /**
         * init3 passes a task that clears the set of found puids.
         */
        void setResetCallback(Task callback);


    }

    /**
     * init3 passes an implementation that sends found events to queryAndCacheInfo2 and lost events
     * to notifyNsdInfoLost2.
     */
    public interface NsdServiceCallback {

        /**
         * 当新服务被添加
         *
         * @param serviceName 服务名称
         * @param ip          服务IP
         * @param port        服务端口
         */
        void onServiceFound(String serviceName, String ip, int port);

        /**
         * 当服务被删除
         *
         * @param serviceName 服务名称
         */
        void onServiceLost(String serviceName);
    }
}
