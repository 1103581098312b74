/*
 * Builds checkout monitoring records and exception objects for RmsMonitorManager.
 * reportCheckoutWithMode reads the current order snapshot and fills an OrderMainInfo builder with
 * the action, order id, amount, order type, dish and discount counts, the table-number need and
 * the strike flag. It adds the clear-table type for ORDER_CHECKOUT, attaches context and error
 * details, and hands the record to the monitor manager. reportCheckout is the same call with
 * immediately set to false. toParamMap turns alternating key and value strings into a context map,
 * and the create methods build ApiExceptions from NormalExceptionEnum.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.checkout.constant.CheckoutConstants;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用的监控埋印工具
 *
 */
public final class CheckoutMonitorHelper {

    /**
     * Fixed pairs of error code and message, read by createNetworkErrorException (code 1) and
     * createSaveOrderException (code 2).
     */
    public enum NormalExceptionEnum {
        EXCEPTION_NETWORK_ERROR(1, "网络异常"), EXCEPTION_SAVE_ORDER(2, "存单异常");

        private int errorCode;
        private String errorMsg;

        NormalExceptionEnum(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

    public static final String CHECKOUT_CLICK = "CHECKOUT_CLICK";
    /**
     * 桌台号点击
     */
    public static final String TABLE_NO_CLICK = "TABLE_NO_CLICK";
    /**
     * 开单人数点击
     */
    public static final String CUSTOMER_COUNT_CLICK = "CUSTOMER_COUNT_CLICK";

    /**
     * 开始结账
     */
    public static final String BEGIN_CHECKOUT = "BEGIN_CHECKOUT";
    /**
     * 存单
     */
    public static final String ORDER_CHECKOUT = "ORDER_CHECKOUT";

    /**
     * 点击快速支付按钮
     */
    public static final String ACTION_CLICK_QUICK_PAY = "ACTION_CLICK_QUICK_PAY";

    /**
     * 点击购物车底部按钮
     */
    public static final String ACTION_CLICK_CART_BOTTOM_ITEM = "ACTION_CLICK_CART_BOTTOM_ITEM";

    /**
     * 下单检查创建订单开始
     */
    public static final String ACTION_PLACE_ORDER_CHECK_CREATE_START = "ACTION_PLACE_ORDER_CHECK_CREATE_START";

    /**
     * 下单检查创建订单结束
     */
    public static final String ACTION_PLACE_ORDER_CHECK_CREATE_END = "ACTION_PLACE_ORDER_CHECK_CREATE_END";

    /**
     * 快速支付检查结束
     */
    public static final String ACTION_QUICK_PAY_CHECK_END = "ACTION_QUICK_PAY_CHECK_END";

    /**
     * 快速支付必选项检查开始
     */
    public static final String ACTION_QUICK_PAY_CHECK_MANDATORY_START = "ACTION_QUICK_PAY_CHECK_MANDATORY_START";

    /**
     * 快速支付必选项检查结束
     */
    public static final String ACTION_QUICK_PAY_CHECK_MANDATORY_END = "ACTION_QUICK_PAY_CHECK_MANDATORY_END";

    /**
     * 结账页 刷新订单开始
     */
    public static final String CHECKOUT_REFRESH_PAGE_START = "CHECKOUT_REFRESH_PAGE_START";

    /**
     * 结账页 刷新订单结束
     */
    public static final String CHECKOUT_REFRESH_PAGE_END = "CHECKOUT_REFRESH_PAGE_END";

    /**
     * 结账开票开始
     */
    public static final String ACTION_CHECKOUT_INVOICE_START = "ACTION_CHECKOUT_INVOICE_START";

    /**
     * 结账开票结束
     */
    public static final String ACTION_CHECKOUT_INVOICE_END = "ACTION_CHECKOUT_INVOICE_END";

    private CheckoutMonitorHelper() {
    }

    /**
     * Convenience form that passes false for immediately.
     */
    public static void reportCheckout(String desc, String bizAction, boolean autoCreateOrder, int checkoutType, long costTime, Map<String, Object> context, Throwable throwable) {
        reportCheckoutWithMode(desc, bizAction, autoCreateOrder, checkoutType, costTime, context, throwable, false);
    }

    public static void reportCheckoutWithMode(String desc, String bizAction, boolean autoCreateOrder, int checkoutType, long costTime, Map<String, Object> context, Throwable throwable, boolean immediately) {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        // The order id fills both the order id and the business id fields. The dish count is the
        // number of goods map entries and the discount count is the number of discounts, each 0
        // when CollectionUtils reports the collection empty; for example, 3 goods entries and no
        // discounts give a dish count of 3 and a discount count of 0.
        OrderMainInfo.OrderMainInfoBuilder orderMainInfoBuilder = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().withAction(bizAction).withOrderId(order.getOrderId()).withBusinessId(order.getOrderId()).withTotalPrice((int) getTotalAmount()).withOrderType(getOrderType()).withCheckOutType(checkoutType).withCostTime(costTime).withDishCount(CollectionUtils.isEmpty(order.getGoodsMap()) ? 0 : order.getGoodsMap().size()).withDiscountCount(CollectionUtils.isEmpty(order.getDiscounts()) ? 0 : order.getDiscounts().size()).setNeedInputTableNo(TableNoHelper.needCheckTableNoForCurrentOrder()).setAutoCheckout(autoCreateOrder).setStrike(hasStrike()).withDesc(desc);
        // The clear-table type is set only for ORDER_CHECKOUT, and only when both the config
        // service and its default business config exist; otherwise the field is left unset.
        if (StringUtils.contentEquals(bizAction, ORDER_CHECKOUT)) {
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            if (configService != null) {
                BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getDefaultConfig();
                if (businessConfig2 != null) {
                    if (businessConfig2.isAutoCleanTable()) {
                        orderMainInfoBuilder.withClearTableType(CheckoutConstants.MODE_ONE);
                    } else {
                        orderMainInfoBuilder.withClearTableType(CheckoutConstants.MODE_TWO);
                    }
                }
            }
        }
        // A null context becomes an empty HashMap, so the record always carries a map.
        orderMainInfoBuilder.withContext(context == null ? new HashMap<>() : context);
        // With no throwable, neither an error message nor a result is set. For an ApiException,
        // the result is its error code and the message is its error text joined to the stack
        // trace. Any other throwable gives result -1 and the stack trace alone.
        if (throwable != null) {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                orderMainInfoBuilder.withErrMsg(apiException.getErrorMsg() + " , 错误堆栈 : " + StringUtils.getStackTraceString(throwable));
                orderMainInfoBuilder.withResult(apiException.getErrorCode());
            } else {
                orderMainInfoBuilder.withErrMsg(StringUtils.getStackTraceString(throwable));
                orderMainInfoBuilder.withResult(-1);
            }
        }
        if (immediately) {
            RmsMonitorManager.getInstance().report(orderMainInfoBuilder.build());
        } else {
            RmsMonitorManager.getInstance().reportImmediately(orderMainInfoBuilder.build());
        }
    }

