/*
 * Keeps an in-memory registry of live push connections and routes messages to them, while
 * subclasses supply the transport through the abstract init, start, stop and send methods.
 * Ordinary clients are indexed per poiId in a PoiConnection four ways: by device id, by device
 * type, by a (deviceId, deviceType) key and by IP. Third-party clients, those whose appCode passes
 * ThirdPartyConfig.canSendMsg, are kept instead in a list per appCode and matched by IP.
 * onConnection and onDisConnection maintain both registries and report every change to
 * ConnectStatusManager, while send and the getters only read them. An unknown poiId resolves to
 * one shared empty PoiConnection.
 */
package com.sankuai.sjst.rms.ls.push;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.DeviceConnectStatus;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.thirdparty.ThirdPartyConfig;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;
import com.sankuai.sjst.rms.ls.push.event.ConnectedEvent;
import com.sankuai.sjst.rms.ls.push.handle.MessageProcessor;
import com.sankuai.sjst.rms.ls.push.handle.MessageRoute;
import com.sankuai.sjst.rms.ls.push.listener.ConnectActionEnum;
import com.sankuai.sjst.rms.ls.push.listener.ConnectStatusManager;
import com.sankuai.sjst.rms.ls.push.util.LogCatUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 推送服务对象
 */
public abstract class AbstractPushServer<T> {
    private static final Logger log = LoggerFactory.getLogger(AbstractPushServer.class);

    /**
     * onConnection posts a ConnectedEvent through this field, so it must be injected before the
     * first ordinary client connects.
     */
    @Inject
    public IEventService eventService;

    /**
     * Per-store registry keyed by poiId; an entry is created on the first connection for that
     * poiId and is removed only by reset.
     */
    private Map<Integer, PoiConnection<T>> poiConnectionMap;
    /**
     * A list stored here is never modified after it is put; every connect or disconnect builds a
     * new list and replaces the entry, so a list a reader already holds stays stable.
     */
    private Map<Integer, List<PushClient<T>>> appCode2PushClients; // 第三方连接
    /**
     * Sentinel returned for unknown poiIds; lookups compare against it by identity to mean "no
     * connections for this store".
     */
    private PoiConnection<T> EMPTY_POI_CONNECTION;
    protected MessageRoute messageRoute;
    boolean started;

    public AbstractPushServer() {
        this.poiConnectionMap = new ConcurrentHashMap<Integer, PoiConnection<T>>();
        this.appCode2PushClients = new ConcurrentHashMap<Integer, List<PushClient<T>>>();
        this.EMPTY_POI_CONNECTION = new PoiConnection<T>();
        this.messageRoute = new MessageRoute();
        this.started = false;
    }

    /**
     * When the message type maps to third-party appCodes and deviceId is 0, the message is first
     * fanned out to every client of those codes, and those results are ignored; the return value
     * reflects only the normal targeted send below. Example: appCodes [a], deviceId 0 sends to all
     * clients of a, then still looks up device 0.
     */
    public boolean send(Message message, int poiId, int deviceId, int deviceType) {
        // 指定第三方设备
        List<Integer> appCodes = ThirdPartyConfig.getAppCodesByMsgType(message.getMsgType());
        if (CollectionUtils.isNotEmpty(appCodes) && deviceId == 0) {
            sendByAppCodes(message, appCodes);
        }

        // 以下为普通流程
        // 副屏设备直接放行
        if(deviceType == DeviceType.KDS_TV.getType()){
            return true;
        }

        T client = getClient(poiId, deviceId, deviceType);
        if (client == null) {
            return false;
        } else {
            // Fetches the wrapper registered under the same key, so the subclass receives both the
            // raw connection and its metadata.
            final PushClient<T> pushClient = getPushClient(poiId, deviceId, deviceType);
            // 消息等级统计
            LogCatUtils.logEvent("mqSendByRefresh");
            return send(message, client, pushClient);
        }
    }

