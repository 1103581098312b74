/*
 * Resolves discovered NSD services into host and port and reports them to the printer callback.
 * Each resolve call queues a task on the given executor. The task records the service name as
 * pending, calls resolveService with a listener that forwards to this class, and then polls once a
 * second until the name leaves the pending set or 20 seconds pass. The name is removed on success,
 * on failure or when NsdDiscoverySync reports the service lost, so each resolution holds an
 * executor thread for up to about 20 seconds. The pending set is a CopyOnWriteArraySet because
 * executor and NSD callback threads use it at the same time.
 */
package com.sankuai.erp.print.v2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.NsdPrinterManager.NsdServiceCallback;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ThreadPoolExecutor;

import static com.sankuai.erp.core.utils.CommonUtils2.isExecutorActive;
import static com.sankuai.erp.core.utils.CommonUtils2.quietSleep2;

class NsdServiceResolver implements NsdManager.ResolveListener {
    private static final Logger2 log = LoggerFactory2.getLogger("SyncNsdResolveTools");
    private final static long resolveTimeoutMillis = 20000L; //20S

    private final NsdManager nsdManager;
    private final NsdServiceCallback printerListener;
    /**
     * Keyed by service name, so two services with the same name share one entry.
     */
    private final Set<String> pendingServiceNames = new CopyOnWriteArraySet<>();
    private final ThreadPoolExecutor executor;

    NsdServiceResolver(NsdManager manager,
                              ThreadPoolExecutor executor,
                              NsdServiceCallback callback) {
        this.nsdManager = manager;
        this.printerListener = callback;
        this.executor = executor;
    }

    void resolve(final NsdServiceInfo serviceInfo) {
        // If the executor is shut down or missing, the request is dropped without a log.
        if (isExecutorActive(executor)) {
            executor.execute(new SafeRunnable() {
                @Override
                protected void execute() {
                    if (nsdManager == null) {
                        return;
                    }
                    log.info("解析打印服务信息:nsdServiceInfo={}", serviceInfo);
                    pendingServiceNames.add(serviceInfo.getServiceName());
                    long startParse = TimeUtils2.nowMillis();
                    nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                        @Override public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                            NsdServiceResolver.this.onResolveFailed(info, errorCode);
                        }

                        @Override public void onServiceResolved(NsdServiceInfo info) {
                            NsdServiceResolver.this.onServiceResolved(info);
                        }
                    });
                    // For example, a reply after 3 s ends the loop on the next poll, while no
                    // reply removes the name itself after about 20 seconds.
                    while (pendingServiceNames.contains(serviceInfo.getServiceName())) {
                        long currentTimeMillis = TimeUtils2.nowMillis();
                        if (currentTimeMillis - startParse >= resolveTimeoutMillis) {
                            log.info("解析超时:serviceName={}", serviceInfo.getServiceName());
                            pendingServiceNames.remove(serviceInfo.getServiceName());
                            return;
                        }
                        quietSleep2(1000L);
                    }
                    // Reached when a resolve, failure or lost callback removed the name before the
                    // timeout.
                    log.info("缓存池中无此信息:serviceName={}", serviceInfo.getServiceName());
                }
            });
        }
    }

    @Override public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        log.info("resolveListener->onQueryFailed:serviceInfo={},errorCode={}", serviceInfo, errorCode);
        pendingServiceNames.remove(serviceInfo.getServiceName());
        //重试
        if (nsdManager != null) {
            // Only FAILURE_ALREADY_ACTIVE is retried, by queueing a new resolve task; any other
            // error code drops the service.
            if (NsdManager.FAILURE_ALREADY_ACTIVE == errorCode) {
                try {
                    resolve(serviceInfo);
                } catch (Exception e) {
                    log.error("开始解析失败", e);
                }
            }
        }
    }

    @Override public void onServiceResolved(NsdServiceInfo serviceInfo) {
        log.info("resolveListener->onServiceResolved:serviceInfo={}", serviceInfo);
        pendingServiceNames.remove(serviceInfo.getServiceName());
        if (printerListener == null) {
            log.warn("mDiscoveryListener->onServiceLost->iNsdPrinterListener为空");
            return;
        }

        // A service with no name or no host is resolved but not reported.
        if (StringUtils2.isEmpty(serviceInfo.getServiceName()) || serviceInfo.getHost() == null) {
            return;
        }

        printerListener.onServiceFound(serviceInfo.getServiceName(),
                serviceInfo.getHost().getHostAddress(),
                serviceInfo.getPort());
    }

    /**
     * Called when a service is lost, so a waiting resolve task stops at its next one-second poll.
     */
    void removePending(NsdServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            log.info("onLost()->收到打印机断开的信息:serviceName={}", serviceInfo.getServiceName());
            pendingServiceNames.remove(serviceInfo.getServiceName());
        }
    }
}
