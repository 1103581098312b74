/*
 * Reads goods from OrderDataCenter in reversed order and resets the current order to a given
 * business type.
 */
package com.sankuai.ng.kmp.common.dealbridge.data

import com.sankuai.ng.deal.data.sdk.OrderDataCenter
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum

public object DealDataBridge {
    public fun getMainGoodsList(): List<IGoods> {
        val orders = OrderDataCenter.getInstance().getGoodsList()
        // reverse() reorders the list in place, so [a, b, c] becomes [c, b, a].
        orders.reverse()
        return orders
    }

    public fun setBusinessType(businessType: OrderBusinessTypeEnum) {
        OrderDataCenter.getInstance().resetOrder( OrderBusinessTypeEnum.getByType(businessType.getType()))
    }
}