    /**
     * 按 appCode 向第三方设备逐个推送
     */
    private void sendByAppCodes(Message message, List<Integer> appCodes) {
        // Codes with no registered clients are skipped, and a code listed twice makes its clients
        // receive the message twice.
        List<PushClient<T>> pushClients = getPushClientsByCodes(appCodes);

        for (PushClient<T> pushClient : pushClients) {
            // 消息等级统计
            LogCatUtils.logEvent("mqSendByAppCodes");
            T client = pushClient.getClient();
            // The result is ignored, so one failed send does not stop the remaining clients.
            send(message, client, pushClient);
        }
    }

    /**
     * 注册pos消息处理器
     */
    public MessageProcessor initPosMsgHandle(String key, MessageProcessor messageProcessor) {
        log.info("添加pos消息处理器, {}-{}", key, messageProcessor.getClass().getSimpleName());
        return messageRoute.init(key, messageProcessor);
    }

    /**
     * Synchronized so that concurrent third-party connects and disconnects cannot overwrite each
     * other's list copies. The client's poiId is replaced by MasterPosContext.getDelayedPoiId().
     * Any earlier client with the same IP under this appCode is dropped, so the newest wins:
     * [A@ip1, B@ip2] plus C@ip1 becomes [B, C].
     */
    protected synchronized void onConnection4ThirdPartyOld(PushClient<T> pushClient, int appCode) {
        pushClient.setPoiId(MasterPosContext.getDelayedPoiId());

        if (CollectionUtils.isEmpty(appCode2PushClients.get(appCode))) {
            List<PushClient<T>> newPushClients = new ArrayList<PushClient<T>>();
            newPushClients.add(pushClient);
            appCode2PushClients.put(appCode, newPushClients);
        } else {
            List<PushClient<T>> pushClients = new ArrayList<PushClient<T>>(appCode2PushClients.get(appCode));
            for (Iterator<PushClient<T>> iterator = pushClients.iterator(); iterator.hasNext(); ) {
                // The stored clients' IPs are dereferenced here, so entries are expected to carry
                // a non-null IP.
                if (iterator.next().getIp().equals(pushClient.getIp())) {
                    iterator.remove();
                }
            }
            pushClients.add(pushClient);
            appCode2PushClients.put(appCode, pushClients);
        }
        // 第三方设备连接成功处理
        ConnectStatusManager.handleConnectStatusChange(ConnectActionEnum.CONNECT, pushClient);
    }

    /**
     * Extension point for subclasses; by default it runs the IP-deduplicating logic above.
     */
    protected void onConnection4ThirdParty(PushClient<T> pushClient, int appCode) {
        // 第三方设备连接成功处理, 默认走老逻辑
        onConnection4ThirdPartyOld(pushClient, appCode);
    }

