/*
 * Extends the network channel with a second TCP connection to the printer's detector port that is
 * used only for status queries, while the data connection carries print bytes. connect opens the
 * data socket, then the monitor socket, then asks for status; any failure closes both and reports
 * false. queryStatus writes a query on the monitor socket, decodes a four-byte reply and pushes
 * the result to the StatusListener that NetworkTransmitter installs, along with a motor-working
 * signal when the reply flags it. The reconnect methods act on one connection each; closeSockets
 * and release close both.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.NsdPrinterManager;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.InnerDriverStatus;
import com.sankuai.erp.core.driver.Driver2.ConnectListener;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.StatusQueryInstruction;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.DriverStatusParser;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 网络打印机 通信通道，另带一条独立的状态监听连接
 */
public class NetworkChannelWithMonitor extends DetectorNetworkChannel2 {

    /**
     * Static, so the getLogger override already returns a logger when the base constructor calls
     * it.
     */
    private static final Logger2 LOG = LoggerFactory2.getLogger("MTPrtNetworkChannel");
    private static final int DEFAULT_TIMEOUT_MS = 15000;
    private static final int READ_DELAY_MS = 200;
    private static final int MAX_READ_ATTEMPTS = 1;
    /**
     * Supplies the read timeout that checkDataSocketStatus2 applies before its probe.
     */
    protected final FlowControlParameter flowControlParameter3;

    protected Socket monitorSocket;
    protected InputStream monitorInputStream;
    protected OutputStream monitorOutputStream;
    /**
     * Installed by NetworkTransmitter; while null, notifyStatus does nothing.
     */
    private NetworkTransmitter.StatusListener statusListener;

    @Override
    protected com.sankuai.print.log.Logger2 getLogger() {
        return LOG;
    }


    NetworkChannelWithMonitor(final String puid, final ConnectionParameter connectionParameter,
            final FlowControlParameter flowControlParameter) {
        super(puid, connectionParameter);
        this.flowControlParameter3 = flowControlParameter;
    }

    /**
     * 尝试 连接主通道和监听通道
     */
    @Override
    public synchronized void connect(final ConnectListener listener) {
        // The data socket opens first, so a monitor connect failure still leaves an open data
        // socket, which the catch closes.
        try {
            connectDataSocket();
            connectMonitorSocket();
            DriverStatus status = queryStatus();
            listener.onConnected(DriverStatus.OK == status);
        } catch (Exception e) {
            // The exception text is stored in mErrorReason before the listener hears false.
            mErrorReason = ErrorReason.msgOf(e);
            logger.error("connect()->open socket", e);
            closeSockets();
            listener.onConnected(false);
        }
    }

    /**
     * 通过监听通道 查询 驱动状态
     */
    private DriverStatus queryDriverStatus4() {
        try {
            // A closed or half-built monitor connection answers DISCONNECT without writing
            // anything.
            checkMonitorSocketStatus2();
        } catch (Exception e) {
            logger.error("queryDriverStatus()-> checkSocketStatus ->状态异常", e);
            return DriverStatus.DISCONNECT;
        }
        try {
            monitorOutputStream.write(new StatusQueryInstruction().queryVersion());
            monitorOutputStream.flush();

            // One read may return fewer than 4 bytes, so reading continues until all 4 arrive or
            // the stream ends; an incomplete reply gives DISCONNECT.
            byte[] bytes = new byte[4];
            int result = 0;
            int n;
            while (result < bytes.length && (n = monitorInputStream.read(bytes, result, bytes.length - result)) > 0) {
                result += n;
            }
            // A short reply or end of stream means disconnect. A read timeout throws and also ends
            // as DISCONNECT through the catch.
            if (result == bytes.length) {
                DriverStatus status = DriverStatusParser.parseStatusTertiary(bytes);
                // Bit 2 of the second reply byte is pushed as MOTO_WORKING in addition to the
                // parsed status, so one query can produce two notifications.
                if (HexUtil.isBitSet(bytes[1], 2)) {
                    notifyStatus(InnerDriverStatus.MOTO_WORKING);
                }
                if (status != DriverStatus.OK) {
                    logger.error("queryDriverStatus() puid: {} status: {} receive : {}", puid, status.getStatus(),
                            HexUtil.toSpacedHex(bytes));
                    return status;
                }
                return DriverStatus.OK;
            } else {
                logger.error("{} queryDriverStatus() -> error -> bytes {}", puid, HexUtil.toSpacedHex(bytes));
                return DriverStatus.DISCONNECT;
            }
        } catch (Exception e) {
            // Any exception here, including a read timeout set in connectMonitorSocket, is stored
            // as mErrorReason and falls through to DISCONNECT.
            mErrorReason = ErrorReason.msgOf(e);
            logger.error("onConnect() ip -> {}, errorReason -> {}, exception : ", ip, mErrorReason, e);
        }
        return DriverStatus.DISCONNECT;
    }

