/*
 * Builds the action list for a completed order. Cancel is offered only to non-Douyin SELF_RUN
 * orders that pass DateTimeUtil.isPastWithinDay on their place time. Print is always offered.
 * Non-Douyin orders then get the partial, full and reverse refund actions that the shared checks
 * in OperationRuleBase allow. The self-run partial-refund check is tightened with the same
 * place-time window.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单操作规则：已完成订单操作策略
 *
 */
public class CompleteOrderOperations extends OperationRuleBase implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        List<OperationVO> list = new ArrayList<>();
        // 是否能取消订单
        if (canCancelOrder(orderDetail) && !isDouyinOrder(orderDetail)) {
            list.add(OperationVO.CANCEL_ORDER);
        }
        // 打印
        list.add(OperationVO.PRINT);
        // Douyin orders stop after print, so they never get refund actions.
        if (isDouyinOrder(orderDetail)) {
            return list;
        }
        // 是否可部分退款
        if (canPartRefund(orderDetail)) {
            list.add(OperationVO.PART_REFUND);
        }
        // 是否可全退款
        if (canFullRefund(orderDetail)) {
            list.add(OperationVO.FULL_REFUND);
        }
        // 是否为终态订单
        if (isTerminal(orderDetail)) {
            list.add(OperationVO.REVERSE_REFUND);
        }
        return list;
    }

    /**
     * 验证是否可以取消订单：已完成订单只有自配送订单才可以进行取消订单
     */
    @Override
    protected boolean canCancelOrder(@NonNull OrderDetailVO orderDetail) {
        // 仅自配送订单，且需满足时间条件
        if (!WmPlatformTypeEnum.SELF_RUN.equals(orderDetail.header.platform)) {
            return false;
        }
        // The place time is converted with millisToSeconds before the day check, just as
        // canFullRefund divides the same field by 1000.
        return DateTimeUtil.isPastWithinDay(DateTimeUtil.millisToSeconds(orderDetail.header.placeTime));
    }

    /**
     * This is reached through canPartRefund only for SELF_RUN orders. The base conditions still
     * apply, and the time window is added on top of them.
     */
    @Override
    protected boolean canPartRefundSelfRun(OrderDetailVO orderDetail) {
        // 还需满足时间条件才可以发起部分退款
        return super.canPartRefundSelfRun(orderDetail) && DateTimeUtil.isPastWithinDay(DateTimeUtil.millisToSeconds(orderDetail.header.placeTime));
    }
}
