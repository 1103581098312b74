/*
 * Builds the single LS main state machine at startup and decides, through a cached remote setting,
 * whether it or the servlet framework runs the other listeners' startup work. contextInitialized
 * pulls remote settings, gets and configures the state machine, attaches the servlet event and the
 * global event service, and signals the LsStateMachineInitialized condition when the switch is on.
 * stateMachineOnResponsibility reads use_state_machine_for_action once, with true as default, and
 * returns that value for the rest of the process, so the act and contextInitialized checks in the
 * other listeners agree.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvider;
import com.sankuai.sjst.rms.ls.common.statemachine.MachineDefaultHolder;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.LsStateMachine;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 状态机起始器，为整个LS实例化一个状态机。
 */
@InitListener(priority = 998001, value = 1)
@Singleton
public class LsStateMachineInitListener extends AbstractLSContextListener {

    private static final Logger log = LoggerFactory.getLogger(LsStateMachineInitListener.class);
    /**
     * Null until first read; a Boolean so null can mark the unread state, and volatile for the
     * double-checked read below.
     */
    private static volatile Boolean HORN_SETTING_NAME_USE_STATE_MACHINE_FOR_ACTION;

    @Inject
    public LsStateMachineInitListener() {

    }

    @Inject
    public Lazy<IEventService> eventService;
    @Inject
    public LsBeanProvider lsBeanProvier;

    /**
     * Settings are pulled before the switch is read, so a first read of
     * stateMachineOnResponsibility here caches the freshly pulled value.
     */
    private void initStateMachine(ServletContextEvent servletContextEvent) {
        // 拉取setting远端配置
        HornSettingManager.pullSettings();
        // 生成LS主状态机
        LsStateMachine stateMachine = genLsMainStateMachine();
        // 启动时带上servletContextEvent上下文信息
        stateMachine.getLsFlow().setServletContextEvent(servletContextEvent);
        log.info("new LsStateMachineInitListener instance, LsStateMachine Init, id:{}", stateMachine.getId());
        // 全局事件监听器初始化
        stateMachine.registerEventListener(eventService.get());
        // 状态机未开启，直接返回
        if (!stateMachineOnResponsibility()) {
            log.info("[state machine]状态机未启用");
            // With the switch off the machine still exists with its event listener, but the start
            // condition is never signalled; each listener then does its own work from
            // contextInitialized.
            return;
        }
        // 通知状态机初始化条件已满足
        stateMachine.metCondition("LsStateMachineInitialized");
    }

    /**
     * If initInstance returns null, the existing instance from getInstance is used, and only when
     * both are null does startup fail with a RuntimeException; either way the machine is then
     * initialised with the default main config.
     */
    private LsStateMachine genLsMainStateMachine() {
        // 初始化LS状态机
        LsStateMachine lsMainStateMachine =
                LsStateMachine.initInstance(ThreadUtil.getThreadPool(), lsBeanProvier);
        if (lsMainStateMachine == null) {
            lsMainStateMachine = LsStateMachine.getInstance();
            if (lsMainStateMachine == null) {
                log.error("[state machine]LS主状态机初始化失败");
                throw new RuntimeException("LS主状态机初始化失败");
            }
        }
        lsMainStateMachine.init(MachineDefaultHolder.getInstance().getLsMainStateMachineConfig());
        return lsMainStateMachine;
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        initStateMachine(servletContextEvent);
        log.info("[state machine]contextInitialized, LsStateMachine INIT, id:{}",
                LsStateMachine.getInstance().getId());
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        log.info("[state machine]contextDestroyed, LsStateMachine TERMINATED, id:{}",
                LsStateMachine.getInstance().getId());
    }

    /**
     * Double-checked: only the first caller reads the setting, under the class lock, and later
     * callers return the cached value. Example: with the setting absent this returns true, and a
     * later change of the setting does not change what it returns.
     */
    public static boolean stateMachineOnResponsibility() {
        // 状态机是否接收action任务
        if (HORN_SETTING_NAME_USE_STATE_MACHINE_FOR_ACTION == null) {
            synchronized (LsStateMachineInitListener.class) {
                if (HORN_SETTING_NAME_USE_STATE_MACHINE_FOR_ACTION == null) {
                    HORN_SETTING_NAME_USE_STATE_MACHINE_FOR_ACTION = HornSettingManager.getInstance()
                            .getBoolean("use_state_machine_for_action", true);
                }
            }
        }
        return HORN_SETTING_NAME_USE_STATE_MACHINE_FOR_ACTION;
    }
}