    @Override
    public DriverStatus queryStatus() {
        // 通过监听通道查询状态，并通知状态监听者
        DriverStatus status = queryDriverStatus4();
        // Every query, whatever its result, reaches the listener, so the transmitter's retry flags
        // follow the status seen on the monitor connection.
        notifyStatus(InnerDriverStatus.fromStatus(status.getCode()));
        return status;
    }

    public void connectMonitorSocket() throws Exception {
        // Validation looks at ip and the data port field, while the socket connects to the
        // detector port from connectionParameter2.
        if (!isParamValid2()) {
            throw new Exception("端口信息异常");
        }
        monitorSocket = SocketUtils.createSocket();
        monitorSocket
                .connect(new InetSocketAddress(ip, connectionParameter2.getDetectorPort()), connectionParameter2.getConnectTimeout());
        // No-delay sends the short status query at once, and the read timeout set below bounds
        // each status read.
        monitorSocket.setTcpNoDelay(true);
        monitorSocket.setKeepAlive(true);
        monitorInputStream = monitorSocket.getInputStream();
        monitorOutputStream = monitorSocket.getOutputStream();
        monitorSocket.setSoTimeout(connectionParameter2.getMonitorReadTimeout());
    }

    @Override
    public void openDataSocket(int timeout) throws Exception {
        if (!isParamValid2()) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        this.dataSocket = SocketUtils.createSocket();
        this.dataSocket.connect(new InetSocketAddress(this.ip, this.port), timeout);
        this.dataSocket.setKeepAlive(true);
        this.dataSocket.setTcpNoDelay(true);
        this.dataInputStream = dataSocket.getInputStream();
        this.dataOutputStream = dataSocket.getOutputStream();
    }


    /**
     * 连接实际发送接口
     */
    void connectDataSocket() throws Exception {
        // Uses the connect timeout from connectionParameter2 instead of a caller-supplied value.
        openDataSocket(connectionParameter2.getConnectTimeout());
    }

    void closeDataSocket() {
        // Calls the base closeSockets directly, because this class's override also closes the
        // monitor connection.
        super.closeSockets();
    }

    /**
     * 检查连接是否可以使用
     */
    public void checkDataSocketStatus2() throws Exception {
        if (!CommonUtils2.isSocketConnected(dataSocket)) {
            throw new Exception("checkDataSocketStatus() -> mSocket 未打开 或 已关闭");
        }
        if (dataOutputStream == null) {
            throw new Exception("checkDataSocketStatus() -> 输出缓存区异常");
        }
        if (dataInputStream == null) {
            throw new Exception("checkDataSocketStatus() -> 输入缓存区异常");
        }
        // The data read timeout stays at this value after the check returns. A reply of at least
        // one byte to the status instruction counts as a live link, and a read timeout throws from
        // the read instead.
        setReadTimeout(flowControlParameter3.getTransmitReadTimeout());
        byte[] statusResult = new byte[1];
        int read = this.transmitAndRead(CommonEscInstrutionSet.DetectorInstructions.PRINTER_STATUS.data, statusResult);
        if (read <= 0) {
            throw new Exception("checkDataSocketStatus() -> 打印机断链");
        }
    }



