/*
 * Defines the buttons a call-order screen can offer on an order and works out which ones apply.
 * The order-based convertButton reads refund state, made state, source and shipping data from a
 * CallOrderBO and returns an ordered action list, using the can* predicates to pick at most one of
 * cancel, resend or select delivery. The other two converters turn such a list into buttons or
 * plain type/name views.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.sankuai.sjst.rms.ls.callorder.cache.CallOrderBO;
import com.sankuai.sjst.rms.ls.callorder.helper.CallOrderVOHelper;
import com.sankuai.sjst.rms.ls.callorder.vo.ActionButton;
import com.sankuai.sjst.rms.ls.callorder.vo.ActionVO;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.trade.model.BizOrderStatusEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeRefundStatusEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingStatusEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingThirdPartyPlatformEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description：叫号屏订单操作枚举
 **/
@AllArgsConstructor
@Getter
public enum ActionEnum {
    /**
     *制作完成
     */
    MEADE(10, "制作完成"),
    /**
     * 取餐
     */
    PICK_ORDER(20, "取餐"),
    /**
     * 打印小票
     */
    PRINT(30, "打印小票"),
    /**
     * 订单概览
     */
    ORDER_INFO(40, "订单概览"),
    /**
     * 叫号
     */
    CALL_ORDER(50, "叫号"),
    /**
     * 再次叫号
     */
    CALL_ORDER_AGAIN(60, "再次叫号"),
    /**
     * 退款-同意退款
     */
    AGREE_REFUND(70, "同意退款"),
    /**
     * 拒绝退款
     */
    REFUSAL_REFUND(80, "拒绝退款"),
    /**
     * 退款审核中
     */
    SECOND_REFUND(90, "退款审核中"),
    /**
     * 选择配送
     */
    SELECT_DELIVERY(100, "选择配送"),
    /**
     * 取消配送
     */
    CANCEL_DELIVERY(110, "取消配送"),
    /**
     * 加小费
     */
    ADD_TIP(120, "加小费"),
    /**
     * 已送达
     */
    DELIVERED(130, "已送达"),

    /**
     * 重发配送
     */
    RESEND_DELIVERY(140,"重发配送")
    ;
    /**
     * 类型值
     */
    private final Integer type;

    /**
     * 操作名
     */
    private final String name;

    /**
     * Maps each action to a button carrying its type code and name, keeping the input order; only
     * PRINT gets child buttons, built from the print type and scene.
     */
    public static List<ActionButton> convertButton(List<ActionEnum> list, Integer printType, Integer printScene) {
        List<ActionButton> buttons = new ArrayList<>();
        for (ActionEnum ae : list) {
            ActionButton button = new ActionButton();
            button.setAction(ae.getType());
            button.setText(ae.getName());
            if (ae.equals(PRINT)) {
                button.setChildButton(PrintTypeEnum.convert(printType, printScene));
            }
            buttons.add(button);
        }
        return buttons;
    }


    public static ActionButton actionButton(ActionEnum action){
        ActionButton button = new ActionButton();
        button.setAction(action.getType());
        button.setText(action.getName());
        return button;
    }

    public static List<ActionVO> convertVO(List<ActionEnum> list) {
        List<ActionVO> vos = new ArrayList<>();
        for (ActionEnum ae : list) {
            ActionVO vo = new ActionVO();
            vo.setType(ae.getType());
            vo.setName(ae.getName());
            vos.add(vo);
        }
        return vos;
    }

