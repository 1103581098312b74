/*
 * Routes push messages to connected devices across the four injected channel servers and keeps a
 * retry cache of messages that have not been acknowledged. init puts the channels into
 * pushServers, makes this class each channel's ack handler and subscribes to ConnectedEvent; start
 * then starts the channels and schedules a periodic resend. The send variants find target clients
 * on each channel, record each outgoing message through addRetryCache and hand it to the channel.
 * ackMessage removes acknowledged records from the static cache and, for DATABASE retries, from
 * MessageDao; load restores persisted records. init must run before start, because start and every
 * send loop iterate the list that init fills.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.server.xm.UserInfo;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.AckMessage;
import com.sankuai.sjst.rms.ls.common.push.DeviceConnectStatus;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.RetryType;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;
import com.sankuai.sjst.rms.ls.push.db.MessageDao;
import com.sankuai.sjst.rms.ls.push.db.MessageRecord;
import com.sankuai.sjst.rms.ls.push.event.ConnectedEvent;
import com.sankuai.sjst.rms.ls.push.util.LogCatUtils;
import com.sankuai.sjst.rms.ls.push.util.PushCatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 适配多类型推送
 */
@Singleton
public class PushServer implements AckHandler {

    @Inject
    public LsWebSocketServer webSocketServer;

    @Inject
    public LsXmSocketServer xmSocketServer;

    @Inject
    public ReverseWebSocketServer reverseWebSocketServer;

    @Inject
    public LsPikeIotSocketServer pikeIotSocketServer;
    /**
     * Holds the channels in the order init adds them: web socket, Xm, Pike IoT, then reverse web
     * socket. It stays empty until init runs.
     */
    private List<AbstractPushServer> pushServers;

    private static final Logger log = LoggerFactory.getLogger(PushServer.class);

    /**
     * Gates refresh, send and sendByAppCodes. It is volatile so the scheduled refresh thread sees
     * the changes that start and stop make.
     */
    private volatile boolean isStarted = false;

    /**
     * Makes init idempotent. It is set last, after every channel is wired and the listener is
     * registered.
     */
    private volatile boolean init = false;

    private ScheduledFuture<?> refreshTask;

    /**
     * Holds pending records keyed by message id and is static, so every instance shares it.
     * ConcurrentHashMap lets the refresh iterator, ack handling and new sends touch it from
     * different threads at once.
     */
    static private Map<String, MessageRecord> cache = new ConcurrentHashMap<>();

    @Inject
    public MessageDao messageDao;

    @Inject
    public IEventService eventService;

    @Inject
    public PushServer() {
        pushServers = new ArrayList<>();
    }

    public boolean isStarted() {
        return isStarted;
    }

    public boolean isInit() {
        return init;
    }

    /**
     * Drops every pending record but leaves the rows MessageDao holds, so a later load can bring
     * DATABASE records back.
     */
    public synchronized void clearCache() {
        cache.clear();
    }

    public synchronized void init() {
        if (init) {
            return;
        }
        pushServers.add(webSocketServer);
        pushServers.add(xmSocketServer);
        pushServers.add(pikeIotSocketServer);
        pushServers.add(reverseWebSocketServer);
        webSocketServer.init();
        webSocketServer.setAckHandler(this);

        xmSocketServer.init();
        xmSocketServer.setAckHandler(this);

        pikeIotSocketServer.init();
        pikeIotSocketServer.setAckHandler(this);

        reverseWebSocketServer.init();
        reverseWebSocketServer.setAckHandler(this);

        // Each new connection triggers a resend of the pending records aimed at that device id, so
        // a reconnecting device does not wait for the next scheduled run.
        eventService.addEventListener(ConnectedEvent.class, new EventListener<ConnectedEvent>() {
            @Override
            @SuppressWarnings("all")
            public void onEvent(ConnectedEvent event) {
                refresh(event.getDeviceId());
            }
        });

        init = true;
    }

