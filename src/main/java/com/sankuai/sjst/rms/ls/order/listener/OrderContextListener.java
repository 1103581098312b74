/*
 * On servlet context start, schedules a recurring cleanup of old synchronized orders and registers
 * a login-initialisation hook that pulls orders on first login. Both tasks reach their services
 * through lazy references set by the members injector, so each service is resolved when its task
 * first runs, not at start-up.
 */
package com.sankuai.sjst.rms.ls.order.listener;

import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.LoginInitListener;
import com.sankuai.sjst.rms.ls.login.LoginInitManager;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;
import com.sankuai.sjst.rms.ls.order.service.OrderClearService;
import com.sankuai.sjst.rms.ls.order.service.OrderSyncService;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class OrderContextListener extends AbstractLSContextListener {

    @Inject
    Lazy<OrderClearService> orderClearService;

    @Inject
    Lazy<OrderSyncService> syncService;

    @Inject
    public OrderContextListener() {

    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // First run 90 seconds after start, then every 60 * 30 = 1800 seconds (30 minutes); at a
        // fixed rate a slow run delays the next rather than overlapping it, and an exception
        // escaping run suppresses all later runs.
        ThreadUtil.getScheduledThreadPool().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                orderClearService.get().clearOldSynchronizedOrders();
            }
        }, 90, 60 * 30, TimeUnit.SECONDS);

        // Registered under the SYNC operation type. The hook does nothing unless the context
        // reports a first login. Exceptions from pullOrders leave run, as its throws clause
        // allows, to LoginInitManager.
        LoginInitManager.addListener(LoginInitManager.OperationType.SYNC, new LoginInitListener() {
            @Override
            public void run(LoginInitContext context, LoginInitResp resp) throws Exception {
                if (context.isFirstLogin()) {
                    // 首次登录拉取订单
                    log.info("首次启动拉取订单开始");
                    syncService.get().pullOrders();
                }
            }

            // This label identifies the hook to LoginInitManager.
            @Override
            public String name() {
                return "首次启动拉取订单";
            }
        });
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
    }
}
