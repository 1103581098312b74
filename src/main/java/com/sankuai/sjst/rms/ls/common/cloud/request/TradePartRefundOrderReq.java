/*
 * Partial-refund request that adds no fields; equality and toString also cover the inherited
 * fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradePartRefundOrderReq extends TradeRefundOrderReq {

}
