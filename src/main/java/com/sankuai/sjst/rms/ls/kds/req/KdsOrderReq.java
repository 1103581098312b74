/*
 * Serializable request with one order id; Lombok adds accessors and a builder.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KdsOrderReq implements Serializable {

	private Long orderId;

}
