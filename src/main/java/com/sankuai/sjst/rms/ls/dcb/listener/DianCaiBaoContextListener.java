/*
 * Servlet context listener that starts the start service when the web context comes up and, on
 * shutdown, stops that service and then clears the caches held by CacheUtil.
 */
package com.sankuai.sjst.rms.ls.dcb.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoStartService;
import com.sankuai.sjst.rms.ls.dcb.util.CacheUtil;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * 点菜宝监听器
 *
 */
@Slf4j
@Singleton
public class DianCaiBaoContextListener extends AbstractLSContextListener {

    /**
     * Lazy defers building the service until the first get() in contextInitialized;
     * contextDestroyed's get() on the same Lazy returns that same instance.
     */
    @Inject
    Lazy<DianCaiBaoStartService> dianCaiBaoStartService;

    @Inject
    Lazy<IGoodsService> goodsService;

    @Inject
    public DianCaiBaoContextListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent event) {
        dianCaiBaoStartService.get().init();
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        DianCaiBaoStartService dianCaiBaoStartService = this.dianCaiBaoStartService.get();
        // The service is stopped before the caches are cleared.
        dianCaiBaoStartService.destroy();
        //清理缓存
        CacheUtil.destroy();
    }
}
