/*
 * Bundles the goods list with the ordering result so both travel as one Lombok-built value.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderingWaitCallBO {

    /**
     * 商品的列表
     */
    private List<OrderGoods> goodsList;

    /**
     * 落单的返回结果
     */
    private OrderingWaitCallResult result;

}
