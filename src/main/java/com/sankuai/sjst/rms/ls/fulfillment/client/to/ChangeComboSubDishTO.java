/*
 * Groups the sub-item changes for one combo order into three lists: goods to split, goods in
 * retreatGoodsTOS, and goods to append.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import java.util.List;

import lombok.Data;

@Data
public class ChangeComboSubDishTO {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 要分单的组合子单品信息列表
     */
    private List<SplitGoodsTO> splitGoodsTOs;

    /**
     * 要退单的组合子单品信息列表
     */
    private List<SimpleSkuTO> retreatGoodsTOS;

    /**
     * 要添加的组合子单品信息列表
     */
    private List<CreateFulfillmentGoodsTO> appendGoods;

}
