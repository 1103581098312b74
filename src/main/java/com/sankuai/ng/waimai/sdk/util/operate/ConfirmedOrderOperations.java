/*
 * Lists the actions for a confirmed order. Delayed orders get none. Other orders get cancel
 * (except Douyin) and preparing, and non-Douyin orders may also get partial refund. Both the MT
 * and ELE partial-refund checks are switched off here, so canPartRefund can pass only for SELF_RUN
 * orders.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmExtendType;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单操作规则：已确认订单操作策略
 *
 */
public class ConfirmedOrderOperations extends OperationRuleBase implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        List<OperationVO> list = new ArrayList<>();
        // 外卖延迟订单，没有取消、出餐等操作
        if (WmExtendType.WQ_DELAY == orderDetail.header.extendType){
            // Returns the empty list early, before any action is added, including preparing.
            return list;
        }
        boolean isDouyin = isDouyinOrder(orderDetail);
        // 是否可取消订单
        if (!isDouyin) {
            list.add(OperationVO.CANCEL_ORDER);
        }
        // 处理准备做品
        list.add(OperationVO.PREPARING);
        if (isDouyin) {
            return list;
        }
        // 可部分退款
        if(canPartRefund(orderDetail)){
            list.add(OperationVO.PART_REFUND);
        }
        return list;
    }

    /**
     * With this override, canPartRefund returns false for MT orders in this status.
     */
    @Override
    protected boolean canRejectRefund(OrderDetailVO orderDetail) {
        // 已确认状态下美团订单不可部分退款
        return false;
    }

    /**
     * With this override, canPartRefund returns false for ELE orders in this status.
     */
    @Override
    protected boolean canRejectNoRefund(OrderDetailVO orderDetail) {
        // 已确认状态下饿了么订单不可部分退款
        return false;
    }
}
