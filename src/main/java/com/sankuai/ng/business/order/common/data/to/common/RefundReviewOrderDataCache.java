/*
 * Keeps the latest refund-review response for each of four order tabs in static fields and answers
 * lookups against them. The setters replace a whole response. The two public checks first pick a
 * list by tab through getOrderData, then scan it in order with isMatchOrder. isWaitPlatformReview
 * also skips orders that do not support platform review and tests the refund status of the first
 * match. Until a setter runs for a tab, every lookup on that tab returns false.
 */
package com.sankuai.ng.business.order.common.data.to.common;

import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.rmstrade.center.sdk.query.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

@Keep
public class RefundReviewOrderDataCache {

    /**
     * There is one slot per tab, shared by all callers; each slot stays null until its setter
     * runs.
     */
    private static RefundReviewOrderDataResp waiMaiData;

    private static RefundReviewOrderDataResp groupDeliveryData;

    private static RefundReviewOrderDataResp customTakeoutData;

    private static RefundReviewOrderDataResp inStoreData;

    /**
     * An empty or null orderId returns false before any list is read.
     */
    public static boolean isWaitPlatformReview(OrderTabEnum type, String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return false;
        }
        return isWaitPlatformReview(getOrderData(type), orderId);
    }

    /**
     * 是否平台审核中
     */
    private static boolean isWaitPlatformReview(List<RefundReviewOrder> list, String orderId) {
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        // The scan stops at the first order that both supports platform review and matches, so
        // later duplicates are never examined.
        for (RefundReviewOrder order : list) {
            if (!isSupportPlatformReview(order)) {
                continue;
            }
            if (isMatchOrder(order, orderId)) {
                // Only the REFUNDING status gives true; any other status of the matched order
                // gives false.
                return RefundStatusEnum.REFUNDING == RefundStatusEnum.getByStatus(order.refundStatus);
            }
        }
        return false;
    }

    /**
     * 第三方小程序订单、有配送服务商的自营外卖订单支持平台退款审核
     */
    private static boolean isSupportPlatformReview(RefundReviewOrder order) {
        // A null source matches neither constant, so such orders return false.
        if (OrderSourceEnum.THIRD_APPLET.getSource().equals(order.source)) {
            return true;
        }
        if (!OrderSourceEnum.SELF_TAKE_OUT.getSource().equals(order.source)) {
            return false;
        }
        // A null provider counts as 0, so a self takeout order needs a positive provider. For
        // example, null gives false and 3 gives true.
        Integer serviceProvider = order.serviceProvider == null ? 0 : order.serviceProvider;
        return serviceProvider > 0;
    }

    /**
     * Third-applet orders match by posOrderId or id, PRE_DC orders by posOrderNo or id, and all
     * others by id alone. For example, an id of 123 matches the identity "123".
     */
    private static boolean isMatchOrder(RefundReviewOrder order, String orderIdentity) {
        if (StringUtils.isEmpty(orderIdentity) || order == null) {
            return false;
        }
        if (OrderSourceEnum.THIRD_APPLET.getSource().equals(order.source)) {
            return orderIdentity.equals(order.posOrderId) || orderIdentity.equals(String.valueOf(order.id));
        } else if (OrderSourceEnum.PRE_DC.getSource().equals(order.source)) {
            return orderIdentity.equals(order.posOrderNo) || orderIdentity.equals(String.valueOf(order.id));
        }
        return orderIdentity.equals(String.valueOf(order.id));
    }

    /**
     * A tab other than these four, or null, yields null, which the callers treat as no data.
     */
    private static List<RefundReviewOrder> getOrderData(OrderTabEnum type) {
        if (OrderTabEnum.INSTORE == type) {
            return getInStoreData() != null ? getInStoreData().orderList : null;
        } else if (OrderTabEnum.CUSTOM_TAKEOUT == type) {
            return getCustomTakeoutData() != null ? getCustomTakeoutData().orderList : null;
        } else if (OrderTabEnum.GROUP_DELIVERY == type) {
            return getGroupDeliveryData() != null ? getGroupDeliveryData().orderList : null;
        } else if (OrderTabEnum.WAIMAI == type) {
            return getWaiMaiData() != null ? getWaiMaiData().orderList : null;
        }
        return null;
    }

    /**
     * Unlike isWaitPlatformReview, any matching order counts here, whatever its source or refund
     * status.
     */
    public static boolean isRefundReview(OrderTabEnum type, String orderIdentity) {
        List<RefundReviewOrder> orderData = getOrderData(type);
        if (CollectionUtils.isEmpty(orderData)) {
            return false;
        }
        for (RefundReviewOrder order : orderData) {
            if (isMatchOrder(order, orderIdentity)) {
                return true;
            }
        }
        return false;
    }

    public static RefundReviewOrderDataResp getWaiMaiData() {
        return waiMaiData;
    }

    /**
     * Replaces the whole cached response for the tab; passing null clears it.
     */
    public static void setWaiMaiData(RefundReviewOrderDataResp waiMaiData) {
        RefundReviewOrderDataCache.waiMaiData = waiMaiData;
    }

    public static RefundReviewOrderDataResp getGroupDeliveryData() {
        return groupDeliveryData;
    }

    public static void setGroupDeliveryData(RefundReviewOrderDataResp groupDeliveryData) {
        RefundReviewOrderDataCache.groupDeliveryData = groupDeliveryData;
    }

    public static RefundReviewOrderDataResp getCustomTakeoutData() {
        return customTakeoutData;
    }

    public static void setCustomTakeoutData(RefundReviewOrderDataResp customTakeoutData) {
        RefundReviewOrderDataCache.customTakeoutData = customTakeoutData;
    }

    public static RefundReviewOrderDataResp getInStoreData() {
        return inStoreData;
    }

    public static void setInStoreData(RefundReviewOrderDataResp inStoreData) {
        RefundReviewOrderDataCache.inStoreData = inStoreData;
    }
}
