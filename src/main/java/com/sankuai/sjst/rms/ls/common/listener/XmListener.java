/*
 * Ties the XM client's lifecycle to master events and network status. Setup runs through doAction
 * from exactly one entry point: act when the state machine owns initialization, or
 * contextInitialized when it does not. doAction registers handlers that open the client on login,
 * reconnect it when the network comes back, close it on logout, disconnect one client on a
 * UserInfo event, release it on unbind, and route connector monitor keys to CatHelper. openXm
 * copies three settings into MultiXmClient's static fields before opening, so each open uses the
 * settings current at that login.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.local.server.xm.UserInfo;
import com.sankuai.sjst.local.sever.http.bytes.MonitorUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.cloud.OnlineStatusChangeListener;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLogoutEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterUnbindEvent;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;
import com.sankuai.sjst.rms.ls.common.xm.XmSyncImpl;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

@InitListener(priority = 986000)
@Slf4j
@Singleton
public class XmListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction {

    /**
     * Each dependency is Lazy, so it is not resolved until the first get(); eventService is first
     * needed inside doAction.
     */
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    Lazy<MultiXmClient> xmClient;

    @Inject
    Lazy<XmMonitor> xmMonitor;

    @Inject
    Lazy<XmSyncImpl> xmSync;

    @Inject
    public XmListener() {
    }

    @Override
    public void act(ServletContextEvent event) {
        // The flag checks here and in contextInitialized are opposites, so for a given flag value
        // only one path registers the handlers. Running doAction twice would register every
        // handler twice.
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]XmListener初始化由状态机开始执行");
            doAction(event);
            log.info("[state machine]XmListener初始化由状态机执行结束");
        }
    }

    @Override
    public void contextInitialized(ServletContextEvent event) {
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]XmListener初始化由framework开始执行");
            doAction(event);
            log.info("[state machine]XmListener初始化由framework执行结束");
            return;
        }

        log.info("[state machine]XmListener初始化已交由状态机处理");
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {

    }

    private void doAction(ServletContextEvent event) {

        // 收到登录事件后开启xm
        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                // isRecover is passed unchanged to MultiXmClient.open through openXm.
                openXm(event.isRecover());
            }
        });
        // 断线恢复重连
        NetUtil.addListener(new OnlineStatusChangeListener() {
            @Override
            public void onChange(boolean isConnect) {
                // Only a change to connected triggers a reconnect; going offline is not handled
                // here.
                if (isConnect) {
                    xmClient.get().reconnect();
                }
            }
        });
        // 登出事件后关闭xm
        eventService.get().addEventListener(MasterLogoutEvent.class, new EventListener<MasterLogoutEvent>() {
            @Override
            public void onEvent(MasterLogoutEvent event) {
                xmClient.get().close();
            }
        });
        // The event type is UserInfo itself, and the event object tells clientDisconnect which
        // client to drop.
        eventService.get().addEventListener(UserInfo.class, new EventListener<UserInfo>() {
            @Override
            public void onEvent(UserInfo event) {
                // 设备登出触发xm断链
                log.info("设备登出触发xm断连");
                xmClient.get().clientDisconnect(event);
            }
        });
        eventService.get().addEventListener(MasterUnbindEvent.class, new EventListener<MasterUnbindEvent>() {
            @Override
            public void onEvent(MasterUnbindEvent event) {
                // Unbind calls release, while logout calls close.
                xmClient.get().release();
            }
        });
        // xm监控回调
        MonitorUtil.setMonitor(new MonitorUtil.IMonitor() {
            @Override
            public void report(String key) {
                // The metric name is the key with a fixed prefix, so key "x" is reported as
                // "rms.ls.byte.connector.x".
                CatHelper.api(DateUtils.getTime(), "rms.ls.byte.connector." + key, 0, 0, 0, 0);
            }
        });
    }

    /**
     * 启动
     */
    public synchronized void openXm(boolean isRecover) {
        // The settings are reread on every open, defaulting to 3, 2 and 20. synchronized keeps two
        // concurrent login events from interleaving these static writes with open.
        MultiXmClient.CHANNEL_LINK_COUNT = SettingManager.getInstance().getInt("LS_XM_PER_CHANNEL_LINK_COUNT", 3);
        MultiXmClient.RESIZE_COUNT = SettingManager.getInstance().getInt("LS_XM_CHANNEL_RESIZE_COUNT", 2);
        MultiXmClient.CHANNEL_COUNT = SettingManager.getInstance().getInt("LS_XM_CHANNEL_COUNT", 20);
        // The monitor is installed before open and is the XmMonitor singleton.
        MultiXmClient.setXmMonitor(xmMonitor.get());
        log.info("xm config is channel_link_count={}, resize_count={}, channel_count={}", MultiXmClient.CHANNEL_LINK_COUNT, MultiXmClient.RESIZE_COUNT, MultiXmClient.CHANNEL_COUNT);
        xmClient.get().open(xmSync.get(), isRecover);
    }
}
