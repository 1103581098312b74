package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 催菜请求
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UrgeGoodsRequest {

    /**
     * 催菜菜品
     */
    private List<OrderGoodsOperationTO> urgeGoods;
}