    @Override
    public void ackMessage(AckMessage msg, PushChannelEnum pushChannelEnum) {
        // remove makes an ack count once. A duplicate ack, or an ack for a record that was never
        // cached (retry type ONCE) or has already expired, finds nothing and returns.
        MessageRecord messageRecord = cache.remove(msg.getMsgId());
        if (messageRecord == null) {
            return;
        }
        // Reports the round trip as now minus the record's start send time. For example, a record
        // stamped 1000 and acked at 1250 reports 250, in the units DateUtils.getTime uses.
        PushCatUtil.report("api/ls/ack_msg",
                (int) (DateUtils.getTime() - messageRecord.getStartSendTime()),
                messageRecord.getMessage()
                        .getCatExtraData(messageRecord.getAppCode(), pushChannelEnum.getName()));
        // addRetryCache saved only DATABASE records, so only those need their row deleted.
        if (RetryType.DATABASE == messageRecord.getMessage().getRetryType()) {
            messageDao.deleteById(msg.getMsgId());
        }
        log.info("[PUSH]push msg current size={}", cache.size());
    }

    /**
     * Refills the cache from every persisted record and resends them. refresh returns early unless
     * start has already run; otherwise the records wait for the first scheduled run.
     */
    public void load() {
        List<MessageRecord> list = messageDao.queryAll();
        log.info("[PUSH]load messages from db is {}", list);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (MessageRecord record : list) {
            // Each record keeps its stored msgId as the key, so a later ack can match and remove
            // it.
            cache.put(record.getMsgId(), record);
        }
        refresh(null);
    }

    public synchronized void start() {
        if (isStarted) {
            return;
        }
        for (AbstractPushServer server : pushServers) {
            server.start();
        }
        // First run is immediate, then every minute. stop cancels it; runs return early
        // while isStarted is false.
        refreshTask = ThreadUtil.getScheduledThreadPool().scheduleAtFixedRate(new Runnable() {
            @Override
            @SuppressWarnings("all")
            public void run() {
                refresh(null);
            }
        }, 0, 1, TimeUnit.MINUTES);
        // This is set only after scheduling, so the immediate first run may still see false and
        // return; the run a minute later then does the work.
        isStarted = true;
    }

    /**
     * Resends every pending record through every channel, not only the channel that first sent it;
     * with targetDeviceId, only records for that device are resent. Records whose expireTime is
     * before now are dropped from the cache and the database instead. For example, with now at
     * 5001, a record expiring at 5000 is removed and one expiring at 5001 is resent.
     */
    @SuppressWarnings("all")
    private void refresh(Integer targetDeviceId) {
        if (!isStarted) {
            return;
        }
        if (CollectionUtils.isEmpty(cache)) {
            return;
        }
        long now = DateUtils.getTime();
        // The ConcurrentHashMap iterator is weakly consistent, so records added or acked during
        // the loop may or may not be seen, and it.remove is allowed.
        Iterator<Map.Entry<String, MessageRecord>> it = cache.entrySet().iterator();
        while (it.hasNext()) {
            MessageRecord record = it.next().getValue();
            if (record == null) {
                continue;
            }
            if (targetDeviceId != null && record.getTargetDeviceId() != targetDeviceId) {
                continue;
            }
            if (record.getExpireTime() < now) {
                it.remove();
                // deleteById runs for every expired record, whatever its retry type.
                messageDao.deleteById(record.getMsgId());
            } else {
                for (AbstractPushServer server : pushServers) {
                    Message message = record.getMessage();
                    PushCatUtil.markSendInfo(message, record);
                    server.send(message, record.getPoiId(), record.getTargetDeviceId(),
                            record.getTargetDeviceType());
                    PushCatUtil.report("api/ls/send_msg",
                            message.getCatExtraData(record.getAppCode(),
                                    server.getChannelType().getName()));
                }
            }
        }
    }

