package com.sankuai.sjst.rms.ls.login.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.login.device.DeviceSdkManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * Login module start: once the master POS is logged in (a new login or one restored at start),
 * the device SDK gets this store and device (network, logs, files, binding of the store).
 */
@Slf4j
@Singleton
public class LoginContextListener extends AbstractLSContextListener {

    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public LoginContextListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                log.info("主POS登录, recover={}, 初始化设备sdk", event.isRecover());
                DeviceSdkManager.init();
            }
        });
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}
