/*
 * Carries a list of OrderGoodsOperationTO. The no-args constructor also allows an empty instance,
 * whose list stays null until the setter assigns one.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WaitCallRequest {
    private List<OrderGoodsOperationTO> operationTOS;
}