    /**
     * Chooses actions in a fixed priority: a pending refund application wins, then a second-stage
     * refund on a third-party-integrated order, then delivery actions for delivery orders, then
     * the call or make flow. A null order gives an empty list. Example: a made in-store order with
     * pickup enabled and status WAIT_PICKUP, whose call time is not available, yields [CALL_ORDER,
     * PICK_ORDER].
     */
    public static List<ActionEnum> convertButton(CallOrderBO bo, Boolean openPickOrder) {
        List<ActionEnum> list = new ArrayList<>();
        if (bo == null) {
            return list;
        }
        //是否有退款申请
        boolean applyFlag = false;
        // A cancel or refund application still awaiting a decision sets applyFlag; REFUNDING,
        // checked next, is the separate second-review stage.
        if (Objects.equals(bo.getRefundStatus(), TradeRefundStatusEnum.CANCEL_APPLYING.getCode()) || Objects.equals(
            bo.getRefundStatus(), TradeRefundStatusEnum.REFUND_APPLYING.getCode())) {
            applyFlag = true;
        }
        //是否二审。即退款中
        boolean refundFlag = Objects.equals(bo.getRefundStatus(), TradeRefundStatusEnum.REFUNDING.getCode());
        //是否三方接入的订单
        boolean developFlag = false;
        //三方小程序订单，或三方接入的自营外卖
        if (Objects.equals(OrderSourceEnum.THIRD_APPLET.getSource(), bo.getOrderSource()) || Objects.equals(
            OrderSourceEnum.SELF_TAKE_OUT.getSource(), bo.getOrderSource()) && bo.getDevelopId() > 0) {
            // Because && binds tighter than ||, a third-party applet order is flagged whatever its
            // develop id, while a self-run takeout order is flagged only when its develop id is
            // above 0.
            developFlag = true;
        }

        boolean isMade = CallOrderVOHelper.isMade(bo);
        boolean isCallOrderAgain = CallOrderVOHelper.isTimeAvailable(bo.getCallOrderTime());
        boolean isExtOrder = CallOrderVOHelper.WM_ORDER_SOURCE.contains(bo.getOrderSource());
        boolean isDyExtOrder = Objects.equals(OrderSourceEnum.DY_WM.getSource(), bo.getOrderSource());
        int orderShippingType = bo.getShippingType();
        Integer tradeShippingStatus = bo.getShippingStatus();
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.getBySource(bo.getOrderSource());
        TradeShippingStatusEnum tradeShippingStatusEnum = TradeShippingStatusEnum.getByStatus(tradeShippingStatus);
        TradeShippingTypeEnum tradeShippingType = TradeShippingTypeEnum.getByCode(orderShippingType);
        //制作完成
        if (isMade) {
            // On a made order a pending application leaves only the agree and refuse buttons, and
            // a DY_WM order gets an empty list because its refunds are not handled here.
            if (applyFlag) {
                //抖音外卖不处理退款
                if (!isDyExtOrder) {
                    list.add(AGREE_REFUND);
                    list.add(REFUSAL_REFUND);
                }
                return list;
            }
            // A second-stage refund on a third-party-integrated made order shows only the
            // review-in-progress marker.
            if (refundFlag && developFlag) {
                list.add(SECOND_REFUND);
                return list;
            }
            //外卖配送操作
            if (isExtOrder) {
                //外卖订单已完成时不做任何操作
                if (Objects.equals(bo.getStatus(), BizOrderStatusEnum.FINISH.getBizOrderStatus())) {
                    return list;
                }
                // The three delivery choices are exclusive and tried in this order, so an order
                // that can be cancelled never also shows resend or select.
                if (canCancelDelivery(orderSourceEnum, tradeShippingStatusEnum,
                    tradeShippingType, bo.getDevelopId(), bo.getShippingThirdPartyPlatform())) {
                    list.add(CANCEL_DELIVERY);
                } else if (canResendDelivery(orderSourceEnum, tradeShippingStatusEnum)) {
                    list.add(RESEND_DELIVERY);
                } else if (canInitiateDelivery(orderSourceEnum, tradeShippingStatusEnum, tradeShippingType, bo.getDevelopId())) {
                    list.add(SELECT_DELIVERY);
                }
                if (canReverseDelivered(orderSourceEnum, bo.getStatus(), tradeShippingType, bo.getDevelopId())) {
                    list.add(DELIVERED);
                }
                return list;
            }
            //叫号时间仍有效时支持再次叫号
            if (isCallOrderAgain) {
                // CALL_ORDER_AGAIN replaces CALL_ORDER while the previous call time is still
                // available, so exactly one call button is present.
                list.add(CALL_ORDER_AGAIN);
            } else {
                list.add(CALL_ORDER);
            }
            //取餐
            if (openPickOrder != null
                    && openPickOrder.booleanValue()
                    && CallOrderVOHelper.getPickupStatusEnum(bo) == PickupStatusEnum.WAIT_PICKUP) {
                // PICK_ORDER needs the pickup switch explicitly true, with null counting as off,
                // and a WAIT_PICKUP status.
                list.add(PICK_ORDER);
            }
            return list;
        }
        //制作中
        if (applyFlag) {
            // Unlike the made branch, the making branch still appends ORDER_INFO after the refund
            // buttons, so a DY_WM order with a pending application gets just [ORDER_INFO].
            if (!isDyExtOrder) {
                list.add(AGREE_REFUND);
                list.add(REFUSAL_REFUND);
            }
            list.add(ORDER_INFO);
            return list;
        }
        if (refundFlag && developFlag) {
            list.add(SECOND_REFUND);
            list.add(PRINT);
            list.add(ORDER_INFO);
            return list;
        }
        // Normal making flow: MEADE first, an optional delivery action, then PRINT and ORDER_INFO
        // last.
        list.add(MEADE);
        if (isExtOrder) {
            if (canCancelDelivery(orderSourceEnum, tradeShippingStatusEnum,
                tradeShippingType, bo.getDevelopId(), bo.getShippingThirdPartyPlatform())) {
                list.add(CANCEL_DELIVERY);
            } else if (canResendDelivery(orderSourceEnum, tradeShippingStatusEnum)) {
                list.add(RESEND_DELIVERY);
            } else if (!Objects.equals(orderSourceEnum, OrderSourceEnum.MT_GROUP)) {
                // In the making branch a MT_GROUP order never gets SELECT_DELIVERY, though it may
                // still get cancel or resend above; the made branch has no such exclusion.
                if (canInitiateDelivery(orderSourceEnum, tradeShippingStatusEnum, tradeShippingType, bo.getDevelopId())) {
                    list.add(SELECT_DELIVERY);
                }
            }
        }
        list.add(PRINT);
        list.add(ORDER_INFO);
        return list;
    }

