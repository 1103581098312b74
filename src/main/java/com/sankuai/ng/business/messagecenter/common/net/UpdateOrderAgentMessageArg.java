/*
 * Argument object holding an order id, business type and removal flag; Lombok generates accessors,
 * a builder and an all-arguments constructor.
 */
package com.sankuai.ng.business.messagecenter.common.net;

import com.sankuai.ng.common.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Keep
@Builder
@AllArgsConstructor
public class UpdateOrderAgentMessageArg {
    public String orderId;

    public Integer businessType;

    public Integer needRemove;
}
