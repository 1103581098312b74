/*
 * Holds the OrderGoodsOperationTO entries for a served action, and Lombok generates accessors and
 * both empty and one-argument constructors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 点击上菜入参类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ServedGoodsRequest {
    /**
     * This field stays null after the no-argument constructor until it is set.
     */
    private List<OrderGoodsOperationTO> operationGoods;

}
