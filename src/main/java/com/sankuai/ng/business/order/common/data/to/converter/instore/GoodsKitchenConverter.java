/*
 * Filters order goods down to those in the ORDER status that are their own parent, keeping the
 * input order.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsKitchenConverter extends BaseConverter<List<OrderGoods>, List<OrderGoods>> {

    @Override
    protected List<OrderGoods> fromInternal(@NotNull List<OrderGoods> orderGoods) {
        List<OrderGoods> list = new ArrayList<>();
        for (OrderGoods orderGood : orderGoods) {
            // Both conditions must hold. A goods whose number differs from its parent number is
            // dropped even when its status matches.
            if (orderGood.getStatus() == GoodsStatusEnum.ORDER.getType() && StringUtils.contentEquals(orderGood.getNo(), orderGood.getParentNo())) {
                list.add(orderGood);
            }
        }
        return list;
    }

    @Override
    protected List<OrderGoods> toInternal(@NotNull List<OrderGoods> orderGoods) {
        return null;
    }
}
