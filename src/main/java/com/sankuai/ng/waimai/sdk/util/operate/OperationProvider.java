/*
 * Wraps one OperationStrategy chosen by OperationUtils.createStrategy and forwards getOperations
 * to it. Callers therefore depend only on this final class.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 订单操作策略提供者
 *
 */
public final class OperationProvider {
    private final OperationStrategy strategy;

    /**
     * The constructor is package-private, so providers can only be built inside this package, for
     * example by createStrategy.
     */
    OperationProvider(@NonNull OperationStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 获取当前订单可用的操作列表
     *
     * @param orderDetail 订单详情
     * @return 可用的操作列表
     */
    @NonNull
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        return strategy.getOperations(orderDetail);
    }
}
