package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 更新出品菜品请求
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateGoodsQuantityRequest {
    /**
     * 更新明细
     */
    private List<OrderGoodsOperationTO> operationList;

}
