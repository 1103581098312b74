/*
 * Request payload naming the order goods whose pickup is being reversed.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.Data;

import java.util.List;

/**
 * <p>  取餐撤销</p>
 *
 **/
@Data
public class CancelPickupRequest {

    /**
     * 取餐撤销相关订单
     */
    private List<OrderGoodsOperationTO> cancelPickupRelOrderList;

    public CancelPickupRequest(List<OrderGoodsOperationTO> cancelPickupRelOrderList) {
        this.cancelPickupRelOrderList = cancelPickupRelOrderList;
    }

    public CancelPickupRequest() {
    }
}
