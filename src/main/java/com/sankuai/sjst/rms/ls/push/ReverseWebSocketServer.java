/*
 * Keeps outbound WebSocket connections from this host to device clients, one per ip and app code,
 * and pushes messages over them. connect registers a connection in the shared ServerRegistry under
 * the key ip_appCode and records the client in clientMap. start and stop walk clientMap to connect
 * or disconnect every registered connection. send, the queries and finishConnect look clients and
 * connections up by the same key. The inherited started flag gates send, and a dropped socket is
 * reported by posting a ReverseWebSocketDisconnectEvent through eventService.
 */
package com.sankuai.sjst.rms.ls.push;

import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.ng.common.websocket.ConnectionListener;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.common.websocket.SocketConnectionProvider;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;
import com.sankuai.sjst.rms.ls.push.event.ReverseWebSocketDisconnectEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Websocket server
 */
@Slf4j
@BeanMap
@Singleton
public class ReverseWebSocketServer extends AbstractPushServer<SocketIOServer> {

    /**
     * app类型与设备类型映射关系
     */
    private static final Map<Integer, Integer> appCode2DeviceType = new HashMap<>();
    /**
     * 设备类型与app类型映射关系
     */
    private static final Map<Integer, Integer> deviceType2AppCode = new HashMap<>();

    static {
        // Only this one pair is registered, so KDS_TV is the only device type that
        // queryConnectByDeviceType can match.
        appCode2DeviceType.put(AppCodeEnum.KDS_TV.getCode(), DeviceType.KDS_TV.getType());
        deviceType2AppCode.put(DeviceType.KDS_TV.getType(), AppCodeEnum.KDS_TV.getCode());
    }

    private AckHandler ackHandler;

    public void setAckHandler(AckHandler ackHandler) {
        this.ackHandler = ackHandler;
    }

    public AckHandler getAckHandler() {
        return ackHandler;
    }

    /**
     * This field hides the field of the same name declared in AbstractPushServer, and the members
     * injector fills both of them.
     */
    @Inject
    public IEventService eventService;

    /**
     * Clients are keyed by genConnectKey. Because this is a ConcurrentHashMap, the key iteration
     * in start, stop and queryAllConnect does not throw ConcurrentModificationException while
     * connect or disconnect change the map.
     */
    private final Map<String, PushClient> clientMap = new ConcurrentHashMap<>();

    @Inject
    public ReverseWebSocketServer() {
    }


    @Override
    void init() {
        log.info("ReverseSocket通道初始化");
    }

    @Override
    void start() {
        log.info("ReverseSocket通道启动");
        // Returning early when already started keeps a second call from reconnecting every
        // connection again.
        if (started) {
            return;
        }
        started = true;
        // Only clients still in clientMap are reconnected. disconnect removes its key first, so a
        // client disconnected while stopped stays down after a restart, and keys with no registry
        // entry are skipped.
        for (String connectKey : clientMap.keySet()) {
            SocketConnection connection = ServerRegistry.getInstance().getServer(connectKey);
            if (connection == null) {
                continue;
            }
            connection.connect();
        }
    }

    @Override
    void stop() {
        log.info("ReverseSocket通道关闭");
        if (!started) {
            return;
        }
        // This mirrors start, reaching only keys still in clientMap and skipping keys that have no
        // registry entry.
        for (String connectKey : clientMap.keySet()) {
            SocketConnection connection = ServerRegistry.getInstance().getServer(connectKey);
            if (connection == null) {
                continue;
            }
            connection.disconnect();
        }
        // The flag is cleared only after the loop, and from then on send refuses messages until
        // start runs again.
        started = false;
    }

    @Override
    PushChannelEnum getChannelType() {
        return PushChannelEnum.WS;
    }

    @Override
    public boolean send(Message message, SocketIOServer socketClient, PushClient<SocketIOServer> client) {
        // A stopped channel returns false without touching the registry, so the caller sees the
        // message as not sent.
        if (!started) {
            log.warn("[PUSH] ReverseSocket not start, message:{}", message);
            return false;
        }

        // The connection is looked up only by the client's ip and app code, the same key that
        // connect registered.
        String connectKey = genConnectKey(client);
        ServerRegistry.getInstance().getServer(connectKey).send(toJSONObject(message));
        log.info("[PUSH] {} send message msgId={} success, originMsgId={}, client={}", getChannelType().getName(), message.getMsgId(), message.getOriginMsgId(), client);
        // true is returned once the connection's send call returns; no reply from the device is
        // awaited here.
        return true;
    }

    private JSONObject toJSONObject(Message message) {
        JSONObject object = new JSONObject();
        try {
            object.put("fromDeviceId", message.getFromDeviceId());
            object.put("fromDeviceType", message.getFromDeviceType());
            object.put("targetDeviceId", message.getTargetDeviceId());
            object.put("targetDeviceType", message.getTargetDeviceType());
            object.put("poiId", message.getPoiId());
            object.put("msgId", message.getMsgId());
            object.put("data", message.getData());
            object.put("msgType", message.getMsgType());
            object.put("originMsgId", message.getOriginMsgId());
        } catch (JSONException e) {
            log.error("toJSONObject fail", e);
        }
        return object;
    }

