/*
 * Maps raw integers from serial settings to the peripheral enums by a linear search over values(),
 * returning the first constant whose value matches. Unmatched input falls back to a fixed default
 * per type: 9600 baud, 1 stop bit, 8 data bits, no parity and flow control off. None of these
 * methods returns null.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.manage.constant.DataBits;
import com.sankuai.peripheral.manage.constant.FlowCtrl;
import com.sankuai.peripheral.manage.constant.Parity;
import com.sankuai.peripheral.manage.constant.StopBits;

public class SerialParamUtil {

    public static BaudRate findBaudRate(int baudRateValue) {
        // An unsupported rate such as 12345 yields _9600 rather than an error.
        BaudRate target = BaudRate._9600;
        for (BaudRate baudRate : BaudRate.values()) {
            if (baudRate.getRate() == baudRateValue) {
                target = baudRate;
                break;
            }
        }
        return target;
    }

    public static StopBits findStopBits(int bits) {
        StopBits target = StopBits._1;

        for (StopBits stopBits : StopBits.values()) {
            if (stopBits.getBits() == bits) {
                target = stopBits;
                break;
            }
        }
        return target;
    }

    public static DataBits findDataBits(int bits) {
        DataBits target = DataBits._8;

        for (DataBits dataBits : DataBits.values()) {
            if (dataBits.getBits() == bits) {
                target = dataBits;
                break;
            }
        }
        return target;
    }

    /**
     * Matches on the enum's getParity code, not on its ordinal.
     */
    public static Parity findParity(int parity) {
        Parity target = Parity.NONE;

        for (Parity p : Parity.values()) {
            if (p.getParity() == parity) {
                target = p;
                break;
            }
        }
        return target;
    }

    public static FlowCtrl findFlowCtrl(int flowCtrl) {
        FlowCtrl target = FlowCtrl.OFF;

        for (FlowCtrl ctrl : FlowCtrl.values()) {
            if (ctrl.getCtrl() == flowCtrl) {
                target = ctrl;
                break;
            }
        }
        return target;
    }

}
