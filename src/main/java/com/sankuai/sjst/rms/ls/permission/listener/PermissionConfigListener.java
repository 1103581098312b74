/*
 * Hooks the permission configuration into the application's event service. When the servlet
 * context starts, a listener is registered that reloads permission settings whenever a
 * configuration change event names the permission module. Both services are held as lazy handles
 * set by member injection, so neither is resolved before first use.
 */
package com.sankuai.sjst.rms.ls.permission.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * Permission配置监听器
 */
@Singleton
@Slf4j
public class PermissionConfigListener extends AbstractLSContextListener {

    @Inject
    Lazy<IEventService> eventService;

    @Inject
    Lazy<PermissionConfigService> permissionConfigService;

    @Inject
    public PermissionConfigListener ( ) {
    }

    @Override
    public void contextInitialized (ServletContextEvent sce) {
        // 监听配置更新事件
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            public void onEvent (ConfigChangedEvent event) {
                log.info("permission收到通知，module = {}", event.getModule());

                // 监听module变化
                if (ConfigModuleEnum.PERMISSION.getModule().equals(event.getModule())) {
                    permissionConfigService.get().refreshConfig();
                }
            }
        });
    }

    @Override
    public void contextDestroyed (ServletContextEvent sce) {

    }
}
