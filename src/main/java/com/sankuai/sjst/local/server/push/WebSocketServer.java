/*
 * Holds one process-wide SocketServer behind static, class-synchronized calls. init builds it from
 * the websocket section of the application config and, when a listener class name is configured,
 * creates that listener by reflection and registers it. start refuses to run until both the server
 * and a listener exist. registerListener and send need init to have built the server first.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.SocketIOClient;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.WebSocketConfig;
import com.sankuai.sjst.local.server.push.config.Configuration;
import com.sankuai.sjst.local.server.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * websocket service.
 *
 */
public class WebSocketServer {

    private static SocketServer socketServer;

    private static final Logger log = LoggerFactory.getLogger(WebSocketServer.class);

    public static synchronized <M, A> void init() {
        WebSocketConfig wsConfig = AppProperties.getInstance().getWebSocket();
        // Without websocket config the server stays null, so a later start logs an error and does
        // nothing.
        if (wsConfig == null) {
            log.error("init fail, no websocket config found in application.yaml");
            return;
        }
        Configuration config = new Configuration();
        config.setPort(wsConfig.getPort());
        config.setPingInterval(wsConfig.getPingInterval());
        config.setPingTimeout(wsConfig.getPingTimeout());
        config.setPowersDeviceType(true);

        config.setExceptionListener(new LSDefaultExceptionListener());
        socketServer = new SocketServer(config);

        // With no listener class configured, the server is built but has no listener; one must be
        // added through registerListener before start succeeds.
        if (StringUtils.isEmpty(wsConfig.getListenerClass())) {
            return;
        }

        try {
            Class<SocketServerListener<M, A>> cls = (Class) Class.forName(wsConfig.getListenerClass());
            // The named class needs a public no-argument constructor; any loading or instantiation
            // failure is logged and leaves the server without a listener.
            SocketServerListener<M, A> listener = cls.newInstance();
            socketServer.register(listener);
        } catch (Exception e) {
            log.error("init fail, create listener error, listener class is {}", wsConfig.getListenerClass(), e);
        }

    }

    /**
     * 注册事件监听.
     *
     * @param listener
     */
    public static synchronized <M, A> void registerListener(SocketServerListener<M, A> listener) {
        WebSocketServer.socketServer.register(listener);
    }

    /**
     * socket服务启动器.
     */
    public static synchronized void start() {
        if (WebSocketServer.socketServer == null || WebSocketServer.socketServer.listener == null) {
            log.error("not init, start fail");
            return;
        }
        WebSocketServer.socketServer.start();
    }

    public static synchronized void stop() {
        // Does nothing if init never built a server.
        if (WebSocketServer.socketServer != null) {
            WebSocketServer.socketServer.stop();
        }
    }

    /**
     * 给client发送信息.
     * @param client
     * @param data
     */
    public static <M, A> void send(M data, SocketIOClient client) {
        WebSocketServer.socketServer.send(data, client);
    }

}