    public synchronized void stop() {
        if (!isStarted) {
            return;
        }
        for (AbstractPushServer server : pushServers) {
            server.stop();
        }
        if (refreshTask != null) {
            refreshTask.cancel(false);
            refreshTask = null;
        }
        isStarted = false;
    }

    /**
     * Targets the explicit device ids when the message lists any; otherwise it targets every
     * connected client of the parsed device types.
     */
    public void send(Message message) {

        if (!isStarted) {
            log.warn("[PUSH] 推送服务未启动, 忽略本次消息推送。消息原始id：{}", message.getOriginMsgId());
            return;
        }

        if (CollectionUtils.isNotEmpty(message.getTargetDeviceIds())) {
            sendByIdAndType(message);
        } else {
            sendByType(message);
        }
    }

    /**
     * 根据appCode推送
     *
     * @param message  需要推送的消息
     * @param appCodes 推送消息指定的appCodes
     */
    public void sendByAppCodes(Message message, List<Integer> appCodes) {
        if (!isStarted) {
            log.warn("[PUSH] 推送服务未启动, 忽略本次消息推送。消息原始id：{}", message.getOriginMsgId());
            return;
        }
        // 遍历不同通道中指定app来发送消息, 发送区域内所有appCode的相同消息
        for (AbstractPushServer pushServer : pushServers) {
            // only websocket
            if (pushServer instanceof LsWebSocketServer) {
                // 根据appCodes获取缓存的pushClients（持有Session）[会有多个终端deviceId]
                List<PushClient> pushClients = pushServer.getPushClientsByCodes(appCodes);
                if (CollectionUtils.isEmpty(pushClients)) {
                    return;
                }
                // Each client goes through the common send, so the app code filter, the self check
                // and retry caching all apply.
                for (PushClient pushClient : pushClients) {
                    this.send(message, pushServer, pushClient);
                }
            }
        }
    }

    /**
     * Sends to the single device named by deviceKey on every channel that has a client for it, and
     * this method does not check isStarted. If isPush ends false, a record built from only the
     * device id and type is cached for retry, so refresh or a reconnect can deliver it later.
     */
    public void send(Message message, PushDeviceKey deviceKey) {
        boolean isPush = false;
        for (AbstractPushServer server : pushServers) {
            PushClient client = server.getPushClient(message.getPoiId(), deviceKey);
            if (client == null) {
                log.info("[PUSH] 根据设备key推送消息，未获取客户端；消息原始id：{}, 设备key：{}, 通道类型：{}", message.getOriginMsgId(),
                        deviceKey, server.getChannelType().getName());
                continue;
            }
            isPush = this.send(message, server, client);
        }
        // 设备断链之后
        if (!isPush
                && this.addRetryCache(message, PushClient.builder().deviceId(deviceKey.getDeviceId())
                .deviceType(deviceKey.getDeviceType()).build()) != null) {
            log.info("[PUSH] 消息通道不存在客户端当前客户端 {}，消息放入缓存，定时重试。消息原始id：{}", deviceKey,
                    message.getOriginMsgId());
        }
    }

    private void sendByType(Message message) {

        // The message's target type is expanded into a set of device types. If nothing is parsed,
        // nothing is sent.
        Set<Integer> deviceTypes = DeviceType.getDeviceTypes(message.getTargetDeviceType());
        if (CollectionUtils.isEmpty(deviceTypes)) {
            log.info("[PUSH] 根据类型推送消息失败，原因为：未解析到设备类型。待解析类型：{}, 消息原始id：{}",
                    message.getTargetDeviceType(),
                    message.getOriginMsgId());
            return;
        }

        // KDS TV clients are first fetched by type from the reverse web socket server and checked
        // against the message's device id filter.
        if (deviceTypes.contains(DeviceType.KDS_TV.getType())) {
            List<PushClient> kdsTvClients = reverseWebSocketServer.queryConnectByDeviceType(deviceTypes);
            for (PushClient client : kdsTvClients) {
                if (message.filterDeviceId(client.getDeviceId())) {
                    log.info("filter message. [deviceId: {}][filters: {}][messageId: {}]",
                            client.deviceId, message.getFilterDeviceIds(), message.getOriginMsgId());
                    continue;
                }
                this.send(message, reverseWebSocketServer, client);
            }
        }

        // Every channel, including the reverse web socket one, is then searched per device type
        // within the message's poi. This loop applies no device id filter; only the app code
        // filter and the self check inside send run here.
        for (AbstractPushServer server : pushServers) {
            for (Integer type : deviceTypes) {
                Set<PushClient> pushClients = server.getPushClientsByType(message.getPoiId(), type);
                if (CollectionUtils.isNotEmpty(pushClients)) {
                    for (PushClient client : pushClients) {
                        send(message, server, client);
                    }
                }
            }
        }
    }

