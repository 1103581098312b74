/*
 * Hooks waimai cache upkeep into servlet startup. When the context starts, it subscribes to
 * config-change events and clears every ConfirmModeCache entry whenever the changed module is the
 * waimai one.
 */
package com.sankuai.sjst.rms.ls.wm.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class WmListener extends AbstractLSContextListener {

    /**
     * Lazy wrappers put off creating the cache and event service until first use, which here means
     * startup for the event service and the first waimai config change for the cache.
     */
    @Inject
    Lazy<ConfirmModeCache> cache;
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public WmListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            public void onEvent(ConfigChangedEvent event) {
                String module = event.getModule();
                // Calling equals on the constant keeps a null module from throwing; events like
                // that are ignored.
                if (ConfigModuleEnum.WAIMAI.getModule().equals(module)) {
                    log.info("waimai config changed, invalidate cache!");

                    cache.get().invalidateAll();
                }
            }
        });
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {

    }
}
