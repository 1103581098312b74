/*
 * Pairs a numeric reject reason code with its display text.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

/**
 * 拒绝原因TO，新版拒绝原因
 * 
 */
@Keep
@ToString
public class RejectReasonTO {
    public int reasonCode;

    public String reason;


}
