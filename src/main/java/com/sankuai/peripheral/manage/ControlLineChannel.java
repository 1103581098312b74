package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.constant.CtrlLine;

/**
 * 带控制线（DTR/RTS 等）的串口连接
 */
public interface ControlLineChannel extends Connection2 {

    void setControlLine(CtrlLine line);

    void clearControlLine(CtrlLine line);

    boolean isControlLineSet(CtrlLine line);
}
