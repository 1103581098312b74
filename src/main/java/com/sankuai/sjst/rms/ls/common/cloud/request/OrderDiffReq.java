/*
 * Describes one order difference: its type, the order model, the local and logical order numbers,
 * and the difference payload as a string.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class OrderDiffReq {

    /**
     * 差异类型
     */
    private Integer diffType;

    /**
     * 订单类型
     */
    private Integer model;

    /**
     * 订单单号
     */
    private String localId;

    /**
     * 订单的编号
     */
    private String orderNo;

    /**
     * 差异数据
     */
    private String diffData;
}
