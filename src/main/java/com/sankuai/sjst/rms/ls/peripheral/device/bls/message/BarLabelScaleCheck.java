package com.sankuai.sjst.rms.ls.peripheral.device.bls.message;

import lombok.Builder;
import lombok.Data;

/**
 * 条码秤状态检查
 *
 **/
@Data
@Builder
public class BarLabelScaleCheck {

    /**
     * 条码秤标识
     */
    private int id;

    /**
     * 条码秤ip
     */
    private String ip;

    /**
     * 条码秤名称
     */
    private String name;

    /**
     * 条码秤检查任务id
     */
    private String taskId;

    /**
     * 是否连接成功
     */
    private boolean isConnect;
}
