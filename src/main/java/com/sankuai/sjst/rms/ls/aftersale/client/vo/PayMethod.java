/*
 * Serializable refund-method option with name, type, amount and limit text; payType is boxed and
 * may be null, unlike amount.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayMethod implements Serializable{

    private String payTypeName;

    private Integer payType;

    private long amount;

    private String limitDesc;
}
