/*
 * Builds the action list for an order whose preparation is finished, and supplies the delivery
 * logic that SelfPickDeliveryOperations reuses. getOperations adds cancel and print, then follows
 * one of three paths. Douyin orders get prepared plus delivery actions. Pickup or special-delivery
 * orders get prepared and refund actions, with no delivery actions. All other orders get delivery
 * actions when canRequestDelivery allows, then prepared and refund actions. addDeliveryOperations
 * looks up the available carriers through OrderUtils3 and passes them to
 * addDeliveryStatusOperations, which picks actions from the shipping status. isPreparedAllowed is
 * a hook that subclasses can turn off.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 订单操作规则：已完成制作订单操作策略
 *
 */
public class PreparedOrderOperations extends OperationRuleBase implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        List<OperationVO> list = new ArrayList<>();
        boolean isDouyin = isDouyinOrder(orderDetail);
        // Cancel follows the base rule (the order is not terminal) and is never offered for Douyin
        // orders.
        if (canCancelOrder(orderDetail) && !isDouyin) {
            list.add(OperationVO.CANCEL_ORDER);
        }
        // 打印
        list.add(OperationVO.PRINT);

        // The Douyin path adds delivery actions without the canRequestDelivery check and skips
        // refunds. It adds prepared without consulting isPreparedAllowed.
        if (isDouyin) {
            // 完成制作
            list.add(OperationVO.PREPARED);
            // 添加配送/配送取消/申请配送/变更配送配送商
            addDeliveryOperations(orderDetail, list);
            return list;
        }

        // 自取或特殊配送订单不展示配送操作
        if (WmBusinessTypeEnum.PICKUP.equals(orderDetail.delivery.businessType)
                || WmShippingTypeEnum.SPECIAL.equals(orderDetail.delivery.type)) {
            // This hook lets SelfPickDeliveryOperations hide prepared on this path as well.
            if (isPreparedAllowed()) {
                // 完成制作
                list.add(OperationVO.PREPARED);
            }
            // 是否可以部分退款
            if (canPartRefund(orderDetail)) {
                // ELE orders never pass this check, because canRejectNoRefund is overridden below.
                list.add(OperationVO.PART_REFUND);
            }
            // 是否为终态订单
            if (isTerminal(orderDetail)) {
                list.add(OperationVO.REVERSE_REFUND);
            }
            return list;
        }

        // 是否可以申请配送
        if (canRequestDelivery(orderDetail)) {
            // 添加配送/配送取消/申请配送/变更配送配送商
            addDeliveryOperations(orderDetail, list);
        }
        // Delivery actions are placed before prepared, and refund actions come after it.
        if (isPreparedAllowed()) {
            // 完成制作
            list.add(OperationVO.PREPARED);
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
     * 配送相关操作
     */
    protected void addDeliveryOperations(@NonNull OrderDetailVO orderDetail, List<OperationVO> list) {
        // Crowd-delivery orders first get the carrier-less status actions, with DELIVERY_CROWD as
        // the apply action. The carrier lookup below still runs afterwards.
        if (WmShippingTypeEnum.CROWD.equals(orderDetail.delivery.type)) {
            addDeliveryStatusOperations(list, orderDetail.header.platform, orderDetail.delivery.type,
                    Collections.emptyList(), orderDetail.delivery.shippingStatus);
        }
        // 可用的配送商
        List<WmShippingTypeEnum> availableShippingType = OrderUtils3.getAvailableShippingTypes(orderDetail.delivery.type,
                orderDetail.header.platform);

        // When any carrier is available, the status actions are built from that carrier list.
        if (!CollectionUtils.isEmpty(availableShippingType)) {
            addDeliveryStatusOperations(list, orderDetail.header.platform,
                    orderDetail.delivery.type, availableShippingType, orderDetail.delivery.shippingStatus);
        } else {
            // 指定自配送
            if (WmShippingTypeEnum.SELF.equals(orderDetail.delivery.type)
                    || (WmShippingStatusEnum.CANCELED.equals(orderDetail.delivery.shippingStatus)
                    && orderDetail.delivery.type.cancelThenSelf())) {
                // With no carriers, only self delivery can be offered. It applies either to the
                // SELF type, or after a cancellation when the type allows falling back to self
                // delivery. ELE orders get DELIVERY_SELF_ELE instead of DELIVERY_SELF.
                list.add(getSelfDeliveryOperation(orderDetail.header.platform));
            }
        }
    }

    /**
     * 添加配送状态操作
     *
     * @param wpte              平台类型
     * @param wste              配送类型
     * @param shippingTypeEnums 配送商
     * @param wsse              配送状态
     */
    private void addDeliveryStatusOperations(List<OperationVO> list, WmPlatformTypeEnum wpte,
                                             WmShippingTypeEnum wste,
                                             @NonNull List<WmShippingTypeEnum> shippingTypeEnums,
                                             WmShippingStatusEnum wsse) {
        // 是否取消配送后自配送
        boolean isSelf = wste.cancelThenSelf();
        // 申请配送
        OperationVO applyDelivery;
        // Example: two carriers give DELIVERY_THIRD_PARTY_GROUP, one carrier gives the action
        // mapped by OperationVO.of, and none gives DELIVERY_CROWD.
        if (shippingTypeEnums.size() > 1) {
            // 多个配送商
            applyDelivery = OperationVO.DELIVERY_THIRD_PARTY_GROUP;
        } else if (shippingTypeEnums.size() == 1) {
            // 单个配送商
            applyDelivery = OperationVO.of(shippingTypeEnums.get(0));
        } else {
            // 无配送商
            applyDelivery = OperationVO.DELIVERY_CROWD;
            // isSelf starts from the shipping type's cancelThenSelf. It is cleared only in the
            // carrier-less ELE crowd case, which hides self delivery after a cancellation.
            if (WmPlatformTypeEnum.ELE.equals(wpte)
                    && WmShippingTypeEnum.CROWD.equals(wste)) {
                // 饿了么平台，众包配送时，取消配送不自配送
                isSelf = false;
            }
        }
        // 自配送
        OperationVO selfDelivery = getSelfDeliveryOperation(wpte);
        // OTHER means delivery has not been requested, and apply and self delivery are added as a
        // pair. Any status other than OTHER and CANCELED falls to the last branch, where cancel
        // and add-tip depend only on what the shipping type supports.
        if (WmShippingStatusEnum.OTHER.equals(wsse)) {
            // 未申请配送状态
            if (WmPlatformTypeEnum.DY.equals(wpte)) {
                // Douyin orders get the pair only when the shipping type is SELF; otherwise they
                // get nothing in this state.
                if (wste == WmShippingTypeEnum.SELF){
                    list.add(applyDelivery);
                    list.add(selfDelivery);
                }
            } else {
                // 申请配送
                list.add(applyDelivery);
                // 自配送
                list.add(selfDelivery);
            }
        } else if (WmShippingStatusEnum.CANCELED.equals(wsse)) {
            // 配送取消状态
            // 重新申请配送
            list.add(OperationVO.DELIVERY_AGAIN);
            // isSelf decides whether self delivery is offered alongside re-requesting delivery.
            if (isSelf) {
                list.add(selfDelivery);
            }
        } else {
            // 配送中
            // 取消配送
            if (wste.canDeliveryCancel()) {
                list.add(OperationVO.DELIVERY_CANCEL);
            }
            // 添加小费
            if (wste.addAfterTips()) {
                // 添加小费
                list.add(OperationVO.DELIVERY_ADD_TIP);
            }
        }
    }

    /**
     * 获取自配送类型
     *
     * @param wpte 订单来源类型
     */
    private OperationVO getSelfDeliveryOperation(WmPlatformTypeEnum wpte) {
        // ELE orders use their own self-delivery action, and every other platform shares
        // DELIVERY_SELF.
        return WmPlatformTypeEnum.ELE.equals(wpte) ? OperationVO.DELIVERY_SELF_ELE : OperationVO.DELIVERY_SELF;
    }

    /**
     * 是否允许完成做品
     *
     * @return true-允许，false-不允许
     */
    protected boolean isPreparedAllowed() {
        // 已完成制作 允许 完成制作操作
        return true;
    }

    /**
     * Keeps ELE orders from partial refund while prepared, on every path that calls canPartRefund.
     */
    @Override
    protected boolean canRejectNoRefund(OrderDetailVO orderDetail) {
        // 已完成制作时饿了么订单不可部分退款
        return false;
    }
}
