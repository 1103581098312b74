package com.sankuai.xm.login.manager;

import com.sankuai.xm.base.AccountInfo;
import com.sankuai.xm.login.ConnectionState;
import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.login.LoginConstants;
import com.sankuai.xm.login.LoginSettings;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.manager.connect.DefaultRetryPolicy;
import com.sankuai.xm.login.manager.connect.RetryPolicy;
import com.sankuai.xm.network.setting.Setting;
import com.sankuai.xm.network.setting.SettingManager;
import com.sankuai.xm.threadpool.ThreadPools;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The login channel to the IM server. It keeps one TCP connection to the server the current
 * Setting names (SettingManager; by default this machine), logs in with a uid and token or with a passport user and password,
 * sends heartbeats while logged in, passes data frames to the listeners, and reconnects after a
 * lost connection (DefaultRetryPolicy) until logout.
 *
 * A frame is the packet header (int total length, int sequence id, short flags) followed by an int
 * command (LoginConstants.Cmd) and the command's fields; strings are modified UTF-8 with a 2-byte
 * length, byte arrays an int length and the bytes.
 */
public class LoginManager {
    private static final int HEADER_SIZE = 10;
    /** Largest frame accepted: 128 KB, as the links use. */
    private static final int MAX_FRAME_SIZE = 131072;
    private static final int LOGIN_MODE_NONE = 0;
    private static final int LOGIN_MODE_UID = 1;
    private static final int LOGIN_MODE_PASSPORT = 2;

    /** Connection events of the login channel plus its login time-outs. */
    public interface StateCallback extends ConnectionListener {
        void onTimeout(int type);
    }

    private final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private final AtomicInteger sequence = new AtomicInteger(0);
    private final Object writeLock = new Object();

    private final short appId;
    private final long clientId;

    private volatile int state = LoginConstants.State.DISCONNECTED;
    private volatile int loginMode = LOGIN_MODE_NONE;
    private volatile long loginUid;
    private volatile String loginToken;
    private volatile String passportUser;
    private volatile String passportPassword;
    private volatile AccountInfo account;
    private volatile long serverTimeOffset;
    private volatile long loginTime;
    private volatile int appState;

    private Socket socket;
    private DataOutputStream out;
    private Thread readThread;
    private int session;
    private ScheduledFuture<?> heartbeatFuture;
    private ScheduledFuture<?> authTimeoutFuture;
    private ScheduledFuture<?> reconnectFuture;

    public LoginManager(short appId, long clientId) {
        this.appId = appId;
        this.clientId = clientId;
    }