    public void onConnection(PushClient<T> pushClient) {
        log.info("[PUSH] @PushServer connect client={}", pushClient);

        int appCode = pushClient.getAppCode();
        // 第三方设备连接成功处理
        if (ThirdPartyConfig.canSendMsg(appCode)) {
            onConnection4ThirdParty(pushClient, appCode);
            return;
        }

        if (poiConnectionMap.get(pushClient.getPoiId()) == null) {
            // putIfAbsent followed by the fresh get below means two racing first connections both
            // end up using whichever instance was stored.
            poiConnectionMap.putIfAbsent(pushClient.getPoiId(), new PoiConnection<T>());
        }

        PoiConnection<T> poiConnection = poiConnectionMap.get(pushClient.getPoiId());
        if (poiConnection.getDeviceIdClientMap().get(pushClient.getDeviceId()) == null) {
            Set<PushClient<T>> pushClients = Sets.newConcurrentHashSet();
            poiConnection.getDeviceIdClientMap().putIfAbsent(pushClient.getDeviceId(), pushClients);
        }

        Set<PushClient<T>> pushClients = poiConnection.getDeviceIdClientMap().get(pushClient.getDeviceId());
        // Set.add keeps an existing equal element, so removing first makes the set hold this
        // newest object.
        pushClients.remove(pushClient);
        pushClients.add(pushClient);

        PushDeviceKey pushDeviceKey = new PushDeviceKey(pushClient.getDeviceId(), pushClient.getDeviceType());
        if (pushClient.getIp() != null) {
            poiConnection.getDeviceIpMap().put(pushDeviceKey, pushClient.getIp());
        } else {
            log.warn("[PUSH] 当前客户端ip 未知，不放入 DeviceIp Connection Map 中. client={}", pushClient);
        }

        // This overwrites any previous client with the same deviceId and deviceType, so targeted
        // sends go to the latest connection; the older one stays only in the sets.
        poiConnection.getPushDeviceKeyClientMap().put(pushDeviceKey, pushClient);

        if (poiConnection.getDeviceTypeClientMap().get(pushClient.getDeviceType()) == null) {
            Set<PushClient<T>> deviceTypePushClients = Sets.newConcurrentHashSet();
            poiConnection.getDeviceTypeClientMap().putIfAbsent(pushClient.getDeviceType(), deviceTypePushClients);
        }
        pushClients = poiConnection.getDeviceTypeClientMap().get(pushClient.getDeviceType());
        pushClients.remove(pushClient);
        pushClients.add(pushClient);

        eventService.post(ConnectedEvent.builder()
                .deviceId(pushClient.getDeviceId())
                .deviceType(pushClient.getDeviceType())
                .build());

        // 设备连接成功处理
        ConnectStatusManager.handleConnectStatusChange(ConnectActionEnum.CONNECT, pushClient);

        print(poiConnection);
    }

    /**
     * Uses the same lock as onConnection4ThirdPartyOld. If the appCode has no list, it returns
     * without notifying ConnectStatusManager. Otherwise it removes every entry sharing the
     * disconnecting client's IP, not just this object.
     */
    protected synchronized void onDisconnection4ThirdParty(PushClient<T> pushClient, int appCode) {
        List<PushClient<T>> pushClients;
        if (appCode2PushClients.get(appCode) == null) {
            return;
        } else {
            pushClients = new ArrayList<PushClient<T>>();
        }

        for (PushClient<T> pushClient1 : appCode2PushClients.get(appCode)) {
            if (pushClient1.getIp().equals(pushClient.getIp())) {
                continue;
            }

            pushClients.add(pushClient1);
        }

        appCode2PushClients.put(appCode, pushClients);

        ConnectStatusManager.handleConnectStatusChange(ConnectActionEnum.DISCONNECT, pushClient);
    }

    /**
     * Always removes the client from the device-id and device-type sets. It clears the key and IP
     * mappings only when they are absent or still point at this client's own connection.
     */
    public void onDisConnection(PushClient<T> pushClient) {
        log.info("[PUSH] @PushServer disconnect client={}", pushClient);

        int appCode = pushClient.getAppCode();
        if (ThirdPartyConfig.canSendMsg(appCode)) {
            onDisconnection4ThirdParty(pushClient, appCode);
            return;
        }

        if (poiConnectionMap.get(pushClient.getPoiId()) == null) {
            return;
        }

        PoiConnection<T> poiConnection = poiConnectionMap.get(pushClient.getPoiId());
        if (poiConnection == EMPTY_POI_CONNECTION) {
            return;
        }

        if (poiConnection.getDeviceIdClientMap().get(pushClient.getDeviceId()) != null) {
            poiConnection.getDeviceIdClientMap().get(pushClient.getDeviceId()).remove(pushClient);
        }

        PushDeviceKey pushDeviceKey = new PushDeviceKey(pushClient.getDeviceId(), pushClient.getDeviceType());
        PushClient<T> currentPushClient = poiConnection.getPushDeviceKeyClientMap().get(pushDeviceKey);
        // The identity check on getClient() keeps a late disconnect from erasing a newer
        // connection. Example: the device reconnects on c2 before c1's disconnect arrives, so the
        // map holds c2, c2 != c1, and c2 is kept.
        if (currentPushClient == null || currentPushClient.getClient() == pushClient.getClient()) {
            poiConnection.getPushDeviceKeyClientMap().remove(pushDeviceKey);

            poiConnection.getDeviceIpMap().remove(pushDeviceKey);
        }

        if (poiConnection.getDeviceTypeClientMap().get(pushClient.getDeviceType()) != null) {
            poiConnection.getDeviceTypeClientMap().get(pushClient.getDeviceType()).remove(pushClient);
        }

        // 设备断开成功处理
        ConnectStatusManager.handleConnectStatusChange(ConnectActionEnum.DISCONNECT, pushClient);

        print(poiConnection);
    }