    /**
     * For each channel, looks up each listed device id. The single targetDeviceId is used only
     * when the list is empty.
     */
    private void sendByIdAndType(Message message) {
        Set<Integer> deviceTypes = message.parseDeviceType();
        for (AbstractPushServer server : pushServers) {
            if (CollectionUtils.isNotEmpty(message.getTargetDeviceIds())) {
                for (Integer targetDeviceId : message.getTargetDeviceIds()) {
                    send(server, message, deviceTypes, targetDeviceId);
                }
            } else {
                send(server, message, deviceTypes, message.getTargetDeviceId());
            }
        }
    }

    /**
     * On the reverse web socket channel with a KDS TV type wanted, every connected client of the
     * wanted types gets the message, subject to the device id filter, and targetDeviceId is
     * ignored. Otherwise only clients with that id on this channel whose device type is in
     * deviceTypes get it.
     */
    private void send(AbstractPushServer server,
                      Message message, Set<Integer> deviceTypes, Integer targetDeviceId) {

        if (deviceTypes.contains(DeviceType.KDS_TV.getType())
                && server instanceof ReverseWebSocketServer) {
            List<PushClient> pushClients =
                    ((ReverseWebSocketServer) server).queryConnectByDeviceType(deviceTypes);
            for (PushClient pushClient : pushClients) {
                if (message.filterDeviceId(pushClient.getDeviceId())) {
                    log.info("filter message. [deviceId: {}][filters: {}][messageId: {}]",
                            pushClient.deviceId, message.getFilterDeviceIds(), message.getOriginMsgId());
                    continue;
                }
                this.send(message, server, pushClient);
            }
            return;
        }

        Set<PushClient> pushClientsById = server.getPushClientsById(message.getPoiId(), targetDeviceId);
        if (CollectionUtils.isEmpty(pushClientsById)) {
            log.info("[PUSH] 目标设备 {} 客户端链接不存在。 消息原始id：{}，通道：{}", targetDeviceId,
                    message.getOriginMsgId(), server.getChannelType().getName());
            return;
        }
        for (PushClient pushClient : pushClientsById) {
            if (deviceTypes.contains(pushClient.getDeviceType())) {
                this.send(message, server, pushClient);
            }
        }
    }

    /**
     * Builds the record used by every send and decides how long it is kept by retry type. ONCE is
     * returned but not cached, so it is never resent and its ack is ignored. Other types are
     * cached for refresh, and DATABASE is also saved so load can restore it. Returns null for a
     * null client or for a message going back to its own sender, which callers read as not sent.
     */
    private MessageRecord addRetryCache(Message message, PushClient pushClient) {
        if (pushClient == null) {
            log.warn("cannot send cause pushClient is null, send ignore");
            return null;
        }

        if (!canSend(message, pushClient)) {
            log.info("cannot send to self, send ignore");
            return null;
        }
        MessageRecord messageRecord = new MessageRecord(message, pushClient);
        if (RetryType.ONCE != message.getRetryType()) {
            cache.put(messageRecord.getMsgId(), messageRecord);
            if (RetryType.DATABASE == message.getRetryType()) {
                messageDao.save(messageRecord);
            }
        }
        return messageRecord;
    }