    public void addListener(ConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    public void addStateCallback(StateCallback callback) {
        addListener(callback);
    }

    public void removeStateCallback(StateCallback callback) {
        removeListener(callback);
    }

    public int getState() {
        return state;
    }

    public boolean isConnected() {
        return state == LoginConstants.State.AUTHENTICATED;
    }

    public AccountInfo getAccount() {
        return account;
    }

    public long getUid() {
        AccountInfo a = account;
        return a != null ? a.getDxId() : loginUid;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public long getServerTimeOffset() {
        return serverTimeOffset;
    }

    /** The app's state (foreground, background, screen off) as StateManager reports it. */
    public void setAppState(int appState) {
        this.appState = appState;
        ConnectionState.setState(appState);
    }

    public int getAppState() {
        return appState;
    }

    /** Logs in with a passport user and password (the token JSON) and connects. */
    public synchronized void setCredentials(String user, String password) {
        passportUser = user;
        passportPassword = password;
        loginMode = LOGIN_MODE_PASSPORT;
        LoginSettings.getInstance().setPassport(password);
        restart();
    }

    /** Logs in with a uid and token and connects. */
    public synchronized void connect(long uid, String token) {
        loginUid = uid;
        loginToken = token;
        loginMode = LOGIN_MODE_UID;
        LoginSettings.getInstance().setUserId(uid);
        LoginSettings.getInstance().setToken(token);
        restart();
    }

    /** Connects with the credentials given last; without any nothing happens. */
    public synchronized void connect() {
        if (loginMode == LOGIN_MODE_NONE) {
            ImcoreLog.printInfo("LoginManager::connect:: no credentials");
            return;
        }
        if (state == LoginConstants.State.DISCONNECTED || state < 0) {
            cancel(reconnectFuture);
            retryPolicy.reset();
            open();
        }
    }

    /** Reconnects now when logged out by a lost connection and credentials are known. */
    public synchronized void refresh() {
        if (loginMode != LOGIN_MODE_NONE && (state == LoginConstants.State.DISCONNECTED || state < 0)) {
            cancel(reconnectFuture);
            retryPolicy.reset();
            open();
        }
    }

    public synchronized void reconnect() {
        if (loginMode != LOGIN_MODE_NONE) {
            restart();
        }
    }

    /** Tells the server, closes the connection and forgets the credentials. */
    public void logout() {
        synchronized (this) {
            if (isConnected()) {
                try {
                    writeFrame(LoginConstants.Cmd.LOGOUT, new byte[0]);
                } catch (IOException e) {
                    ImcoreLog.logException(e, "LoginManager::logout");
                }
            }
            loginMode = LOGIN_MODE_NONE;
            passportUser = null;
            passportPassword = null;
            loginToken = null;
            account = null;
            cancel(reconnectFuture);
            close();
            setState(LoginConstants.State.DISCONNECTED);
        }
        for (ConnectionListener listener : listeners) {
            listener.onLogoff(false);
        }
    }

    /** Sends a data frame of the message type (stream); false when not logged in. */
    public boolean sendData(int streamId, byte[] data) {
        if (!isConnected() || data == null) {
            return false;
        }
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream(data.length + 8);
            DataOutputStream body = new DataOutputStream(buf);
            body.writeInt(streamId);
            body.writeInt(data.length);
            body.write(data);
            writeFrame(LoginConstants.Cmd.DATA, buf.toByteArray());
            return true;
        } catch (IOException e) {
            ImcoreLog.logException(e, "LoginManager::sendData");
            onConnectionLost();
            return false;
        }
    }

    public synchronized void release() {
        loginMode = LOGIN_MODE_NONE;
        close();
        setState(LoginConstants.State.DISCONNECTED);
        timer.shutdownNow();
        listeners.clear();
    }

    private void restart() {
        cancel(reconnectFuture);
        close();
        retryPolicy.reset();
        open();
    }

    /** Opens the connection on its own thread; the thread then reads frames until it ends. */
    private void open() {
        final int mySession = ++session;
        Setting setting = SettingManager.getInstance().getCurrentSetting();
        final String host = setting.getHost();
        final int serverPort = setting.getPort();
        setState(LoginConstants.State.CONNECTING);
        readThread = ThreadPools.newThread("xm_login_" + mySession, new Runnable() {
            @Override
            public void run() {
                runSession(mySession, host, serverPort);
            }
        });
        readThread.start();
    }

    private void runSession(int mySession, String host, int port) {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), LoginConstants.CONNECT_TIMEOUT_MS);
            s.setSoTimeout((int) LoginConstants.READ_TIMEOUT_MS);
            s.setTcpNoDelay(true);
            synchronized (this) {
                if (mySession != session) {
                    s.close();
                    return;
                }
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
            }
            ImcoreLog.printInfo("LoginManager::connected " + host + ":" + port);
            setState(LoginConstants.State.CONNECTED);
            sendLogin();
            readLoop(mySession, s.getInputStream());
        } catch (IOException e) {
            ImcoreLog.printWarn("LoginManager::session " + host + ":" + port + " ended: " + e);
            boolean current;
            synchronized (this) {
                current = mySession == session;
            }
            if (current) {
                if (state == LoginConstants.State.CONNECTING) {
                    setState(LoginConstants.State.CONNECT_FAILED);
                }
                onConnectionLost();
            }
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    private void sendLogin() throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(buf);
        int cmd;
        body.writeShort(appId);
        body.writeLong(clientId);
        body.writeUTF(nonNull(LoginSettings.getInstance().getDeviceId()));
        if (loginMode == LOGIN_MODE_UID) {
            cmd = LoginConstants.Cmd.LOGIN_UID;
            body.writeLong(loginUid);
            body.writeUTF(nonNull(loginToken));
        } else {
            cmd = LoginConstants.Cmd.LOGIN_PASSPORT;
            body.writeUTF(nonNull(passportUser));
            body.writeUTF(nonNull(passportPassword));
        }
        setState(LoginConstants.State.AUTHENTICATING);
        writeFrame(cmd, buf.toByteArray());
        synchronized (this) {
            cancel(authTimeoutFuture);
            authTimeoutFuture = timer.schedule(new Runnable() {
                @Override
                public void run() {
                    if (state == LoginConstants.State.AUTHENTICATING) {
                        setState(LoginConstants.State.TIMEOUT);
                        for (ConnectionListener listener : listeners) {
                            if (listener instanceof StateCallback) {
                                ((StateCallback) listener).onTimeout(0);
                            }
                        }
                    }
                }
            }, LoginConstants.AUTH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void writeFrame(int cmd, byte[] body) throws IOException {
        int length = HEADER_SIZE + 4 + body.length;
        synchronized (writeLock) {
            DataOutputStream o = out;
            if (o == null) {
                throw new IOException("not connected");
            }
            o.writeInt(length);
            o.writeInt(sequence.incrementAndGet());
            o.writeShort(0);
            o.writeInt(cmd);
            o.write(body);
            o.flush();
        }
    }

    private void readLoop(int mySession, InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        while (true) {
            int length;
            try {
                length = in.readInt();
            } catch (SocketTimeoutException e) {
                throw new IOException("no frame within " + LoginConstants.READ_TIMEOUT_MS + " ms", e);
            }
            if (length < HEADER_SIZE + 4 || length > MAX_FRAME_SIZE) {
                throw new IOException("bad frame length " + length);
            }
            in.readInt(); // sequence id
            in.readShort(); // flags
            int cmd = in.readInt();
            byte[] body = new byte[length - HEADER_SIZE - 4];
            in.readFully(body);
            synchronized (this) {
                if (mySession != session) {
                    return;
                }
            }
            handleFrame(cmd, new DataInputStream(new java.io.ByteArrayInputStream(body)));
        }
    }

    private void handleFrame(int cmd, DataInputStream body) throws IOException {
        switch (cmd) {
            case LoginConstants.Cmd.LOGIN_RES:
                onLoginResult(body.readInt(), body.readLong(), body.readUTF(), body.readUTF(), body.readLong());
                break;
            case LoginConstants.Cmd.HEARTBEAT_ACK:
                serverTimeOffset = body.readLong() - System.currentTimeMillis();
                break;
            case LoginConstants.Cmd.DATA: {
                int streamId = body.readInt();
                byte[] data = new byte[body.readInt()];
                body.readFully(data);
                for (ConnectionListener listener : listeners) {
                    listener.onData(streamId, data);
                }
                break;
            }
            case LoginConstants.Cmd.KICK_OUT: {
                int code = body.readInt();
                long uid = getUid();
                synchronized (this) {
                    loginMode = LOGIN_MODE_NONE;
                    account = null;
                    close();
                }
                setState(LoginConstants.State.KICKED_OUT);
                for (ConnectionListener listener : listeners) {
                    listener.onKickedOut(uid, code);
                }
                break;
            }
            default:
                ImcoreLog.printWarn("LoginManager::unknown command " + cmd);
                break;
        }
    }

    private void onLoginResult(int resCode, long uid, String token, String sessionKey, long serverTime) {
        synchronized (this) {
            cancel(authTimeoutFuture);
        }
        serverTimeOffset = serverTime > 0 ? serverTime - System.currentTimeMillis() : 0;
        LoginInfo2 info;
        if (resCode == LoginConstants.ResCode.OK) {
            String user = loginMode == LOGIN_MODE_PASSPORT ? passportUser : String.valueOf(uid);
            account = new AccountInfo(user, uid);
            loginTime = System.currentTimeMillis();
            LoginSettings.getInstance().setUserId(uid);
            LoginSettings.getInstance().setToken(token);
            retryPolicy.reset();
            info = LoginInfo2.create(resCode, uid, token, sessionKey, null, null);
            setState(LoginConstants.State.AUTHENTICATED);
            startHeartbeat();
        } else {
            info = LoginInfo2.create(resCode);
            setState(LoginConstants.State.AUTH_FAILED);
        }
        for (ConnectionListener listener : listeners) {
            listener.onAuth(info);
        }
        if (resCode != LoginConstants.ResCode.OK) {
            synchronized (this) {
                close();
            }
        }
    }

    private synchronized void startHeartbeat() {
        cancel(heartbeatFuture);
        heartbeatFuture = timer.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    return;
                }
                try {
                    writeFrame(LoginConstants.Cmd.HEARTBEAT, new byte[0]);
                } catch (IOException e) {
                    ImcoreLog.logException(e, "LoginManager::heartbeat");
                    onConnectionLost();
                }
            }
        }, LoginConstants.HEARTBEAT_INTERVAL_MS, LoginConstants.HEARTBEAT_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /** Closes the socket and, while credentials are known, schedules the next attempt. */
    private void onConnectionLost() {
        synchronized (this) {
            close();
            if (state >= 0) {
                setState(LoginConstants.State.DISCONNECTED);
            }
            if (loginMode == LOGIN_MODE_NONE || state == LoginConstants.State.AUTH_FAILED) {
                return;
            }
            retryPolicy.incrementRetryCount();
            long delay = retryPolicy.getNextRetryDelay();
            if (delay == Long.MAX_VALUE) {
                ImcoreLog.printInfo("LoginManager::retries used up");
                return;
            }
            cancel(reconnectFuture);
            reconnectFuture = timer.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (LoginManager.this) {
                        if (loginMode != LOGIN_MODE_NONE && !isConnected()) {
                            open();
                        }
                    }
                }
            }, Math.max(delay, 0), TimeUnit.MILLISECONDS);
        }
    }

    /** Ends the current session (its thread stops at the next frame or error). */
    private void close() {
        session++;
        cancel(heartbeatFuture);
        cancel(authTimeoutFuture);
        synchronized (writeLock) {
            out = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            socket = null;
        }
    }

    private static void cancel(ScheduledFuture<?> future) {
        if (future != null) {
            future.cancel(false);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (ConnectionListener listener : listeners) {
            listener.onStatusChanged(newState);
        }
    }
}
