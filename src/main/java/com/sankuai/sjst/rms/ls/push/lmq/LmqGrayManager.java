/*
 * Decides, per message topic, which device types LMQ delivers to and which are left to the other
 * path, based on a remote Horn config and the broker's current subscriptions. The singleton
 * constructor registers a Horn update listener, and the topic and third-party checks load the
 * config on first use if it is missing. whiteByDeviceTypes and grayByDeviceTypes both map
 * subscriber app names to DeviceType bits through a static table. They share two helpers that
 * exempt Android-only Waiter/WaiterPad and KDSTV, and each then narrows the message's
 * targetDeviceType bitmask.
 */
package com.sankuai.sjst.rms.ls.push.lmq;

import com.sankuai.ng.business.common.setting.SettingUpdateListener;
import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;
import com.sankuai.sjst.lmq.broker.manager.subscription.SubscriptionManager;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.lmq.config.GrayStatus;
import com.sankuai.sjst.rms.ls.push.lmq.config.LmqHornConfig;
import com.sankuai.sjst.rms.ls.push.lmq.third.ThirdPartyChannel;
import com.sankuai.sjst.rms.ls.push.util.DeviceUtils;
import com.sankuai.sjst.rms.ls.push.util.LogCatUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * lmq 灰度配置管理类
 */
@Slf4j
public class LmqGrayManager {

    /**
     * Every Horn setting update replaces the cached config, so later checks see the new switches
     * without a restart.
     */
    LmqGrayManager() {
        HornSettingManager.getInstance().addUpdateListener(new SettingUpdateListener() {
            @Override
            public void onSettingUpdate() {
                loadHornConfig();
            }
        });
    }

    private void loadHornConfig() {
        lmqHornConfig = LmqHornConfig.newInstanceFromHorn();
    }

    /**
     * Loads lazily. It returns false when no config is available, and true when the master switch
     * is exactly TRUE or sending by app code is enabled.
     */
    public boolean enableThirdPartySend() {
        if (lmqHornConfig == null) {
            loadHornConfig();
        }
        if (lmqHornConfig == null) {
            return false;
        }
        return Boolean.TRUE.equals(lmqHornConfig.getMasterSwitch()) || lmqHornConfig.isEnableSentByAppCode();
    }

    /**
     * 查询 LMQ 灰度状态
     *
     * @param topic topic 值
     * @return LMQ 的灰度状态
     */
    public GrayStatus getTopicStatus(String topic) {
        // Returns BLACK when the config or its master switch is missing. With the master switch
        // TRUE, a topic is WHITE unless it is blacklisted. Otherwise the topic's whitelist entry
        // is mapped through GrayStatus.getByStatus, and an unknown topic falls back to BLACK.
        if (lmqHornConfig == null) {
            loadHornConfig();
        }

        if (lmqHornConfig == null || lmqHornConfig.getMasterSwitch() == null) {
            log.error("Failed to load LMQ horn config");
            return GrayStatus.BLACK;
        }

        if (Boolean.TRUE.equals(lmqHornConfig.getMasterSwitch())) {
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(lmqHornConfig.getTopicBlacklist())) {
                return GrayStatus.WHITE;
            }
            return lmqHornConfig.getTopicBlacklist().contains(topic) ? GrayStatus.BLACK : GrayStatus.WHITE;
        }