    private boolean send(Message message, AbstractPushServer server, PushClient pushClient) {

        // A filtered app code counts as handled and returns true, so in send(Message,
        // PushDeviceKey) it does not lead to retry caching.
        if (message.filterAppCode(pushClient.appCode)) {
            log.info("filter message. [appCode: {}][filters: {}][messageId: {}]",
                    pushClient.appCode, message.getFilterAppCodes(), message.getOriginMsgId());
            return true;
        }

        MessageRecord messageRecord = addRetryCache(message, pushClient);
        if (messageRecord == null) {
            return false;
        }
        // Continues with the message held by the record, which is the one refresh later resends.
        message = messageRecord.getMessage();
        PushCatUtil.markSendInfo(message, messageRecord);
        LogCatUtils.logEvent("mqSend");
        server.send(message, pushClient.getClient(), pushClient);
        PushCatUtil
                .report("api/ls/send_msg",
                        message.getCatExtraData(pushClient.getAppCode(),
                                server.getChannelType().getName()));
        return true;
    }

    /**
     * Stops a message from echoing back to its sender. It is allowed when includeSelf is set or
     * the device ids differ. With equal ids, a fromDeviceType of 0 blocks it; otherwise only a
     * matching device type blocks it. Example: from device 7 type 3, client 7 type 5 is allowed,
     * but client 7 type 3 is not, and with fromDeviceType 0 client 7 is never allowed.
     */
    private boolean canSend(Message message, PushClient pushClient) {
        if (message.isIncludeSelf()) {
            return true;
        }
        if (message.getFromDeviceId() != pushClient.getDeviceId()) {
            return true;
        }
        if (message.getFromDeviceType() == 0) {
            return false;
        }
        if (message.getFromDeviceType() != pushClient.getDeviceType()) {
            return true;
        }
        return false;
    }

    /**
     * Merges each channel's device-to-IP map for the master POS poi. A device seen on several
     * channels keeps the IP from the later channel in pushServers order.
     */
    public Map<PushDeviceKey, String> getActiveIps() {
        Map<PushDeviceKey, String> data = new HashMap<>();
        for (AbstractPushServer server : pushServers) {
            data.putAll(server.getPoiConnection(MasterPosContext.getPoiId()).deviceIpMap);
        }
        return data;
    }

    /**
     * Delegates to every channel. It leaves the retry cache and the started flag unchanged.
     */
    public void reset() {
        for (AbstractPushServer server : pushServers) {
            server.reset();
        }
    }

    public UserInfo getXmUser(int masterPosPoiId, int deviceType, int deviceId) {
        return xmSocketServer.getClient(masterPosPoiId, deviceType, deviceId);
    }

    /**
     * Returns true for the first channel and device id that has a client. An empty set gives
     * false.
     */
    public boolean haveConnectedDevice(int poiId, Set<Integer> devices) {
        if (CollectionUtils.isEmpty(devices)) {
            return false;
        }
        for (AbstractPushServer server : pushServers) {
            for (Integer deviceId : devices) {
                if (server.havePushClient(poiId, deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts only the two third-party KDS app codes; for any other code it logs and returns null.
     * The status comes from the first entry of pushServers, which init sets to the web socket
     * server.
     */
    @SuppressWarnings("all")
    public DeviceConnectStatus getThirdPartyConnectStatus(int appCode) {
        if (AppCodeEnum.SHUTUO_KDS_TY.getCode() != appCode
                && AppCodeEnum.YUNXI_SHUTUO_KDS_TV.getCode() != appCode) {
            log.error("PushServer#getThirdPartyConnectStatus error, appCode not third party. appCode:{}",
                    appCode);
            return null;
        }
        return pushServers.get(0).getThirdPartyConnectStatus(appCode);
    }

}
