package com.sankuai.sjst.rms.ls.odc.listener;

import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.odc.service.OdcClearService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;

import dagger.Lazy;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * 接单中心: from start, the order tasks whose handling failed or stopped are taken up again every
 * minute, and the finished tasks past their keeping time are cleared every hour.
 */
@Slf4j
@Singleton
public class OdcContextListener extends AbstractLSContextListener {

    private static final long SCHEDULE_PERIOD_SECONDS = 60;

    private static final long CLEAR_PERIOD_MINUTES = 60;

    @Inject
    Lazy<OdcManager> odcManager;

    @Inject
    Lazy<OdcClearService> odcClearService;

    private ScheduledFuture<?> scheduleFuture;

    private ScheduledFuture<?> clearFuture;

    @Inject
    public OdcContextListener() {
    }

    @Override
    public synchronized void contextInitialized(ServletContextEvent sce) {
        if (scheduleFuture != null) {
            return;
        }
        scheduleFuture = ThreadUtil.getScheduledThreadPool().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    odcManager.get().scheduleOrders();
                } catch (Throwable e) {
                    log.warn("odc schedule orders fail", e);
                }
            }
        }, SCHEDULE_PERIOD_SECONDS, SCHEDULE_PERIOD_SECONDS, TimeUnit.SECONDS);
        clearFuture = ThreadUtil.getScheduledThreadPool().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    odcClearService.get().clearOverdueProcessedOrders();
                } catch (Throwable e) {
                    log.warn("odc clear orders fail", e);
                }
            }
        }, 0, CLEAR_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    @Override
    public synchronized void contextDestroyed(ServletContextEvent sce) {
        if (scheduleFuture != null) {
            scheduleFuture.cancel(false);
            clearFuture.cancel(false);
            scheduleFuture = null;
            clearFuture = null;
        }
    }
}
