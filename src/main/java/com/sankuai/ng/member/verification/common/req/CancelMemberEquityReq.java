/*
 * Wraps one Order for a cancel request, with a builder and accessors generated by Lombok.
 */
package com.sankuai.ng.member.verification.common.req;

import android.support.annotation.Keep;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@Keep
public class CancelMemberEquityReq {

    private Order order;

}
