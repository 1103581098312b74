/*
 * Runs a status query on its own short-lived socket to the detector port. queryStatus connects
 * with the configured connect timeout and sets the monitor read timeout. It then runs
 * queryStatusByInstructions over the socket's streams and closes the streams and socket on every
 * path. queryStatusByInstructions writes each detector instruction, reads the reply and maps bits
 * of its first byte to a DriverStatus, returning at the first problem found. The bit rules match
 * BumpDetectorNetworkTransmitter, but the reads go through raw streams instead of a
 * NetworkChannel. Any exception becomes DISCONNECT, and its reason is kept in mErrorReason.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class DetectorNetworkChannel extends DetectorNetworkChannel2 {
    private static final Logger2 log = LoggerFactory2.getLogger("BTP_M300_DetectorNetworkChannel");

    DetectorNetworkChannel(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    @Override
    public DriverStatus queryStatus() {
        // Invalid connection parameters give DISCONNECT before any socket is created.
        if (!isParamValid2()) {
            return DriverStatus.DISCONNECT;
        }

        Socket socket = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            socket = SocketUtils.createSocket();
            // The connect timeout and detector port come from connectionParameter2. A refused or
            // timed-out connect throws and ends in the catch block as DISCONNECT.
            socket.connect(new InetSocketAddress(this.ip, connectionParameter2.getDetectorPort()), connectionParameter2.getConnectTimeout());
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            // The read timeout is set before any read. A printer that does not answer within
            // getMonitorReadTimeout therefore causes a SocketTimeoutException, which is reported
            // as DISCONNECT instead of a blocked read.
            socket.setSoTimeout(connectionParameter2.getMonitorReadTimeout());
            DriverStatus status = this.queryStatusByInstructions(inputStream, outputStream);
            if (status != DriverStatus.OK) {
                log.error("queryDriverStatus() puid: {} status: {}", puid, status.getStatus());
            }
            return status;
        } catch (Exception e) {
            // The failure is recorded in mErrorReason before DISCONNECT is returned, so the cause
            // of the last failed query stays available on this channel.
            mErrorReason = ErrorReason.msgOf(e);
            log.error("queryDriverStatus() ip -> {}, errorReason -> {}, exception : ", ip, mErrorReason, e);
            return DriverStatus.DISCONNECT;
        } finally {
            // The streams close before the socket, and this runs on every path, including the
            // early returns with a status.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(socket);
        }
    }

    /**
     * Null streams give DISCONNECT without writing. Each instruction is flushed before its reply
     * is read.
     */
    private DriverStatus queryStatusByInstructions(InputStream input, OutputStream output) throws IOException {
        if (input == null || output == null) {
            log.error("{} queryDriverStatusByInstructions() -> socket error ", puid);
            return DriverStatus.DISCONNECT;
        }
        for (CommonEscInstrutionSet.DetectorInstructions detectorInstructions : CommonEscInstrutionSet.DetectorInstructions.values()) {
            output.write(detectorInstructions.data);
            output.flush();
            byte[] buffer = new byte[4];
            // InputStream.read with a length of 4 blocks until at least one byte arrives, so a
            // result of 0 or less here means end of stream (-1). A reply shorter than 4 bytes
            // leaves the rest of the buffer 0. Only buffer[0] is decoded.
            if (input.read(buffer, 0, 4) <= 0) {
                log.error("{} queryDriverStatusByInstructions() -> error -> instruction {} -> bytes {}", puid, HexUtil.toSpacedHex(detectorInstructions.data), HexUtil.toSpacedHex(buffer));
                return DriverStatus.DISCONNECT;
            }
            log.info("{} queryDriverStatusByInstructions() -> instruction {} -> bytes {}", puid, HexUtil.toSpacedHex(detectorInstructions.data), HexUtil.toSpacedHex(buffer));
            switch (detectorInstructions) {
                case PRINTER_STATUS:
                    // Any of bits 4, 6 or 7 set gives OFFLINE. All clear moves on to the next
                    // instruction.
                    if (!HexUtil.isBitSet(buffer[0], 4) && !HexUtil.isBitSet(buffer[0], 6) && !HexUtil.isBitSet(buffer[0], 7)) {
                        break;
                    }
                    return DriverStatus.OFFLINE;
                case PRINTER_OFFLINE:
                    // Bit 3 is checked first, then 6, then 7, so the lowest listed bit that is set
                    // decides the status.
                    if (HexUtil.isBitSet(buffer[0], 3)) {
                        return DriverStatus.OPEN_BOX;
                    }
                    if (HexUtil.isBitSet(buffer[0], 6)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    if (HexUtil.isBitSet(buffer[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    break;
                case PRINTER_FAULT:
                    if (HexUtil.isBitSet(buffer[0], 3)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    if (HexUtil.isBitSet(buffer[0], 4)) {
                        return DriverStatus.CUT_ERROR;
                    }
                    if (HexUtil.isBitSet(buffer[0], 6)) {
                        return DriverStatus.FATAL_ERROR;
                    }
                    if (HexUtil.isBitSet(buffer[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    break;
                case PRINTER_PAPER:
                    // MISS_PAPER needs both bit 6 and bit 7 set.
                    if (HexUtil.isBitSet(buffer[0], 6) && HexUtil.isBitSet(buffer[0], 7)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    break;
                default:
                    break;
            }
        }
        return DriverStatus.OK;
    }

    @Override
    protected Logger2 getLogger() {
        return log;
    }
}
