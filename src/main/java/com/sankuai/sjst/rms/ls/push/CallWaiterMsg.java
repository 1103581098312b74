/*
 * Lombok data holder for a call-waiter notification: table, text, notify time and type.
 */
package com.sankuai.sjst.rms.ls.push;

import lombok.Data;

/**
 * 呼叫服务员
 */
@Data
public class CallWaiterMsg {
    private Long tableId;
    private String tableName;
    private String message;
    private Long notifyTime;
    private Integer type;
}