    public static boolean canInitiateDelivery(OrderSourceEnum orderSource, TradeShippingStatusEnum shippingStatus,
                                              TradeShippingTypeEnum shippingType, int developId) {
        // A known status above DEFAULT means delivery is already under way, except the
        // platform-degraded-to-self-delivery status, which still allows starting delivery; a null
        // status passes this check.
        if (shippingStatus != null && shippingStatus.getStatus() > TradeShippingStatusEnum.DEFAULT.getStatus() &&
            !Objects.equals(TradeShippingStatusEnum.PLATFORM_DEGRADE_SELF_DELIVERY.getStatus(), shippingStatus.getStatus())) {
            return false;
        }
        // Custom and special shipping types never start delivery from here.
        if (Objects.equals(shippingType, TradeShippingTypeEnum.CUSTOM) || Objects.equals(shippingType, TradeShippingTypeEnum.SPECIAL_SHIPPING)) {
            return false;
        }
        //自提
        if (Objects.equals(orderSource, OrderSourceEnum.SELF_TAKE_OUT)) {
            // Self-run takeout can start delivery only when not integrated by a third party, that
            // is develop id 0.
            return developId == 0;
        }
        //平台外卖配送已取消时不能发起
        if (isPlatformWM(orderSource)) {
            // Platform delivery orders are blocked only when the shipping status is CANCELLED;
            // convertButton offers resend for that case before trying this check.
            return !Objects.equals(shippingStatus, TradeShippingStatusEnum.CANCELLED);
        }
        return true;
    }

