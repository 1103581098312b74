/*
 * Keeps a pool of XM channel connections that serve many remote clients, mapping each channel, its
 * logged-in server uid and every client uid to an IXmClient, with the same links persisted through
 * XmUserDao. open() must come first: it stores the IXmSync that supplies login requests, host and
 * port, and sets status to OPENED, which every resize task checks before doing work. Connection
 * callbacks from each IXmClient enter through the listener built in getConnectListener, update the
 * static maps and the database under this object's monitor, then queue resize(). resize() runs on
 * a single background thread, creates new channels when none has free capacity and publishes the
 * free ones through xmSync.sync. Inbound request bytes go to the ByteConnector socket of the
 * sender, and the consumer registered in registerByteConsumer sends each response back through the
 * client mapped to that user.
 */
package com.sankuai.sjst.local.server.xm;

import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.xm.db.DeviceType;
import com.sankuai.sjst.local.server.xm.db.XmUser;
import com.sankuai.sjst.local.server.xm.db.XmUserDao;
import com.sankuai.sjst.local.server.xm.model.Lock;
import com.sankuai.sjst.local.server.xm.model.TypeEnum;
import com.sankuai.sjst.local.server.xm.model.XmData;
import com.sankuai.sjst.local.server.xm.model.XmHeader;
import com.sankuai.sjst.local.sever.http.bytes.ByteConnector;
import com.sankuai.sjst.local.sever.http.bytes.ByteSocket;
import com.sankuai.sjst.local.sever.http.bytes.IConnectorConsumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 多服务端客户端
 */
@Singleton
public class MultiXmClient {

    private static final Logger log = LoggerFactory.getLogger(MultiXmClient.class);

    /** 每个channel的链接个数 */
    public static int CHANNEL_LINK_COUNT = 1;

    /** 伸缩步长 */
    public static int RESIZE_COUNT = 2;

    /** channel上限 */
    public static int CHANNEL_COUNT = 30;


    /** 锁超时 */
    public static final long LOCK_TIMEOUT = 60000;


    public static final String XM_REQUEST_TASKID = "xm_request_task_id";

    /** key=服务端uid，value=已连接的XmClient */
    private static Map<Long, IXmClient> serverMap = new ConcurrentHashMap<>();

    /** 客户端uid -> XmClient */
    private static Map<Long, IXmClient> clientMap = new ConcurrentHashMap<>();

    /** key=channel，value=XmClient */
    private static Map<Integer, IXmClient> channelMap = new ConcurrentHashMap<>();

    /**
     * A single thread, so channel creation tasks and resize tasks run one at a time in the order
     * they were submitted.
     */
    private static ExecutorService resizeThreadPool = Executors.newSingleThreadExecutor();

    @Inject
    XmUserDao userDao;

    /**
     * Null until open() stores it; expand, recover, reconnect, sync and the listener's getLoginReq
     * all read it.
     */
    public IXmSync xmSync;

    /**
     * Volatile because resize tasks read it on the executor thread while open() and close() write
     * it under the instance monitor.
     */
    private volatile Status status = Status.INIT;

    /** 锁 */
    private static Lock lock = new Lock();

    /**
     * Optional; when null the trace helpers return at once, and getInitParam hands the same value
     * to each new channel.
     */
    private static IXmMonitor xmMonitor;

    public static void setXmMonitor(IXmMonitor xmMonitor) {
        MultiXmClient.xmMonitor = xmMonitor;
    }

    /**
     * Monitoring failures are swallowed and logged without the exception, so a broken monitor
     * never interrupts connection handling.
     */
    private void trace4Connect(String action, boolean success, Map<String, Object> params, Integer channel, Throwable e){
        if(xmMonitor == null){
            return;
        }
        try {
            xmMonitor.trace4Connect(action, success, params, channel, e);
        }catch (Exception ex){
            log.error("[xm] 上报监控失败");
        }
    }

    /**
     * Same guard as trace4Connect, used for per-task request and response events keyed by task id.
     */
    private void trace4Request(String action, boolean success, Map<String, Object> params, String taskId, Throwable e){
        if(xmMonitor == null){
            return;
        }
        try {
            xmMonitor.trace4Request(action, success, params, taskId, e);
        }catch (Exception ex){
            log.error("[xm] 上报监控失败");
        }
    }

    /** XM服务端推送消息处理 */
    public static XmRegister xmRegister;

