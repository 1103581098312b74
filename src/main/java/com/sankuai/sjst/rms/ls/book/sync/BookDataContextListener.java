/*
 * Hooks book order maintenance into servlet startup. When the context starts, it schedules a
 * recurring cleanup of old synchronized orders. It also registers a login-time step that downloads
 * orders from the cloud on the first login. Both services are held as Lazy, so neither is resolved
 * until its task first runs.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.book.service.BookDataClearService;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.LoginInitListener;
import com.sankuai.sjst.rms.ls.login.LoginInitManager;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class BookDataContextListener extends AbstractLSContextListener {
  @Inject Lazy<BookDataClearService> clearService;

  @Inject Lazy<BookDataSyncService> syncService;

  @Inject
  public BookDataContextListener() {
  }

  @Override
  public void contextInitialized(ServletContextEvent event) {
    //初始化bookOrderData
    ThreadUtil.getScheduledThreadPool()
        .scheduleAtFixedRate(
            new Runnable() {
              @Override
              public void run() {
                // Catching Throwable keeps any error inside run; with a standard scheduled
                // executor, an escaping exception would cancel all later runs. The first run is 90
                // seconds after startup, then every 1800 seconds.
                try {
                  log.info("clearOldSynchronizedBookOrders start");
                  clearService.get().clearOldSynchronizedBookOrders();
                  log.info("clearOldSynchronizedBookOrders end");
                } catch (Throwable e) {
                  log.error("clearOldSynchronizedBookOrders error", e);
                }
              }
            },
            90,
            1800,
            TimeUnit.SECONDS);
    LoginInitManager.addListener(LoginInitManager.OperationType.SYNC, new LoginInitListener() {
      @Override
      public String name() {
        return "首次启动拉取BookOrderData订单";
      }

      @Override
      public void run(LoginInitContext context, LoginInitResp resp) throws Exception {
        // Only a first login triggers the download; later logins skip it. Exceptions from
        // downloadBookData, such as a fourth timeout or a business error, propagate out of run.
        if (context.isFirstLogin()) {
          log.info("首次启动拉取BookOrderData开始");
          syncService.get().downloadBookData();
        }
      }
    });
  }

  @Override
  public void contextDestroyed(ServletContextEvent event) {
  }
}