    public static boolean canCancelDelivery(OrderSourceEnum orderSource, TradeShippingStatusEnum shippingStatus,
                                            TradeShippingTypeEnum shippingType, int developId, int thirdPartyPlatform) {
        // Status at or below DEFAULT means nothing to cancel; unlike canInitiateDelivery, a null
        // status is not rejected here but is rejected by the DADA and ELE_WM checks below.
        if (shippingStatus != null && shippingStatus.getStatus() <=
            TradeShippingStatusEnum.DEFAULT.getStatus()) {
            return false;
        }
        //自提
        if (Objects.equals(orderSource, OrderSourceEnum.SELF_TAKE_OUT)) {
            //三方接入的自提订单不能取消配送
            if (developId != 0) {
                // Third-party-integrated self-run takeout can never cancel delivery here.
                return false;
            }
            //达达配送在骑手到店取货前可以取消
            if (TradeShippingThirdPartyPlatformEnum.DADA.getCode().equals(thirdPartyPlatform)) {
                // With the DADA platform, cancelling stays possible only while the status is below
                // FETCHED_ON_ARRIVE; a null status returns false.
                return shippingStatus != null
                        && shippingStatus.getStatus()
                                < TradeShippingStatusEnum.FETCHED_ON_ARRIVE.getStatus();
            }
            // Other self-run takeout deliveries can be cancelled when shipped by the store itself
            // or by a third party.
            return Objects.equals(shippingType, TradeShippingTypeEnum.SELF_SHIPPING) || Objects.equals(shippingType, TradeShippingTypeEnum.THIRD_SHIPPING);
        }
        //饿了么外卖
        if (Objects.equals(orderSource, OrderSourceEnum.ELE_WM)) {
            return shippingStatus != null && shippingStatus.getStatus() < TradeShippingStatusEnum.DISPATCHED_CONFIRMED.getStatus();
        }
        if (Objects.equals(orderSource, OrderSourceEnum.MT_WM) || Objects.equals(orderSource, OrderSourceEnum.DY_WM)) {
            // MT_WM and DY_WM share the DADA rule above; otherwise only crowd-sourced or
            // third-party shipping can be cancelled, and every other source returns false.
            if (TradeShippingThirdPartyPlatformEnum.DADA.getCode().equals(thirdPartyPlatform)) {
                return shippingStatus != null
                        && shippingStatus.getStatus()
                                < TradeShippingStatusEnum.FETCHED_ON_ARRIVE.getStatus();
            }
            //美团和抖音的众包配送、三方配送可以取消
            return Objects.equals(shippingType, TradeShippingTypeEnum.CROWD_SOURCING_SHIPPING) || Objects.equals(shippingType, TradeShippingTypeEnum.THIRD_SHIPPING);
        }
        //其他来源不可以取消配送
        return false;
    }

    public static boolean canReverseDelivered(OrderSourceEnum orderSource, int bizOrderStatus,
                                               TradeShippingTypeEnum shippingType, int developId) {
        //三方接入的自提订单
        if (Objects.equals(OrderSourceEnum.SELF_TAKE_OUT, orderSource) && developId != 0) {
            // A third-party-integrated self-run takeout order can always be marked delivered,
            // whatever its status or shipping type.
            return true;
        }
        if (!Objects.equals(shippingType, TradeShippingTypeEnum.SELF_SHIPPING)) {
            return false;
        }
        // Otherwise the order must be store-shipped and in the DELIVERY business status.
        return bizOrderStatus == BizOrderStatusEnum.DELIVERY.getBizOrderStatus();
    }

    public static boolean canResendDelivery(OrderSourceEnum orderSource, TradeShippingStatusEnum shippingStatus) {
        // Resend applies only to the three platform delivery sources whose platform shipping was
        // cancelled.
        if (!isPlatformWM(orderSource)) {
            return false;
        }
        return Objects.equals(shippingStatus, TradeShippingStatusEnum.CANCELLED);
    }

    public static boolean isPlatformWM(OrderSourceEnum orderSourceEnum) {
        // Covers ELE_WM, MT_WM and DY_WM; a null source gives false.
        return Objects.equals(OrderSourceEnum.ELE_WM,orderSourceEnum) || Objects.equals(OrderSourceEnum.MT_WM,orderSourceEnum) ||
        Objects.equals(OrderSourceEnum.DY_WM,orderSourceEnum);
    }
}
