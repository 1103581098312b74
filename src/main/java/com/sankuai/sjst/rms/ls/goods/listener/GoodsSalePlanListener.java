/*
 * Registers two listeners on the event service when the servlet context starts, and both keep
 * goods sale plans current. A master login posts a sale-plan download event, then refreshes plan
 * status, remaining quantity and the refresh interval. A config change either runs the
 * goods-change handling or repeats the status and interval refresh, depending on which module
 * changed. Both services are held as Lazy, so they are looked up on the first get() and not when
 * the listener is built. A TException from a refresh is logged as a warning and does not reach the
 * event service.
 */
package com.sankuai.sjst.rms.ls.goods.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDownloadEvent;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 商品售卖计划初始化
 *
 *
 */
@Slf4j
@Singleton
public class GoodsSalePlanListener extends AbstractLSContextListener {

    /**
     * Resolved on first get(); the inner listener classes reach it through the enclosing instance.
     */
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    Lazy<IGoodsSalePlanService> goodsSalePlanService;

    @Inject
    GoodsSalePlanListener() {

    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // These are the only registrations this class makes, and contextDestroyed leaves them in
        // place.
        eventService.get().addEventListener(MasterLoginEvent.class, new MasterLoginEventListener());
        eventService.get().addEventListener(ConfigChangedEvent.class, new ConfigChangedEventListener());
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {

    }

    /**
     * Each call posts a new, empty download event; nothing is carried in it.
     */
    private void postGoodsSalePlanDownloadEvent() {
        eventService.get().post(new GoodsSalePlanDownloadEvent());
    }

    /**
     * 主POS登录监听器
     */
    private class MasterLoginEventListener implements EventListener<MasterLoginEvent> {

        @Override
        public void onEvent(MasterLoginEvent event) {
            // The download event is posted before the try, so it goes out even when the refresh
            // calls below throw.
            postGoodsSalePlanDownloadEvent();
            try {
                // Status and quantity are refreshed before the interval. Both calls share one try,
                // so a TException from the first also skips the second.
                goodsSalePlanService.get().refreshGoodsSalePlansStatusAndRemainQuantity();
                //获取云端营业信息设置，刷新时间间隔
                goodsSalePlanService.get().refreshGoodsSalePlansTimeInterval();
            } catch (TException e) {
                log.warn("get pos business setting fail", e);
            }
        }
    }

    /**
     * 配置变更监听器
     */
    private class ConfigChangedEventListener implements EventListener<ConfigChangedEvent> {

        @Override
        public void onEvent(ConfigChangedEvent event) {
            String module = event.getModule();
            log.info("{} is change", module);

            // The constant is compared against the module, so a null module matches neither branch
            // and the event is only logged.
            if (ConfigModuleEnum.GOODS.getModule().equals(module)) {
                try {
                    goodsSalePlanService.get().cloudGoodsChangeHandle();
                } catch (TException e) {
                    log.warn("get goods fail", e);
                }
            } else if (ConfigModuleEnum.POS_BUSINESS_SETTING.getModule().equals(module)) {
                try {
                    log.info("start handle cloud business setting change");
                    // Same refresh pair and order as on master login, but no download event is
                    // posted here.
                    goodsSalePlanService.get().refreshGoodsSalePlansStatusAndRemainQuantity();
                    goodsSalePlanService.get().refreshGoodsSalePlansTimeInterval();
                } catch (TException e) {
                    log.warn("get pos business setting fail", e);
                }
            }
        }
    }
}
