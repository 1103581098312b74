/*
 * Turns trade-center order, fulfilment, shipping and refund codes into what a call-order screen
 * shows: a status label, a pickup state, a padded pickup number, refund and tip flags and one
 * operation time. getStatusName checks refund codes first, then uses needToDelivery to pick
 * deliveryStatusName or noDeliveryStatusName. SHIPPING_ORDER_SOURCE splits platform-sourced orders
 * from other orders in getPickupStatusEnum and canAddTip. All methods are static and keep no state
 * between calls.
 */
package com.sankuai.sjst.rms.ls.callorder.client.util;

import com.google.common.collect.Lists;
import com.sankuai.rmstrade.center.common.enums.FulfillmentMakeStatusEnum;
import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanStatusEnum;
import com.sankuai.rmstrade.center.common.enums.FulfillmentShippingStatusEnum;
import com.sankuai.rmstrade.center.common.enums.OrderSourceEnum;
import com.sankuai.rmstrade.center.sdk.query.enums.BizOrderStatusEnum;
import com.sankuai.rmstrade.center.sdk.query.enums.ShippingStatusEnum;
import com.sankuai.rmstrade.center.sdk.query.enums.ShippingThirdPartyPlatformEnum;
import com.sankuai.rmstrade.center.sdk.query.enums.ShippingTypeEnum;
import com.sankuai.rmstrade.center.sdk.trade.enums.RmsDeliverTypeEnum;
import com.sankuai.rmstrade.center.sdk.trade.helper.RmsDeliverTypeEnumHelper;
import com.sankuai.rmstrade.center.sdk.trade.refund.RefundStatusEnum;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.callorder.client.enums.CallOrderPickupStatusEnum;
import com.sankuai.sjst.rms.ls.callorder.client.enums.CallOrderStatusNameEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeRefundStatusEnum;

import java.util.List;
import java.util.Objects;

/**
 * 叫号屏展示信息转换类
 */
public class CallOrderVOUtil {

    private static final String REFUNDING_DESC = "退款中";
    /**
     * Refund labels that getStatusName returns before any delivery or making state is considered.
     */
    private static final String REFUND_DESC = "退款审核中";
    /**
     * 平台生单可退款的来源
     */
    private static final List<Integer> REFUND_PLATFORM_APPROVAL_ORDER_SOURCE = Lists.newArrayList(OrderSourceEnum.MT_WM.getValue(),
        OrderSourceEnum.ELE_WM.getValue(), OrderSourceEnum.DY_WM.getValue(), OrderSourceEnum.SELF_WM.getValue(),
        OrderSourceEnum.STORE_SELF_WM.getValue(), OrderSourceEnum.KEETA_WM.getValue(),
        OrderSourceEnum.MT_GROUP.getValue());

    /**
     * 平台配送的来源
     */
    public static final List<Integer> SHIPPING_ORDER_SOURCE = Lists.newArrayList(OrderSourceEnum.MT_WM.getValue(),
            OrderSourceEnum.ELE_WM.getValue(), OrderSourceEnum.DY_WM.getValue(), OrderSourceEnum.SELF_WM.getValue(),
            OrderSourceEnum.MT_GROUP.getValue(), OrderSourceEnum.STORE_SELF_WM.getValue(),
            OrderSourceEnum.KEETA_WM.getValue());

    /**
     * 获取叫号屏展示的状态信息
     *
     * @param shippingStatus shippingStatus
     * @param orderStatus    orderStatus
     * @param prepareStatus  prepareStatus
     * @return String
     */
    public static String getStatusName(Integer deliverType, int shippingStatus, int orderStatus,
                                       int prepareStatus, long makeMinimumUnitCount, long pickedMinimumUnitCount,int refundStatus, int bizSource) {
        // Refund checks come first, so a refunding order shows a refund label however far shipping
        // or making has gone.
        if (ObjectUtils.nullSafeEquals(TradeRefundStatusEnum.REFUNDING.getCode(), refundStatus)) {
            return REFUNDING_DESC;
        }
        // 退款审核中
        if (ObjectUtils.nullSafeEquals(TradeRefundStatusEnum.REFUND_APPLYING.getCode(), refundStatus)
                || ObjectUtils.nullSafeEquals(TradeRefundStatusEnum.CANCEL_APPLYING.getCode(), refundStatus)) {
            return REFUND_DESC;
        }
        // 需要配送的文案
        if (needToDelivery(deliverType)) {
            // Delivery orders are labelled from shipping and making codes, all others from made
            // and picked unit counts.
            return deliveryStatusName(shippingStatus, orderStatus, prepareStatus);
        } else {
            // 不需要配送的文案
            return noDeliveryStatusName(makeMinimumUnitCount, pickedMinimumUnitCount);
        }
    }

