/*
 * Base AliveChecker that pings the local server on a self-rescheduling timer. startPinging creates
 * a single-thread executor and schedules a run; each run grows the delay, and if pinging is on and
 * isAlive is false it asks LsAliveMonitor to inspect the start file, resets the delay and calls
 * stop(), then schedules the next run while running is still true. stopPinging clears running,
 * cancels the pending run and shuts the executor down. isAlive, isReady and the remaining checker
 * methods come from subclasses; start and stop here only refresh the monitor's trace id.
 */
package com.sankuai.ng.common.alive;

import com.sankuai.ng.common.alive.monitor.LsAliveMonitor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 本地服务ping
 * 定期ping本地服务
 */
public abstract class LocalServerPinger implements AliveChecker {

    protected AliveConfig config;

    protected ScheduledExecutorService executor;

    protected ScheduledFuture pingFuture;

    private AtomicBoolean running = new AtomicBoolean();

    private long delayMillis;

    /**
     * Rejects a null config, an empty log path or a null environment; the first delay is the ping
     * interval.
     */
    public LocalServerPinger(AliveConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config == null");
        }

        if (StringUtils.isEmpty(config.getLogPath())) {
            throw new IllegalArgumentException("logPath is null or blank");
        }

        if (config.getAppEnv() == null) {
            throw new IllegalArgumentException("appEnv is null");
        }

        this.config = config;
        this.delayMillis = config.getPingIntervalMillis();
    }

    @Override
    public void start() {
        LsAliveMonitor.getInstance().refreshTraceId();
    }

    @Override
    public void stop() {
        LsAliveMonitor.getInstance().refreshTraceId();
    }

    protected synchronized void startPinging() {
        LogHelper.info("start schedule ping local server");

        // A second call while running returns early, so only one executor and one pending run
        // exist at a time.
        if (running.get()) {
            return;
        }
        running.set(true);

        executor = ThreadPools.newSingleThreadExecutor();
        pingFuture = executor.schedule(new SchedulePingRunnable(), delayMillis, TimeUnit.MILLISECONDS);
    }

    protected synchronized void stopPinging() {
        LogHelper.info("stop schedule ping local server");

        running.set(false);
        if (pingFuture != null) {
            // Interrupts a run in progress; nulling executor afterwards makes that run's
            // rescheduling step skip.
            pingFuture.cancel(true);
            pingFuture = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * With the defaults the delays go 10000, 15000, 20000, 25000, then stay at 30000.
     */
    private void increaseDelay() {
        delayMillis += config.getTimeoutMillis();
        if (delayMillis > config.getMaxDelayMillis()) {
            delayMillis = config.getMaxDelayMillis();
        }
    }

    private void resetDelay() {
        delayMillis = config.getPingIntervalMillis();
    }

    /**
     * ping本地服务，判断服务是否存活
     */
    protected boolean pingLocalServer() {
        LogHelper.info("ping local server");
        final AtomicBoolean pingSucceeded = new AtomicBoolean(false);

        //ping服务，并判断服务是否存活
        LocalAliveApi localApi = NetworkManager.getService(LocalAliveApi.class);
        // With no service, no request is made and the result is false.
        if (null != localApi) {
            localApi.getAliveStatus().subscribe(new Observer<ApiResponse<Boolean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ApiResponse<Boolean> response) {
                    LogHelper.info("ping local server success");
                    // getAndSet lets only the first successful response per call trigger a final
                    // start-file check.
                    if (null != response && response.isSuccessful() && !pingSucceeded.getAndSet(true)) {
                        // 检查ls.start
                        LsAliveMonitor.getInstance().checkStartFile(true, true);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    LogHelper.warn("ping local server failed :" + StringUtils.getStackTraceString(e));
                }

                @Override
                public void onComplete() {
                }
            });
        }

        // Read right after subscribe returns, so true only if a successful response was delivered
        // by then.
        return pingSucceeded.get();
    }

    private final class SchedulePingRunnable implements Runnable {
        @Override
        public void run() {
            increaseDelay();
            if (running.get() && !isAlive()) {
                try {
                    // Not-final check; a thrown exception skips the delay reset, so backoff keeps
                    // growing, and is reported with code 2.
                    LsAliveMonitor.getInstance().checkStartFile(isReady(), false);
                    resetDelay();
                    stop();
                } catch (Exception e) {
                    LsAliveMonitor.getInstance().reportRequestError(2, StringUtils.getStackTraceString(e), "SchedulePingRunnable");
                    LogHelper.warn(StringUtils.getStackTraceString(e));
                }
            }
            // Locked on the pinger so stopPinging cannot null executor between the check and the
            // schedule call.
            synchronized (LocalServerPinger.this) {
                if (running.get() && executor != null) {
                    pingFuture = executor.schedule(new SchedulePingRunnable(), delayMillis, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

}
