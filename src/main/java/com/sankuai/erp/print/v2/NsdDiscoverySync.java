package com.sankuai.erp.print.v2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.support.annotation.NonNull;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.Task;
import com.sankuai.erp.core.NsdPrinterManager.NsdServiceCallback;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import static com.sankuai.erp.core.utils.CommonUtils2.isExecutorActive;

/**
 * Runs Android NSD discovery for the "_mtethprinter._tcp" printer service and passes found
 * services to the resolver and lost ones to the printer callback. A fair one-permit semaphore
 * tracks whether a discovery is active: it is acquired before discoverServices and released when
 * discovery stops or fails to start or stop, so a new discovery waits until the old one has ended.
 * A static scheduler checks every 16 s and restarts discovery on its first run and whenever the
 * last notify time is within the window. A restart stops the current discovery, runs the callback
 * set by setCallback, and then starts discovery again. destroy marks the object closed so later
 * callbacks are ignored.
 */
class NsdDiscoverySync implements NsdManager.DiscoveryListener {
    private static final Logger2 log = LoggerFactory2.getLogger("SyncNsdDiscoveryTools");

    private final NsdManager nsdManager;
    private final NsdServiceResolver resolver;
    private final NsdServiceCallback printerListener;
    /**
     * When no permit is available, a discovery is active or starting; stopDiscovery relies on
     * this.
     */
    private final Semaphore discoverySemaphore = new Semaphore(1, true);

    /**
     * Static, so only the first tick of the first start in the process takes the first-start
     * branch.
     */
    private static AtomicBoolean firstStart = new AtomicBoolean(true);
    /**
     * Static and shared by all instances; it is set through setLastNotifyTime.
     */
    private static AtomicLong lastNotifyTime = new AtomicLong(0L);
    private static final long restartWindow = 16000L;
    private Task callback;

    /**
     * Cleared in the constructor and set only by destroy; it gates onServiceFound and
     * onServiceLost.
     */
    private AtomicBoolean closed = new AtomicBoolean(true);
    /**
     * Static, so every instance shares one scheduler, and start only builds a new one when the
     * current one is not active.
     */
    private static ScheduledThreadPoolExecutor scheduler;

    NsdDiscoverySync(@NonNull NsdManager nsdManager,
                            @NonNull NsdServiceResolver resolver,
                            @NonNull NsdServiceCallback printerListener) {
        this.nsdManager = nsdManager;
        this.printerListener = printerListener;
        this.resolver = resolver;
        closed.set(false);
    }

    void start() {
        // Calling start again while the scheduler runs does nothing; setCallback must be called
        // first, because the first tick runs at once and calls callback.execute directly.
        if (!isExecutorActive(scheduler)) {
            scheduler = new ScheduledThreadPoolExecutor(1,
                    new NamedThreadFactory("NsdDiscoveryExecutor"),
                    new ThreadPoolExecutor.DiscardOldestPolicy());

            scheduler.scheduleWithFixedDelay(new SafeRunnable() {
                @Override
                protected void execute() {
                    if (firstStart.get()) {
                        log.info("首次初始化，需启动:isFirstStart={}", firstStart.get());
                        firstStart.set(false);
                        // The stop comes first, so the acquire inside syncDiscoverServices can get
                        // the permit that onDiscoveryStopped releases.
                        stopDiscovery();
                        callback.execute();
                        try {
                            // The protocol value 1 is NsdManager.PROTOCOL_DNS_SD.
                            syncDiscoverServices("_mtethprinter._tcp", 1);
                        } catch (InterruptedException e) {
                            log.error("syncDiscoveryServices() Nsd发现服务异常-> {}", e);
                        }
                    } else {
                        long currentTime = TimeUtils2.nowMillis();
                        long diff = currentTime - lastNotifyTime.get();
                        // A restart happens only if a notify came within the last 16 s. For
                        // example, a notify at 100000 ms and a tick at 110000 ms give a diff of
                        // 10000 and a restart. A tick at 126000 ms gives 26000 and no restart. A
                        // notify time in the future gives a diff of 0 or less and no restart.
                        if (diff > 0 && diff <= restartWindow) {
                            log.info("最后通知时间在16s内，需要重启");
                            stopDiscovery();
                            callback.execute();
                            try {
                                syncDiscoverServices("_mtethprinter._tcp", 1);
                            } catch (InterruptedException e) {
                                log.error("syncDiscoveryServices() Nsd发现服务异常-> {}", e);
                            }
                        }
                    }
                }
            }, 0, restartWindow, TimeUnit.MILLISECONDS);
        }
    }

