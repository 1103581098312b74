/*
 * Asks the printer for its status over the separate detector port rather than the data connection.
 * Each call opens a new socket, sends one query command, reads a four-byte reply and converts it
 * with parseStatus, closing everything in finally. Subclasses change the protocol by overriding
 * getQueryCommand and parseStatus. Invalid parameters, a short reply or any exception all give
 * DISCONNECT. An exception also stores its message in mErrorReason.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

class DetectorNetworkChannel2 extends NetworkChannel {
    private final static Logger2 logger4 = LoggerFactory2.getLogger("DetectorNetworkChannel");

    private static final byte[] queryCommand = new byte[]{0x1B, 0x76};

    DetectorNetworkChannel2(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    /**
     * 通过探测端口发送查询指令，并根据返回的4个字节解析打印机状态
     */
    @Override
    public DriverStatus queryStatus() {
        Socket dataSocket = null;
        InputStream is = null;
        OutputStream os = null;

        // Returns before any socket is created, so nothing has to be closed on this path.
        if (!isParamValid2())
            return DriverStatus.DISCONNECT;
        try {
            dataSocket = SocketUtils.createSocket();
            dataSocket.connect(new InetSocketAddress(ip, connectionParameter2.getDetectorPort()), connectionParameter2.getConnectTimeout());
            is = dataSocket.getInputStream();
            os = dataSocket.getOutputStream();

            // Set after connect, so it limits only the wait for the reply, while the connect
            // timeout covers connecting.
            dataSocket.setSoTimeout(connectionParameter2.getMonitorReadTimeout());
            byte[] command = getQueryCommand();
            os.write(command);
            os.flush();
            byte[] b = new byte[4];
            // One read may return fewer than 4 bytes, so reading continues until all 4 arrive or
            // the stream ends; an incomplete reply gives DISCONNECT.
            int size = 0;
            int n;
            while (size < 4 && (n = is.read(b, size, 4 - size)) > 0) {
                size += n;
            }
            if (size < 4) {
                logger.error("{} queryDriverStatus() -> error -> bytes {}", puid, HexUtil.toSpacedHex(b));
                return DriverStatus.DISCONNECT;
            } else {
                DriverStatus status = parseStatus(b);
                if (status != DriverStatus.OK) {
                    logger.error("queryDriverStatus() puid: {} status: {}", puid, status.getStatus());
                }
                return status;
            }
        } catch (Exception e) {
            // mErrorReason is only written here, so it keeps the last failure until the next
            // exception replaces it.
            mErrorReason = ErrorReason.msgOf(e);
            logger.error("queryDriverStatus() ip -> {}, errorReason -> {}, exception -> {}", ip, mErrorReason, e);
        } finally {
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(os);
            IoUtils.closeQuietly(dataSocket);
        }
        return DriverStatus.DISCONNECT;
    }

    protected byte[] getQueryCommand() {
        return queryCommand;
    }

    /**
     * Returns at once for OPEN_BOX, MISS_PAPER from byte 0 and CUT_ERROR. The other checks only
     * assign a value, and later checks overwrite it. For example, byte 0 bit 4 with byte 1 bit 7
     * gives FATAL_ERROR, not OFFLINE, and byte 2 bits 1 and 2 then turn even that into MISS_PAPER.
     * Byte 3 is never inspected.
     */
    protected DriverStatus parseStatus(byte[] bytes) {
        DriverStatus driverStatus = DriverStatus.OK;
        if (HexUtil.isBitSet(bytes[0], 4)) {
            driverStatus = DriverStatus.OFFLINE;
        }
        if (HexUtil.isBitSet(bytes[0], 6)) {
            return DriverStatus.OPEN_BOX;
        }
        if (HexUtil.isBitSet(bytes[0], 7)) {
            return DriverStatus.MISS_PAPER;
        }

        if (HexUtil.isBitSet(bytes[1], 4)) {
            return DriverStatus.CUT_ERROR;
        }
        if (HexUtil.isBitSet(bytes[1], 6)) {
            driverStatus = DriverStatus.RECOVERABLE_ERROR;
        }
        if (HexUtil.isBitSet(bytes[1], 7)) {
            driverStatus = DriverStatus.FATAL_ERROR;
        }

        // Each paper condition needs both bits of its pair. A single bit, such as bit 1 alone,
        // leaves the earlier result in place.
        if (HexUtil.isBitSet(bytes[2], 1) && HexUtil.isBitSet(bytes[2], 2)) {
            driverStatus = DriverStatus.MISS_PAPER;
        }
        if (HexUtil.isBitSet(bytes[2], 3) && HexUtil.isBitSet(bytes[2], 4)) {
            driverStatus = DriverStatus.MISS_PAPER;
        }
        return driverStatus;
    }

    @Override
    protected Logger2 getLogger() {
        return logger4;
    }
}
