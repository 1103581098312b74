/*
 * Wraps a connected socket as a tunnel that exchanges typed frames through FrameProtocol and
 * reports every outcome to a TunnelCallback listener. Callers set the socket and listener first.
 * startReceiving then spawns a "tunnel_in" thread that reads frames and dispatches on their type,
 * and startPing spawns a thread that pings every 30 seconds or closes when a ping goes unanswered.
 * Outgoing ping, hello, login and request frames are written through one method synchronized on
 * this instance. Threads share the ping and pong timestamps, errorCode and the closed flag, and
 * close runs its teardown and listener callback once.
 */
package com.dianping.nvnetwork.tunnel.impl;

import android.os.Message;
import android.util.Log;

import com.dianping.networklog.j;
import com.dianping.nvnetwork.NetworkGlobals;
import com.dianping.nvnetwork.tunnel.Tunnel;
import com.dianping.nvnetwork.tunnel.TunnelCallback;
import com.dianping.nvnetwork.tunnel.TunnelFilter;
import com.dianping.nvnetwork.tunnel.TunnelPush;
import com.dianping.nvnetwork.tunnel.TunnelRequest;
import com.dianping.nvnetwork.tunnel.protocol.FrameProtocol;
import com.dianping.nvnetwork.util.UrlUtils;
import com.dianping.nvnetwork.util.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tunnel主要实现，包含Tunnel层IO相关的操作
 */
public class TunnelConnection implements Tunnel {

    /**
     * Tunnel连接状态监听接口
     */
    private TunnelCallback listener;
    /**
     * Tunnel的socket
     */
    private Socket socket;

    /**
     * Time from the listener's clock when the last ping was written. It stays zero until the first
     * ping, which getLatency reads as no measurement.
     */
    private long pingSentTime;

    /**
     * Set by the receive thread when a type 0 frame arrives; the ping thread compares it with
     * pingSentTime to tell whether the last ping was answered.
     */
    private long pongRecvTime;

    /**
     * Round trip measured at the moment of the last pong; getLatency uses it as a floor while a
     * newer ping is still unanswered.
     */
    private long pingDelay;

    /**
     * 总的错误码
     */
    private int errorCode;

    /**
     * 接收错误
     */
    private Exception recvError;

    private String extraInfo = "{}";

    /**
     * Set once by startReceiving so a second call cannot start another reader thread; it is never
     * reset.
     */
    private boolean started = false;

    /**
     * Volatile because the ping thread polls it in its loop while other threads call close; once
     * true it stays true.
     */
    private volatile boolean closed = false;
    // Guards close() only; writes lock on this and can block while the socket is still open.
    private final Object closeLock = new Object();

    /**
     * Writer-side handler that sends FrameProtocol's logging to the listener; the reader thread
     * builds its own instance.
     */
    private FrameProtocol protocolHandler = new FrameProtocol() {
        @Override
        public boolean isLogEnabled() {
            return TunnelConnection.this.isLogEnabled();
        }

        @Override
        public void log(String s) {
            TunnelConnection.this.log(s);
        }
    };

    /**
     * 写流
     */
    private OutputStream outputStream;

    /**
     * 读流
     */
    private InputStream inputStream;

    /**
     * Created lazily by startPing; close interrupts it to cut its 30 second sleep short.
     */
    private Thread pingThread = null;

    @Override
    public void close() {
        // Only the check-and-set of closed is locked, so exactly one caller goes on; stream
        // closing and the callback run outside the lock.
        synchronized (closeLock) {
            if (closed) {
                return;
            }

            closed = true;
        }
        // The interrupted ping thread finishes its current pass, then its loop condition sees
        // closed as true and exits.
        if (pingThread != null) {
            pingThread.interrupt();
        }

        try {
            // Closing the socket makes a blocked read in the receive thread throw, ending that
            // thread; its finally calls close again, which returns at the guard.
            socket.close();
        } catch (Exception localException1) {
        }

        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (Exception localException2) {
            localException2.printStackTrace();
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception localException3) {
            localException3.printStackTrace();
        }
        // Only -1 is rewritten; any other value, including 0 after a normal end of stream, is
        // reported unchanged.
        if (errorCode == -1) {
            errorCode = -152;
        }
        listener.onTunnelClosed(this, errorCode);
    }

