/*
 * Talks to a network printer over a raw TCP socket whose host and port come from the channel's
 * puid, with port 9100 as the default. connect(int) opens the socket and its two streams, the
 * write and read methods share those streams, and clearBuffer closes all three. monitorFast only
 * checks reachability. monitorSafe opens a socket when the channel is not available, reads the
 * status and writes a text-style command, then closes the socket again if the channel is still not
 * available. Hardware info is cached in hardwareInfo2, and monitorSafe clears part of it on
 * failure so the next query fetches it again.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.driver.AbstractChannelV2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.net.NetworkMonitorUtil;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NetworkChannel extends AbstractChannelV2 {

    /**
     * Volatile, so an address set by onAddressChange2 on one thread is seen by monitor and
     * transmit calls on other threads.
     */
    public volatile String ip;
    public volatile int port;

    protected Socket socket;
    protected InputStream inputStream;
    protected OutputStream outputStream;

    /**
     * Cached hardware info. queryDriverHardWareInfo builds it lazily, and monitorSafe partly
     * clears it on failure.
     */
    protected DriverHardWareInfo hardwareInfo2;
    protected final EscInstructionSet instructionBuilder;

    public NetworkChannel(String puid, ConnectionParameter parameter, DriverConfigWrapper configWrapper, EscInstructionSet instructionBuilder) {
        super(puid, parameter, configWrapper);
        this.ip = PuidUtils.getHost(puid, "");
        this.port = PuidUtils.parsePort(puid, 9100);
        this.instructionBuilder = instructionBuilder;
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("NetworkChannelV2");
    }

    protected void onAddressChange2(String newIp, int newPort) {
        logger.info("onAddressChange() -> old -> Ip={},port={}; new -> Ip={},port={};", this.ip, port, newIp, newPort);
        // Nothing is updated only when both the IP and the port are unchanged.
        if (CommonUtils2.equalsSafe(ip, newIp) && port == newPort){
            return;
        }
        this.ip = newIp;
        this.port = newPort;
    }

    @Override
    public synchronized void connect(Driver2.ConnectListener listener) {
        // A null listener returns without probing. Otherwise the listener is called exactly once,
        // and any exception from monitor() is stored as errorReason and reported as not connected.
        if (listener == null) {
            return;
        }
        try {
            listener.onConnected(DriverStatus.OK == monitor());
        } catch (Exception e) {
            this.errorReason = ErrorReason.msgOf(e);
            logger.error("connect()->ip:{} errorReason:{} open socket", ip, errorReason, e);
            listener.onConnected(false);
        }
    }

    @Override
    public synchronized void release() {
        clearBuffer();
    }

    @Override
    public DriverStatus monitorFast() {
        // Reports OK without opening a data socket. The address must be valid, and either a TCP
        // connect within the monitor read timeout or a ping must succeed.
        return isParamValid() && isReachable() ? DriverStatus.OK : DriverStatus.DISCONNECT;
    }

    boolean isReachable() {
        return NetworkMonitorUtil.canConnect(ip, port, connectionParameter.getMonitorReadTimeout()) || NetworkMonitorUtil.pingHost(ip);
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        if (hardwareInfo2 == null) {
            hardwareInfo2 = new DriverHardWareInfo();
        }
        // The cache is used only when type, MAC and puid are all set. A failed MAC lookup leaves
        // the MAC null, so the lookup repeats on every call until it succeeds.
        if (hardwareInfo2.getDriverType() != null && hardwareInfo2.getMac() != null && hardwareInfo2.getPuid() != null) {
            return hardwareInfo2;
        }
        hardwareInfo2.setPuid(channelName);
        String mac = NetworkUtils.queryHostInfo(ip);
        if (!StringUtils2.isEmpty(mac)) {
            hardwareInfo2.setMac(mac);
        }
        hardwareInfo2.setDriverType(PuidUtils.getDriverType(channelName));
        return hardwareInfo2;
    }

    @Override
    public DriverStatus monitorSafe() {
        if (!isParamValid()) {
            return DriverStatus.DISCONNECT;
        }
        try {
            // available is an inherited flag. When it is false, a fresh socket is opened for this
            // probe, and the finally block closes it again.
            if (!available) {
                connect(connectionParameter.getConnectTimeout());
            }
            final DriverStatus driverStatus = queryStatus(connectionParameter.getMonitorReadTimeout());
            // A network printer counts as OK only if packets can be both received and sent. So
            // after the status read, a text-style command with all three flags false is written,
            // and a failure of that write turns the result into DISCONNECT.
            outputStream.write(instructionBuilder.setTextStyle(false, false, false));
            outputStream.flush();
            //对于网口打印机，monitorSafe方法要想返回OK，必须保证可以正常收发包
            errorReason = null;
            return driverStatus;
        } catch (Exception e) {
            errorReason = ErrorReason.msgOf(e);
            logger.error("queryDriverStatus() -> ip:{} errorReason:{} exception", ip, errorReason, e);
            //重置部分参数
            if (hardwareInfo2 != null) {
                hardwareInfo2.setDriverType(null);
                hardwareInfo2.setCustomBrandName(null);
                hardwareInfo2.setModelId(null);
                hardwareInfo2.setManufacture(null);
                hardwareInfo2.setBrandName(null);
                hardwareInfo2.setModelVersion(null);
                hardwareInfo2.setVersion(null);
            }
            return DriverStatus.DISCONNECT;
        } finally {
            if (!available){
                clearBuffer();
            }
        }
    }

    @Override
    public boolean isConnected() {
        // Always false, so a caller that reconnects only when not connected, such as
        // TsplNetworkTransmitter, opens a new socket for every job.
        return false;
    }

    @Override
    public void connect(int timeout) throws Exception {
        // An invalid address fails with PARAM_ERROR before any socket is created. The previous
        // socket and streams are replaced here without being closed.
        if(!isParamValid()){
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        socket = SocketUtils.createSocket();
        socket.connect(new InetSocketAddress(this.ip, this.port), timeout);
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
    }

    /**
     * 分包流控传输方法
     *
     * @param data            需要写入的数据内容
     * @param bufferSize      单包发送内容大小，超过该数值会进行分包发送
     * @param transmitBalance 缓冲区溢出时（即bytes.length > bufferSize），分包发送的间隔时间，单位ms
     * @throws Exception 写入待发送数据内容时可能抛出的IO异常
     */
    @Override
    public void write2(byte[] data, int bufferSize, int transmitBalance) throws Exception {
        try {
            if (data == null || data.length == 0) {
                return;
            }
            logger.info("transmitWithFlowControl() -> ip:{}  data.length(): {}", this.ip, data.length);
            int remain = data.length;
            int offset = 0;
            while (remain > 0) {
                // Example: 2500 bytes with a bufferSize of 1024 go out as 1024, 1024 and 452
                // bytes, with a flush after each. A pause of transmitBalance ms follows only each
                // full 1024-byte chunk, so the short last chunk gets no sleep. A payload that is
                // an exact multiple, such as 2048, also sleeps after its last chunk.
                int size = Math.min(remain, bufferSize);
                //每次写入不超过bufferSize
                outputStream.write(data, offset, size);
                offset += size;
                remain -= size;
                outputStream.flush();
                if (size == bufferSize) {
                    CommonUtils2.quietSleep2(transmitBalance);
                }
            }

            outputStream.flush();
        } catch (IOException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * 常规传输方法转发
     *
     * @param data               需要写入的数据内容
     * @param transmitReadTimeout 查询打印机状态的等待时间
     * @throws Exception 写入待发送数据内容时可能抛出的IO异常
     */
    @Override
    public void write3(byte[] data, int transmitReadTimeout) throws Exception {
        try {
            if (data == null || data.length == 0) {
                return;
            }
            // The read timeout only bounds later reads on this socket. The write below does not
            // wait on it.
            socket.setSoTimeout(transmitReadTimeout);
            logger.info("transmit() -> ip:{}  data.length(): {}", this.ip, data.length);
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * 针对二次握手才能通信的打印机，发送数据并返回结果
     *
     * @param data 需要写入的数据内容
     * @param returnLength 期望读到的长度数
     * @param transmitReadTimeout 等待结果返回的时间
     * @return 从打印机返回的数据内容
     * @throws Exception
     */
    @Override
    public byte[] transceive(byte[] data, int returnLength, int transmitReadTimeout) throws Exception {
        if (data == null || data.length == 0) {
            return null;
        }
        logger.info("transmitWithResult() -> data.length(): {} -> resultSize : {}", data.length, returnLength);
        outputStream.write(data);
        outputStream.flush();
        // The request is always written first. A returnLength of zero or less then skips the read
        // and returns null.
        if (returnLength <= 0) {
            return null;
        }
        socket.setSoTimeout(transmitReadTimeout);
        byte[] result = new byte[returnLength];
        // Only one read is taken. If the printer sends fewer than returnLength bytes, the rest of
        // the array stays zero and is returned anyway. A read of 0, or -1 at end of stream, yields
        // null.
        int flag = inputStream.read(result);
        if (flag > 0) {
            return result;
        }
        logger.info("transmitWithResult() -> result.length() -> 0");
        return null;
    }

    @Override
    public int readInto(byte[] send, byte[] receive, int max, int transmitReadTimeout) throws Exception {
        if (send == null || send.length == 0) {
            return 0;
        }
        // Returns the count from a single read into the whole receive array. That count may be
        // shorter than the response, or -1 at end of stream.
        socket.setSoTimeout(transmitReadTimeout);
        //发包
        outputStream.write(send);
        outputStream.flush();
        //读取响应
        return inputStream.read(receive);
    }

    @Override
    protected int readBytes(byte[] results, int offset, int length, int monitorReadTimeout) throws Exception {
        if (inputStream == null) {
            // -1 means no socket has been opened yet, the same value InputStream.read gives at end
            // of stream.
            return -1;
        }
        socket.setSoTimeout(monitorReadTimeout);
        return inputStream.read(results, offset, length);
    }

    @Override
    protected int available() throws Exception {
        if (inputStream == null) {
            return -1;
        }
        return inputStream.available();
    }

    @Override
    public void clearBuffer() {
        // Close errors are ignored. The fields keep pointing at the closed objects until
        // connect(int) replaces them.
        IoUtils.closeQuietly(inputStream);
        IoUtils.closeQuietly(outputStream);
        IoUtils.closeQuietly(socket);
    }

    public boolean isParamValid() {
        if (StringUtils2.isEmpty(this.ip)) {
            logger.warn("isParamValid() -> IP is null");
            return false;
        }
        // Ports outside this range are rejected. A host that is not IPv4 is only logged, so
        // hostnames still pass.
        if (this.port < 0 || this.port > 65536) {
            logger.warn("isParamValid() -> {} Port is invalid", this.port);
            return false;
        }
        if (!NetworkMonitorUtil.isValidIpv4(ip)) {
            //非hostname，warn一下，ip不合法时不阻断连接
            logger.warn("isParamValid() -> {} IP is not valaid", ip);
        }
        return true;
    }
}
