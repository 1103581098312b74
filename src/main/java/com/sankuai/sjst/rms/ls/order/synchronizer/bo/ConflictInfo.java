/*
 * Describes a conflicting operation for a caller: the conflict type and its name, who operates,
 * from which app and device, and which operation. Lombok supplies all accessors.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.bo;

import lombok.Data;

@Data
public class ConflictInfo {

    /**
     * 冲突类型
     */
    private int conflictType;

    /**
     * 冲突类型名称
     */
    private String conflictTypeName;
    /**
     * 冲突人
     */
    private String operatorName;
    /**
     * 冲突人商户端
     */
    private int operatorType;
    /**
     * 冲突操作名称
     */
    private String operateName;
    /**
     * 冲突方
     */
    private int appCode;
    /**
     * 冲突设备名
     */
    private String deviceName;


}