    /**
     * 是否需要配送
     *
     * @param deliverType
     * @return
     */
    private static boolean needToDelivery(Integer deliverType) {
        // Only a code resolving to DELIVERY_SERVICE counts; the == comparison also gives false,
        // without throwing, if the lookup returns null.
        RmsDeliverTypeEnum deliverTypeEnum = RmsDeliverTypeEnumHelper.getByCode(deliverType);
        return RmsDeliverTypeEnum.DELIVERY_SERVICE == deliverTypeEnum;
    }

    /**
     * 需要配送的文案
     *
     * @param shippingStatus
     * @param orderStatus
     * @param prepareStatus
     * @return
     */
    private static String deliveryStatusName(int shippingStatus, int orderStatus, int prepareStatus) {
        // Shipping outranks making: prepareStatus is consulted only when shipping is neither
        // completed nor in progress.
        if (FulfillmentShippingStatusEnum.COMPLETED.getValue() == shippingStatus) {
            return CallOrderStatusNameEnum.ARRIVED.getDesc();
        } else if (FulfillmentShippingStatusEnum.PROCESS.getValue() == shippingStatus) {
            // An orderStatus below the DISPATCHED_CONFIRMED shipping code still reads as to be
            // delivered; that code or above reads as delivering.
            if (orderStatus < ShippingStatusEnum.DISPATCHED_CONFIRMED.getStatus()) {
                return CallOrderStatusNameEnum.TO_BE_DELIVERED.getDesc();
            }
            return BizOrderStatusEnum.DELIVERY.getDesc();
        } else if (FulfillmentMakeStatusEnum.PROCESSING.getValue() == prepareStatus) {
            return CallOrderStatusNameEnum.MAKING.getDesc();
        } else if (FulfillmentMakeStatusEnum.COMPLETED.getValue() == prepareStatus) {
            return CallOrderStatusNameEnum.TO_BE_DELIVERED.getDesc();
        }
        // Any other combination gives an empty label.
        return "";
    }

    /**
     * 不需要配送的文案
     *
     * @param makeMinimumUnitCount
     * @param pickedMinimumUnitCount
     * @return
     */
    private static String noDeliveryStatusName(long makeMinimumUnitCount, long pickedMinimumUnitCount) {
        // Nothing made means making, made but nothing picked means made, and any picked unit means
        // picked, so 3 made and 1 picked already gives PICKED.
        if (0 == makeMinimumUnitCount) {
            return CallOrderStatusNameEnum.MAKING.getDesc();
        } else if (0 == pickedMinimumUnitCount) {
            return CallOrderStatusNameEnum.MADE.getDesc();
        } else {
            return CallOrderStatusNameEnum.PICKED.getDesc();
        }
    }

    /**
     * 根据rp枚举转换成取餐状态
     *
     * @param shippingStatus
     * @return
     */
    public static CallOrderPickupStatusEnum getPickupStatusEnum(int shippingStatus, int orderSource, long totalQuantity,
                                                                long pickedQuantity, int prepareStatus) {
        // Platform-sourced orders ignore the quantities and are judged by prepare and shipping
        // codes; other orders are judged only by quantities.
        if (SHIPPING_ORDER_SOURCE.contains(orderSource)) {
            // Here prepareStatus is matched against the plan enum's COMPLETED, not the make enum
            // used in deliveryStatusName.
            if (FulfillmentPlanStatusEnum.COMPLETED.getValue() == prepareStatus) {
                return CallOrderPickupStatusEnum.ALL_PICKUP;
            }

            // Shipping codes below FETCHED_ON_ARRIVE, and the platform-degraded self-delivery code
            // whatever its rank, still wait; any other code counts as picked up.
            if (shippingStatus < ShippingStatusEnum.FETCHED_ON_ARRIVE.getStatus()
                    || Objects.equals(shippingStatus, ShippingStatusEnum.PLATFORM_DEGRADE_SELF_DELIVERY.getStatus())) {
                return CallOrderPickupStatusEnum.WAIT_PICKUP;
            }
            return CallOrderPickupStatusEnum.ALL_PICKUP;
        }

        // A total of zero or less stays waiting instead of counting as complete.
        if (totalQuantity <= 0) {
            return CallOrderPickupStatusEnum.WAIT_PICKUP;
        } else {
            // Complete once picked reaches the total: 5 of 5 gives ALL_PICKUP, 3 of 5 gives
            // WAIT_PICKUP.
            return pickedQuantity >= totalQuantity ? CallOrderPickupStatusEnum.ALL_PICKUP
                    : CallOrderPickupStatusEnum.WAIT_PICKUP;
        }
    }

