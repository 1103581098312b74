/*
 * Presents third-party socket.io clients to the LMQ broker as one extern channel named ThirdParty.
 * init stores the environment's task listener and marks the channel available. connect and
 * disconnect then add or drop a client under an id built from its IP and a ThirdParty_{appCode}
 * app name, and tell the listener. For each batch the broker sends to a client id, doBatchTask
 * rebuilds the Message objects, pushes them over that client's socket and acks the whole batch as
 * RECEIVED. close only clears the flag, after which connect and disconnect are ignored.
 */
package com.sankuai.sjst.rms.ls.push.lmq.third;

import com.corundumstudio.socketio.SocketIOClient;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.broker.channel.extended.ExtendedEnvironment;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannelListener;
import com.sankuai.sjst.lmq.broker.channel.websocket.SocketClientManager;
import com.sankuai.sjst.lmq.common.bean.AckMessage;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessage;
import com.sankuai.sjst.lmq.common.ws.WebsocketUtils;
import com.sankuai.sjst.local.server.push.WebSocketServer;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.PushClient;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 兼容第三方调用所建立的 WebSocket 长链接的 lmq 适配器
 *
 */
public class ThirdPartyChannel extends ExternChannel {

    private static final String THIRD_PARTY_NAME = "ThirdParty";

    private static final Logger log = LoggerFactory.getLogger(ThirdPartyChannel.class);

    private ExternChannelListener externChannelListener;

    private volatile boolean isInit = false;

    /**
     * Maps client ids to live SocketIOClient objects; connect and disconnect change it under its
     * own monitor, and doBatchTask only looks clients up.
     */
    private final SocketClientManager socketClientManager = new SocketClientManager();

    @Override
    protected void close() {
        isInit = false;
    }

    @Override
    protected void init(ExtendedEnvironment environment) {
        // connect, disconnect and doBatchTask all report to this listener, so init must run before
        // any of them.
        externChannelListener = environment.getTaskListener();
        isInit = true;
    }

    @Override
    protected boolean available() {
        return isInit;
    }

    /**
     * Each task body is parsed as a Message and its msgId is overwritten with the task id, so the
     * ack built later refers to the broker's task.
     */
    private static List<Message> convertFrom(PackMessage packMessage) {
        List<Message> messageList = new ArrayList<>();
        for (TaskMessage taskMessage : packMessage.getMessageList()) {
            Message message = GsonUtils.fromJson(taskMessage.getMessage().getBody(), Message.class);
            message.setMsgId(taskMessage.getTaskId());
            messageList.add(message);
        }
        return messageList;
    }

    @Override
    protected void doBatchTask(String clientId, PackMessage packMessage) {
        // If no client is registered for the id, the batch is logged and dropped with no ack.
        SocketIOClient socketIOClient = socketClientManager.fetchClient(clientId);
        if (socketIOClient == null) {
            log.error("connection is unavailable:{}", clientId);
            return;
        }

        List<Message> messageList = convertFrom(packMessage);

        for (Message message : messageList) {
            log.info("send message via third party adaptor. [clientId: {}][messageId: {}]", clientId, message.getMsgId());
            WebSocketServer.send(message, socketIOClient);
        }
        // The ack covers every message in the batch once the sends are done, without checking what
        // WebSocketServer.send did with each one.
        externChannelListener.onAck(convertAck(messageList));
    }

    /**
     * Generates the appName for a third party connection. Format: ThirdParty_{appCode}.
     *
     * @param appCode AppCode of the third party
     * @return appName of the lmq connection
     */
    public static String genAppName4ThirdParty(int appCode) {
        // For example, appCode 12 gives "ThirdParty_12"; connect and disconnect both derive the
        // name this way, so their client ids match.
        return String.join("_", THIRD_PARTY_NAME, String.valueOf(appCode));
    }

    /**
     * Builds a stable device id for a third party connection from its IPv4 address,
     * packing the four octets into one int. Returns 0 if the address does not have four parts.
     *
     * @param ip which bind to SocketIOClient
     */
    public static int mockDeviceId(String ip) {
        String[] bytes = ip.split("\\.");
        // Any input that does not split into four parts, such as "localhost", returns 0; a part
        // that is not a number makes parseInt throw.
        if (bytes.length != 4) {
            log.info("ip from third part is invalid. [ip: {}]", ip);
            return 0;
        }
        int ipInInt = 0;
        for (String d : bytes) {
            int di = Integer.parseInt(d);
            ipInInt = (ipInInt << 8) | di;
        }
        return ipInInt;
    }

    private static PackAck convertAck(List<Message> messageList) {
        PackAck packAck = new PackAck();
        packAck.setMessageList(new ArrayList<>());
        for (Message message : messageList) {
            AckMessage ackMessage = new AckMessage(message.getMsgId(), "RECEIVED");
            packAck.getMessageList().add(ackMessage);
        }
        return packAck;
    }

    public void connect(PushClient<SocketIOClient> client) {
        if (!available()) {
            log.info("ThirdParty Channel no longer init. [client: {}]", client);
            return;
        }
        String appName = genAppName4ThirdParty(client.getAppCode());
        String clientId = WebsocketUtils.genClientId(client.getIp(), appName);
        Connection connection = Connection.builder()
                .deviceId(client.getDeviceId())
                .appName(appName)
                .clientId(clientId)
                .build();
        // Holding the manager's monitor keeps each add and its onConnection call together, so they
        // cannot interleave with a disconnect for the same id.
        synchronized (socketClientManager) {
            if (socketClientManager.addToClients(connection.getClientId(), client.getClient())) {
                externChannelListener.onConnection(connection);
            }
        }

    }

    public void disconnect(PushClient<SocketIOClient> client) {
        if (!available()) {
            log.info("ThirdParty Channel no longer init. [client: {}]", client);
            return;
        }
        String clientId = WebsocketUtils.genClientId(client.getIp(), genAppName4ThirdParty(client.getAppCode()));
        synchronized (socketClientManager) {
            // Removal is matched on both the id and the SocketIOClient, and onDisconnection fires
            // only when the manager reports that it removed one.
            if (socketClientManager.removeFromClients(clientId, client.getClient())) {
                externChannelListener.onDisconnection(clientId);
            }
        }
    }

    @Override
    protected String getChannelName() {
        return THIRD_PARTY_NAME;
    }

}
