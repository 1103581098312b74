package com.sankuai.ng.business.callnumber.provider;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

/**
 * 订单保存后的回调：拿到仓库中的最新订单与是否有更新，返回 true 时发出订单变更消息
 */
public interface OrderUpdateCallback {

    boolean onOrderUpdated(CNOrder latestOrder, boolean updated);
}
