/*
 * Holds the shared eligibility checks that the status-specific strategies call from their
 * getOperations and override per status. canPartRefund dispatches on platform to one protected
 * check each, so a subclass can disable partial refund for one platform by overriding just that
 * check. Terminal state comes from OrderUtils3.isReverseRefundable. The third-party self-run flag
 * comes from the ServicePackageManage singleton. getOperations itself is left to the subclasses.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundTypeEnum;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

/**
 * 订单操作规则基类
 *
 */
abstract class OperationRuleBase implements OperationStrategy{
    /**
     * 验证是否可以取消订单：默认非终态
     */
    protected boolean canCancelOrder(@NonNull OrderDetailVO orderDetail) {
        // An order that can be reverse-refunded therefore cannot be cancelled, unless a subclass
        // overrides this check.
        return !isTerminal(orderDetail);
    }

    /**
     * 验证是否可以部分退款：根据不同平台类型进行对应的判断
     */
    protected boolean canPartRefund(@NonNull OrderDetailVO orderDetail) {
        // Switching on a null platform throws NullPointerException. Any platform other than MT,
        // ELE and SELF_RUN, such as SELF_PICK or DY, gets no partial refund.
        switch (orderDetail.header.platform) {
            case MT:
                // 美团订单
                return canRejectRefund(orderDetail);
            case ELE:
                // 饿了么订单
                return canRejectNoRefund(orderDetail);
            case SELF_RUN:
                // 自配送订单
                return canPartRefundSelfRun(orderDetail);
            default:
                return false;
        }
    }

    /**
     * 验证是否可以全退款：仅针对自提订单
     */
    protected boolean canFullRefund(@NonNull OrderDetailVO orderDetail) {
        // Unlike canPartRefund, any existing refund record blocks this action. The place time is
        // divided by 1000 before the day check.
        return WmPlatformTypeEnum.SELF_PICK.equals(orderDetail.header.platform)
                && orderDetail.refund == null
                && DateTimeUtil.isPastWithinDay(orderDetail.header.placeTime / 1000L);
    }

    /**
     * 验证是否为终态
     */
    protected boolean isTerminal(@NonNull OrderDetailVO orderDetail) {
        return OrderUtils3.isReverseRefundable(orderDetail);
    }

    /**
     * 验证是否可以申请配送
     * 第三方自配送不支持点击【申请配送】操作
     */
    protected boolean canRequestDelivery(@NonNull OrderDetailVO orderDetail) {
        // Third-party self-run can only apply to SELF_RUN orders, because usesThirdSelfRun checks
        // the platform first.
        if(usesThirdSelfRun(orderDetail)) {
            return false;
        }
        // 自提订单不展示申请配送按钮
        return !WmPlatformTypeEnum.SELF_PICK.equals(orderDetail.header.platform);
    }


    /**
     * 针对美团业务场景，验证是否可以部分退款
     */
    protected boolean canRejectRefund(OrderDetailVO orderDetail) {
        // 不处于终态，没有退款订单或退款被拒绝时可以部分退款
        return !isTerminal(orderDetail) && (orderDetail.refund == null || orderDetail.refund.refundStatus == WmRefundStatusEnum.REJECTED);
    }

    /**
     * 针对饿了么业务场景，验证是否可以部分退款
     */
    protected boolean canRejectNoRefund(OrderDetailVO orderDetail) {
        // 不处于终态，没有退款订单时可以部分退款
        return !isTerminal(orderDetail) && orderDetail.refund == null;
    }

    /**
     * 针对自配送类型订单，验证是否可以部分退款
     */
    protected boolean canPartRefundSelfRun(OrderDetailVO orderDetail) {
        // 第三方自配送不支持部分退款
        if(usesThirdSelfRun(orderDetail)) {
            return false;
        }
        // 订单中单品只有一个时,不显示部分退款
        if (orderDetail.dish.dishTotalCount <= 1) {
            // Example: a dishTotalCount of 1 returns false here even when there is no refund
            // record. Past this point, a PARTIAL refund passes only with status REFUND_FAIL, while
            // a FULL refund passes in any status.
            return false;
        }
        // 1）没有退单:可发起部分退款
        // 2）全退款，可发起部分退款
        // 3）部分退款，退款失败，可发起部分退款
        return orderDetail.refund == null
                || WmRefundTypeEnum.FULL.equals(orderDetail.refund.type)
                || (WmRefundTypeEnum.PARTIAL.equals(orderDetail.refund.type)
                && WmRefundStatusEnum.REFUND_FAIL.equals(orderDetail.refund.refundStatus));
    }

    /**
     * Exposes the private check to subclasses; DeliveringOrderOperations uses it to offer
     * self-delivery confirmation.
     */
    protected boolean isThirdSelfRun(OrderDetailVO orderDetail) {
        return usesThirdSelfRun(orderDetail);
    }

    private boolean usesThirdSelfRun(OrderDetailVO orderDetail) {
        // Because the platform is tested first, the singleton is consulted only for SELF_RUN
        // orders.
        return WmPlatformTypeEnum.SELF_RUN.equals(orderDetail.header.platform)
                && ServicePackageManage.getInstance().useThirdSelfRun();
    }

    /**
     * 验证是否为抖音订单
     */
    protected boolean isDouyinOrder(@NonNull OrderDetailVO orderDetail) {
        // equals is called on the constant, so a null platform simply yields false here.
        return WmPlatformTypeEnum.DY.equals(orderDetail.header.platform);
    }
}
