package com.sankuai.erp.device.serial.driver;

import com.sankuai.erp.core.bean.CommConfig;

/**
 * 串口外设的连接配置。
 */
public class DeviceConfigBean {

    /**
     * 一个串口：端口名（如 /dev/ttyS1、COM3）和线路参数。客显等下位机默认 2400 波特率、8 数据位、
     * 1 停止位、无校验、无流控。
     */
    public static class Serial {
        public final String port;
        public int baudRate = CommConfig.BAUD_RATE.BR_2400.value;
        public int dataBits = CommConfig.DATA_BITS.EIGHT.value;
        public int stopBits = CommConfig.STOP_BITS.ONE.index;
        public int parity = CommConfig.PARITY.NO.value;
        public int flowControl = CommConfig.FLOW_CONTROL.NONE.value;

        public Serial(String port) {
            this.port = port;
        }

        @Override
        public String toString() {
            return "Serial{port='" + port + "', baudRate=" + baudRate + ", dataBits=" + dataBits
                    + ", stopBits=" + stopBits + ", parity=" + parity + ", flowControl=" + flowControl + '}';
        }
    }
}