    public void checkMonitorSocketStatus2() throws Exception {
        if (!CommonUtils2.isSocketConnected(monitorSocket)) {
            throw new Exception("checkMonitorSocketStatus() -> mMonitorSocket 未打开 或 已关闭");
        }
        if (monitorOutputStream == null) {
            throw new Exception("checkMonitorSocketStatus() -> 输出缓存区异常");
        }
        if (monitorInputStream == null) {
            throw new Exception("checkMonitorSocketStatus() -> 输入缓存区异常");
        }
    }

    /**
     * 打印之前可以先 清空缓存内的数据
     */
    public void discardAllData() throws Exception {
        // The 200 ms timeout is left in place after the drain, for the caller to replace.
        setReadTimeout(READ_DELAY_MS);
        int emptyIndex = 0;
        // A full four-byte read keeps draining and a shorter positive read ends the loop. A read
        // of zero, end of stream or an exception counts as one empty attempt, and
        // MAX_READ_ATTEMPTS is 1. Example: 10 pending bytes are read as 4, 4 and then 2, which
        // stops the loop.
        while (emptyIndex < MAX_READ_ATTEMPTS) {
            byte[] buffer = new byte[4];
            int count;
            try {
                count = dataInputStream.read(buffer, 0, buffer.length);
            } catch (Exception e) {
                logger.error("readAllDriverDataThrowAway error");
                count = 0;
            }

            if (count != buffer.length) {
                if (count > 0) {
                    break;
                }
                emptyIndex++;
            }
        }
    }

    /**
     * NSD 或私有协议的打印机 优先使用发现记录中的信息
     */
    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // For NSD or one-segment private-protocol puids, the discovery record wins. The puid field
        // gets this channel's puid, while the MAC is looked up from the channel's current ip. With
        // no record, the base info is used.
        if (DriverType.NSD_DRIVER == PuidUtils.getDriverType(puid)
                || PuidUtils.isPrivateProtoOneSegment(puid)) {
            NetworkPrintInfo printInfo = NsdPrinterManager.findPrinterInfo(puid);
            // When a record is found, the result always carries puid and MAC; the model id is
            // added only with a model, and brand names only when that model has a brand.
            if (printInfo != null) {
                DriverHardWareInfo hardWareInfo = new DriverHardWareInfo();
                hardWareInfo.setPuid(puid);
                hardWareInfo.setMac(NetworkUtils.queryHostInfo(ip));
                DriverModel model = printInfo.getDriverModel();
                if (model == null) {
                    return hardWareInfo;
                }
                hardWareInfo.setModelId(model.getModel());
                DriverBrand brand = model.getBrand();
                if (brand == null) {
                    return hardWareInfo;
                }
                // The same brand text fills both the brand name and the custom brand name.
                hardWareInfo.setBrandName(brand.getBrand());
                hardWareInfo.setCustomBrandName(brand.getBrand());
                return hardWareInfo;
            }
        }
        return super.queryDriverHardWareInfo();
    }

    void closeMonitorSocket() {
        IoUtils.close(monitorSocket);
        IoUtils.close(monitorOutputStream);
        IoUtils.close(monitorInputStream);
    }




    /**
     * Closes the monitor connection, waits 200 ms, then opens a fresh one; a failed connect throws
     * to the caller.
     */
    public void reconnectMonitorSocket() throws Exception {
        closeMonitorSocket();
        CommonUtils2.quietSleep2(200L);
        connectMonitorSocket();
    }

    /**
     * Closes only the data connection, waits 200 ms, then reopens it with the configured connect
     * timeout.
     */
    public void reconnectDataSocket() throws Exception {
        closeDataSocket();
        CommonUtils2.quietSleep2(200L);
        connectDataSocket();
    }

    /**
     * 状态 变更 主动通知
     */
    public void setStatusListener(NetworkTransmitter.StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * The listener runs on the calling thread, inside queryStatus or the status query that
     * produced the value.
     */
    public void notifyStatus(InnerDriverStatus status) {
        if (statusListener != null) {
            statusListener.onStatusChange(puid, status);
        }
    }

    @Override
    public void closeSockets() {
        // Monitor first, then the data connection through closeDataSocket.
        closeMonitorSocket();
        closeDataSocket();
    }

    @Override
    public synchronized void release() {
        closeSockets();
    }
}
