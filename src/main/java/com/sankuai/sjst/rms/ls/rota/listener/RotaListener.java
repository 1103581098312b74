/*
 * Wires rota (shift) handling into server startup: when the servlet context starts,
 * contextInitialized registers one config-change subscriber and two login-initialisation hooks,
 * and contextDestroyed does nothing. On a POS business-setting change, the subscriber asks the
 * config service whether the shift switch is still open. If it is not, the subscriber closes every
 * on-duty shift of the current store, marks it for sync and posts an event for it. The CHECK hook
 * refuses a login when validation returns a message, and otherwise records the login and drops the
 * device's cached rota info. The SYNC hook downloads login and rota data only on a first login.
 */
package com.sankuai.sjst.rms.ls.rota.listener;

import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.LoginInitListener;
import com.sankuai.sjst.rms.ls.login.LoginInitManager;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigSwitchEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaResultEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService;
import com.sankuai.sjst.rms.ls.rota.service.cache.RotaCacheService;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService;

import dagger.Lazy;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * The container calls contextInitialized on this listener, and the anonymous listeners registered
 * there capture this instance's Lazy fields.
 */
@Singleton
@Slf4j
public class RotaListener extends AbstractLSContextListener {
    /**
     * Each dependency is a dagger Lazy, so a service is created only on its first get(), which
     * here happens inside the callbacks rather than at construction.
     */
    @Inject
    Lazy<IEventService> eventService;
    @Inject
    Lazy<ConfigServiceFacade.Iface> configServiceFacade;
    @Inject
    Lazy<RotaBaseDao> rotaBaseDao;
    @Inject
    Lazy<RotaEventService> rotaEventService;
    @Inject
    Lazy<RotaSyncService> rotaSyncService;
    @Inject
    Lazy<RotaValidateService> rotaValidateService;

    /**
     * The constructor is empty; the members injector sets the package-private Lazy fields
     * afterwards, so they are null until injection has run.
     */
    @Inject
    public RotaListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // 订阅ConfigChangedEvent事件，用来判断关闭交班后，需要重置交班状态
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            public void onEvent(ConfigChangedEvent event) {
                // Events for other modules are ignored before any call to the config service is
                // made.
                if (ConfigModuleEnum.POS_BUSINESS_SETTING.getModule().equals(event.getModule())) {
                    // 通过配置服务判断是否打开了交班开关
                    log.info("rota收到经营配置变更通知，module = {}", event.getModule());
                    try {
                        // A closed switch leads to closing shifts. If the config has no rota
                        // setting, getRotaSwitchConfig throws, the catch below logs the error and
                        // no shift is changed.
                        if (!getRotaSwitchConfig()) {
                            // Only the store id is fixed here; null is passed for the other
                            // filters, and the DAO decides how it treats a null filter.
                            List<RotaBaseDo> list = rotaBaseDao.get().queryOnDutyShiftList(null, MasterPosContext.getPoiId(), null, null);
                            if (CollectionUtils.isNotEmpty(list)) {
                                for (RotaBaseDo rbd : list) {
                                    // Status and sync flag are both set before update, so the row
                                    // is saved with both changes, and the event for that rota is
                                    // posted only after its row is written.
                                    rbd.setRotaStatus(RotaStatusEnum.CLOSED.getCode());
                                    rbd.setSyncFlag(1);
                                    rotaBaseDao.get().update(rbd);
                                    rotaEventService.get().postRota(rbd.getRotaId());
                                    log.info("rota 收到交班配置变化消息通知，更新成功");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure is logged and swallowed here. Shifts updated before the
                        // failure stay updated, and the rest of the list is not processed.
                        log.error("rota 收到配置变化消息通知出现异常", e);
                    }
                }
            }
        });

        // 校验span: 交班登陆校验
        LoginInitManager.addListener(LoginInitManager.OperationType.CHECK, new LoginInitListener() {
            @Override
            public void run(LoginInitContext context, LoginInitResp resp) {
                // A non-blank return means the login is refused. The message is mapped through
                // RotaResultEnum and thrown, which aborts this step before the login is saved.
                String s = rotaValidateService.get().validateLogin(
                        context.getAccountId(), MasterPosContext.getPoiId(), context.getDeviceId());
                if (StringUtils.isNotBlank(s)) {
                    throw new RmsException(ExceptionCode.ROTA_LOGIN_VALIDATE_ERROR.getCode(), RotaResultEnum.getLoginValidateResult(s));
                }
                // This runs only for accepted logins: the login is recorded, and then the
                // per-device rota cache is evicted so the next read reloads it.
                rotaValidateService.get().saveLoginInfo(context);
                RotaCacheService.removeRotaInfoCache(context.getDeviceId());
            }

            @Override
            public String name() {
                return "交班登录校验";
            }
        });

        // 同步数据span，只在首次登陆时拉取
        LoginInitManager.addListener(LoginInitManager.OperationType.SYNC, new LoginInitListener() {
            @Override
            public void run(LoginInitContext context, LoginInitResp resp) throws Exception {
                // Later logins skip both downloads. Login records are fetched before rota info,
                // and any exception propagates because run declares throws Exception.
                if (context.isFirstLogin()) {
                    rotaSyncService.get().downloadRotaLogin(context.getPoiId());
                    rotaSyncService.get().downloadRotaInfo(context.getPoiId());
                }
            }

            @Override
            public String name() {
                return "拉取交班数据";
            }
        });
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }

    /**
     * Returns true only when shiftSwitchOn equals the OPEN code. If the POS business setting or
     * its rota setting is missing, it throws RmsException with ROTA_CONFIG_ERROR instead of
     * returning.
     */
    private boolean getRotaSwitchConfig() throws TException {
        CommonBusinessSettingTO posBusinessSettingConfig = configServiceFacade.get()
                .fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule()).getConfigsTO().getPosBusinessSettingConfig();
        if (Objects.isNull(posBusinessSettingConfig) || Objects.isNull(posBusinessSettingConfig.getRotaInfoSetting())) {
            log.info("rota getRotaSwitchConfig is null!!!!!! return false");
            throw new RmsException(ExceptionCode.ROTA_CONFIG_ERROR);
        }
        return posBusinessSettingConfig.getRotaInfoSetting().getShiftSwitchOn() == RotaConfigSwitchEnum.OPEN.getCode();
    }
}
