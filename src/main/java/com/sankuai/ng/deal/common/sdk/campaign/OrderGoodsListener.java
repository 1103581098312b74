/*
 * Goods-change listener bound to one order. When goods are added it logs the count. If
 * assignSubOrder is set and the order is a union order with sub-orders, it also spreads temporary
 * goods that have no sub-order id across the sub-orders in turn. Removals are only logged.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.List;

public class OrderGoodsListener implements GoodsChangeListener {

    private static final String TAG = "CampaignGoodsListenerImpl";

    /**
     * When false, added goods are only logged and never assigned.
     */
    private boolean assignSubOrder;
    private Order order;


    private OrderGoodsListener() {
    }

    public OrderGoodsListener(Order order, boolean assignSubOrder) {
        this.assignSubOrder = assignSubOrder;
        this.order = order;
    }

    @Override
    public void onGoodsAdded(List<IGoods> list) {
        LogHelper.monitor(TAG, "onAddGoods size :" + (CollectionUtils.isEmpty(list) ? 0 : list.size()));
        assignSubOrders(list);
    }

    // 组合订单中未指定子订单的临时商品轮流分配到各子订单
    private void assignSubOrders(List<IGoods> list) {
        if (CollectionUtils.isEmpty(list) || order == null) {
            return;
        }
        List<SubOrder> subOrders = order.getSubOrders();
        if (!assignSubOrder || !order.isUnionOrder() || CollectionUtils.isEmpty(subOrders)) {
            return;
        }
        // Round robin over the sub-orders: with three sub-orders A, B and C and five eligible
        // goods, the ids go A, B, C, A, B. Goods that are not TEMP, or that already carry a
        // sub-order id, do not advance the index. The index restarts at A on every call.
        int i = 0;
        for (IGoods goods : list) {
            if (goods.getStatus() == GoodsStatusEnum.TEMP && StringUtils.isEmpty(goods.getSubOrderId())) {
                goods.setSubOrderId(subOrders.get(i).getOrderId());
                i = (i + 1) % subOrders.size();
            }
        }
    }

    @Override
    public void onGoodsRemoved(List<IGoods> list) {
        LogHelper.monitor(TAG, "onDeleteGoods size :" + (CollectionUtils.isEmpty(list) ? 0 : list.size()));
    }
}