    void setLastNotifyTime(long time) {
        lastNotifyTime.set(time);
    }

    void syncDiscoverServices(String serviceType, int wait) throws InterruptedException {
        // Blocks the scheduler thread until the previous discovery has released the permit. The
        // permit is then held until a stop or failure callback releases it.
        discoverySemaphore.acquire();
        log.info("syncDiscoveryServices -> acquire()获取成功");
        nsdManager.discoverServices(serviceType, wait, this);
        log.info("syncDiscoveryServices() :启动服务");
    }

    void destroy() {
        closed.set(true);
        stopDiscovery();
        if (isExecutorActive(scheduler)) {
            // The scheduler is static, so shutting it down also stops restarts for any other
            // instance until start is called again.
            scheduler.shutdownNow();
        }
    }

    void stopDiscovery() {
        // Stops only while a discovery holds the permit; otherwise NsdManager would reject the
        // listener because it is not registered.
        if (discoverySemaphore.availablePermits() == 0) {
            try {
                nsdManager.stopServiceDiscovery(this);
                log.info("stopDiscoveryServices() :停止服务");
            } catch (Exception e) {
                log.error("destroy-> stopServiceDiscovery :停止搜索失败", e);
            }

        }
    }

    void setCallback(Task callback) {
        this.callback=callback;
    }

    @Override public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        log.info("mDiscoveryListener->onStartDiscoveryFailed:serviceType={},errorCode={}", serviceType, errorCode);
        // Releasing here lets the next syncDiscoverServices call go ahead after a failed start.
        discoverySemaphore.release();
    }

    @Override public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        log.info("mDiscoveryListener->onStopDiscoveryFailed:serviceType={},errorCode={}", serviceType, errorCode);
        discoverySemaphore.release();
    }

    @Override public void onDiscoveryStarted(String serviceType) {
        log.info("mDiscoveryListener->onDiscoveryStarted:serviceType={}", serviceType);
    }

    @Override public void onDiscoveryStopped(String serviceType) {
        log.info("mDiscoveryListener->onDiscoveryStopped:serviceType={}", serviceType);
        discoverySemaphore.release();
    }

    @Override public void onServiceFound(NsdServiceInfo serviceInfo) {

        // Services with no type are dropped; after destroy, found services are not resolved.
        if (serviceInfo == null || StringUtils2.isEmpty(serviceInfo.getServiceType())) {
            log.error("mDiscoveryListener->onServiceFound :serviceInfo={}", serviceInfo);
            return;
        }

        if (closed.get()) {
            log.warn("onServiceFound（)-> Nsd服务已关闭,无需解析");
            return;
        }

        log.info("mDiscoveryListener->onServiceFound:host={},port={},serviceName={},type={}",
                serviceInfo.getHost(), serviceInfo.getPort(), serviceInfo.getServiceName(),
                serviceInfo.getServiceType());
        //如果是需要解析的服务
        if (serviceInfo.getServiceType().contains("_mtethprinter._tcp")) {
            // Only printer-service types are resolved; resolver errors are logged and do not reach
            // NsdManager's callback thread.
            try {
                resolver.resolve(serviceInfo);
            } catch (Exception e) {
                log.error("开始解析失败", e);
            }
        }
    }


    @Override public void onServiceLost(NsdServiceInfo serviceInfo) {

        if (serviceInfo == null) {
            log.error("mDiscoveryListener->onServiceLost :serviceInfo=null");
            return;
        }

        log.info("mDiscoveryListener->onServiceLost:serviceInfo={}", serviceInfo.toString());

        if (closed.get()) {
            log.warn("onServiceLost（)-> Nsd服务已关闭,无需通知");
            return;
        }

        // Clearing the pending name ends any resolver wait loop for this service before the
        // printer callback hears it is lost.
        resolver.removePending(serviceInfo);

        printerListener.onServiceLost(serviceInfo.getServiceName());
    }
}
