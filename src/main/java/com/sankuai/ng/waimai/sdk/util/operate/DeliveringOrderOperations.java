/*
 * Builds the action list for an order being delivered. Cancel, print, self-delivery confirmation
 * and delivery cancel are decided first, and Douyin orders stop there. Other orders may then have
 * print swapped for preparing, and may gain partial and reverse refund from the shared checks. ELE
 * orders never get delivery cancel, and through the override below they never get partial refund.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单操作规则：配送中订单操作策略
 *
 */
public class DeliveringOrderOperations extends OperationRuleBase implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        List<OperationVO> list = new ArrayList<>();
        boolean isDouyin = isDouyinOrder(orderDetail);
        // 是否可以取消订单
        if (canCancelOrder(orderDetail) && !isDouyin) {
            list.add(OperationVO.CANCEL_ORDER);
        }
        // 打印
        list.add(OperationVO.PRINT);
        // 自配送订单或第三方自配送时，可确认自配送
        if (WmShippingTypeEnum.SELF.equals(orderDetail.delivery.type)
                || isThirdSelfRun(orderDetail)) {
            list.add(OperationVO.DELIVERY_SELF_CONFIRM);
        }

        // 是否可以取消配送，饿了么订单不展示取消配送
        boolean canCancelDelivery = (orderDetail.delivery.type).canDeliveryCancel();
        // delivery.type must be non-null, because canDeliveryCancel is called on it before the
        // platform is looked at. The ELE check then overrides whatever it returned.
        if (WmPlatformTypeEnum.ELE.equals(orderDetail.header.platform)) {
            canCancelDelivery = false;
        }
        if (canCancelDelivery) {
            list.add(OperationVO.DELIVERY_CANCEL);
        }
        // Douyin orders skip the preparation swap and every refund action.
        if (isDouyin) {
            return list;
        }

        // When isPreparationRequired reports false for DELIVERING with this preparation status,
        // preparing replaces print. remove drops the single PRINT added above, which works because
        // the list is a mutable ArrayList.
        if (!OrderUtils3.isPreparationRequired(WmStatusEnum.DELIVERING, orderDetail.header.preparationStatus)) {
            // 移除打印，改为出餐
            list.remove(OperationVO.PRINT);
            list.add(OperationVO.PREPARING);
        }
        // 是否可以部分退款
        if (canPartRefund(orderDetail)) {
            list.add(OperationVO.PART_REFUND);
        }
        // 是否为终态订单
        if (isTerminal(orderDetail)) {
            list.add(OperationVO.REVERSE_REFUND);
        }
        return list;
    }

    /**
     * With this override, canPartRefund returns false for ELE orders while they are being
     * delivered.
     */
    @Override
    protected boolean canRejectNoRefund(OrderDetailVO orderDetail) {
        // 配送中饿了么订单不可部分退款
        return false;
    }
}