        GrayStatus result = GrayStatus.getByStatus(lmqHornConfig.getTopicWhitelist().get(topic));
        if (result == null) {
            result = GrayStatus.BLACK;
        }
        return result;
    }

    /**
     * 当需要第三方发送消息的时候，需要生成对 lis 和 第三方的 appName
     */
    public Set<String> genAppNames(int deviceTypes, Set<Integer> appCodes) {
        // Returns the device-type names from the overload below, plus one third-party name for
        // each app code. The set is new on each call, so adding to it is local.
        Set<String> appNames = genAppNames(deviceTypes);

        if (CollectionUtils.isEmpty(appCodes)) {
            return appNames;
        }

        for (Integer appCode : appCodes) {
            appNames.add(ThirdPartyChannel.genAppName4ThirdParty(appCode));
        }

        return appNames;
    }

    public Set<String> genAppNames(int deviceTypes) {
        Set<String> appNames = new HashSet<>();

        // A name is kept when its DeviceType bits overlap deviceTypes. For example, passing
        // MASTER_POS bits yields both "AndroidMasterPos" and "WinMasterPos", because the two share
        // a type.
        for (Map.Entry<String, DeviceType> entry : subscriberDeviceTypeMap.entrySet()) {
            if ((entry.getValue().getType() & deviceTypes) != 0) {
                appNames.add(entry.getKey());
            }
        }

        return appNames;
    }

    /**
     * KDS_TV 灰度规则：订阅方包含 KDSTV 时去除其灰度标识，并按本机 KDSTV 设备过滤
     */
    private int gray4KDSTV(Message message, Set<String> appNames, int grayResult, LmqBroker broker) {
        // 订阅方不包括 KDSTV
        if (!appNames.contains("KDSTV")) {
            return grayResult;
        }

        // 去除 TV 灰度标识
        grayResult = grayResult & (~DeviceType.KDS_TV.getType());

        // The local KDSTV device ids become the message's device filter. If there are none, the
        // filter is left untouched.
        Set<Integer> kdsTvs = broker.localDevices("KDSTV");
        if (CollectionUtils.isNotEmpty(kdsTvs)) {
            message.setFilterDeviceIds(kdsTvs);
        }

        return grayResult;
    }

    /**
     * 只有 Android 端订阅 Waiter / WaiterPad 时，去除对应灰度标识，并记录其 appCode
     */
    private int gray4Waiters(Message message, Set<String> appNames, int grayResult) {
        // Makes sure the app-code set exists before codes 45 or 58 are added below.
        if (message.getFilterAppCodes() == null) {
            message.setFilterAppCodes(new HashSet<>());
        }

        if (appNames.contains("AndroidWaiter") && !appNames.contains("iOSWaiter")) {
            // 去除 Waiter 灰度标识
            grayResult = grayResult & (~DeviceType.WAITER_APP.getType());
            // 记录 Android Waiter 的 appCode
            message.getFilterAppCodes().add(45);
        }

        if (appNames.contains("AndroidWaiterPad") && !appNames.contains("iOSWaiterPad")) {
            // 去除 Pad 灰度标识
            grayResult = grayResult & (~DeviceType.PAD.getType());
            // 记录 Android WaiterPad 的 appCode
            message.getFilterAppCodes().add(58);
        }
        return grayResult;
    }

    /**
     * Starts from every device type this server owns (DeviceUtils.OWN_DEVICE_TYPE). After the
     * Waiter/Pad/KDSTV exemptions, all owned bits still set are removed from the target. The
     * message thus keeps its non-owned targets plus any exempted types.
     */
    public void whiteByDeviceTypes(Message message, LmqBroker broker) {
        int mustReceiveDeviceType = DeviceUtils.OWN_DEVICE_TYPE;

        Set<String> appNames = new HashSet<>();
        grayByDeviceTypes(appNames, message);

        // Nobody subscribes to the topic, so the target mask is left unchanged.
        if (appNames.isEmpty()) {
            LogCatUtils.logEvent("lmqMissWhite", message.getMsgType());
            log.info("this topic is not configured. [topic: {}]", message.getMsgType());
            return;
        }

        int grayResult = gray4Waiters(message, appNames, mustReceiveDeviceType);
        grayResult = gray4KDSTV(message, appNames, grayResult, broker);

        int whiteResult = ~grayResult;

        message.setTargetDeviceType(message.getTargetDeviceType() & whiteResult);
    }

    /**
     * ORs the DeviceType bits of every subscriber of the message's topic. Subscribers not in the
     * table add no bits, but their names still go into appNames.
     */
    private int grayByDeviceTypes(Set<String> appNames, Message message) {
        int grayResult = 0;
        List<ExpandedSubscriptionBO> subscriptionBOS = SubscriptionManager.getInstance().subscriptions()
                .get(message.getMsgType());
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(subscriptionBOS)) {
            for (ExpandedSubscriptionBO bo : subscriptionBOS) {
                DeviceType deviceType = subscriberDeviceTypeMap.get(bo.getSubscriber());
                if (deviceType != null) {
                    grayResult |= deviceType.getType();
                }
                appNames.add(bo.getSubscriber());
            }
        }
        // Logs when the message targets an owned device type that no subscriber covers.
        if ((~grayResult & message.getTargetDeviceType() & DeviceUtils.OWN_DEVICE_TYPE) != 0) {
            LogCatUtils.logEvent("lmqOverlap", message.getMsgType(),
                    message.getTargetDeviceType(), grayResult);
        }
        return grayResult;
    }

    /**
     * Clears the subscribed device types from the target, except the exempted ones. For example,
     * subscribers AndroidMasterPos and AndroidWaiter give MASTER_POS|WAITER_APP. gray4Waiters
     * drops WAITER_APP and records app code 45, so only the MASTER_POS bit is removed from the
     * target.
     */
    public void grayByDeviceTypes(Message message, LmqBroker broker) {
        Set<String> appNames = new HashSet<>();
        int grayResult = grayByDeviceTypes(appNames, message);
        // No known subscriber types means nothing to clear. The missing-topic event is logged only
        // when there are no subscribers at all, not when they are merely unknown names.
        if (grayResult == 0) {
            if (appNames.isEmpty()) {
                LogCatUtils.logEvent("lmqMissGray", message.getMsgType());
                log.info("this topic is not configured. [topic: {}]", message.getMsgType());
            }
            return;
        }

        grayResult = gray4Waiters(message, appNames, grayResult);
        grayResult = gray4KDSTV(message, appNames, grayResult, broker);

        message.setTargetDeviceType(message.getTargetDeviceType() & (~grayResult));
    }

    /**
     * The holder class is initialized on first call, so the instance and its Horn listener are
     * created once, lazily, under the JVM's class-initialization lock.
     */
    public static LmqGrayManager getInstance() {
        return LmqGrayManager.HOLDER.INSTANCE;
    }

    private static final class HOLDER {
        private static final LmqGrayManager INSTANCE = new LmqGrayManager();
    }


    /**
     * Maps subscriber app names to device types, with several names sharing a type. Both gray
     * paths use it to turn subscriptions into bits.
     */
    private static final HashMap<String, DeviceType> subscriberDeviceTypeMap = new HashMap<>();

    static {
        subscriberDeviceTypeMap.put("AndroidMasterPos", DeviceType.MASTER_POS);
        subscriberDeviceTypeMap.put("WinMasterPos", DeviceType.MASTER_POS);
        subscriberDeviceTypeMap.put("AndroidSlavePos", DeviceType.SLAVE_POS);
        subscriberDeviceTypeMap.put("WinSlavePos", DeviceType.SLAVE_POS);
        subscriberDeviceTypeMap.put("AndroidWaiter", DeviceType.WAITER_APP);
        subscriberDeviceTypeMap.put("iOSWaiter", DeviceType.WAITER_APP);
        subscriberDeviceTypeMap.put("AndroidWaiterPad", DeviceType.PAD);
        subscriberDeviceTypeMap.put("iOSWaiterPad", DeviceType.PAD);
        subscriberDeviceTypeMap.put("WinKDS", DeviceType.KDS);
        subscriberDeviceTypeMap.put("AndroidKDS", DeviceType.KDS);
        subscriberDeviceTypeMap.put("KDSTV", DeviceType.KDS_TV);
    }

    private static final int filterDevices = DeviceType.MASTER_POS.getType()
            | DeviceType.SLAVE_POS.getType()
            | DeviceType.KDS.getType();

    /**
     * Null until first loaded, and replaced as a whole on each Horn update.
     */
    private LmqHornConfig lmqHornConfig;

}
