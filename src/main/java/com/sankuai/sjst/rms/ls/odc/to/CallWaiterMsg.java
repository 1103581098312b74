/*
 * Holds one table's call-waiter message; Lombok generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.sankuai.sjst.rms.ls.odc.to;

import lombok.Data;

@Data
public class CallWaiterMsg {

    /**
     * 桌号
     */
    private Long tableId;

    private String tableName;

    private String message;

    private Long notifyTime;

    private Integer type;
}
