/*
 * Carries a client's traffic over one TCP socket as framed packets, with optional encryption
 * driven by a per-tunnel secure manager. Outgoing work (heartbeats, registration, tunnel info,
 * HTTP requests, raw pushed bytes) is packed into SecureProtocolData, turned into wire fields by
 * the secure manager, and written under one lock by writeProtocol. startReader runs a "tunnel_in"
 * thread that reads frames, decrypts secure payloads, hands key-sync frames to the secure manager
 * and dispatches the rest by flag to the callback. start2 registers with the secure manager,
 * starts a 30-second heartbeat thread that closes the tunnel when a pong is overdue, then sends
 * tunnel info. setSocket and setListener must run before start2 and startReader, and close runs at
 * most once; both threads end by calling it.
 */
package com.dianping.nvnetwork.tunnel.impl;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.networklog.NetworkLogger;
import com.dianping.nvnetwork.NetworkConfig;
import com.dianping.nvnetwork.NetworkEnv;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel.Encrypt.SocketSecureCell;
import com.dianping.nvnetwork.tunnel.Encrypt.SocketSecureManager;
import com.dianping.nvnetwork.tunnel.TunnelCallback;
import com.dianping.nvnetwork.tunnel.Tunnel;
import com.dianping.nvnetwork.tunnel.TunnelFilter;
import com.dianping.nvnetwork.tunnel.TunnelPush;
import com.dianping.nvnetwork.tunnel.TunnelRequest;
import com.dianping.nvnetwork.tunnel.protocol.SecureProtocol;
import com.dianping.nvnetwork.tunnel.protocol.SecureProtocol.DataPacketType;
import com.dianping.nvnetwork.tunnel.tool.SecureTools;
import com.dianping.nvnetwork.tunnel.tool.SecureTools.ParseData;
import com.dianping.nvnetwork.util.NetLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于Socket的tunnel实现类
 */
public class SocketTunnel implements SocketSecureCell, Tunnel {
    // 心跳检测间隔
    private static final long PING_TIME = 1000L * 30;

    private String emptyPayload = "{}";

    private Object attachment;
    private Exception lastException;
    private Socket socket;

    /**
     * Send time of the latest heartbeat, from listener.currentTime(); written by the heartbeat
     * thread, and compared with pongTime to tell whether a ping is still unanswered.
     */
    private long pingSentTime;
    /**
     * Time the last pong frame (flag 0) arrived, set on the reader thread.
     */
    private long pongTime;
    /**
     * Round trip of the last answered ping, pongTime minus pingSentTime at the moment the pong
     * arrived.
     */
    private long pingDelay;

    /**
     * Close reason passed to onClosed; the reader sets a specific negative code before it closes,
     * and close turns -1 into -152.
     */
    private int errorCode;

    private TunnelCallback listener;

    /**
     * Set by startReader so that at most one reader thread is ever started for this tunnel.
     */
    private boolean started = false;

    /**
     * Non-null once start2 has done its one-time setup; later start2 calls only resend tunnel
     * info.
     */
    private Thread pingThread = null;
    /**
     * Volatile because the heartbeat thread polls it while close sets it from another thread.
     */
    private volatile boolean closed = false;
    // Guards close() only; writes lock on this and can block while the socket is still open.
    private final Object closeLock = new Object();

    /**
     * Cached by setSocket, or fetched lazily in writeProtocol if still null.
     */
    private OutputStream outputStream;

    /**
     * Cached by setSocket, or fetched lazily when the reader thread starts.
     */
    private InputStream inputStream;

    // The SecureProtocol object is used only for writing data; writes are synchronized.
    private SecureProtocol protocol = new SecureProtocol() {
        @Override
        public boolean loggable() {
            return isLoggable();
        }

        @Override
        public void log(String log) {
            log4(log);
        }
    };

    // 安全加密管理器
    private SocketSecureManager secureManager;

