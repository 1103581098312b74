/*
 * Forms the base for USB printer channels: it queries status by sending every detector instruction
 * in enum order and collecting one reply byte per instruction. Those bytes are then handed to
 * parseStatus, and any empty reply or exception is reported as DISCONNECT. readInto sends a
 * command through readRaw and copies the reply into the caller's buffer. The base readRaw returns
 * an empty array and the base parseStatus returns OK, so subclasses supply the real transfer and
 * decoding.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * USB 通信基础工具类
 */
public abstract class AbstractUsbChannel extends ErrorReasonDriver {

    /**
     * Returned by readInto when readRaw gives no data.
     */
    private static final int NONE = -1;

    private static final Logger2 logger = LoggerFactory2.getLogger("AbstractUsbChannel");

    /**
     * 流控参数
     */
    protected final FlowControlParameter flowControl;

    /**
     * 构造函数
     *
     * @param parameter 流控参数
     */
    public AbstractUsbChannel(FlowControlParameter parameter) {
        this.flowControl = parameter;
    }

    /**
     * 查询并解析打印机状态
     *
     * @return 打印机状态
     */
    public DriverStatus queryDriverStatus3() {
        try {
            //4个状态指令
            byte[] statusData = new byte[4];
            int curIndex = 0;
            for (CommonEscInstrutionSet.DetectorInstructions detector : CommonEscInstrutionSet.DetectorInstructions.values()) {
                byte[] result = new byte[1];
                // Each detector query waits up to the flow-control read timeout.
                int ret = readInto(detector.data, result, flowControl.getTransmitReadTimeout());
                // A single missing reply aborts the whole query, so parseStatus only ever sees a
                // complete set of bytes.
                if (ret <= 0) {
                    return DriverStatus.DISCONNECT;
                }
                statusData[curIndex] = result[0];
                curIndex++;
            }
            logger.debug("queryDriverStatus() -> data : {}", HexUtil.toSpacedHex(statusData));
            return parseStatus(statusData);
        } catch (Exception e) {
            return DriverStatus.DISCONNECT;
        }
    }

    /**
     * 解分打印机状态
     *
     * @param data 打印机状态数据
     * @return 打印机状态
     */
    protected DriverStatus parseStatus(byte[] data) {
        DriverStatus driverStatus = DriverStatus.OK;
        return driverStatus;
    }

    /**
     * 发送状态或query指令到设备并读取返回
     *
     * @param cmd    状态或query指令
     * @param buffer 读取缓冲
     * @param waitMs 等待时间 ms
     * @return 返回读取字节数
     */
    public int readInto(byte[] cmd, byte[] buffer, int waitMs) throws Exception {
        byte[] sendArray = cmd;
        // The reply length requested from readRaw is the buffer size.
        int sendLen = buffer.length;
        int bufferLen = buffer.length;

        byte[] result = readRaw(sendArray, sendLen, bufferLen, waitMs);
        if (result == null || result.length == 0) {
            return NONE;
        }

        // readRaw must return at least buffer.length bytes, because exactly that many are copied.
        System.arraycopy(result, 0, buffer, 0, buffer.length);
        return buffer.length;
    }

    /**
     * 真正执行读取的方法。
     *
     * @param bytesToSend 发送给USB设备的数据
     * @param sendLen     发送给USB的数据长度
     * @param bufferLen   接受USB返回的数据长度
     * @param waitMs      等待时间 ms
     * @return 读取到的数据
     */
    public byte[] readRaw(byte[] bytesToSend, int sendLen, int bufferLen, int waitMs) {
        // Base implementation returns no data, so readInto yields NONE and queryDriverStatus3
        // reports DISCONNECT until a subclass overrides it.
        return new byte[0];
    }
}
