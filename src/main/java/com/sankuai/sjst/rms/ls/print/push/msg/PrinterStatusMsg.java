package com.sankuai.sjst.rms.ls.print.push.msg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

/**
 * 打印机状态更新
 */
@ToString
@Data
@AllArgsConstructor
public class PrinterStatusMsg {

    /**
     * 设备id
     */
    private long id;

    /**
     * 打印机状态
     */
    private int status;

}
