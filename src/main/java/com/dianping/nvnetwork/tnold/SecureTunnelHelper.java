/*
 * Binds each tunnel connection to a secure cell registered with one SocketSecureManager, runs the
 * key handshake, and decrypts incoming payloads. The constructor requires a non-empty tunnel name,
 * creates the manager for that name, optionally attaches a persistent secure-info cache, and
 * finally hands itself to the callback. registerChannel must run before key packets for a
 * connection can be routed, because dispatchKeyPacket finds the cell in cellMap and drops packets
 * for unknown connections. unregisterChannel removes the cell from both the map and the manager.
 */
package com.dianping.nvnetwork.tnold;

import android.content.Context;

import com.dianping.nvnetwork.tnold.secure.SecureInfoCache;
import com.dianping.nvnetwork.tnold.secure.SecureProtocolBuilder;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel.Encrypt.SocketSecureCell;
import com.dianping.nvnetwork.tunnel.Encrypt.SocketSecureManager;
import com.dianping.nvnetwork.tunnel.protocol.SecureProtocol;
import com.dianping.nvnetwork.tunnel.tool.SecureTools;
import com.dianping.nvtunnelkit.core.TaskExecutor;
import com.dianping.nvtunnelkit.exception.DataParseException;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;
import com.dianping.nvtunnelkit.utils.StrUtils;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SecureTunnelHelper {

    private final TunnelContext tunnelContext;
    private final SocketSecureManager secureManager;

    /**
     * Holds one cell per connection, using a concurrent map so that registration, removal and
     * lookup need no extra locking.
     */
    private final Map<BaseConnection, SocketSecureCell> cellMap;
    private final TunnelContext.TunnelCallback callback;
    private static final String logTag = LogFactory2.buildTag("TNSecureManagerHelper");

    public SecureTunnelHelper(TunnelContext tunnelContext, Context context,
                              TunnelContext.TunnelCallback delegate) {
        String tunnelName = tunnelContext.getConfig().getTunnelName();
        if (StrUtils.isEmpty(tunnelName)) {
            throw new IllegalArgumentException("tunnelName can not be null.");
        }
        cellMap = new ConcurrentHashMap<>();
        secureManager = SocketSecureManager.newInstance(tunnelName);
        secureManager.enableSignB2key(true);

        boolean cacheSecure = tunnelContext.getConfig().isCacheSecureInfo();
        if (cacheSecure) {
            SecureInfoCache secureInfoCache = new SecureInfoCache(context, tunnelName);
            secureManager.setCacheSecureInfo(secureInfoCache);
        }
        this.tunnelContext = tunnelContext;
        this.callback = delegate;
        // The callback sees the helper only at the end of construction, after all fields are
        // assigned.
        if (this.callback != null) {
            this.callback.onHelperCreated(this);
        }
    }

    public void addEventListener(SocketSecureManager.OnSocketSecureManagerEventLisenter lisenter) {
        secureManager.addOnSocketSecureManagerEventLisenter(lisenter);
    }

    public void setDeviceInfo(String deviceId, String deviceType, String deviceVersion, String deviceName) {
        secureManager.setDeviceInfo(deviceId, deviceType, deviceVersion, deviceName);
    }

    public ByteBuffer encodeSecureData(SecureProtocolData data) {
        return SecureDataEncoder.encode(data, secureManager);
    }

    public boolean isEncrypted() {
        return secureManager.isEncrypted();
    }

    /**
     * Registers the cell synchronously so that key packets can be dispatched at once, then runs
     * preparation and the handshake on the shared TaskExecutor instead of the caller's thread.
     */
    public void registerChannel(final BaseConnection connection) {

        SocketSecureCell cell;
        if (tunnelContext.useTnSecureCell()) {
            cell = new TnSecureCell(connection, this);
        } else {
            cell = new DefaultSecureCell(connection, this);
        }
        secureManager.addSocketSecureHandler(cell);
        cellMap.put(connection, cell);

        final SocketSecureCell secureCell = cell;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    connection.prepareSecure();

                    // With encryption closed, the connection is still prepared but no key exchange
                    // is written.
                    if (tunnelContext.getConfig().isCloseEncrypt()) {
                        Logger2.debug(logTag, "tunnel close encrypt.");
                        //当关闭加密，通道不需要握手
                        return;
                    }

                    // One manager serves every connection of this helper, so init is skipped once
                    // it already reports being encrypted.
                    if (!secureManager.isEncrypted()) {
                        Logger2.debug(logTag, "init secure tunnel.");
                        secureManager.init();
                    } else {
                        Logger2.debug(logTag, "has init the secure tunnel.");
                    }
                    // Without a callback, the handshake data is built from null params.
                    SecureProtocolData data = SecureProtocolBuilder.build(callback != null
                            ? callback.getSecureParams() : null);
                    //write secure protocol data
                    secureCell.writeSecure(data);
                } catch (Throwable e) {
                    // Any failure in the task, including one from prepareSecure, closes the
                    // connection.
                    Logger2.error(logTag, e);
                    //inner error, close
                    tunnelContext.closeConnection(connection);
                }
            }
        });
    }

    public void unregisterChannel(BaseConnection connection) {
        SocketSecureCell cell = cellMap.remove(connection);
        if (cell != null) {
            secureManager.removeSocketSecureHandler(cell);
        }
    }

    /**
     * Replaces protocolData.array in place only when the frame is secure and its header JSON has
     * non-empty "b" and "t" strings; any other frame is left unchanged. An empty derived key
     * raises DataParseException rather than passing undecrypted bytes on, and a header that is not
     * valid JSON throws from the JSONObject constructor.
     */
    public void decryptPayload(SecureProtocolData protocolData) throws Exception {
        if (protocolData == null) {
            return;
        }
        if (protocolData.isSecure && protocolData.payload != null) {
            JSONObject jsonObject = new JSONObject(protocolData.payload);
            if (jsonObject.has("b") && jsonObject.has("t")) {
                String b = jsonObject.getString("b");
                String t = jsonObject.getString("t");
                if (!SecureTools.isEmpty(b) && !SecureTools.isEmpty(t)) {
                    String b2key = secureManager.getB2keyByB2(t, b);

                    if (SecureTools.isEmpty(b2key)) {
                        Logger2.debug(logTag, "process data packet, encrypt error.");
                        throw new DataParseException("b2key is empty.");
                    }
                    byte[] decrypt = secureManager.decryptData(protocolData.array, b2key);
                    protocolData.array = decrypt;
                }
            }
        }
    }

    /**
     * Copies flag into encryptFlag before dispatching, so that handleSecureException can check it
     * later. A return of false tells the caller that this is not a handshake packet.
     */
    public boolean tryHandleKeyPacket(SecureProtocolData protocolData, BaseConnection connection) {
        if (protocolData == null) return false;
        if (SecureProtocol.DataPacketType.isSecureProtocol(protocolData.flag)) {
            Logger2.debug(logTag, "handler key generate, flag: " + protocolData.flag);
            protocolData.encryptFlag = protocolData.flag;
            dispatchKeyPacket(protocolData, connection);
            return true;
        }
        return false;
    }

    /**
     * Packets for connections that were never registered, or were already unregistered, are
     * dropped without error.
     */
    public void dispatchKeyPacket(SecureProtocolData key, BaseConnection connection) {
        if (key == null) return;
        SocketSecureCell cell = cellMap.get(connection);
        if (cell != null) {
            secureManager.handlerSecureProtocol(cell, key);
        }
    }

    /**
     * Checks encryptFlag, which tryHandleKeyPacket sets, rather than flag.
     */
    public void handleSecureException(SecureProtocolData protocolData, BaseConnection connection) {
        if (protocolData == null) return;
        if (SecureProtocol.DataPacketType.isSecureException(protocolData.encryptFlag)) {
            dispatchKeyPacket(protocolData, connection);
        }
    }

}
