/*
 * Queries a network printer's status over a short-lived socket to the detector port and maps the
 * reply bytes to a DriverStatus. queryStatus sends the PRINTER_STATUS instruction, reads up to
 * four bytes and decodes them with parseStatus. When nothing arrives or the status is not OK,
 * queryErrorDriverStatus sends the remaining instructions on the same socket until a reply decides
 * the result. Streams and socket are closed on every path, and ip, puid, connectionParameter2 and
 * mErrorReason come from the parent class.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 通过独立的探测端口 Socket 查询 DEL 打印机状态
 */
public class DEL_EOT_DetectorNetworkChannel extends DetectorNetworkChannel2 {
    /**
     * Returned by getLogger; queryStatus and queryErrorDriverStatus log through the inherited
     * logger field instead.
     */
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("DEL_EOT_DetectorNetworkChannel");

    DEL_EOT_DetectorNetworkChannel(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    /**
     * Declaration order drives the sequence in queryErrorDriverStatus, and data holds the bytes
     * written to the socket for each query.
     */
    public enum DEL_EOT_Instructions {
        /**
         * 打印机状态
         */
        PRINTER_STATUS(1, new byte[]{}),
        /**
         * 脱机状态
         */
        PRINTER_OFFLINE(2, new byte[]{}),
        /**
         * 错误状态
         */
        PRINTER_FAULT(3, new byte[]{}),
        /**
         * 纸传感器状态
         */
        PRINTER_PAPER(4, new byte[]{});

        public final int index;
        public final byte[] data;

        DEL_EOT_Instructions(int index, byte[] data) {
            this.index = index;
            this.data = data;
        }
    }

    @Override
    public DriverStatus queryStatus() {
        // Invalid parameters give DISCONNECT without opening any socket.
        if (!isParamValid2()) {
            return DriverStatus.DISCONNECT;
        }
        Socket socket = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            //创建socket
            socket = SocketUtils.createSocket();
            //连接
            socket.connect(new InetSocketAddress(ip, connectionParameter2.getDetectorPort()), connectionParameter2.getConnectTimeout());

            // The connect timeout applies only while opening the socket. The read timeout set
            // below governs every read here and in queryErrorDriverStatus, and when it expires the
            // catch returns DISCONNECT.
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();

            //设置探测超时时间为monitorReadTimeout
            socket.setSoTimeout(connectionParameter2.getMonitorReadTimeout());
            //发送打印机状态查询指令
            outputStream.write(getQueryCommand());
            outputStream.flush();

            // A single read takes at most four bytes. A result of -1 means the peer closed without
            // replying, which still leads to the detailed queries on the same socket.
            byte[] inBytes = new byte[4];
            //作为客户端，等待读取到返回结果
            int nBytes = inputStream.read(inBytes, 0, 4);
            if (nBytes <= 0) {
                logger.error("{} queryDriverStatus() -> error -> bytes {}", puid, HexUtil.toSpacedHex(inBytes));
                //查询具体的错误
                return queryErrorDriverStatus(inputStream, outputStream);
            } else {
                DriverStatus driverStatus = parseStatus(inBytes);
                if (driverStatus != DriverStatus.OK) {
                    logger.error("queryDriverStatus() puid: {} status: {}", puid, driverStatus.getStatus());
                    return queryErrorDriverStatus(inputStream, outputStream);
                }
            }
        } catch (Exception e) {
            // This also catches IOExceptions thrown by queryErrorDriverStatus, so they are
            // recorded in mErrorReason as well.
            mErrorReason = ErrorReason.msgOf(e);
            logger.error("queryDriverStatus() ip -> {}, errorReason -> {}, exception : ", ip, mErrorReason, e);
            return DriverStatus.DISCONNECT;
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(socket);
        }
        return DriverStatus.OK;
    }


    @Override
    protected byte[] getQueryCommand() {
        return DEL_EOT_Instructions.PRINTER_STATUS.data;
    }

    /**
     * Only statusBytes[0] is tested, so the array must not be empty; the other bytes appear only
     * in the debug log.
     */
    @Override
    protected DriverStatus parseStatus(byte[] statusBytes) {
        DriverStatus driverStatus = DriverStatus.OK;
        //如果字节值的第4位、第6位、第7位中任何一个为真，都返回脱机状态
        if (HexUtil.isBitSet(statusBytes[0], 4) || HexUtil.isBitSet(statusBytes[0], 6) || HexUtil.isBitSet(statusBytes[0], 7)) {
            driverStatus = DriverStatus.OFFLINE;
        }
        LOGGER.debug("parseDriverStatus -> receive: {}", HexUtil.toSpacedHex(statusBytes));
        return driverStatus;
    }

    @Override
    protected Logger2 getLogger() {
        return LOGGER;
    }

    /**
     * Writes each instruction except PRINTER_STATUS on the still-open socket and reads up to four
     * bytes. Within a reply the bits are tested in a fixed order and the first one set decides;
     * for example, an offline reply with bits 3 and 6 both set gives OPEN_BOX. A missing reply
     * gives DISCONNECT, and IOExceptions propagate to queryStatus.
     */
    private DriverStatus queryErrorDriverStatus(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (inputStream == null || outputStream == null) {
            logger.error("{} queryErrorDriverStatus() -> socket error ", puid);
            return DriverStatus.DISCONNECT;
        }

        //依次查询脱机、错误、纸传感器状态
        for (DEL_EOT_Instructions command : DEL_EOT_Instructions.values()) {
            if (DEL_EOT_Instructions.PRINTER_STATUS == command) {
                continue;
            }
            outputStream.write(command.data);
            outputStream.flush();

            byte[] data = new byte[4];
            //作为客户端，等待读取到返回结果
            int nBytes = inputStream.read(data, 0, 4);
            if (nBytes <= 0) {
                logger.error("{} queryErrorDriverStatus() -> error -> instruction {} -> bytes {}", puid, HexUtil.toSpacedHex(command.data), HexUtil.toSpacedHex(data));
                return DriverStatus.DISCONNECT;
            } else {
                logger.info("{} queryErrorDriverStatus() -> instruction {} -> bytes {}", puid, HexUtil.toSpacedHex(command.data), HexUtil.toSpacedHex(data));
                switch (command) {
                    case PRINTER_OFFLINE:
                        if (HexUtil.isBitSet(data[0], 3)) {
                            return DriverStatus.OPEN_BOX;
                        }
                        if (HexUtil.isBitSet(data[0], 6)) {
                            return DriverStatus.MISS_PAPER;
                        }
                        if (HexUtil.isBitSet(data[0], 7)) {
                            return DriverStatus.RECOVERABLE_ERROR;
                        }
                        // No offline bit matched, so the fault instruction is sent next.
                        break;
                    case PRINTER_FAULT:
                        if (HexUtil.isBitSet(data[0], 3)) {
                            return DriverStatus.RECOVERABLE_ERROR;
                        }
                        if (HexUtil.isBitSet(data[0], 4)) {
                            return DriverStatus.CUT_ERROR;
                        }
                        if (HexUtil.isBitSet(data[0], 6)) {
                            return DriverStatus.FATAL_ERROR;
                        }
                        if (HexUtil.isBitSet(data[0], 7)) {
                            return DriverStatus.RECOVERABLE_ERROR;
                        }
                        break;
                    case PRINTER_PAPER:
                        if (HexUtil.isBitSet(data[0], 6) && HexUtil.isBitSet(data[0], 7)) {
                            return DriverStatus.MISS_PAPER;
                        }
                    default:
                        return DriverStatus.DISCONNECT;
                }
            }
        }
        return DriverStatus.DISCONNECT;
    }
}
