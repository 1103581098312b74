/*
 * Opens a plain TCP data connection to a network printer at the host and port parsed from the
 * puid, with port 9100 when none is parsed. It writes byte blocks to that connection and reads
 * short replies. Reachability is judged without the data socket: queryStatus validates ip and
 * port, then tries a TCP connect with the monitor read timeout and falls back to a ping, and both
 * connect and monitor report through it. openDataSocket must run before any transmit, read or
 * timeout method, since those use the socket and streams it sets; closeSockets closes all three
 * handles.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.Driver2.ConnectListener;
import com.sankuai.erp.core.driver.ErrorReasonDriver;
import com.sankuai.erp.core.net.NetworkMonitorUtil;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 网络打印机 通信通道
 */
public class NetworkChannel extends ErrorReasonDriver {
    /**
     * Null until openDataSocket runs; each call to openDataSocket replaces the socket and both
     * streams.
     */
    protected Socket dataSocket;
    protected InputStream dataInputStream;
    protected OutputStream dataOutputStream;
    protected final Logger2 logger;
    protected final String puid;
    /**
     * Volatile so a change made through NetworkDriver.setEndpoint is seen by threads that read
     * these without this channel's lock.
     */
    public volatile String ip;
    public volatile int port;
    protected final ConnectionParameter connectionParameter2;

    /**
     * 子类可覆盖以使用自己的日志
     */
    protected Logger2 getLogger() {
        return LoggerFactory2.getLogger("NetworkChannel");
    }


    /**
     * getLogger runs before any subclass constructor body, so an override must not depend on
     * subclass instance fields; a null return falls back to the default logger. The host defaults
     * to an empty string, which makes isParamValid2 fail later.
     */
    public NetworkChannel(final String puid, final ConnectionParameter connectionParameter) {
        if (getLogger() == null) {
            logger = LoggerFactory2.getLogger("NetworkChannel");
        } else {
            logger = getLogger();
        }
        this.puid = puid;
        this.ip = PuidUtils.getHost(puid, "");
        this.port = PuidUtils.parsePort(puid, 9100);
        this.connectionParameter2 = connectionParameter;
    }

    @Override
    public synchronized void connect(final ConnectListener listener) {
        // A null listener skips the status probe entirely.
        if (listener == null) {
            return;
        }
        DriverStatus status = queryStatus();
        listener.onConnected(DriverStatus.OK == status);
    }

    @Override
    public synchronized void release() {
        // connect in this class holds nothing open, so release has nothing to close; data sockets
        // are closed through closeSockets.
        return;
    }

    @Override
    public DriverStatus monitor() {
        return queryStatus();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        DriverHardWareInfo hardWareInfo = new DriverHardWareInfo();
        hardWareInfo.setPuid(puid);
        hardWareInfo.setMac(NetworkUtils.queryHostInfo(ip));
        return hardWareInfo;
    }

    /**
     * 查询设备状态
     */
    public DriverStatus queryStatus() {
        boolean ping;
        boolean paramValid = isParamValid2();
        if (!paramValid) {
            ping = false;
        } else {
            ping = checkConnectivity();
        }
        DriverStatus status;
        // Every failure, whether invalid parameters or an unreachable host, maps to DISCONNECT; OK
        // is the only other result.
        if (!ping) {
            status = DriverStatus.DISCONNECT;
        } else {
            status = DriverStatus.OK;
        }
        return status;
    }

    public void openDataSocket(int timeout) throws Exception {
        if (!isParamValid2()) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        this.dataSocket = SocketUtils.createSocket();
        this.dataSocket.connect(new InetSocketAddress(this.ip, this.port), timeout);
        // Streams are taken only after the connect succeeds; the connect blocks for up to timeout
        // milliseconds.
        this.dataInputStream = dataSocket.getInputStream();
        this.dataOutputStream = dataSocket.getOutputStream();
    }


    /**
     * connectBuffer must be positive for the loop to advance. Example: 1000 bytes with
     * connectBuffer 400 gives writes of 400, 400 and 200, with a sleep after the first two only.
     */
    public void transmitWithFlowControl3(byte[] bytes, int connectBuffer, int sleepTime) throws Exception {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        logger.info("transmitWithFlowControl() -> data.length(): {}", bytes.length);
        int startPos = 0;
        int lengthRemain = bytes.length;
        // 按 connectBuffer 分块发送，每发满一块后暂停 sleepTime
        while (lengthRemain > 0) {
            int length = Math.min(lengthRemain, connectBuffer);
            dataOutputStream.write(bytes, startPos, length);
            startPos += length;
            lengthRemain -= length;
            dataOutputStream.flush();
            if (length == connectBuffer) {
                CommonUtils2.quietSleep2(sleepTime);
            }
        }
        dataOutputStream.flush();
    }

    public void transmit5(byte[] bytes) throws Exception {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        logger.info("transmit() -> data.length(): {}", bytes.length);
        dataOutputStream.write(bytes);
        dataOutputStream.flush();
    }

    /**
     * Does a single read into a fresh resultLength buffer and returns it whole, with unread
     * positions left zero. Null comes back for empty input, for a read of zero and at end of
     * stream; a timeout set through setReadTimeout throws instead.
     */
    public byte[] transmitWithResult3(byte[] bytes, int resultLength) throws Exception {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        logger.info("transmitWithResult() -> data.length(): {} -> resultSize : {}", bytes.length, resultLength);
        dataOutputStream.write(bytes);
        dataOutputStream.flush();
        final byte[] result = new byte[resultLength];
        int readCount = dataInputStream.read(result);
        if (readCount <= 0) {
            logger.info("transmitWithResult() -> result.length() -> 0");
            return null;
        }
        return result;
    }

    /**
     * Returns the count from one read, which may be less than response.length, or -1 at end of
     * stream; 0 means nothing was sent.
     */
    public int transmitAndRead(byte[] buffer, byte[] response) throws Exception {
        if (buffer == null || buffer.length == 0) {
            return 0;
        }
        dataOutputStream.write(buffer);
        dataOutputStream.flush();
        return dataInputStream.read(response);
    }

    /**
     * Needs an open data socket; the value bounds every later blocking read on dataInputStream.
     */
    public void setReadTimeout(int readTimeOut) throws Exception {
        this.dataSocket.setSoTimeout(readTimeOut);
    }

    public void closeSockets() {
        IoUtils.close(dataInputStream);
        IoUtils.close(dataOutputStream);
        IoUtils.close(dataSocket);
    }

    public boolean isParamValid2() {
        if (StringUtils2.isEmpty(ip)) {
            logger.warn("isParamValid() -> IP is null");
            return false;
        }

        if (port < 0 || port > 65536) {
            logger.warn("isParamValid() -> {} Port is invalid", port);
            return false;
        }

        // A failed IPv4 check is only logged; the result stays true once ip is non-empty and the
        // port passes the range test.
        if (!NetworkMonitorUtil.isValidIpv4(ip)) {
            logger.warn("isParamValid() -> {} IP is not valaid", ip);
        }

        return true;
    }

    /**
     * The TCP probe targets the data port, and the ping runs only if that probe returns false.
     */
    boolean checkConnectivity() {
        return NetworkMonitorUtil
                .canConnect(this.ip, this.port, this.connectionParameter2.getMonitorReadTimeout()) || NetworkMonitorUtil.pingHost(this.ip);
    }
}
