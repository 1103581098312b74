/*
 * Gives an order awaiting acceptance exactly two actions, reject then confirm, whatever the order
 * holds. Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * 订单操作规则：待接单订单操作策略
 *
 */
public class AcceptOrderOperations extends OperationRuleBase implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        return Arrays.asList(OperationVO.REJECT_ORDER, OperationVO.CONFIRM_ORDER);
    }
}
