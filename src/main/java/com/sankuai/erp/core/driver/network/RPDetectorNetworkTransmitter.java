/*
 * Adds version-dependent status detection on top of DetectorNetworkTransmitter. checkVersion sends
 * a version query over a fresh data socket and records VERSION_V1 or VERSION_DEFAULT in the
 * volatile version field, which then routes queryStatus and queryFeedback2. For V1, status comes
 * from sending each DetectorInstructions value and reading one byte, and feedback polls until bit
 * 6 of the reply clears. Other versions defer to the channel's own queryStatus or to the
 * superclass.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * RP 系列网络打印机的状态探测，按打印机版本选择查询方式
 */

class RPDetectorNetworkTransmitter extends DetectorNetworkTransmitter {
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("RPDetectorNetworkTransmitter");
    /**
     * The only byte isFeedbackOk accepts.
     */
    private static final byte FEEDBACK_OK = 0x60;
    private static final int VERSION_MIN_LEN = 10; //判定为V1版本所需超过的返回长度
    private static final byte[] V1_QUERY_COMMAND = {};
    /**
     * Sent only when the version query fails with a read timeout.
     */
    private static final byte[] INIT_COMMAND = {0x1B, 0x40};
    private static final byte[] VERSION_QUERY_COMMAND = {};

    /**
     * 网络打印机版本
     */
    enum Version {
        /**
         * 默认版本
         */
        VERSION_DEFAULT("", "unknow"),
        /**
         * V1 版本
         */
        VERSION_V1("", "");

        //版本号
        String version;
        //发布日期
        String date;

        Version(String version, String date) {
            this.version = version;
            this.date = date;
        }

        public String getVersion() {
            return version;
        }

        public String getDate() {
            return date;
        }

    }

    /**
     * Stays VERSION_DEFAULT until checkVersion runs; it is volatile so the value checkVersion
     * writes is visible to later queries on any thread.
     */
    private volatile Version version = Version.VERSION_DEFAULT;

    RPDetectorNetworkTransmitter(String puid, Counter transmitCounter, DriverParameter2 up,
                                 JobQueue writerJobQueue, ByteJobBuilder byteJobBuilder, Driver2 driver, DriverEventListener driverEventListener
            , DriverConfigWrapper config) {
        super(puid, transmitCounter, up, writerJobQueue, byteJobBuilder, driver, driverEventListener, config);
    }

    /**
     * V1 版本通过逐条查询指令获取状态，其他版本使用通道自身的状态查询
     * @param networkChannel 通道
     * @return 状态
     */
    @Override
    public DriverStatus queryStatus(NetworkChannel networkChannel, int connectTimeout) throws Exception {
        return (this.version == Version.VERSION_V1) ? queryInstructionStatus(networkChannel) : networkChannel.queryStatus();
    }

    /**
     * V1 版本在超时时间内循环查询，直到打印机不再处于打印中
     *
     * @param channelForQuery   查询用的通道
     * @param monitorReadCommand 查询超时时间
     * @return 是否读取到OK的回复
     * @throws Exception 异常
     */
    @Override
    public boolean queryFeedback2(NetworkChannel channelForQuery, int monitorReadCommand) throws Exception {
        //根据版本调用特殊的查询方法
        if (this.version == Version.VERSION_V1) {
            long timeNow = TimeUtils2.nowMillis();
            // monitorReadCommand is compared with a nowMillis difference, so it acts as a window
            // in milliseconds. Each pass writes V1_QUERY_COMMAND and reads one byte, with no pause
            // between passes.
            while (TimeUtils2.nowMillis() - timeNow <= monitorReadCommand) { //对于部分打印机，此处不断询问是否完成
                byte[] query = new byte[1];
                //连续读取打印机的数据
                int nRead = channelForQuery.transmitAndRead(V1_QUERY_COMMAND, query);
                LOGGER.info("transmitDetector() -> puid: {} result: {} ", puid, HexUtil.toSpacedHexLimited(query, nRead));
                // A cleared bit 6 ends polling, and the full instruction sequence then decides;
                // only OK counts as success. If nothing was read, query[0] stays zero, so this
                // branch is also taken. The cast requires the channel to be an RPNetworkChannel.
                if (!HexUtil.isBitSet(query[0], 6)) {
                    return queryInstructionStatus((RPNetworkChannel) channelForQuery) == DriverStatus.OK;
                }
                //正在打印，继续查询
                LOGGER.debug("容大打印机{}: 正在打印", puid);
            }
            // When the window expires the method returns false rather than throwing.
            LOGGER.error("{}: queryFeedback() 读取状态超时", puid);
            return false;
        } else {
            return super.queryFeedback2(channelForQuery, monitorReadCommand);
        }
    }