    /**
     * 发起ws connect
     *
     * @param client the client
     */
    public void connect(PushClient<SocketIOServer> client) {
        try {
            String connectKey = genConnectKey(client);
            // Both checks are needed. A key in clientMap whose registry entry is gone, or a
            // registry entry whose key is no longer in clientMap (as after disconnect), falls
            // through and is registered afresh.
            if (clientMap.containsKey(connectKey) && ServerRegistry.getInstance().getServer(connectKey) != null) {
                log.info("connect is exist: connectkey={}", connectKey);
                return;
            }
            // The connection's URL and heartbeat settings come from a WebSocketConfig built from
            // the client's ip.
            ServerRegistry.getInstance().register(connectKey, new SocketConnectionProvider(new WebSocketConfig(client.getIp())));
            // The client is recorded before the connect attempt, so start can reconnect it later;
            // this is why the failure path has to remove it again.
            clientMap.put(connectKey, client);
            ServerRegistry.getInstance().getServer(connectKey).connect();
            ServerRegistry.getInstance().getServer(connectKey).addListener(new ConnectionListener() {
                @Override
                public void onSocketConnected() {

                }

                @Override
                public void onSocketDisConnected() {
                    // Every disconnect of this connection posts an event built with no fields set,
                    // so the event alone does not say which client dropped.
                    eventService.post(ReverseWebSocketDisconnectEvent.builder().build());
                }
            });
        } catch (Throwable e) {
            // Any Throwable is swallowed, and the client is dropped from clientMap so a later
            // connect call tries again.
            clientMap.remove(genConnectKey(client));
            log.error("[reverse connect]:connect fail", e);
        }

    }

    /**
     * ws断连
     *
     * @param client the client
     */
    public void disconnect(PushClient<SocketIOServer> client) {
        String connectKey = genConnectKey(client);
        // The client is removed before the connection is looked up. Even with no registry entry,
        // it then drops out of start, queryAllConnect and isBuildConnect.
        clientMap.remove(connectKey);
        SocketConnection connection = ServerRegistry.getInstance().getServer(connectKey);
        if (connection == null) {
            return;
        }
        connection.disconnect();
    }

    private String genConnectKey(PushClient<SocketIOServer> client) {
        // For ip "a" and app code 3 the key is "a_3". finishConnect rebuilds this format by hand
        // and must stay in step with it.
        return client.getIp() + "_" + client.getAppCode();
    }

    /**
     * 查询所有连接
     *
     * @return list
     */
    public List<PushClient> queryAllConnect() {
        List<PushClient> list = new ArrayList<>();
        for (String connectKey : clientMap.keySet()) {
            // Clients whose connection is not currently connected are left out, unlike
            // isBuildConnect, which only checks clientMap.
            if (ServerRegistry.getInstance().getServer(connectKey).isConnected()) {
                list.add(clientMap.get(connectKey));
            }
        }
        return list;
    }

    /**
     * 查询指定设备类型连接
     *
     * @return list
     */
    public List<PushClient> queryConnectByDeviceType(Set<Integer> deviceTypes) {
        List<PushClient> list = new ArrayList<>();
        for (PushClient client : queryAllConnect()) {
            for (Integer deviceType : deviceTypes) {
                // Device types with no app-code mapping are skipped, so an empty set, or one
                // holding only unmapped types, yields an empty list.
                if (!deviceType2AppCode.containsKey(deviceType)) {
                    continue;
                }
                // A connected client is added for each requested device type whose mapped app code
                // equals the client's app code.
                if (client.getAppCode() == deviceType2AppCode.get(deviceType).intValue()) {
                    list.add(client);
                }
            }
        }
        return list;
    }

    /**
     * 反向ws是否已构建连接
     *
     * @param client the client
     * @return boolean
     */
    public boolean isBuildConnect(PushClient<SocketIOServer> client) {
        String connectKey = genConnectKey(client);
        // Returns true as soon as connect has recorded the client, whether or not the socket is
        // up.
        return clientMap.containsKey(connectKey);
    }

    /**
     * 完成连接
     *
     * @param ip         the ip
     * @param appCode    the app code
     * @param deviceId   the device id
     * @param deviceType the device type
     */
    public void finishConnect(String ip, Integer appCode, Integer deviceId, Integer deviceType) {
        // Uses the same key format as genConnectKey. An ip and app code pair that is not in
        // clientMap leaves every client unchanged.
        String key = ip + "_" + appCode;
        if (clientMap.containsKey(key)) {
            // The stored PushClient is updated in place, so later queryAllConnect results carry
            // the device id and type.
            clientMap.get(key).setDeviceId(deviceId);
            clientMap.get(key).setDeviceType(deviceType);
        }
    }
}