    private void print(PoiConnection<T> poiConnection) {
        log.info("[PUSH] @PushServer deviceId connection={}", poiConnection.getDeviceIdClientMap());
        log.info("[PUSH] @PushServer ip connection={}", poiConnection.getDeviceIpMap());
        log.info("[PUSH] @PushServer deviceType connection={}", poiConnection.getDeviceTypeClientMap());
        log.info("[PUSH] @PushServer deviceKey connection={}", poiConnection.getPushDeviceKeyClientMap());
    }

    /**
     * Clears only the per-poi registry; third-party lists are kept and no disconnect notifications
     * are sent.
     */
    public void reset() {
        poiConnectionMap.clear();
    }

    /**
     * 获取连接信息
     */
    public PoiConnection<T> getPoiConnection(int poiId) {
        // The same object is returned for every unknown poiId, so anything written into its maps
        // would show up for all of them.
        if (poiConnectionMap.get(poiId) == null) {
            return EMPTY_POI_CONNECTION;
        } else {
            return poiConnectionMap.get(poiId);
        }
    }

    /**
     * 根据 poiId deviceId deviceType 获取连接
     */
    public T getClient(int poiId, int deviceId, int deviceType) {
        // Returns null either when the store has no connections or when no client is registered
        // under the exact (deviceId, deviceType) key.
        PoiConnection<T> poiConnection = getPoiConnection(poiId);
        if (poiConnection == EMPTY_POI_CONNECTION) {
            return null;
        } else {
            PushClient<T> pushClient = poiConnection.getPushDeviceKeyClientMap().
                    get(new PushDeviceKey(deviceId, deviceType));

            if (pushClient == null) {
                return null;
            } else {
                return pushClient.getClient();
            }
        }
    }

    /**
     * 获取连接, 第三方设备按 appCode 和 ip 查找
     */
    public T getClient(PushClient<T> pushClient) {
        // 指定第三方appCode发送消息
        if (ThirdPartyConfig.getAllAppCodes().contains(pushClient.getAppCode())) {
            // Third-party status is decided here by getAllAppCodes, not canSendMsg as in connect
            // and disconnect.
            return getThirdPartyClient(pushClient.getAppCode(), pushClient.getIp());
        }

        return getClient(pushClient.getPoiId(), pushClient.getDeviceId(), pushClient.getDeviceType());
    }

    /**
     * 按 appCode 和 ip 获取第三方设备连接
     */
    protected T getThirdPartyClient(int appCode, String ip) {
        List<PushClient<T>> pushClients = appCode2PushClients.get(appCode);
        if (pushClients == null) {
            return null;
        }
        // Returns the first client whose IP matches, or null when none does.
        for (PushClient<T> pushClient : pushClients) {
            if(pushClient.getIp().equals(ip)) {
                return pushClient.getClient();
            }
        }

        return null;
    }

    /**
     * Builds a new list each call, so callers may modify it without touching the registry.
     */
    public List<PushClient<T>> getPushClientsByCodes(List<Integer> allAppCodes) {
        List<PushClient<T>> target = new ArrayList<>();

        for (Integer appCode : allAppCodes) {
            if(!appCode2PushClients.containsKey(appCode)) {
                continue;
            }

            target.addAll(appCode2PushClients.get(appCode));
        }

        return target;
    }

    public PushClient<T> getPushClient(int poiId, PushDeviceKey pushDeviceKey) {
        return getPoiConnection(poiId).getPushDeviceKeyClientMap().get(pushDeviceKey);
    }

