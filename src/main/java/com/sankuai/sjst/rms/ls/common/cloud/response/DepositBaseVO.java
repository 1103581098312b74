/*
 * Holds one deposit record's fields as plain data, with amounts as integers and times as longs;
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DepositBaseVO {
    private Long id;

    private Long depositId;

    private Integer status;

    private Integer type;

    private String customerName;

    private String customerMobile;

    private Integer amount;

    private Integer payType;

    private String payTypeName;

    private Integer useAmount;

    private Integer refundAmount;

    private Integer carryoverAmount;

    private String comment;

    private Long creator;

    private String creatorName;

    private Long createTime;

    private Long modifyTime;

    /**
     * Unlike the Integer amount fields above, this remaining amount is held as a Long.
     */
    private Long restAmount;

    private String depositNo;

    private String paperNo;

    //收款单号
    private String bizOrderNo;
}
