package com.sankuai.peripheral.manage.constant;

/** Modem control lines of a serial port that the host can set. */
public enum CtrlLine {
    DTR, RTS
}
