/*
 * Request payload holding the returned-goods entries whose return is being reversed.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.Data;

import java.util.List;

/**
 * 撤销退货请求
 **/
@Data
public class CancelRetreatGoodsRequest {
    /**
     * 撤销的退菜单个菜品信息
     */
    private List<OrderGoodsOperationTO> operationGoods;

    /**
     * Stores the given list by reference; a null argument is kept as null.
     */
    public CancelRetreatGoodsRequest(List<OrderGoodsOperationTO> operationGoods) {
        this.operationGoods = operationGoods;
    }

    public CancelRetreatGoodsRequest() {
    }
}