    @Inject
    public MultiXmClient() {
    }

    /**
     * Only logs when no register has been set and still returns null, so callers must check the
     * result themselves.
     */
    public static XmRegister getXmRegister() {
        if (xmRegister == null) {
            log.error("no XmRegister, please set before use");
        }
        return xmRegister;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * 注入XmRegister
     *
     * @param xmRegister XmRegister
     */
    public static void setXmRegister(XmRegister xmRegister) {
        MultiXmClient.xmRegister = xmRegister;
    }



    /**
     * Public entry without a channel; 0 is passed, and the private overload uses the channel only
     * for logging and monitoring.
     */
    public synchronized void clientDisconnect(UserInfo userInfo) {
        clientDisconnect(0, userInfo);
    }

    /**
     * 扩容
     */
    private synchronized void expand() {
        // Returns null when the channel limit is reached; the EXPAND trace is sent before the null
        // check, so the reported list can be null.
        List<Integer> needExpandChannels = getNeedExpandChannels();
        log.info("expand channels is {}", needExpandChannels);
        HashMap<String, Object> params = new HashMap<>();
        params.put("expandChannels", needExpandChannels);
        trace4Connect("EXPAND", true, params, null, null);
        if (needExpandChannels == null) {
            return;
        }
        // Host and port are read once and given to every creation task queued below.
        Short xmPort = xmSync.getXmPort();
        String xmIp = xmSync.getXmIp();
        log.info("expandChannels, xmPort={}, xmIp={}", xmPort, xmIp);
        // Each new channel number gets its own login request and a separate asynchronous creation
        // task.
        for (Integer maxChannel : needExpandChannels) {
            LoginReq loginReq = xmSync.createLoginReq(maxChannel);
            createAndOpenNewClient(maxChannel, loginReq, xmIp, xmPort);
        }
    }

    /**
     * Finds up to availableCount of the lowest channel numbers, starting at 1, that are absent
     * from the used list; the gap search below only finds holes correctly if that list is
     * ascending without repeats.
     */
    private List<Integer> getNeedExpandChannels() {
        List<Integer> channels = userDao.getUsedChannels();

        //  超出上限无法扩容
        int channelUsed = channels.size();
        // Returns null rather than an empty list at the limit; expand() depends on that null
        // check.
        if (channelUsed >= CHANNEL_COUNT) {
            log.error("channel counts oversize, count={}, maxLimit={}", channelUsed, CHANNEL_COUNT);
            return null;
        }
        // 取差值
        int availableCount = Math.min(CHANNEL_COUNT - channelUsed, RESIZE_COUNT);
        List<Integer> expend = new ArrayList<>();
        // pre is the next candidate number, curr the latest used channel. Example with
        // RESIZE_COUNT 2 and used [1,2,5]: channels 1 and 2 leave no gap, 5 makes pre step through
        // 3 and 4, giving [3,4]. Used [2] gives [1] from the gap and later 3.
        int pre = 0;
        int curr = 0;
        for (int channel : channels) {
            if (expend.size() >= availableCount) {
                break;
            }
            if (channel >= pre) {
                curr = channel;
            }
            pre++;
            while (expend.size() < availableCount && pre < curr) {
                expend.add(pre);
                pre++;
            }
        }
        // Fills what remains with numbers after the largest used one; the extra pre++ steps over
        // that used channel. Used [1,2] gives [3,4], and an empty list gives [1,2].
        if (expend.size() < availableCount) {
            pre++;
            // The bound keeps pre from overflowing past Integer.MAX_VALUE while adding.
            while (expend.size() < availableCount && pre < Integer.MAX_VALUE) {
                expend.add(pre++);
            }
        }
        return expend;
    }

    /**
     * 创建并且打开新的channel
     */
    private void createAndOpenNewClient(Integer maxChannel, LoginReq loginReq, String xmIp, Short xmPort) {
        // Runs on the resize thread, so the caller returns before the channel exists and later
        // resize tasks queue behind it.
        resizeThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // XMConfig holds a single host and port, so it is set again before every
                    // creation.
                    XMConfig.setXmPort(xmPort);
                    XMConfig.setXmIp(xmIp);
                    log.info("createAndOpenNewClient channel={}, loginReq={}", maxChannel, loginReq);

                    // A channel that already exists skips creation and the lock and goes straight
                    // to open below.
                    if (!channelMap.containsKey(maxChannel)) {
                        // The lock stays held until serverConnect fires for the new channel, which
                        // makes queued resize tasks skip in the meantime. If it is not obtained,
                        // no client is created, nothing is opened, and the trace below reports
                        // failure.
                        boolean lockSuccess = lock.tryLock(LOCK_TIMEOUT);
                        if (lockSuccess) {
                            // A null client is not stored, so the open step below does nothing for
                            // this channel.
                            IXmClient client = XmClientFactory.create(loginReq, maxChannel, getConnectListener(), getInitParam(maxChannel));
                            if (client != null) {
                                channelMap.put(maxChannel, client);
                            }
                        }
                    } else {
                        log.info("client {}  exist, direct open", maxChannel);
                    }
                    // Success is read from the map, so an existing channel is reported as created
                    // as well.
                    trace4Connect("CREATE_CHANNEL", channelMap.get(maxChannel) != null, new HashMap<String, Object>() {{
                            put("loginReq", loginReq);
                        }}, maxChannel, null);
                } catch (Throwable e) {
                    log.error("createNewClient error", e);
                    trace4Connect("CREATE_CHANNEL", false, new HashMap<String, Object>() {{
                        put("loginReq", loginReq);
                    }}, maxChannel, e);
                }
                // Opening has its own try, so a failed creation is traced separately and any
                // client already in the map is still opened.
                try {
                    if (channelMap.containsKey(maxChannel)) {
                        channelMap.get(maxChannel).open();
                        trace4Connect("OPEN_CHANNEL", true, new HashMap<String, Object>() {{
                            put("loginReq", loginReq);
                        }}, maxChannel, null);
                    }
                } catch (Throwable e) {
                    log.error("openNewClient error", e);
                    trace4Connect("OPEN_CHANNEL", false, new HashMap<String, Object>() {{
                        put("loginReq", loginReq);
                    }}, maxChannel, e);
                }
            }
        });
    }

    /**
     * 获取打开参数
     *
     * @param channel 通道id
     * @return XmInitParam
     */
    private XmInitParam getInitParam(int channel) {
        XmInitParam xmInitParam = new XmInitParam();
        xmInitParam.setAppId(AppProperties.getInstance().getXmConfig().getAppId());
        xmInitParam.setDeviceType(getDeviceType());
        xmInitParam.setEnv(HostContext.getAppEnv().getEnv().getCode());
        // Gives every channel its own directory under the log path, named by the channel number,
        // such as xm/3 for channel 3.
        xmInitParam.setFilePath(AppProperties.getLogPath() + File.separator + "xm" + File.separator + channel);
        xmInitParam.setVersionCode(String.valueOf(AppProperties.getInstance().getVersionCode()));
        xmInitParam.setXmOriginChannelId(AppProperties.getInstance().getXmConfig().getChannelId());
        xmInitParam.setMonitor(xmMonitor);
        return xmInitParam;
    }

    /**
     * Routes every callback from an IXmClient back into this instance, mostly into its
     * synchronized handlers.
     */
    private XmConnectListener getConnectListener() {
        return new XmConnectListener() {
            @Override
            public void connect(int channel, long serverId, IXmClient client) {
                serverConnect(channel, serverId, client);
            }

            @Override
            public void disconnect(int channel, long serverId) {
                serverDisconnect(channel, serverId);
            }

            @Override
            public boolean clientConnect(int channel, UserInfo userInfo, IXmClient client) {
                return MultiXmClient.this.clientConnect(channel, userInfo, client);
            }

            @Override
            public void requestData(int channel, String taskId, UserInfo sender, byte[] data, IXmClient client) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("channel", channel);
                params.put("userInfo", sender);
                try {
                    // Parsed only to read the message type; acks are handled here and everything
                    // else is forwarded as the raw bytes.
                    XmData<AckMessage> deserialize = XmData.deserialize(data, AckMessage.class);
                    if (deserialize.getType() == TypeEnum.ACK.getType()) {
                        ack(channel, taskId, sender, deserialize.getData());
                        return;
                    }
                    // The socket is looked up by the sender UserInfo, the same key the registered
                    // consumer later casts back to UserInfo.
                    ByteSocket byteSocket = ByteConnector.getSocket(sender);
                    if (byteSocket == null) {
                        log.error("[RECV][{}] xm connect jetty fail, sender = {}", channel, sender);
                        return;
                    }
                    // The task id is packed with the data so the response side can read it back
                    // through HttpUtil.toResponse and address the reply.
                    byteSocket.add(HttpUtil.toInputStream(taskId, data));
                    trace4Request("RECV", true, params, taskId, null);
                } catch (Exception e) {
                    log.error("[RECV][{}] xm requestData error, sender = {}, data = {}", channel, sender, data, e);
                    trace4Request("RECV", false, params, taskId, e);
                }
            }

            @Override
            public boolean clientDisconnect(int channel, UserInfo userInfo, IXmClient client) {
                return MultiXmClient.this.clientDisconnect(channel, userInfo);
            }

            @Override
            public LoginReq getLoginReq(int channel) {
                // Supplies a fresh login request for the given channel from xmSync.
                return xmSync.createLoginReq(channel);
            }
        };
    }


    /**
     * 移除无用client
     *
     * @param channel  通道id
     * @param userInfo 连接用户信息
     */
    private synchronized boolean clientDisconnect(int channel, UserInfo userInfo) {
        // Returns true when the user counts as disconnected, including when no mapping or database
        // row exists, and false on null input or an error.
        log.info("[CLIENT][DISCONNECT] channel={}, userInfo={}", channel, userInfo);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userInfo", userInfo);
        if (userInfo == null) {
            return false;
        }
        try {

            // An unknown uid is treated as already gone: no database change, no register call and
            // no trace.
            if (!clientMap.containsKey(userInfo.getUid())) {
                return true;
            }

            // 重新查询db
            XmUser client = userDao.queryById(String.valueOf(userInfo.getUid()));
            log.info("client in db is {}", client);

            // No stored row means nothing to remove, so xmRegister is not notified either.
            if (client == null) {
                return true;
            }

            // Removes the mapping only if the event has no time or is newer than the stored row;
            // example: row created at 1000, event at 900 keeps it, event at 1200 removes it, which
            // keeps a later reconnect from being undone.
            if (userInfo.getModifyTime() == 0 || userInfo.getModifyTime() > client.getCreateTime()) {
                clientMap.remove(userInfo.getUid());
                userDao.deleteById(String.valueOf(userInfo.getUid()));
                // Queues a resize so the freed capacity is published.
                resize(false);
            }
            // Runs for stale events too; a null xmRegister throws here and the catch returns
            // false.
            xmRegister.disconnect(userInfo);
            log.info("[CLIENT][DISCONNECT] success channel={}, userInfo={}", channel, userInfo);
            trace4Connect("CLIENT_DISCONNECT", true, params, channel, null);
            return true;
        } catch (Exception e) {
            log.info("[CLIENT][DISCONNECT] error, channel={}, userInfo={}", channel, userInfo, e);
            trace4Connect("CLIENT_DISCONNECT", false, params, channel, e);
            return false;
        }
    }


    /**
     * 连接关闭处理
     *
     * @param channel 通道id
     * @param uid     服务端uid
     */
    private synchronized void serverDisconnect(int channel, long uid) {
        // Only logs and reports the event; serverMap and the database rows for this server are
        // left unchanged.
        log.info("[SERVER][DISCONNECT] channel={}, uid={}, client={}", channel, uid);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        trace4Connect("SERVER_DISCONNECT", true, params, channel, null);
    }

    /**
     * 连接建立处理
     *
     * @param channel 通道id
     * @param uid     服务端id
     * @param client  已连接客户端
     */
    private synchronized void serverConnect(int channel, long uid, IXmClient client) {
        log.info("[SERVER][CONNECT] channel={}, uid={}", channel, uid);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        try {
            // Releases the lock taken in createAndOpenNewClient first, so resize can continue even
            // if the steps below fail.
            lock.unlock();
            XmUser xmUserPO = new XmUser();
            xmUserPO.setDeviceType(DeviceType.SERVER.getType());
            xmUserPO.setMUid(uid);
            xmUserPO.setChannel(channel);
            xmUserPO.setCreateTime(DateUtils.getTime());
            // The server row links the uid to its channel; getAvailableClients builds its list
            // from these rows.
            userDao.saveOrUpdate(xmUserPO);

            serverMap.put(xmUserPO.getMUid(), client);

            // Points client users stored on this channel at the new connection, so routing
            // survives a channel reconnect or a restart with recovery.
            recoverOldServer(channel, client);

            // Queues a resize that publishes the new free capacity through sync.
            resize(false);

            log.info("[SERVER][CONNECT] success channel={}, uid={}", channel, uid);
            trace4Connect("SERVER_CONNECT", true, params, channel, null);
        } catch (Exception e) {
            log.error("[SERVER][CONNECT] error, channel={}, uid={}", channel, uid, e);
            trace4Connect("SERVER_CONNECT", false, params, channel, e);
        }
    }

    // 恢复关联客户端
    private void recoverOldServer(int channel, IXmClient client) {
        // Every client row of the channel is mapped to this channel's connection; an empty or null
        // list leaves clientMap unchanged.
        List<XmUser> oldClients = userDao.getClientUsers(channel);
        if (CollectionUtils.isNotEmpty(oldClients)) {
            for (XmUser oldClient : oldClients) {
                log.info("recover oldClient={}", oldClient);
                clientMap.put(oldClient.getMUid(), client);
            }
        }
    }

    private short getDeviceType() {
        // Android reports 1 and every other platform reports 4.
        return (short) (HostContext.getPlatformType().equals(PlatformType.ANDROID) ? 1 : 4);
    }

    /**
     * 客户端连接处理
     *
     * @param channel  通道id
     * @param userInfo 新连接客户端userInfo
     * @param client   新连接客户端
     */
    public synchronized boolean clientConnect(int channel, UserInfo userInfo, IXmClient client) {
        // Returns true when the user is registered on this channel, false on null input, an
        // unknown or full channel, or an error.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userInfo", userInfo);
        if (userInfo == null) {
            return false;
        }
        try {
            // A repeat for the same uid and client is accepted without writing again; a different
            // client for the same uid falls through and replaces the mapping.
            if (clientMap.containsKey(userInfo.getUid())) {
                if (clientMap.get(userInfo.getUid()).equals(client)) {
                    return true;
                }
            }

            log.info("[CLIENT][CONNECT] channel={}, userInfo={}", channel, userInfo);

            // A null count means the channel has no stored row, so the connection is refused.
            Integer usedCount = userDao.getChannelUsedCount(channel);
            if (usedCount == null) {
                log.info("channel not exist, channel ={}", channel);
                return false;
            }

            // Strictly greater-than: with the default 1, a count of 1 is accepted and 2 is
            // refused; refusing also queues a resize so more channels can be offered.
            if (usedCount > CHANNEL_LINK_COUNT) {
                log.info("channel used oversize, channel={}", channel);
                resize(false);
                return false;
            }

            XmUser xmUserPO = new XmUser();
            xmUserPO.setChannel(channel);
            xmUserPO.setDeviceType(DeviceType.CLIENT.getType());
            xmUserPO.setMUid(userInfo.getUid());
            xmUserPO.setCreateTime(DateUtils.getTime());
            userDao.saveOrUpdate(xmUserPO);
            // The in-memory mapping is set only after the row is saved, so a failed save leaves no
            // route for this uid.
            clientMap.put(userInfo.getUid(), client);
            resize(false);

            log.info("[CLIENT][CONNECT] success channel={}, userInfo={}", channel, userInfo);
            trace4Connect("CLIENT_CONNECT", true, params, channel, null);
            return true;
        } catch (Throwable e) {
            log.info("[CLIENT][CONNECT] error,  channel={}, userInfo={}", channel, userInfo, e);
            trace4Connect("CLIENT_CONNECT", false, params, channel, e);
            return false;
        }
    }

    /**
     * 打开MultiClient.
     *
     * @param xmSync  提供XM连接信息
     * @param recover 是否恢复服务端链接
     */
    public synchronized void open(IXmSync xmSync, boolean recover) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recover", recover);
        log.info("open MultiClient, recover={}", recover);
        try {
            // Stored before anything else because recover() and the queued resize read it.
            this.xmSync = xmSync;
            // Runs on every open, so the ByteConnector consumer is registered each time.
            registerByteConsumer();
            if (recover) {
                // Recovery recreates channels from stored rows; their later serverConnect
                // callbacks queue the resize.
                recover();
            } else {
                // Server rows whose uid is not connected in this process are dropped; with an
                // empty serverMap every stored server row's channel is deleted.
                clearNoClientServer();
                // Set before resize is queued, because the task checks status when it runs and
                // skips unless OPENED.
                this.status = Status.OPENED;
                resize(false);
            }
            this.status = Status.OPENED;
            trace4Connect("OPEN", true, params, null, null);
        } catch (Exception e) {
            log.error("open MultiClient, recover={}", recover, e);
            trace4Connect("OPEN", false, params, null, e);
        }
    }

    private void clearNoClientServer() {
        List<XmUser> channels = userDao.getServerUsers();
        if (CollectionUtils.isNotEmpty(channels)) {
            for (XmUser user : channels) {
                if (serverMap.containsKey(user.getMUid())) {
                    continue;
                }
                log.info("db user:{} has no client, delete", user);
                // Deletes by channel id rather than by uid, clearing the rows stored under that
                // channel number.
                userDao.deleteByChannelId(user.getChannel());
            }
        }
    }

    /**
     * 关闭MultiClient
     */
    public synchronized void close() {

        log.info("close MultiClient");
        try {
            // Only the status changes: queued resize tasks and reconnect() then skip, while
            // channels stay connected.
            this.status = Status.CLOSED;
            trace4Connect("CLOSE", true, null, null, null);
        } catch (Exception e) {
            log.error("close MultiClient error", e);
            trace4Connect("CLOSE", false, null, null, e);
        }
    }

    /**
     * 清除所有数据
     */
    public synchronized void release() {
        log.info("release MultiClient");
        try {
            // Clears storage and every map and closes each connected server channel; status is not
            // changed.
            userDao.clear();
            MultiXmClient.clientMap.clear();
            for (Map.Entry<Long, IXmClient> entry : MultiXmClient.serverMap.entrySet()) {
                entry.getValue().close();
            }
            MultiXmClient.serverMap.clear();
            MultiXmClient.channelMap.clear();
            // Unlocking here lets a later creation take the lock even if a channel never logged
            // in.
            MultiXmClient.lock.unlock();
            trace4Connect("RELEASE", true, null, null, null);
        } catch (Exception e) {
            log.error("release MultiClient error", e);
            trace4Connect("RELEASE", false, null, null, e);
        }
    }

    /**
     * 恢复服务端状态
     */
    public synchronized void recover() {
        log.info("recover MultiClient from db");
        // Recreates channels from stored server rows in the order the DAO returns them.
        List<XmUser> channels = userDao.getServerUsers();
        if (CollectionUtils.isNotEmpty(channels)) {
            int i = 0;
            for (XmUser channel : channels) {
                i++;
                // Only the first CHANNEL_COUNT rows are recreated; example: with 30 and 32 rows,
                // the rows at positions 31 and 32 are deleted from storage.
                if (i <= CHANNEL_COUNT) {
                    LoginReq loginReq = xmSync.createLoginReq(channel.getChannel());
                    Short xmPort = xmSync.getXmPort();
                    String xmIp = xmSync.getXmIp();
                    log.info("recover channel={}, xmPort={}, xmIp={}", channel.getChannel(),
                            xmPort,
                            xmIp);
                    createAndOpenNewClient(channel.getChannel(), loginReq, xmIp, xmPort);
                } else {
                    log.error("recover skip cause of oversize, channel={}, maxLimit={}", channel.getChannel(), CHANNEL_COUNT);
                    userDao.deleteByChannelId(channel.getChannel());
                }
            }
        }
    }

    private void registerByteConsumer() {
        // Called with the response collected for a request that requestData handed to the sender's
        // socket.
        ByteConnector.registerConsumer(new IConnectorConsumer() {
            @Override
            public void consume(Object key, ByteArrayOutputStream outputStream) {
                try {
                    log.info("consume, key is {}", key);
                    // The key is the sender UserInfo used in ByteConnector.getSocket during
                    // requestData.
                    UserInfo userInfo = (UserInfo) key;
                    IXmClient xmClient = clientMap.get(userInfo.getUid());
                    if (xmClient == null) {
                        log.warn("no client, response consume skip");
                        return;
                    }
                    // Each response gets a new task id; the request id comes back through the
                    // one-element array that HttpUtil.toResponse fills.
                    String responseTaskId = UUID.randomUUID().toString();
                    String[] requestTaskIdCapture = {""};
                    byte[] data = HttpUtil.toResponse(outputStream, requestTaskIdCapture);
                    xmClient.response(userInfo, requestTaskIdCapture[0], responseTaskId, data);
                    log.info("[HTTP-MAP] {} : {}", requestTaskIdCapture[0], responseTaskId);
                    trace4zMapping(requestTaskIdCapture[0], responseTaskId);
                } catch (Throwable e) {
                    // The failed response is logged as text built from the collected bytes.
                    log.error("consume response error: outputStream={}", new String(outputStream.toByteArray()), e);
                }
            }
        });
    }

    /**
     * Reports the pair twice, once under each task id, so either id leads to the other in
     * monitoring.
     */
    private void trace4zMapping(String requestTaskId, String responseTaskId) {
        trace4Request("MAPPING", true, new HashMap<String, Object>() {{
            put("respTaskId", responseTaskId);
        }}, requestTaskId, null);
        trace4Request("MAPPING", true, new HashMap<String, Object>() {{
            put("reqTaskId", requestTaskId);
        }}, responseTaskId, null);
    }

    /**
     * 伸缩
     */
    public void resize(boolean isPeriod) {
        // Queued on the single resize thread, so it runs after earlier creation tasks finish.
        resizeThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                // Locks the class object, a separate monitor from the instance one; expand() also
                // takes the instance monitor.
                synchronized (MultiXmClient.class) {
                    try {
                        // Amounts to status not equal to OPENED.
                        if (Status.CLOSED == status || Status.OPENED != status) {
                            log.info("client closed or not opened, skip");
                            return;
                        }
                        // isPeriod only suppresses this log line.
                        if (!isPeriod) {
                            log.info("resize MultiClient");
                        }
                        // Skips everything while a new channel holds the lock, and relies on
                        // serverConnect queuing another resize once it logs in.
                        if (!lock.isLocked()) {
                            // Expands only when no channel has free capacity; the new channels are
                            // created by later tasks, so this sync publishes the current list and
                            // the new ones appear after their own serverConnect.
                            List<XmAvailableClient> availableClients = getAvailableClients();
                            if (CollectionUtils.isEmpty(availableClients)) {
                                log.info("no available client, expand");
                                expand();
                            }
                            sync();
                        } else {
                            log.info("there are clients are connecting ,resize skip");
                        }
                    } catch (Exception e) {
                        log.error("resize error", e);
                    }
                }
            }
        });
    }

    /**
     * Sorts by used count, highest first, and passes each channel past the first RESIZE_COUNT to
     * serverDisconnect; example with RESIZE_COUNT 2 and counts 0, 3, 1: order 3, 1, 0, so only the
     * channel with 0 is passed.
     */
    private void reduce(List<XmAvailableClient> clients) {
        if (CollectionUtils.isEmpty(clients)) {
            return;
        }
        // 按照客用率降序排序
        Collections.sort(clients, new Comparator<XmAvailableClient>() {
            @Override
            public int compare(XmAvailableClient o1, XmAvailableClient o2) {
                return o2.getUsedCount() - o1.getUsedCount();
            }
        });
        if (clients.size() > RESIZE_COUNT) {
            for (int i = RESIZE_COUNT; i < clients.size(); i++) {
                XmAvailableClient client = clients.get(i);
                log.info("reduce client {}", client);
                serverDisconnect(client.getChannel(), client.getUid());
            }
        }
    }


    /**
     * Publishes the current free channels to xmSync and their number to the monitor; Throwable is
     * caught here so errors are logged and traced as a failed sync.
     */
    private void sync() {
        try {
            log.info("xm user list is {}", userDao.queryAll());
            log.info("xm server user list is {}", serverMap);
            log.info("xm channel map is {}", channelMap);
            List<XmAvailableClient> clients = getAvailableClients();
            log.info("sync clients = {}", clients);
            xmSync.sync(clients);
            if (xmMonitor != null) {
                xmMonitor.available(clients == null ? 0 : clients.size());
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("availableClients", clients);
            trace4Connect("SYNC_CLOUD", true, params, null, null);
        } catch (Throwable e) {
            log.error("sync error", e);
            trace4Connect("SYNC_CLOUD", false, null, null, e);
        }
    }

    /**
     * Builds the list from stored server rows, keeping only channels below CHANNEL_LINK_COUNT that
     * are connected in this process; no server rows returns CollectionUtils.EMPTY_LIST.
     */
    public List<XmAvailableClient> getAvailableClients() {
        Map<Integer, Integer> channelUsedCounts = userDao.getChannelUsed();
        List<XmUser> servers = userDao.getServerUsers();
        if (CollectionUtils.isEmpty(servers)) {
            return CollectionUtils.EMPTY_LIST;
        }
        List<XmAvailableClient> result = new ArrayList<>();
        for (XmUser server : servers) {
            // A channel with no used entry counts as 0; with the default capacity 1 that gives a
            // free count of 1, while a count of 1 drops the channel.
            Integer usedCount = 0;
            if (channelUsedCounts.containsKey(server.getChannel())) {
                usedCount = channelUsedCounts.get(server.getChannel());
            }
            if (usedCount >= CHANNEL_LINK_COUNT) {
                continue;
            }
            if (!serverMap.containsKey(server.getMUid())) {
                continue;
            }
            XmAvailableClient availableClient = new XmAvailableClient();
            availableClient.setUid(server.getMUid());
            availableClient.setChannel(server.getChannel());
            availableClient.setFreeCount(CHANNEL_LINK_COUNT - usedCount);
            // The mapping id is the user id from the login request of the connected server client.
            availableClient.setMappingId(serverMap.get(server.getMUid()).getLoginReq().getUserId());
            result.add(availableClient);
        }
        return result;
    }

    public boolean send(Object data, UserInfo userInfo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userInfo", userInfo);
        // Created before the try so success and failure traces use the same id.
        String taskId = UUID.randomUUID().toString();
        try {
            XmHeader header = new XmHeader();
            // Every push gets a new session id and the current time.
            header.setSessionId(UUID.randomUUID().toString());
            header.setTime(DateUtils.getTime());
            XmData<Object> msg = XmData.newPush(header, data);
            // A null userInfo throws here and is reported through the catch as a failed SEND.
            IXmClient client = clientMap.get(userInfo.getUid());
            if (client == null) {
                log.warn("no client, push skip");
                return false;
            }
            client.send(msg.serialize(), taskId, userInfo);
            trace4Request("SEND", true, params, taskId, null);
            return true;
        } catch (Exception e) {
            log.error("send msg error, msg={}, user={}", data, userInfo, e);
            trace4Request("SEND", false, params, taskId, e);
            return false;
        }
    }

    public void reconnect() {
        // Reconnects only while OPENED, and only when channels exist.
        if (!Status.OPENED.equals(status)) {
            log.info("not opened ,reconnect skip");
            return;
        }
        if (channelMap.size() == 0) {
            return;
        }
        Iterator<Map.Entry<Integer, IXmClient>> it = channelMap.entrySet().iterator();
        Short xmPort = xmSync.getXmPort();
        String xmIp = xmSync.getXmIp();
        log.info("reconnect ,xmPort={}, xmIp={}", xmPort, xmIp);
        // The current host and port from xmSync are written to XMConfig before each channel
        // reconnects.
        XMConfig.setXmPort(xmPort);
        XMConfig.setXmIp(xmIp);
        while (it.hasNext()) {
            Map.Entry<Integer, IXmClient> entry = it.next();
            entry.getValue().reconnect();
        }
    }

    /**
     * Drops every client mapping in memory and storage and resets each server channel; server
     * entries and rows are kept and no resize is queued.
     */
    public synchronized void reset() {

        log.info("reset MultiClient");
        try {
            clientMap.clear();
            userDao.clearAllClient();
            for (Map.Entry<Long, IXmClient> entry : serverMap.entrySet()) {
                log.info("reset server uid={}", entry.getKey());
                entry.getValue().reset();
            }
        } catch (Exception e) {
            log.error("reset MultiClient error", e);
        }

    }

    /**
     * Acks from clients are passed to xmRegister; a null register throws, and the catch traces it
     * as a failed PUSH_ACK.
     */
    private void ack(int channel, String taskId, UserInfo sender, AckMessage data) {
        log.info("[ACK] channel={}, taskId={}, userInfo={}", channel, taskId, sender);
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", channel);
        params.put("userInfo", sender);
        params.put("ackMessage", data);
        try {
            xmRegister.ack(data);
            log.info("[ACK] success channel={}, taskId={}, userInfo={}", channel, taskId, sender);
            trace4Request("PUSH_ACK", true, params, taskId, null);
        } catch (Exception e) {
            log.error("[ACK] fail channel={}, taskId={}, userInfo={}", channel, taskId, sender, e);
            trace4Request("PUSH_ACK", false, params, taskId, e);
        }
    }

}
