/*
 * Remembers which snack order is current on this device by storing its ID in preferences scoped to
 * the store and device, and separately holds a request ID in memory. saveOrDeleteSnackOrderId
 * decides from the order's state whether to record its ID or clear it. deleteIfCurrent and
 * updateOrderIfCurrent act only when the given ID matches the stored one. The public methods that
 * read or write the stored ID synchronize on the class, so their compare-then-write steps do not
 * interleave with each other.
 */
package com.sankuai.ng.deal.data.sdk.util;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 记录当前外带订单ID
 *
 */
public final class SnackOrderAccessRecorder {

    private static final String LOG_TAG = "SnackOrderAccessRecorder";

    public static final String SHOPPING_CART_KEY_FORMAT = "shopping_cart_%s_%s";

    /**
     * 临时存储外带订单ID
     */
    private static final String CURRENT_SNACK_ORDER_ID_KEY = "CASHIER_CURRENT_SNACK_ORDER_ID";

    /**
     * Held in memory only and independent of the stored snack order ID.
     */
    private static final AtomicReference<String> cachedOrderId = new AtomicReference<>();


    private SnackOrderAccessRecorder() {
    }


    /**
     * The preference file name combines the POI ID and the device ID, so each store and device
     * pair gets its own file.
     */
    public static Preferences2 getPreferences() {
        return PreferenceManager2.getInstance().getPreferences(
                String.format(SHOPPING_CART_KEY_FORMAT, UserCenter2.getInstance().getPoiId(), UserCenter2.getInstance().getDeviceId()));
    }

    /**
     * 保存或删除SnackOrderId
     *
     * @param order (非外带，暂存，结后，已点未清单)
     */
    public static synchronized void saveOrDeleteSnackOrderId(Order order) {
        // A null order or an empty order ID leaves storage untouched.
        if (order == null) {
            return;
        }

        String orderId = order.getOrderId();
        if (StringUtils.isEmpty(orderId)) {
            return;
        }

        order.getBase().getDeviceId();
        UserCenter2.getInstance().getDeviceId();

        boolean isFinalStatus = OrderStatusEnum.ifFinalState(order.getBase().getStatus().getStatus());

        // 1. Snack 2. Not Adjust 3.Not Striked 4. Not Final Status
        boolean isSnackingNow = order.isSnack() && !order.isAdjust() && !isFinalStatus && order.getBase().getStrikeCount() <= 0;
        //非外带 调整 结后
        if (!isSnackingNow) {
            deleteIfCurrent(orderId);
            return;
        }
        //已点未清单不需要保存
        if (order.isSnack() && order.getBase().getStatus() == OrderStatusEnum.ORDERED) {
            return;
        }

        LogHelper.info(LOG_TAG, "saveOrDelDeleteSnackOrderId: old: " + getSnackOrderId() + ", new: " + orderId);

        Preferences2 cashierPreferences = getPreferences();
        // Overwrites any previously stored ID with this order's ID.
        cashierPreferences.putString(CURRENT_SNACK_ORDER_ID_KEY, orderId);
        cashierPreferences.apply();
    }

    private static void deleteSnackOrderId() {
        LogHelper.info(LOG_TAG, "deleteSnackOrderId: " + getSnackOrderId());

        Preferences2 cashierPreferences = getPreferences();
        cashierPreferences.remove(CURRENT_SNACK_ORDER_ID_KEY);
        cashierPreferences.apply();
    }

    @Nullable
    public static synchronized String getSnackOrderId() {
        // Returns null when no ID has been stored.
        return getPreferences().getString(CURRENT_SNACK_ORDER_ID_KEY, null);
    }

    /**
     * 删除外带订单号,若traceId与orderId相同且不为空
     *
     * @param traceId 订单ID
     * @return 是否删除
     */
    public static synchronized boolean deleteIfCurrent(String traceId) {
        if (StringUtils.isEmpty(traceId)) {
            return false;
        }

        // The stored ID is removed only when it equals traceId; otherwise storage is unchanged and
        // false is returned.
        if (StringUtils.contentEquals(traceId, getSnackOrderId())) {
            deleteSnackOrderId();

            return true;
        }

        return false;
    }

    /**
     * 更新自己的外带订单
     */
    public static synchronized void updateOrderIfCurrent(Order order, String traceId) {
        // The order is re-evaluated only when traceId matches the stored ID, and the re-evaluation
        // may overwrite or clear that entry.
        if (!StringUtils.contentEquals(traceId, getSnackOrderId())) {
            return;
        }
        saveOrDeleteSnackOrderId(order);
    }

    /**
     * 缓存requestId
     */
    public static void setCachedOrderId(String requestId) {
        // The AtomicReference makes set and get visible across threads without taking the class
        // lock.
        cachedOrderId.set(requestId);
    }

    public static void clearCachedOrderId() {
        cachedOrderId.set(null);
    }

    public static String getCachedOrderId() {
        return cachedOrderId.get();
    }
}
