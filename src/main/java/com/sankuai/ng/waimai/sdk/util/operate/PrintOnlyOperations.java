/*
 * Fallback strategy for statuses that createStrategy does not handle: it returns a single print
 * action. Collections.singletonList gives an immutable list, so callers cannot add to it.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * 订单操作规则：未知类型订单操作策略，仅提供打印操作
 */
public class PrintOnlyOperations implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        // 只有打印
        return Collections.singletonList(OperationVO.PRINT);
    }
}
