/*
 * Tracks whether the cloud is reachable. init starts one background loop that pings the health
 * endpoint; on success it feeds the server time into TimeManager2, marks the state online and
 * sleeps for the configured interval. On any failure it marks the state offline and retries after
 * 2 s. setOnlineStatus updates the shared volatile flag and notifies the registered listeners only
 * when the value actually changes. init should run once: the executor has a single thread and the
 * first loop never ends, so a second submitted loop would wait forever.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.time.TimeProvider;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ExecutorServiceReqCtxWrapper;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.exception.CloudOfflineException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.util.ConcurrentHashSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetUtil {

    private static final String LOCAL_HOST = "127.0.0.1";

    private static final Logger log = LoggerFactory.getLogger(NetUtil.class);

    /**
     * Starts false, so callers see offline until the first successful ping.
     */
    private static volatile boolean onlineStatus = false;

    /**
     * A concurrent set lets addListener run while setOnlineStatus is iterating, and the same
     * listener added twice is kept once.
     */
    private static Set<OnlineStatusChangeListener> listeners = new ConcurrentHashSet();

    /**
     * One worker thread, which the ping loop occupies permanently.
     */
    private static final ExecutorService executorService = new ExecutorServiceReqCtxWrapper(
            Executors.newFixedThreadPool(1, new ThreadUtil.DefaultThreadFactory("net-util")));


    public static void init() {

        executorService.submit(new Runnable() {
            @Override
            public void run() {
                log.info("network status sync start");
                // Nothing breaks this loop: an InterruptedException is logged and the next
                // iteration starts at once, with the status unchanged.
                while (true) {
                    try {
                        // Timing brackets the ping so syncTime can add half the round trip to
                        // the server time.
                        long start = System.nanoTime();
                        long now = NetUtil.ping();
                        long end = System.nanoTime();
                        NetUtil.syncTime(now, start, end);
                        NetUtil.setOnlineStatus(true);
                        // The interval setting is in seconds; for example, 30 gives a 30000 ms
                        // sleep.
                        Thread.sleep(SettingUtil.getNetPingInterval() * 1000L);
                    } catch (InterruptedException e) {
                        log.error("meet error", e);
                    } catch (CloudOfflineException e) {
                        NetUtil.setOnlineStatus(false);
                        log.error("network unavailable:{}", e.getMessage());
                        try {
                            Thread.sleep(TimeUnit.SECONDS.toMillis(2));
                        } catch (Exception in) {
                            log.error("sleep meet error", in);
                        }
                    } catch (Throwable e) {
                        NetUtil.setOnlineStatus(false);
                        log.error("ping or sleep meet error:{}", e.getMessage());
                        try {
                            Thread.sleep(TimeUnit.SECONDS.toMillis(2));
                        } catch (Exception in) {
                            log.error("sleep meet error", in);
                        }
                    }
                }
            }
        });
    }

    /**
     * Estimates server time as now plus half the round trip. Confidence is 100 up to 1 s, then
     * 100 minus whole seconds: 3500 ms gives 97; 150 s gives -50.
     */
    private static void syncTime(long now, long start, long end) {
        TimeProvider timeProvider = TimeManager2.getInstance().getProvider();
        // Example: a 400 ms round trip keeps confidence 100 and sets the time to now + 200. The
        // check is strictly greater, so exactly 1000 ms also keeps 100, and truncation makes 1999
        // ms give 99.
        long duration = TimeUnit.NANOSECONDS.toMillis(end - start);
        int confidence = 100;
        long streamTime = TimeUnit.SECONDS.toMillis(1);
        if (duration > streamTime) {
            confidence = (int) (100 - TimeUnit.MILLISECONDS.toSeconds(duration));
        }
        log.info("sync time:{}:{}:{}", now + (duration / 2), duration, confidence);
        timeProvider.updateTime(now + (duration / 2), confidence);
    }

    public static void setOnlineStatus(boolean onlineStatus) {
        // Repeated successes or failures return here, so listeners hear only transitions.
        if (NetUtil.onlineStatus == onlineStatus) {
            return;
        }
        log.info("online status changed , new status={}", onlineStatus);
        // The field is written before any listener starts, so a listener reading isOnline sees the
        // new value.
        NetUtil.onlineStatus = onlineStatus;
        for (OnlineStatusChangeListener listener : listeners) {
            // Each listener runs on its own one-time thread, so a slow listener cannot stall the
            // ping loop and the order of delivery is not fixed. The parameter, not the field, is
            // captured, so each thread receives the value that triggered it.
            Thread oneTimeThread = ThreadUtil.getOneTimeThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onChange(onlineStatus);
                    } catch (Exception e) {
                        log.error("onChange fail", e);
                    }
                }
            }, NetUtil.class.getSimpleName());
            oneTimeThread.start();
        }
    }

    /**
     * Reads the same flag as isOnline.
     */
    public static boolean isOnlineWithCache() {
        return onlineStatus;
    }

    public static boolean isOnlineCacheExpired() {
        return false;
    }


    public static boolean isOnline() {
        return onlineStatus;
    }


    public static void addListener(OnlineStatusChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Used when the status-check switch is off. A missing or unsuccessful response throws
     * CloudOfflineException; a successful one returns the body's data, which may be null.
     */
    private static Long ping2() throws IOException {
        Response<ApiResponse<Long>> response = NetworkManager.getService(HealthCheckApi.class).checkNetAvailable().execute();
        if (null != response && response.isSuccessful()) {
            return response.getBody().getData();
        }
        throw new CloudOfflineException();
    }

    private static Long ping() throws IOException {
        if (!SettingUtil.switchCheckNetStatus())
            return ping2();

        // With the switch on, the health check goes through the factory registered under the
        // provider's key, and a null response or null data counts as offline.
        ApiResponse<Long> response = NetworkManager.fetchHealth((DefaultServiceFactory) NetworkManager.getServiceFactory(HealthCheckProvider.URL_UNIQUE_KEY));
        if (response == null || response.getData() == null) {
            throw new CloudOfflineException();
        }
        return response.getData();
    }


    /**
     * 获取本机ip
     */
    public static Set<String> getLocalIps() {
        // Collects the IPv4 addresses of every interface, skipping loopback and, through the ":"
        // check, IPv6. The result is an empty set when no such address exists, and any failure is
        // logged and rethrown without its cause.
        Set<String> ips = new HashSet<>();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface iface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = iface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    String hostAddress = address.getHostAddress();
                    if (!address.isLoopbackAddress() && !hostAddress.contains(":") && !"127.0.0.1".equals(hostAddress)) {
                        ips.add(hostAddress);
                    }
                }
            }
        } catch (Exception e) {
            log.error("failed to get local ip list", e);
            throw new RuntimeException("failed to get local ip list");
        }
        return ips;
    }

}
