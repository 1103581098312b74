package com.sankuai.peripheral.manage.constant;

/** Serial flow control; getCtrl is the code the serial drivers take. */
public enum FlowCtrl {
    OFF(0), RTS_CTS(1), DSR_DTR(2), XON_XOFF(3);

    private final int ctrl;

    FlowCtrl(int ctrl) {
        this.ctrl = ctrl;
    }

    public int getCtrl() {
        return ctrl;
    }
}
