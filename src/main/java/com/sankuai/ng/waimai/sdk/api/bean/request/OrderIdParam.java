/*
 * Request body that carries one order ID as a string, with generated constructor, toString and
 * equality.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Keep
public class OrderIdParam {
    public String orderId;
}