    /**
     * Each tunnel owns its own secure manager; the B2-key signing switch comes from the global
     * NetworkConfig at construction time.
     */
    public SocketTunnel() {
        secureManager = SocketSecureManager.newInstance();
        secureManager.enableSignB2key(NetworkConfig.getInstance().isSignB2keyEnabled());
    }

    @Override
    public void close() {
        // The check-and-set under the lock lets only the first caller through, so teardown and the
        // onClosed callback happen once even when the reader, the heartbeat thread and a failed
        // write all call close.
        synchronized (closeLock) {
            if (closed) return;
            closed = true;
        }
        // 关闭线程
        if (pingThread != null) pingThread.interrupt();

        // Closing the input stream makes the reader's blocking read fail, so the reader thread
        // ends and its own call to close returns at once.
        if (this.inputStream != null)
            try {
                this.inputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        if (this.outputStream != null)
            try {
                this.outputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        // The handler is removed before the socket is closed; any exception here, including one
        // from a null socket, is swallowed so the callbacks below still run.
        try {
            secureManager.removeSocketSecureHandler(this);
            this.socket.close();
        } catch (Exception e) {

        }

        if (errorCode == -1) {
            errorCode = -152;
        }
        // The listener gets the final code first, then a message with what 2, the counterpart of
        // the what 1 message sent in start2.
        listener.onClosed(this, errorCode);

        Message t = new Message();
        t.what = 2;
        listener.onTunnelMessage(this, t);

    }

    /**
     * Returns Integer.MAX_VALUE until a ping has been sent. Example: ping at 1000, pong at 1300
     * gives 300; a new ping at 2000 with pongTime still 1300 makes the difference negative, so at
     * time 2500 the result is max(300, 500) = 500.
     */
    @Override
    public int getDelay() {
        if (pingSentTime == 0) {
            return Integer.MAX_VALUE;
        }
        long delay = pongTime - pingSentTime;
        if (delay < 0) {
            // pong not yet received for the last ping:
            // use the larger of the last ping delay and the time waited so far
            delay = currentTime() - pingSentTime;
            return (int) Math.min(Integer.MAX_VALUE, Math.max(pingDelay, delay));
        } else {
            return (int) Math.min(Integer.MAX_VALUE, delay);
        }
    }

    /**
     * Only messages with what 150 are sent; the byte[] in m.obj goes out as a flag-150 frame, and
     * a write failure closes the tunnel.
     */
    @Override
    public void handleMessage(Message m) {
        if (m == null || m.what != 150) {
            return;
        }

        boolean sendSuccess = false;
        SecureProtocolData data = new SecureProtocolData();
        try {
            // A non-byte[] obj throws here, leaving sendSuccess false so nothing is written.
            byte[] bytes = (byte[]) m.obj;
            data.flag = 150;
            data.isSecure = isSecureEnabled();
            data.source = bytes;
            sendSuccess = true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        if (sendSuccess) {
            try {
                sendData(data);
            } catch (IOException e) {
                close();
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        // Used as the prefix of every log4 line; falls back to the socket's own text when there is
        // no remote address.
        SocketAddress ip = socket.getRemoteSocketAddress();
        if (ip == null) {
            return socket.toString();
        }
        return ip.toString();
    }

    @Override
    public void sendHeartbeat() throws Exception {
        // The send time is recorded before writing so a fast pong is measured against this ping.
        pingSentTime = currentTime();

        SecureProtocolData data = new SecureProtocolData();
        data.flag = SecureProtocol.DataPacketType.HEARTBEAT.getType();
        sendData(data);
    }

    @Override
    public void sendRegister() throws Exception {
        StringBuilder t = new StringBuilder();
        t.append("");
        t.append(listener.getClientId());
        t.append("\",");

        String username = listener.getUsername();
        if (username != null) {
            t.append("");
            t.append(username);
            t.append("\",");
        }
        t.append("").append("").append(listener.getClientVersion()).append("\"}");

        final SecureProtocolData data = new SecureProtocolData();
        data.flag = SecureProtocol.DataPacketType.REGISTER.getType();
        data.securePayload = t.toString();
        sendData(data);
    }

    // 支持tunnel加密的处理流程
    @Override
    public void start2() {
        // 标识状态,如果没有开始就开始线程
        if (this.pingThread == null) {
            // 初始化socket加密数据
            // add Encryptor
            secureManager.addSocketSecureHandler(this);
            // 通知连接已启动
            Message m = new Message();
            // what 1 announces the start to the listener before any key exchange begins.
            m.what = 1;
            listener.onTunnelMessage(this, m);
            // isSecureEnabled always returns true, so key setup starts whenever the manager has no
            // key yet.
            if (!secureManager.isEncrypted() && isSecureEnabled()) {
                secureManager.init();
            }
            // 每隔30s给服务器发心跳包
            this.pingThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!closed) {
                        try {
                            Thread.sleep(PING_TIME);
                        } catch (InterruptedException e1) {
                            // The interrupt is swallowed; the loop still runs one pass and then
                            // checks closed.
                            e1.printStackTrace();
                        }

                        // if the ping not return, that means maybe the tunnel
                        // was break, should shutdown
                        if (pingSentTime > pongTime) {
                            int TIME_OUT = listener.getPingTimeout();
                            if (TIME_OUT > 0 && currentTime() - pingSentTime > TIME_OUT) {
                                String ip = "";
                                try {
                                    // Only used for the monitor report; stays empty if the address
                                    // cannot be read.
                                    ip = socket.getInetAddress().getHostAddress();
                                } catch (Exception e) {

                                }
                                NetLog.debug("Tunnel ping timeout~");
                                // Reported with code -158 before closing.
                                NetworkEnv.getMonitor().pv3(0L, "ping_timeout", 0, 1, -158, 0, 0, 0, ip);
                                // shutdown tunnel
                                close();
                            }
                        } else {
                            try {
                                NetLog.debug("Tunnel start ping~.");
                                // A failed heartbeat write closes the tunnel, which also ends this
                                // loop.
                                sendHeartbeat();
                            } catch (Exception e) {
                                e.printStackTrace();
                                close();
                            }
                        }
                    }
                }

            });
            this.pingThread.start();
        }
        // Runs on every start2 call, including repeat calls after the thread already exists.
        sendTunnelInfo();
    }

    /**
     * 握手时发送tunnel info给服务器
     */
    private void sendTunnelInfo() {
        // Sends app id, app version, a constant 1 and device id as a DISTRIBUTION_REQUEST frame; a
        // JSON error only logs, while a write error closes the tunnel.
        JSONObject sendObj = new JSONObject();
        try {
            sendObj.put("", NetworkEnv.getAppId());
            sendObj.put("", NetworkEnv.getAppVersion());
            sendObj.put("", 1);
            sendObj.put("", NetworkEnv.getDeviceId());
            SecureProtocolData data = new SecureProtocolData();
            data.flag = SecureProtocol.DataPacketType.DISTRIBUTION_REQUEST.getType();
            data.securePayload = sendObj.toString();
            sendData(data);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            close();
        }
    }

    @Override
    public void sendDistributionRequest() throws Exception {
        StringBuilder t = new StringBuilder();
        t.append("");
        t.append(listener.getClientId());
        t.append("\",");

        String username = listener.getUsername();
        if (username != null) {
            t.append("");
            t.append(username);
            t.append("\",");
        }
        t.append("").append("").append(listener.getClientVersion()).append("\"}");
        SecureProtocolData data = new SecureProtocolData();
        data.flag = SecureProtocol.DataPacketType.DISTRIBUTION_REQUEST.getType();
        data.securePayload = t.toString();
        sendData(data);
    }

    @Override
    public void sendRequest(TunnelRequest tunnelRequest) throws Exception {
        // A request that needs security while no key exists is handed back through
        // onRequestDowngrade and nothing is written.
        if (tunnelRequest.secureRequired && !secureManager.isEncrypted()) {
            // 需要加密但尚未建立密钥时，进行快速降级
            listener.onRequestDowngrade(tunnelRequest.id);
            return;
        }

        boolean secureEnable = isSecureEnabled();

        // Key setup starts here for later requests; this request is still marked secure, and
        // createProtocolData decides whether it really goes out encrypted.
        if (!secureManager.isEncrypted() && secureEnable) {
            secureManager.init();
        }

        final JSONObject sendObj = new JSONObject();
        // Null headers become an empty object so the header field is always present.
        JSONObject header = tunnelRequest.headers == null ? new JSONObject() : tunnelRequest.headers;
        sendObj.put("", tunnelRequest.url);
        sendObj.put("", header);
        sendObj.put("", tunnelRequest.method);
        sendObj.put("", tunnelRequest.id);

        // The request's own timeout wins when positive, else the listener default when positive,
        // else none is sent. Example: request 0, listener 15000 sends 15000.
        if (tunnelRequest.timeout > 0)
            sendObj.put("", tunnelRequest.timeout);
        else if (listener.getRequestTimeout() > 0)
            sendObj.put("", listener.getRequestTimeout());

        SecureProtocolData data = new SecureProtocolData();
        data.flag = SecureProtocol.DataPacketType.HTTP_REQUEST.getType();
        data.securePayload = sendObj.toString();
        data.isSecure = secureEnable;
        data.id = tunnelRequest.id;
        // The body travels as the binary part; zip tells the protocol layer whether to compress
        // it.
        data.source = tunnelRequest.body;
        data.zip = tunnelRequest.zip;

        sendRequestData(data, tunnelRequest);
    }

    /**
     * Unlike sendData, checks the result of createProtocolData: if a request needing security came
     * out unencrypted, the listener gets a synthetic response with status -146 and no frame is
     * written.
     */
    private void sendRequestData(SecureProtocolData data, TunnelRequest tunnelRequest) throws IOException {
        secureManager.createProtocolData(data);
        if (tunnelRequest.secureRequired && !data.isSecure) {
            TunnelPush p = new TunnelPush();
            p.id = tunnelRequest.id;
            p.statusCode = -146;
            listener.onResponse(p);
            return;
        }
        writeProtocol(data.flag, data.payload, data.array, data.isSecure, data.totalLength, data.noSecureLength);
    }

    /**
     * Writes whatever createProtocolData produced, encrypted or not.
     */
    private void sendData(SecureProtocolData data) throws IOException {
        secureManager.createProtocolData(data);
        writeProtocol(data.flag, data.payload, data.array, data.isSecure, data.totalLength, data.noSecureLength);
    }

    /**
     * 通过协议发送数据到网络
     * synchronized 写数据时通过互斥锁同步
     *
     * @param flag            消息类型
     * @param payload         输出字符串类型数据(将序列化后存在的数据对象实体类写入这里)
     * @param array           输出二进制类型数据
     * @param secure          是否加密
     * @param totalLength     数据总长度
     * @param noSecureLength  不加密的数据总长度
     * @throws IOException
     */
    private synchronized void writeProtocol(int flag, String payload, byte[] array, boolean secure, int totalLength, int noSecureLength) throws IOException {
        if (this.outputStream == null) {
            this.outputStream = this.socket.getOutputStream();
        }
        protocol.write(this.outputStream, flag, payload, array, secure, totalLength, noSecureLength);
    }

    /**
     * This, log4 and currentTime all delegate to the listener, so they need setListener to have
     * run first.
     */
    private boolean isLoggable() {
        return listener.isLoggable();
    }

    private void log4(String l) {
        listener.log("" + this + "" + l);
    }

    private long currentTime() {
        return listener.currentTime();
    }

    @Override
    public void startReader() {
        // Returns silently without a socket or listener; started is set only after those checks,
        // so a call made after setSocket and setListener can still start the reader.
        if (started || socket == null || listener == null) return;
        started = true;
        Thread in = new Thread("tunnel_in") {

            // A separate protocol object keeps read-side state apart from the write-side protocol
            // field.
            private SecureProtocol reader = new SecureProtocol() {
                @Override
                public boolean loggable() {
                    return isLoggable();
                }

                @Override
                public void log(String log) {
                    log4(log);
                }
            };

            @Override
            public void run() {
                try {
                    if (inputStream == null) {
                        inputStream = socket.getInputStream();
                    }
                    // Socket.isConnected stays true after a socket is closed, so the loop ends
                    // through a null or -1 frame, a break or an exception.
                    while (socket.isConnected()) {
                        SecureProtocolData data = reader.read(inputStream);
                        if (data == null || data.flag == -1) {
                            break;
                        }
                        // 处理加密数据
                        if (data.isSecure && !SecureTools.isEmpty(data.payload)) {
                            try {
                                decryptPayload(data);
                            } catch (Exception e) {
                                NetLog.debug("fail to encrypt data by DES : " + e.getMessage());
                                break;
                            }
                        }
                        // 处理密钥同步协议
                        if (SecureProtocol.DataPacketType.isSecureProtocol(data.flag)) {
                            data.encryptFlag = data.flag;
                            secureManager.handlerSecureProtocol(SocketTunnel.this, data);
                            continue;
                        }

                        switch (data.flag) {
                            // Error notifications are passed on only when the global config
                            // enables them; otherwise the frame is dropped.
                            case 70://0x46
                                if (NetworkConfig.getInstance().isErrorNotifyEnabled()) {
                                    handleErrorNotify(data);
                                }
                                break;
                            case 0://0x00
                                //####相当于响应ping心跳包
                                pongTime = currentTime();
                                pingDelay = pongTime - pingSentTime;
                                if (isLoggable())
                                    log4("ping in " + pingDelay + "");
                                break;
                            case 2://0x02
                                //####注册响应,建立tunnel通信管道
                                handleTunnelRegister(data);
                                break;
                            case 0x03:
                                // Throwing ends the loop; since this is not an IOException the
                                // catch keeps code -160, and the finally block closes the tunnel.
                                errorCode = -160;
                                throw new Exception("tunnel server register fail");
                            case 0x06:
                                errorCode = -167;
                                throw new Exception("tunnel server has been full");
                            case 83://0x53
                                //####服务列表下发
                                handleRouteList(data);
                                break;
                            case 103://0x67
                                //####响应HTTP请求数据包
                                if(data.array != null) {
                                    handleHttpResponse(data);
                                }
                                break;
                            case 69://0x45
                                //####响应Http错误数据包
                                handleErrorResponse(data);
                                break;
                            case 151://0x97
                                //####推送当前长链接数据包
                                handlePushData(data);
                                break;
                            default:
                                if (isLoggable()) {
                                    log4("unsupported tunnel type " + data);
                                }
                        }
                    }
                } catch (Exception e) {
                    String stack = Log.getStackTraceString(e);
                    if (isLoggable()) {
                        log4("recv error :" + stack);
                    }
                    NetworkLogger.write("recv error :" + stack);
                    lastException = e;
                    // Only an IOException overrides the code, with -156; other exceptions keep
                    // whatever code was set before the throw, such as -167 or -168.
                    if (e instanceof IOException) {
                        errorCode = -156;
                    }
                } finally {
                    // Every way out of the reader, normal or not, closes the tunnel.
                    SocketTunnel.this.close();
                }
            }

            /**
             * 处理推送数据
             * @param data
             */
            private void handlePushData(SecureProtocolData data) {
                // Pushed bytes go to the listener as a what 4 message; frames without a binary
                // part are dropped.
                if (data.array != null) {
                    Message m = new Message();
                    m.what = 4;
                    m.obj = data.array;
                    listener.onTunnelMessage(SocketTunnel.this, m);
                }
            }

            /**
             * 处理路由清单
             * @param data
             */
            private void handleRouteList(SecureProtocolData data) {
                if (SecureTools.isEmpty(data.array)) {
                    return;
                }
                // parseData unpacks the binary part according to the zip flag; an empty result
                // means no list is delivered.
                ParseData pData = SecureTools.parseData(data.zip, data.array);
                if (SecureTools.isEmpty(pData.secureLoad)) {
                    return;
                }

                try {
                    JSONArray routes = new JSONArray(pData.secureLoad);
                    int size = routes.length();
                    SocketAddress[] targets = new SocketAddress[size];// 链接地址
                    // Each element supplies a host and port; one bad element throws and the whole
                    // list is discarded without calling onServerList.
                    for (int i = 0; i < size; i++) {
                        JSONObject route = routes.getJSONObject(i);
                        targets[i] = new InetSocketAddress((route.getString("")), route.getInt(""));
                    }
                    listener.onServerList(SocketTunnel.this, targets);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 处理tunnel通道注册
             * @param data
             * @throws Exception
             */
            private void handleTunnelRegister(SecureProtocolData data) throws Exception {
                // Empty frames or empty parsed loads are ignored without closing the tunnel.
                if (SecureTools.isEmpty(data.array)) {
                    return;
                }
                ParseData pData = SecureTools.parseData(data.zip, data.array);
                if (SecureTools.isEmpty(pData.secureLoad)) {
                    return;
                }

                try {
                    final JSONObject respObj = new JSONObject(pData.secureLoad);
                    int acceptCode = respObj.optInt(""); //是否被接受
                    // A positive accept code builds a TunnelFilter from two optional arrays, which
                    // may be null when absent.
                    if (acceptCode > 0) {
                        JSONArray wl = respObj.optJSONArray(""); //白名单
                        JSONArray nvsUrls = respObj.optJSONArray("");
                        TunnelFilter filter = new TunnelFilter(wl, nvsUrls);
                        if (isLoggable()) {
                            log4("tunnel reged" + ", wl=" + wl + "" + nvsUrls);
                        }
                        listener.onRegistered(SocketTunnel.this, filter);
                    } else {
                        errorCode = -168;
                        // Not a JSONException, so it escapes this method to the reader's catch,
                        // closing the tunnel with code -168; malformed JSON is only logged.
                        throw new Exception("tunnel does not support tunnel");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /***
             * 处理http响应
             */
            private void handleHttpResponse(SecureProtocolData data) {
                // getString and getInt throw on missing fields, in which case nothing is delivered
                // for this id.
                TunnelPush response = new TunnelPush();
                try {
                    ParseData pData = SecureTools.parseData(data.zip, data.array);
                    final JSONObject respObj = new JSONObject(pData.secureLoad);
                    response.id = respObj.getString("");
                    response.statusCode = respObj.getInt("");
                    response.headers = respObj.optJSONObject("");
                    response.body = pData.rsp;
                    // Defaults to -1 when absent; the response is delivered first, and only then
                    // is a secure-exception flag passed to the manager.
                    data.encryptFlag = respObj.optInt("", -1);
                    listener.onResponse(response);
                    // 处理安全异常
                    if (SecureProtocol.DataPacketType.isSecureException(data.encryptFlag)) {
                        secureManager.handlerSecureProtocol(SocketTunnel.this, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 处理错误数据信息
             * @param data
             */
            private void handleErrorResponse(SecureProtocolData data) {
                // Needs a non-empty header payload; the request id is read from that header and
                // the error detail from the parsed binary part.
                if (SecureTools.isEmpty(data.payload)) {
                    return;
                }
                ParseData pData = SecureTools.parseData(data.zip, data.array);
                if (SecureTools.isEmpty(pData.secureLoad)) {
                    return;
                }
                TunnelPush p = new TunnelPush();
                try {
                    JSONObject obj = new JSONObject(pData.secureLoad);
                    if (!SecureTools.isEmpty(data.payload)) {
                        JSONObject hObj = new JSONObject(data.payload);
                        if (hObj.has("")) {
                            p.id = hObj.getString("");
                        }
                    }
                    if (obj.has("")) {
                        data.encryptFlag = obj.getInt("");
                        // Maps the secure error flag to a status: key expired -140, id missing
                        // -141, key missing -142, key timeout -143.
                        if (data.encryptFlag == DataPacketType.KEY_EXPIRED_RESPONSE.getType()) {
                            // 密钥过期
                            p.statusCode = -140;
                        } else if (data.encryptFlag == DataPacketType.TID_NOEXIST_RESPONSE.getType()) {
                            // 请求参数ID丢失
                            p.statusCode = -141;
                        } else if (data.encryptFlag == DataPacketType.KEY_NOEXIST_RESPONSE.getType()) {
                            // 密钥不存在
                            p.statusCode = -142;
                        } else if (data.encryptFlag == DataPacketType.KEY_TIMEOUT_RESPONSE.getType()) {
                            // 密钥超时
                            p.statusCode = -143;
                        }
                        // The response reaches the listener only with a non-empty id, but the
                        // manager always receives the frame so it can react to the key error.
                        if (!TextUtils.isEmpty(p.id)) {
                            listener.onResponse(p);
                        }
                        secureManager.handlerSecureProtocol(SocketTunnel.this, data);
                    } else {
                        // Without the flag field the status is -144, delivered even without an id;
                        // any parse error here is swallowed.
                        p.statusCode = -144;
                        listener.onResponse(p);
                    }
                } catch (Exception e) {
                }
            }

            /**
             * 处理数据的解密
             * @param data SecureProtocolData
             * @throws Exception
             */
            private void decryptPayload(SecureProtocolData data) throws Exception {
                // If either expected field is missing or empty, or no key is found for them,
                // data.array stays encrypted and processing continues.
                final JSONObject obj = new JSONObject(data.payload);
                if (!obj.has("") || !obj.has("")) {
                    return;
                }
                String b2 = obj.getString("");
                String b2key = obj.getString("");
                if (SecureTools.isEmpty(b2) || SecureTools.isEmpty(b2key)) {
                    return;
                }
                String b1key = secureManager.getB2keyByB2(b2key, b2);
                if (SecureTools.isEmpty(b1key)) {
                    return;
                }
                // B2密钥解密
                data.array = secureManager.decryptData(data.array, b1key);
                log4("decryptData,b2key value : " );
            }

            private void handleErrorNotify(SecureProtocolData data) {
                JSONObject object = null;
                try {
                    // The bytes are decoded with the platform default charset; the code defaults
                    // to 0 and the message to null.
                    object = new JSONObject(new String(data.array));
                    // This local shadows the field, so an error notification never changes the
                    // tunnel's close code.
                    int errorCode = object.optInt("", 0);
                    String errorMessage = object.optString("", null);
                    listener.onErrorNotify(SocketTunnel.this, errorCode, errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        in.start();
    }

    // 绑定新的socket并获取其输入输出流
    @Override
    public void setSocket(Socket socket) {
        // A null argument keeps the current socket, but its streams are fetched again.
        if (socket != null) {
            this.socket = socket;
        }
        if (this.socket != null) {
            // A failed stream lookup is only logged and the previous stream value stays;
            // writeProtocol and the reader fetch it later if it is null.
            try {
                this.outputStream = this.socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                this.inputStream = this.socket.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Socket getSocket() {
        return socket;
    }

    @Override
    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public Object getAttachment() {
        return attachment;
    }

    @Override
    public void setListener(TunnelCallback listener) {
        // Null is ignored, so once set the listener is never cleared.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public long getPingSentTime() {
        return pingSentTime;
    }

    @Override
    public long getPongTime() {
        return pongTime;
    }

    @Override
    public boolean writeSecure(SecureProtocolData data) {
        boolean ret = false;
        try {
            sendData(data);
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
            close();
        }
        return ret;
    }

    @Override
    public boolean isSocketConnected() {
        return socket.isConnected();
    }

    public boolean isSecureEnabled() {
        // Unconditionally true, so key setup and secure marking always apply wherever this is
        // checked.
        return true;
    }

    @Override
    public void readSecure(SocketSecureCell secureCell) {

    }

    @Override
    public InetAddress getSecureSocketAddress() {
        // Returns the local address of the socket, or null before a socket has been set.
        if (socket != null) {
            return socket.getLocalAddress();
        }
        return null;
    }

    @Override
    public void notifyMessage(Message m) {

    }
}
