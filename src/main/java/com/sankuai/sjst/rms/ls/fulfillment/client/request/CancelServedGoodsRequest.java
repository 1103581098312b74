/*
 * Request payload holding the order goods entries whose served status is being reversed.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.Data;

import java.util.List;

/**
 * <p> 撤销送达</p>
 *
 **/
@Data
public class CancelServedGoodsRequest {

    /**
     * 关联的订单操作数据
     */
    private List<OrderGoodsOperationTO> operationGoods;

    public CancelServedGoodsRequest(List<OrderGoodsOperationTO> operationGoods) {
        this.operationGoods = operationGoods;
    }

    /**
     * Empty form for filling through setters; operationGoods stays null until it is set.
     */
    public CancelServedGoodsRequest() {
    }
}