    /**
     * 叫号屏取号展示符写处理
     *
     * @param pickupNo    pickupNo
     * @param orderSource orderSource
     * @param withPrefix  withPrefix
     * @return string
     */
    public static String getPickupNo(String pickupNo, Integer orderSource, boolean withPrefix) {
        // Blank numbers display as an empty string, with no prefix.
        if (StringUtils.isBlank(pickupNo)) {
            return "";
        }
        String prefix = "";
        if (StringUtils.isEmpty(pickupNo)) {
            return pickupNo;
        }
        char firstChar = pickupNo.charAt(0);
        // A number starting with an uppercase letter is returned untouched, unprefixed and
        // unpadded, so "M12" stays "M12".
        if (Character.isLetter(firstChar) && Character.isUpperCase(firstChar)) {
            return pickupNo;
        }
        // The letter follows the order source: M, E or K for three single sources, W for four
        // others and T for any other; with withPrefix false it stays empty.
        if (withPrefix) {
            if (ObjectUtils.nullSafeEquals(OrderSourceEnum.MT_WM.getValue(), orderSource)) {
                prefix = "M";
            } else if (ObjectUtils.nullSafeEquals(OrderSourceEnum.ELE_WM.getValue(), orderSource)) {
                prefix = "E";
            } else if (ObjectUtils.nullSafeEquals(OrderSourceEnum.KEETA_WM.getValue(), orderSource)) {
                prefix = "K";
            } else if (ObjectUtils.nullSafeEquals(OrderSourceEnum.DY_WM.getValue(), orderSource)
                    || ObjectUtils.nullSafeEquals(OrderSourceEnum.SELF_WM.getValue(), orderSource)
                    || ObjectUtils.nullSafeEquals(OrderSourceEnum.STORE_SELF_WM.getValue(), orderSource)
                    || ObjectUtils.nullSafeEquals(OrderSourceEnum.MT_GROUP.getValue(), orderSource)) {
                prefix = "W";
            } else {
                prefix = "T";
            }
        }
        // Shorter numbers are left-padded to four: "%1$4s" right-aligns with spaces, which then
        // become '0', so "12" for an MT_WM order with prefix gives "M0012"; "12345" is kept whole.
        int codeLength = 4;
        if (pickupNo.length() < codeLength) {
            pickupNo = String.format("%1$4s", pickupNo).replace(' ', '0');
        }
        return prefix + pickupNo;
    }

    /**
     * 是否是退款单
     *
     * @param status status
     * @return bool
     */
    public static boolean isRefund(int status) {
        // Checks RefundStatusEnum codes, not the TradeRefundStatusEnum codes getStatusName uses;
        // any of the three refund or cancel codes gives true.
        return Objects.equals(status, RefundStatusEnum.CANCEL_APPLYING.getCode())
                || Objects.equals(status, RefundStatusEnum.REFUNDING.getCode())
                || Objects.equals(status, RefundStatusEnum.REFUND_APPLYING.getCode());
    }

    /**
     * 是否支持加小费
     * @param shippingStatus 配送状态
     * @param shippingType 配送类型
     * @param thirdPartyPlatform 第三方配送平台
     * @return 是否支持加小费
     */
    public static boolean canAddTip(int bizSource, int shippingStatus, int shippingType, int thirdPartyPlatform) {
        if (!SHIPPING_ORDER_SOURCE.contains(bizSource)) {
            return false;
        }
        // Shipping status must lie between DISPATCHING_WAITING and DISPATCHED_CONFIRMED, both
        // inclusive.
        if (ShippingStatusEnum.DISPATCHED_CONFIRMED.getStatus() < shippingStatus
                || ShippingStatusEnum.DISPATCHING_WAITING.getStatus() > shippingStatus) {
            return false;
        }
        // Inside that window, either the ZB shipping type or the listed third-party platform code
        // is enough.
        return ShippingTypeEnum.ZB.getCode().equals(shippingType)
                || ShippingThirdPartyPlatformEnum.DADA.getCode().equals(thirdPartyPlatform);
    }

    /**
     * 叫号屏取最大值
     *
     * @param payTime
     * @param addTime
     * @return
     */
    public static long getOperateTime(long updateTime, long payTime, long addTime) {
        // Latest of the three times, e.g. update 100, pay 250 and add 200 give 250.
        return Math.max(Math.max(updateTime, payTime), addTime);
    }
}
