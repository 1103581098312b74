/*
 * Holds the OrderGoodsOperationTO items for a finish-make request, and Lombok generates accessors
 * plus empty and one-argument constructors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FinishMakeRequest {
    /**
     * This field stays null after the no-argument constructor until it is set.
     */
    private List<OrderGoodsOperationTO> finishMakeRelOrderList;
}
