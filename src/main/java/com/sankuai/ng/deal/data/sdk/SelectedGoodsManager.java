package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 当前选中菜品管理：选中菜品保存在 OrderDataCenter 中，refresh 按 UUID 从当前订单重新取出最新的菜品对象，
 * 避免订单更新后仍持有旧对象。
 */
public final class SelectedGoodsManager {

    private SelectedGoodsManager() {
    }

    private static class InstanceHolder {
        private static final SelectedGoodsManager INSTANCE = new SelectedGoodsManager();
    }

    public static SelectedGoodsManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 当前选中的菜品，可能为null
     */
    public IGoods getSelectedGoods() {
        return OrderDataCenter.getInstance().getSelectedGoods();
    }

    /**
     * 用当前订单中同UUID的菜品替换选中菜品；订单中已不存在时保持不变
     */
    public void refresh() {
        OrderDataCenter dataCenter = OrderDataCenter.getInstance();
        IGoods selected = dataCenter.getSelectedGoods();
        Order order = dataCenter.getOrder();
        if (selected == null || order == null) {
            return;
        }
        IGoods current = order.getGoods(selected.getUUID());
        if (current != null) {
            dataCenter.setSelectedGoods(current);
        }
    }
}
