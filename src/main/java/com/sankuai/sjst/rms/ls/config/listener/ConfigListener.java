/*
 * Registers two startup hooks when the servlet context initializes and keeps the shared
 * configuration version, ConfigConstants.cv, in step with logins. The first hook is a
 * MasterLoginEvent listener that reloads cv for the current poi id. The second is a SYNC
 * login-init step that fills LoginInitResp with configuration. That step does a full sync, a
 * module-by-module sync driven by offline polled messages, or simply returns cv for the context's
 * config version. The services are Lazy wrappers, so none of them is resolved until a callback
 * actually runs.
 */
package com.sankuai.sjst.rms.ls.config.listener;

import com.google.common.base.Joiner;
import com.sankuai.ng.common.push.PollingManager;
import com.sankuai.ng.common.push.bean.PollingPullMsg;
import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.config.constants.ConfigConstants;
import com.sankuai.sjst.rms.ls.config.helper.ConfigHelper;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.config.service.impl.ResetCVService;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.LoginInitListener;
import com.sankuai.sjst.rms.ls.login.LoginInitManager;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

import dagger.Lazy;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * 配置信息监听
 */
@Slf4j
@Singleton
public class ConfigListener extends AbstractLSContextListener {

    /**
     * 配置服务的接口
     */
    @Inject
    Lazy<ConfigServiceFacade.Iface> configService;
    /**
     * 事件管理器
     */
    @Inject
    Lazy<IEventService> eventService;
    /**
     * cv处理的重置服务
     */
    @Inject
    Lazy<ResetCVService> resetCVService;

    @Inject
    public ConfigListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // On failure cv is forced to 0L rather than left at its previous value, so a failed reload
        // is visible to any reader of ConfigConstants.cv.
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                try {
                    ConfigConstants.cv = resetCVService.get().getCV(MasterPosContext.getPoiId());
                    log.info("登录成功后重置cv成功");
                } catch (Exception e) {
                    log.error("登录完成后重置cv 失败，将cv重置为0", e);
                    ConfigConstants.cv = 0L;
                }
            }
        });

        // Registered under SYNC; name() is only the label of this step.
        LoginInitManager.addListener(LoginInitManager.OperationType.SYNC, new LoginInitListener() {
            @Override
            public String name() {
                return "拉取配置数据";
            }

            @Override
            public void run(LoginInitContext loginInitContext, LoginInitResp resp) throws Exception {
                log.info("LoginInitContext={}", loginInitContext);
                // An offline context skips every pull and falls through to the final getCV call
                // with its stored config version.
                if (loginInitContext.isOnline()) {
                    try {
                        // 首次登录、配置超时或者版本有变化，则进行全量更新
                        if (loginInitContext.isFirstLogin()
                            || loginInitContext.isLastConfigTimeout()
                            || loginInitContext.isVersionChanged()) {
                            log.info("need pull all config");
                            // A full sync answers the login directly, so the offline message
                            // polling below is skipped.
                            resp.setConfig(configService.get().sync());
                            return;
                        }

                        // 拉取离线期间的配置数据消息，有消息进行单个模块更新，没有则直接返回当前配置的cv即可
                        log.info("pull offline config msg");
                        // The argument 14 is passed through as-is to the polling manager.
                        PollingResult pollingResult = PollingManager.getInstance()
                            .pollMessages(14);
                        // Returns null when nothing was polled, so isNotEmpty is false and the
                        // code falls through to getCV.
                        String modules = handleBatchMsg(pollingResult);
                        if (StringUtils.isNotEmpty(modules)) {
                            configService.get().syncByModules(modules, null);
                            // Messages are acknowledged only after syncByModules returns; if it
                            // throws, the ack is skipped and the messages stay unacknowledged.
                            PollingManager.getInstance().ackMessages(pollingResult);
                            resp.setConfig(configService.get().getCV(loginInitContext.getConfigVersion()));
                            return;
                        }
                    } catch (Exception e) {
                        // 当拉取配置失败时，
                        // 如果配置版本为0则抛出异常，
                        // 否则返回当前配置的cv
                        if (loginInitContext.getConfigVersion() == 0) {
                            throw e;
                        }
                    }
                }
                // Reached when offline, when no module messages arrived, or after a swallowed
                // error with a nonzero version.
                resp.setConfig(configService.get().getCV(loginInitContext.getConfigVersion()));
            }
        });
    }

    /**
     * 处理批量消息，返回以逗号拼接的模块名
     *
     * @param pollingResult 拉取到的离线消息
     * @return 模块名，没有消息时为null
     */
    private String handleBatchMsg(PollingResult pollingResult) {
        // Each instruction body is parsed by ConfigHelper.getConfig to read its module, and the
        // HashSet removes duplicates. For example, messages for modules a, b and a give "a,b" in
        // no guaranteed order; a null result or empty instructions gives null.
        String modules = null;
        if (pollingResult != null && !CollectionUtils.isEmpty(pollingResult.getInstructions())) {
            Set<String> moduleSet = new HashSet<>();
            for (PollingPullMsg pullMsg : pollingResult.getInstructions()) {
                moduleSet.add(ConfigHelper.getConfig(pullMsg.convert(false).getData().getBody().getData()).getModule());
            }
            modules = Joiner.on(",")
                .join(moduleSet);
        }
        return modules;
    }

    /**
     * Nothing is unregistered here.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }

}
