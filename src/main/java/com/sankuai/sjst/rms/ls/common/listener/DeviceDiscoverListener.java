/*
 * Keeps a process-wide table of nearby devices keyed by device id, filled by a discovery manager
 * that watches port 8009 and reports devices found and lost. Setup is in doAction, which runs from
 * act when the state machine switch is on or from contextInitialized when it is off; both read the
 * same cached switch, so a given switch value sends setup down one path only. findDeviceByDeviceId
 * reads the shared table from any thread. contextDestroyed relies on doAction having created the
 * manager.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceDiscoveryListener;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.discover.DeviceInfoFileCache;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAsyncAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@InitListener(priority = 984000)
@Singleton
public class DeviceDiscoverListener extends AbstractLSContextListener implements ILSStateMachineAsyncAction {
    private static final Logger log = LoggerFactory.getLogger(DeviceDiscoverListener.class);

    /**
     * Static and concurrent so the discovery callbacks can write while findDeviceByDeviceId reads
     * from other threads; a repeated id replaces the earlier entry.
     */
    private static Map<Integer, DeviceInfo> deviceId2Device = new ConcurrentHashMap<>();

    /**
     * Null until doAction runs; each doAction call replaces it with a new manager.
     */
    private DeviceDiscoverManager deviceDiscoverManager;

    @Inject
    public DeviceDiscoverListener() {
    }

    /**
     * Called by the state machine; does nothing when the switch leaves startup to the framework.
     */
    @Override
    public void act(ServletContextEvent servletContextEvent) {
        // 状态机是否接受这个action任务
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]DeviceDiscoverListener初始化由状态机开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]DeviceDiscoverListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent servletContextEvent) {
        // The manager caches device info in a file under the host's file path.
        deviceDiscoverManager = DeviceDiscoverManager.createInstance(new DeviceInfoFileCache(HostContext
                .getFilePath()));
        // Both callbacks only touch the static map, so lookups see a device once it is reported
        // found until it is reported lost.
        deviceDiscoverManager.subscribeToPort(null, 8009, new DeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DeviceInfo deviceInfo) {
                log.info("[device discover] onDeviceFound, {}", deviceInfo);
                // A null report is still logged above but never dereferenced for its id.
                if (deviceInfo == null) {
                    return;
                }
                deviceId2Device.put(deviceInfo.deviceId, deviceInfo);
            }

            @Override
            public void onDeviceLost(DeviceInfo deviceInfo) {
                log.info("[device discover] onDeviceLost, {}", deviceInfo);
                if (deviceInfo == null) {
                    return;
                }
                // Removing an id that was never found leaves the map unchanged.
                deviceId2Device.remove(deviceInfo.deviceId);
            }
        });
    }

    /**
     * Framework path: runs doAction only when the state machine switch is off, mirroring act.
     */
    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // 状态机是否接受这个action任务
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]DeviceDiscoverListener初始化由framework开始执行");
            doAction(servletContextEvent);
            log.info("[state machine]DeviceDiscoverListener初始化由framework执行结束");
        } else {
            // 状态机已起作用
            log.info("[state machine]DeviceDiscoverListener初始化已交由状态机处理");
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        log.info("[device discover] contextDestroyed");
        deviceDiscoverManager.stopAll();
    }

    /**
     * Returns null for an unknown id or before any device is found; a null id throws
     * NullPointerException from ConcurrentHashMap.get.
     */
    public static DeviceInfo findDeviceByDeviceId(Integer id) {
        return deviceId2Device.get(id);
    }
}
