package com.sankuai.sjst.rms.ls.common.time;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the corrected clock (TimeManager2) in step with the cloud: from start, and every
 * SYNC_PERIOD_MINUTES after, a sync is asked for while the cloud is reachable. The time provider
 * skips the sync itself once its time is fully trusted.
 */
@Singleton
public class TimeSyncListener extends AbstractLSContextListener {

    private static final Logger log = LoggerFactory.getLogger(TimeSyncListener.class);

    private static final long SYNC_PERIOD_MINUTES = 10;

    private ScheduledFuture<?> future;

    @Inject
    public TimeSyncListener() {
    }

    @Override
    public synchronized void contextInitialized(ServletContextEvent sce) {
        if (future != null) {
            return;
        }
        future = ThreadUtil.getScheduledThreadPool().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    if (NetUtil.isOnline()) {
                        TimeManager2.getInstance().sync();
                    }
                } catch (Throwable e) {
                    log.warn("time sync fail", e);
                }
            }
        }, 0, SYNC_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    @Override
    public synchronized void contextDestroyed(ServletContextEvent sce) {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
