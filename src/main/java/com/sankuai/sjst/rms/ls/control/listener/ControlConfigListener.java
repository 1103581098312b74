/*
 * Registers, when the servlet context starts, a listener that reloads the control permission
 * config whenever a ConfigChangedEvent for the CONTROL module arrives. Both collaborators are held
 * as Lazy, so the event service is fetched only when contextInitialized runs and
 * ControlConfigService only when a matching event first arrives.
 */
package com.sankuai.sjst.rms.ls.control.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.control.service.ControlConfigService;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class ControlConfigListener extends AbstractLSContextListener {

    @Inject
    Lazy<ControlConfigService> controlConfigService;

    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public ControlConfigListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // 监听到配置相关同步消息, 刷新配置
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            public void onEvent(ConfigChangedEvent event) {
                log.info("control收到通知，module = {}", event.getModule());
                // Events for other modules are logged above but otherwise ignored; comparing from
                // the constant side also tolerates an event whose module is null.
                if (ConfigModuleEnum.CONTROL.getModule().equals(event.getModule())) {
                    controlConfigService.get().refreshConfig();
                }
            }
        });
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        // ignore
    }
}
