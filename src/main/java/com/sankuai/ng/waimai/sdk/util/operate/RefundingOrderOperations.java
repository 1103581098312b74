/*
 * Serves orders with a refund in progress. Douyin orders get no actions, and all other orders get
 * reject and confirm for the refund. The class implements OperationStrategy directly, so it keeps
 * its own Douyin check instead of using the one in OperationRuleBase.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单操作规则：退款状态操作策略
 *
 */
public class RefundingOrderOperations implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        if (isDouyinOrder(orderDetail)) {
            // This returns a new mutable empty list, unlike the fixed-size list returned below.
            return new ArrayList<>();
        }
        // 退单处理中，只有处理退单操作
        return Arrays.asList(OperationVO.REJECT_ORDER_REFUNDING, OperationVO.CONFIRM_ORDER_REFUNDING);
    }
    protected boolean isDouyinOrder(@NonNull OrderDetailVO orderDetail) {
        return WmPlatformTypeEnum.DY.equals(orderDetail.header.platform);
    }
}
