/*
 * Request payload listing the order goods whose packaging is to be undone.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.Data;

import java.util.List;

@Data
public class CancelPackageRequest {
    /**
     * 打包撤销关联订单
     */
    private List<OrderGoodsOperationTO> cancelPackageOrderList;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public CancelPackageRequest(List<OrderGoodsOperationTO> cancelPackageOrderList) {
        this.cancelPackageOrderList = cancelPackageOrderList;
    }

    public CancelPackageRequest() {
    }
}