    /**
     * 返回ping延迟
     */
    @Override
    public int getLatency() {
        // 没有pingSentTime, 优先级最低
        if (pingSentTime == 0) {
            return Integer.MAX_VALUE;
        }

        long lv = pongRecvTime - pingSentTime;
        // pongRecvTime < pingSentTime, 使用now和pingSentTime来计算latency
        if (lv < 0) {
            // Example: ping at 1000, an older pong at 900, now 1500, pingDelay 60 gives max(60,
            // 500) = 500, so an unanswered ping ranks at least as slow as its wait so far.
            lv = now() - pingSentTime;
            return (int) Math.min(Integer.MAX_VALUE,
                    Math.max(pingDelay, lv));
        }
        // Clamped so the narrowing cast cannot wrap; a pong at 1080 after a ping at 1000 gives 80.
        return (int) Math.min(Integer.MAX_VALUE, lv);
    }

    @Override
    public String toString() {
        // Falls back to socket.toString() when no remote address is known; log() puts this string
        // in front of every message.
        SocketAddress sAddr = socket.getRemoteSocketAddress();
        return (sAddr == null ? socket.toString() : sAddr.toString());
    }

    @Override
    public void sendPing() throws Exception {
        // Recorded before the write so the round trip includes the send; the ping is a type 0
        // frame with no header.
        pingSentTime = now();
        if (outputStream == null) {
            outputStream = socket.getOutputStream();
        }
        writeFrame(outputStream, 0, null);
    }

    @Override
    public void sendHello() throws Exception {

        // Header uses unquoted keys: d is the device id, t the token only when non-null, b a fixed
        // "1", v the version. Example: device "abc", no token, version "9" gives
        // {d:"abc",b:"1",v:"9"}.
        StringBuilder sb = (new StringBuilder())
                .append("{d:\"").append(listener.getDeviceId()).append("\",");
        String token = listener.getToken();
        if (token != null) {
            sb.append("t:\"").append(token).append("\",");
        }

        sb.append("b:\"1\",")
                .append("v:\"").append(listener.getVersion()).append("\"}");
        // Fetched here in case setSocket could not get the stream.
        if (outputStream == null) {
            outputStream = socket.getOutputStream();
        }
        writeFrame(outputStream, 1,
                sb.toString());
    }

    @Override
    public void sendLogin() throws Exception {
        // Same payload as sendHello, but sent as frame type 80 instead of 1.
        StringBuilder sb = (new StringBuilder())
                .append("{d:\"").append(listener.getDeviceId()).append("\",");
        String token = listener.getToken();
        if (token != null) {
            sb.append("t:\"").append(token).append("\",");
        }
        sb.append("b:\"1\",")
                .append("v:\"").append(listener.getVersion()).append("\"}");
        if (outputStream == null) {
            outputStream = socket.getOutputStream();
        }
        writeFrame(outputStream, 80,
                sb.toString());
    }

    @Override
    public void sendMessage(TunnelRequest request) throws Exception {
        // For https URLs the listener gets a push with the request's id and status -146, so the
        // request completes without anything being written.
        if (UrlUtils.isHttps(request.url)) {
            // 不支持https
            TunnelPush push = new TunnelPush();
            push.id = request.id;
            push.statusCode = -146;
            listener.onPushReceived(push);
            return;
        }

        JSONObject obj = new JSONObject();
        obj.put("m", request.method);
        obj.put("u", request.url);
        // Null headers become an empty object, so key "h" is always present.
        obj.put("h", (request.headers == null ? new JSONObject() : request.headers));
        obj.put("i", request.id);
        // A positive request timeout wins, else a positive listener timeout, else "t" is left out.
        // Example: request 0, listener 15000 gives t:15000.
        if (request.timeout > 0) {
            obj.put("t", request.timeout);
        } else if (listener.getRequestTimeout() > 0) {
            obj.put("t", listener.getRequestTimeout());
        }
        if (outputStream == null) {
            outputStream = socket.getOutputStream();
        }
        // Type 102 frame carrying the JSON header and the whole body; a null body is sent with
        // length 0.
        writeFrameWithBody(outputStream, 102, obj.toString(), request.body, 0, (request.body == null ? 0 : request.body.length));
    }

