/*
 * Carries an order's on-account (挂账) details; Lombok @Data generates accessors, equals, hashCode
 * and toString for every field.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * 挂账信息
 *
 */
@Data
public class OnAccountInfoVO {
    private String operatorName;

    private String operatorId;

    private int type;

    private String company;

    private String name;

    private String mobile;
}
