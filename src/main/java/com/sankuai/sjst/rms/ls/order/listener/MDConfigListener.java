/*
 * Keeps the order module's mandatory-dishes configuration cache in step with configuration
 * changes. When the servlet context starts, it registers a handler for configuration-changed
 * events. For an event about the mandatory-dishes module, the handler fetches that module's
 * configuration through the config facade. It asks the cache service to refresh only if the
 * response carries a mandatory-dishes section. The collaborators are lazy references set by the
 * members injector, so the facade and cache service are first resolved when such an event arrives.
 */
package com.sankuai.sjst.rms.ls.order.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.order.cache.MDConfigCacheService;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * The three fields stay null until the members injector has run on the instance built by the
 * no-argument constructor, so contextInitialized must not be called before injection.
 */
@Singleton
@Slf4j
public class MDConfigListener extends AbstractLSContextListener {

    @Inject
    Lazy<IEventService> eventService;
    @Inject
    Lazy<ConfigServiceFacade.Iface> configServiceFacade;
    @Inject
    Lazy<MDConfigCacheService> cacheService;

    @Inject
    public MDConfigListener() {

    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            public void onEvent(final ConfigChangedEvent event) {
                log.info("order收到通知，module = {}", event.getModule());
                // The constant is on the left of equals, so an event with a null module simply
                // fails the match; events for every other module are logged and otherwise ignored.
                if (ConfigModuleEnum.MANDATORY_DISHES.getModule().equals(event.getModule())) {
                    try {
                        //查询配置数据
                        ConfigRespThrift configRespThrift = configServiceFacade.get().
                                fetchByModule(ConfigModuleEnum.MANDATORY_DISHES.getModule());
                        // The fetched response only decides whether to refresh; refresh() takes
                        // nothing from it. A null response, a null config body or a null
                        // mandatory-dishes section leaves the cache as it was.
                        if (configRespThrift == null || configRespThrift.getConfigsTO() == null
                                || configRespThrift.getConfigsTO().getMandatoryDishesConfig() == null) {
                            return;
                        }
                        cacheService.get().refresh();
                        log.info("order 收到配置变化消息通知，更新成功");
                    } catch (Exception e) {
                        log.error("order 收到配置变化消息通知出现异常", e);
                    }
                }
            }
        });
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }
}