    private void writeFrame(OutputStream os, int type, String header) throws IOException {
        writeFrameWithBody(os, type, header, null, 0, 0);
    }

    /**
     * Synchronized on this so frames from caller threads and the ping thread do not interleave
     * bytes on the stream.
     */
    private synchronized void writeFrameWithBody(OutputStream os, int type, String header, byte[] body, int offset, int len) throws IOException {
        protocolHandler.writeFrame(os, type, header, body, offset, len);
    }

    private boolean isLogEnabled() {
        return listener.isLogEnabled();
    }

    private void log(String msg) {
        listener.log(this + " " + msg);
    }

    private long now() {
        // Every timestamp comes from the listener's clock, so ping, pong and timeout arithmetic
        // share one time base.
        return listener.currentTime();
    }

    @Override
    public void startReceiving() {
        // Does nothing until both socket and listener are set, and only the first successful call
        // starts a thread.
        if (started || socket == null || listener == null) {
            return;
        }

        started = true;
        new Thread("tunnel_in") {

            private FrameProtocol protocolHandler = new FrameProtocol() {
                @Override
                public boolean isLogEnabled() {
                    return TunnelConnection.this.isLogEnabled();
                }

                @Override
                public void log(String s) {
                    TunnelConnection.this.log(s);
                }
            };

            @Override
            public void run() {
                try {
                    // setSocket normally supplies the stream already.
                    if (null == inputStream) {
                        inputStream = socket.getInputStream();
                    }

                    // isConnected stays true once a connection was made, even after close, so the
                    // loop really ends on a null frame, an end frame or an exception.
                    while (socket.isConnected()) {
                        FrameProtocol.Frame f = null;
                        try {
                            f = protocolHandler.readFrame(inputStream);
                            if (f == null) {
                                break;
                            }
                            // A normal end leaves the loop without error; finally still closes
                            // with errorCode as it is.
                            if (f.isEnd() == true) {
                                break;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                        if (f.type == 0) {
                            // Type 0 is the pong; pingDelay is taken from the latest pingSentTime,
                            // whichever ping that was.
                            pongRecvTime = now();
                            pingDelay = pongRecvTime - pingSentTime;
                            if (isLogEnabled()) {
                                log("ping in " + pingDelay + "ms");
                            }
                        } else if (f.type == 2) {
                            // Type 2 is the registration reply: a missing or non-positive "t" sets
                            // -168 and aborts. wl and bl are optional arrays, null when absent,
                            // and are handed to TunnelFilter.
                            JSONObject js = new JSONObject(f.header.toString());
                            if (js.optInt("t") <= 0) {
                                errorCode = -168;
                                throw new Exception("tunnel does not support tunnel");
                            }
                            JSONArray wl = js.optJSONArray("wl");
                            JSONArray bl = js.optJSONArray("bl");
                            // 回调这个tunnel注册了的转发请求
                            TunnelFilter filter = new TunnelFilter(wl, bl);

                            if (isLogEnabled()) {
                                log("tunnel reged, wl=" + wl + ", bl=" + bl);
                            }
                            listener.onTunnelRegistered(TunnelConnection.this, filter);
                        } else if (f.type == 3) {
                            // Type 3 and type 6 are server refusals; each stores its code and
                            // throws so the finally block closes the tunnel.
                            errorCode = -160;
                            throw new Exception("tunnel server register fail");
                        } else if (f.type == 6) {
                            errorCode = -167;
                            throw new Exception("tunnel server has been full");
                        } else if (f.type == 83) {
                            // 读取ips
                            JSONArray arr = new JSONArray(f.header.toString());
                            int n = arr.length();
                            SocketAddress[] addrs = new SocketAddress[n];
                            for (int i = 0; i < n; ++i) {
                                JSONObject js = arr.getJSONObject(i);
                                addrs[i] = new InetSocketAddress(js.getString("s"), js.getInt("p"));
                            }
                            listener.onFollowServers(TunnelConnection.this, addrs);
                        } else if (f.type == 103) {
                            // 读取response
                            JSONObject js = new JSONObject(f.header.toString());

                            // Type 103 is a response: "i" and "c" are required and throw if
                            // absent, "h" is optional, and the body bytes are passed through
                            // unchanged.
                            TunnelPush push = new TunnelPush();
                            push.id = js.getString("i");
                            push.statusCode = js.getInt("c");
                            push.headers = js.optJSONObject("h");
                            push.body = f.body.toByteArray();    // body不能编码转换
                            listener.onPushReceived(push);
                        } else {
                            // Unknown frame types are only logged and skipped, so the connection
                            // stays open.
                            if (isLogEnabled()) {
                                log("unsupported tunnel type " + f);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Codes set before a throw, such as -160 or -168, survive; only an IOException
                    // replaces the code with -156.
                    String info = Log.getStackTraceString(e);
                    if (isLogEnabled()) {
                        log("recv error :" + info);
                    }
                    j.a("recv error :" + info);
                    recvError = e;
                    if (e instanceof IOException) {
                        errorCode = -156;
                    }
                } finally {
                    // Every exit from the reader, normal or failed, closes the tunnel and so
                    // notifies the listener.
                    TunnelConnection.this.close();
                }
            }
        }.start();
    }


    @Override
    public void setSocket(Socket socket) {
        // A null argument keeps the previous socket, but streams are still fetched again from
        // whichever socket is current.
        if (socket != null) {
            this.socket = socket;
        }

        try {
            if (this.socket != null) {
                this.inputStream = this.socket.getInputStream();
                this.outputStream = this.socket.getOutputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message and event hooks do nothing here, and getAttachment returns null.
     */
    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void handleEvent(Object event) {
    }

    @Override
    public Object getAttachment() {
        return null;
    }


    @Override
    public Socket getSocket() {
        return socket;
    }


    @Override
    public void setListener(TunnelCallback listener) {
        // A null listener is ignored and the previous one kept; a listener must be set before any
        // send, receive start or close.
        if (listener != null) {
            this.listener = listener;
        }
    }


    @Override
    public long getPingSentTime() {
        return this.pingSentTime;

    }


    @Override
    public long getPongRecvTime() {
        return this.pongRecvTime;
    }


    @Override
    public void startPing() {
        // 开启一个ping线程
        if (pingThread == null) {
            pingThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!closed) {
                        try {
                            // Sleeps first, so the first ping goes out 30 seconds after startPing;
                            // an interrupt is logged and the pass continues.
                            Thread.sleep(30000L);
                        } catch (InterruptedException localInterruptedException) {
                            localInterruptedException.printStackTrace();
                        }
                        // 上一次ping还没有回应, 超时则关闭连接
                        if (pingSentTime > pongRecvTime) {
                            if (listener.getPingTimeout() > 0
                                    && (now() - pingSentTime) > listener.getPingTimeout()) {
                                // Stays empty when the socket's address cannot be read, so the
                                // report still goes out.
                                String targetHost = "";
                                try {
                                    targetHost = socket.getInetAddress()
                                            .getHostAddress();
                                } catch (Exception e) {
                                }
                                Logger2.debug("ping timeout");
                                // Reports a ping_timeout event with code -158 and the target host
                                // before closing.
                                NetworkGlobals.monitorService()
                                        .pv3(0L, "ping_timeout", 0, 1,
                                                -158, 0, 0, 0, targetHost);
                                close();
                            }
                        } else {
                            try {
                                Logger2.debug("start ping.");
                                // A failed write closes the tunnel; the next loop check then sees
                                // closed and stops.
                                sendPing();
                            } catch (Exception e) {
                                e.printStackTrace();
                                close();
                            }
                        }
                    }
                }
            });

            // Started only once; a later startPing finds pingThread set and does nothing.
            pingThread.start();
        }

    }
}
