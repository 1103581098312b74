/*
 * Lists the OrderGoodsOperationTO items to start making plus a flag, and Lombok builds accessors
 * and constructors.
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
public class StartMakeRequest {
    private List<OrderGoodsOperationTO> startMakeRelOrderList;
    /**
     * The flag is a boxed Boolean, so it may be null, its Lombok getter is getIsCanOversold, and
     * the all-fields constructor takes the list first.
     */
    private Boolean isCanOversold;
}