    public PushClient<T> getPushClient(int poiId, int deviceId, int deviceType) {
        return getPushClient(poiId, new PushDeviceKey(deviceId, deviceType));
    }

    /**
     * 获取某个终端连接
     */
    public Set<PushClient> getPushClientsById(int poiId, int deviceId) {
        // When present, the registry's live concurrent set is returned, and changes to it affect
        // later sends; otherwise a fresh empty HashSet is returned.
        return MoreObjects.firstNonNull((Set) getPoiConnection(poiId).getDeviceIdClientMap().get(deviceId), new HashSet());
    }

    /**
     * 获取某个终端类型所有连接
     */
    public Set<PushClient> getPushClientsByType(int poiId, int deviceType) {
        return MoreObjects.firstNonNull((Set) getPoiConnection(poiId).getDeviceTypeClientMap().get(deviceType), new HashSet());
    }

    /**
     * 是否有指定终端类型的连接
     */
    public boolean havePushClient(int poiId, int deviceType) {
        // True only when the device-type set exists and is non-empty.
        return !CollectionUtils.isEmpty(getPoiConnection(poiId).getDeviceTypeClientMap().get(deviceType));
    }

    /**
     * 获取第三方设备连接状态
     */
    public DeviceConnectStatus getThirdPartyConnectStatus(int appCode) {
        // Only the two appCodes checked here are accepted; any other code is logged and yields
        // null. The count is the list size, which under the default connect logic means distinct
        // IPs.
        if (AppCodeEnum.SHUTUO_KDS_TY.getCode() != appCode &&
                AppCodeEnum.YUNXI_SHUTUO_KDS_TV.getCode() != appCode) {
            log.error("AbstractPushServer#getThirdPartyConnectStatus error, appCode not third party. appCode:{}", appCode);
            return null;
        }

        List<PushClient<T>> pushClients = this.appCode2PushClients.get(appCode);
        int connectedCount = CollectionUtils.isEmpty(pushClients) ? 0 : pushClients.size();

        return buildConnectStatus(appCode, connectedCount);
    }

    protected DeviceConnectStatus buildConnectStatus(int appCode, int connectedCount) {
        // poiId comes from MasterPosContext rather than from any client, matching what
        // onConnection4ThirdPartyOld assigns.
        return DeviceConnectStatus.builder()
                .poiId(MasterPosContext.getDelayedPoiId())
                .appCode(appCode)
                .connectedCount(connectedCount)
                .build();
    }

    /**
     * 初始化消息推送的实例
     */
    abstract void init();

    /**
     * 启动推送服务
     */
    abstract void start();

    /**
     * 停止推送服务
     */
    abstract void stop();

    /**
     * 推送服务将msg发送给对应的发送器去发送
     */
    abstract boolean send(Message msg, T client, PushClient<T> pushClient);

    /**
     * 推送方式枚举
     */
    abstract PushChannelEnum getChannelType();

    @Data
    public static class PoiConnection<T> {
        /**
         * A device id can map to several clients, for example one per device type or one per
         * reconnect that is still open.
         */
        public Map<Integer, Set<PushClient<T>>> deviceIdClientMap;

        /**
         * 记录推送消息需要，精确推送
         */
        public Map<PushDeviceKey, PushClient<T>> pushDeviceKeyClientMap;

        /**
         * Each set is a concurrent set created in onConnection, so it can be iterated while
         * clients connect.
         */
        public Map<Integer, Set<PushClient<T>>> deviceTypeClientMap;

        /**
         * key: PushDeviceKey --> value: IP
         */
        public Map<PushDeviceKey, String> deviceIpMap;

        public PoiConnection() {
            this.deviceIdClientMap = new ConcurrentHashMap<Integer, Set<PushClient<T>>>();
            this.pushDeviceKeyClientMap = new ConcurrentHashMap<PushDeviceKey, PushClient<T>>();
            this.deviceTypeClientMap = new ConcurrentHashMap<Integer, Set<PushClient<T>>>();
            this.deviceIpMap = new ConcurrentHashMap<PushDeviceKey, String>();
        }
    }
}