    /**
     * True only when OrderDataCenter has an order whose base is present and has a strike count
     * above 0. It reads OrderDataCenter, not the DealOperations snapshot used by the other
     * helpers.
     */
    private static boolean hasStrike() {
        return OrderDataCenter.getInstance().getOrder() != null && OrderDataCenter.getInstance().getOrder().getBase() != null && OrderDataCenter.getInstance().getOrder().getBase().getStrikeCount() > 0;
    }

    /**
     * Business type code of the snapshot order, or 0 when the order, its base or its business type
     * is missing.
     */
    private static int getOrderType() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.getBase() != null && order.getBase().getBusinessType() != null) {
            return order.getBase().getBusinessType().getType();
        }
        return 0; // 默认
    }

    /**
     * Base amount of the snapshot order, or 0 when the order or its base is missing; the caller
     * casts the result to int.
     */
    private static long getTotalAmount() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.getBase() != null) {
            return order.getBase().getAmount();
        }
        return 0L;
    }

    /**
     * Pairs the arguments as key, value, key, value, and a trailing unpaired key is dropped, so
     * ("a", "1", "b") gives {a=1}. A later duplicate key overwrites the earlier value. A null
     * array returns the unmodifiable Collections.emptyMap(), while any other input, including an
     * empty array, gives a new mutable HashMap.
     */
    public static Map<String, Object> toParamMap(String... param) {
        if (param == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> paramMap = new HashMap<>();
        for (int i = 0; i < param.length - 1; i += 2) {
            paramMap.put(param[i], param[i + 1]);
        }
        return paramMap;
    }

    /**
     * Builds a new ApiException on each call, carrying the network error code 1 and its message.
     */
    public static ApiException createNetworkErrorException() {
        return new ApiException().errorCode(NormalExceptionEnum.EXCEPTION_NETWORK_ERROR.errorCode).errorMsg(NormalExceptionEnum.EXCEPTION_NETWORK_ERROR.errorMsg);
    }

    /**
     * Builds a new ApiException on each call, carrying the save-order code 2 and its message.
     */
    public static ApiException createSaveOrderException() {
        return new ApiException().errorCode(NormalExceptionEnum.EXCEPTION_SAVE_ORDER.errorCode).errorMsg(NormalExceptionEnum.EXCEPTION_SAVE_ORDER.errorMsg);
    }

}
