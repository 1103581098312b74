/*
 * Receives pushed messages over a Socket.IO connection and sends acks and control requests back on
 * the same socket. init builds the connect URL from the environment, registers a "message"
 * listener that parses each payload into a PackMessage, passes it to onMessage and then
 * acknowledges it to the server, and finally connects. The socket field is the shared state: ack,
 * pull and available all read it, and close nulls it, so any call made after close only logs a
 * warning.
 */
package com.sankuai.sjst.lmq.consumer.channel;

import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;

import okhttp3.HttpUrl;

/**
 * websocket channel
 *
 */
public class WebSocketChannel extends BaseChannel {

    private Socket socket;

    public Socket getSocket() {
        return socket;
    }

    /**
     * Turns the int device id into its decimal text, for example 42 becomes "42", for use as a
     * query value.
     */
    private String trans(int tPoiId) {
        return String.valueOf(tPoiId);
    }

    @Override
    public void init(ConsumerEnvironment environment) throws Exception {
        super.init(environment);
        String url = new HttpUrl.Builder()
                .scheme("http")
                .host(environment.getHost())
                .port(environment.getWebSocketPort())
                .addEncodedQueryParameter("subscriber", environment.getAppName())
                .addEncodedQueryParameter("deviceId", trans(environment.getDeviceId()))
                .build()
                .toString();
        IO.Options opts = new IO.Options();
        // WebSocket is tried first, with HTTP long-polling as the second transport.
        opts.transports = new String[] {"websocket","polling"};
        // Reconnection starts 1.5 s after a drop, and the delay grows between attempts but never
        // exceeds 8 s.
        opts.reconnectionDelay = 1500;
        opts.reconnectionDelayMax = 8000;
        opts.reconnection = true;

        // Requests a separate connection manager rather than reusing one cached for the same URL.
        opts.forceNew = true;

        LogUtils.info("[PUSH-lmq]","init url=" + url);

        // The listener must be registered before connect so that no early message is missed.
        socket = IO.socket(URI.create(url), opts);
        socket.on("message", new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The payload is cast to String, so a non-string first argument throws a
                // ClassCastException inside the listener.
                if (args.length > 0) {
                    String data = (String) args[0];
                    PackMessage packMessage = JsonUtils.fromJson(data,PackMessage.class);
                    LogUtils.debug("[PUSH-lmq]","lmq websocket receive message : " + data);
                    onMessage(packMessage);
                    // The server's ack callback, when supplied, is called only after onMessage
                    // returns.
                    if (args.length > 1 && args[1] instanceof Ack) {
                        Ack ack = (Ack) args[1];
                        ack.call(); // 通知服务端收到了
                    }
                }
            }
        });

        socket.connect();
    }

    @Override
    public void ack(PackAck ack) {
        // Reads the field once so that a concurrent close setting it to null cannot slip in
        // between the check and the emit.
        Socket socket = this.socket;
        if (socket == null) {
            LogUtils.warn("[PUSH-lmq]","socket has been closed.");
            return;
        }
        socket.emit("ack", JsonUtils.toJson(ack));
    }

    @Override
    public void pull(Control control) {
        Socket socket = this.socket;
        if (socket == null) {
            LogUtils.warn("[PUSH-lmq]","socket has been closed.");
            return;
        }
        socket.emit("control", JsonUtils.toJson(control));
    }


    @Override
    public void close() {
        // Nulling the field is what makes ack, pull and available treat the channel as closed
        // afterwards.
        if (socket != null) {
            socket.close();
            socket = null;
        }
        super.close();
    }

    @Override
    public boolean available() {
        Socket socket = this.socket;
        // True only while a socket exists and currently reports a live connection; during
        // automatic reconnection this is false.
        return socket != null && socket.connected();
    }

    @Override
    public String getChannelName() {
        return "websocket";
    }

    @Override
    public int priority() {
        return 0;
    }

}