    /**
     * 通过查询指令的方式 查询状态
     *
     * @param networkChannel 通道
     * @return 状态
     * @throws Exception 异常
     */
    private DriverStatus queryInstructionStatus(NetworkChannel networkChannel) throws Exception {
        //依次查询状态、脱机、错误、纸传感器
        for (CommonEscInstrutionSet.DetectorInstructions command : CommonEscInstrutionSet.DetectorInstructions.values()) {
            // Each instruction gets a one-byte reply, and a missing reply ends the sequence with
            // DISCONNECT. The PRINTER_STATUS reply is not inspected but must still arrive. Within
            // a case the first matching bit wins, so an offline reply with bits 3 and 7 set gives
            // OPEN_BOX.
            byte[] data = new byte[1];
            //连续读取打印机的数据
            int nRead = networkChannel.transmitAndRead(command.data, data);
            if (nRead <= 0) {
                return DriverStatus.DISCONNECT;
            }
            switch (command) {
                case PRINTER_STATUS:
                    break;
                case PRINTER_OFFLINE:
                    if (HexUtil.isBitSet(data[0], 3)) {
                        return DriverStatus.OPEN_BOX;
                    } else if (HexUtil.isBitSet(data[0], 7)) {
                        return DriverStatus.FATAL_ERROR;
                    }
                    break;
                case PRINTER_FAULT:
                    if (HexUtil.isBitSet(data[0], 4)) {
                        return DriverStatus.CUT_ERROR;
                    }
                    if (HexUtil.isBitSet(data[0], 6)) {
                        return DriverStatus.FATAL_ERROR;
                    }
                    break;
                case PRINTER_PAPER:
                    if (HexUtil.isBitSet(data[0], 6) || HexUtil.isBitSet(data[0], 7)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    break;
                default:
                    return DriverStatus.OK;
            }
        }
        return DriverStatus.OK;
    }

    /**
     * 查询打印机版本
     *
     * @param queryByte 读取结果的缓冲区
     * @return 版本
     */
    Version checkVersion(NetworkChannel networkChannel, byte[] queryByte) {
        // Each call opens and finally closes the channel's sockets, and any exception resets the
        // version to VERSION_DEFAULT, even if it was V1 before.
        try {
            // 建立连接数据channel
            networkChannel.openDataSocket(connectionParameter.getConnectTimeout());
            //设置读取超时时间
            networkChannel.setReadTimeout(connectionParameter.getMonitorReadTimeout());
            int len = networkChannel.transmitAndRead(VERSION_QUERY_COMMAND, queryByte);
            // The comparison is strict and len is capped by queryByte's length: an 11-byte reply
            // means V1, while a 10-byte reply stays default.
            if (len > VERSION_MIN_LEN) {
                // 返回长度超过最小长度时视为V1版本
                version = Version.VERSION_V1;
            } else {
                version = Version.VERSION_DEFAULT;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // The message match ignores case; other exceptions skip the reset and only set the
            // default version.
            if (!StringUtils2.isEmpty(message) && message.toUpperCase().contains("READ TIMED OUT")) {
                try {
                    //发送一条重置指令
                    networkChannel.transmit5(INIT_COMMAND);
                } catch (Exception e1) {
                    LOGGER.error("checkVersion() ->  ", e);
                }
            }
            version = Version.VERSION_DEFAULT;
        } finally {
            networkChannel.closeSockets();
        }
        return version;
    }

    @Override
    boolean isFeedbackOk(byte b) {
        return FEEDBACK_OK == b;
    }
}
