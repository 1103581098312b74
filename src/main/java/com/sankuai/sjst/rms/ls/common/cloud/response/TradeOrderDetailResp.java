/*
 * Response class with no fields or methods of its own.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

public class TradeOrderDetailResp {
}
