/*
 * Records each step of takeout order handling, from shop profile reads through refunds, delivery
 * and incoming messages, as a monitoring event. Every method builds one event with
 * WaimaiBuilder.aOrderBookingBuilder(), sets an action key and a description, and adds any ids,
 * context map or error code and message. It then passes the event to the shared RmsMonitorManager
 * in reporter through reportImmediately. Most operations come as Request, Success and Failure
 * trios, yet nothing here checks their call order or keeps state between calls. Most order events
 * put the local id in the order id field and orderDetail.header.originWmOrderId in the platform id
 * field, reusing the local id when there is no detail.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.WaimaiBuilder;
import com.sankuai.ng.business.messagecenter.common.MessageCenterEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderSearchV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundValidateCombinedParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.msg.WmSocketMsgTO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static reporting methods and a nested class with more of them. Being final and having
 * a throwing private constructor, it can be neither subclassed nor instantiated.
 */
public final class OrderBookingReporter {

    /**
     * Throws instead of returning, so no instance exists even when this constructor is reached
     * through reflection. Callers use the static methods directly.
     */
    private OrderBookingReporter() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * Fetched once, when the class is initialized. Every method here and in RefundBookingReporter
     * sends its event to this same object.
     */
    private static RmsMonitorManager reporter = RmsMonitorManager.getInstance();

    /**
     * Sets no ids and no context, so the event holds only the action and the description.
     */
    public static void reportShopProfileRequest() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetShopProfileRequest")
                .withDesc("获取外卖商户档案请求")
                .build());
    }

    /**
     * The profile goes through ParamMapUtils.convertToObjectMap, and the returned map becomes the
     * event context. shopProfile is annotated non-null and is handed over as it is.
     */
    public static void reportShopProfileSuccess(@NonNull ShopProfileVO shopProfile) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetShopProfileSuccess")
                .withDesc("获取外卖商户档案成功")
                .withContext(ParamMapUtils.convertToObjectMap(shopProfile))
                .build());
    }

    /**
     * The API error code goes into the result slot and the error message into errMsg. Both getters
     * run while the event is built, so a null exception throws before anything is reported.
     */
    public static void reportShopProfileFailure(@NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetShopProfileFailed")
                .withDesc("获取外卖商户档案失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Records no profile values. The data being written does not appear in this event or in the
     * two update outcome events below.
     */
    public static void reportUpdateShopProfileRequest() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("UpdateShopProfileRequest")
                .withDesc("更新外卖商户档案请求")
                .build());
    }

    /**
     * Reports only the action and description, with no payload, mirroring the update request.
     */
    public static void reportUpdateShopProfileSuccess() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("UpdateShopProfileSuccess")
                .withDesc("更新外卖商户档案成功")
                .build());
    }

    /**
     * Uses the same result and errMsg mapping as reportShopProfileFailure, under the
     * UpdateShopProfileFailed action.
     */
    public static void reportUpdateShopProfileFailure(@NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("UpdateShopProfileFailed")
                .withDesc("更新外卖商户档案失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * orderId always goes to withOrderId. The platform order id comes from
     * orderDetail.header.originWmOrderId. When orderDetail is null, the local orderId is reused for both
     * fields, so an event without detail shows the same value twice. A non-null orderDetail must
     * have a non-null header, or the ternary throws a NullPointerException before anything is
     * reported. The context is orderDetail.reportData, or null when there is no detail.
     */
    public static void reportConfirmOrderRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmOrderRequest")
                .withDesc("商家确认接单请求")
                .withContext(orderDetail != null ? orderDetail.reportData : null)
                .build());
    }

    /**
     * Uses the same id rule as the request event but sends no context, so orderDetail.reportData
     * is recorded only on the request. For example, with orderId "A1" and no detail, both id
     * fields read "A1".
     */
    public static void reportConfirmOrderSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmOrderSuccess")
                .withDesc("商家确认接单成功")
                .build());
    }

    /**
     * Adds the API error code and message to the pair of ids. As in the request event, a non-null
     * orderDetail must have a header, or the id expression throws before reporting.
     */
    public static void reportConfirmOrderFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmOrderFailed")
                .withDesc("商家确认接单失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Reports a separate action from ConfirmOrderFailed. The caller chooses which of the two gets
     * reported; this method makes no such choice.
     */
    public static void reportConfirmOrderSellOff(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        // A new map is built for each call, so context from one report never carries over to the
        // next.
        Map<String, Object> map = new HashMap<>();
        // Stores the result of getErrorMsg called with "{}" under the "goods" key. This overload
        // differs from the no-argument getErrorMsg used for errMsg below.
        map.put("goods", exception.getErrorMsg("{}"));
        // The event carries the overload's text in the context, the no-argument message in errMsg
        // and the error code as the result, besides the usual ids.
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmOrderSellOff")
                .withContext(map)
                .withDesc("商家确认接单-库存不足")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Builds a RejectReasonVO just for this report, from a fixed first argument of 0 and the
     * caller's reason, which may be null. The object is then converted into the context map.
     */
    public static void reportRejectOrderRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @Nullable String reason) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("RejectOrderRequest")
                .withDesc("商家拒单请求")
                .withContext(ParamMapUtils.convertToObjectMap(new RejectReasonVO(0, reason)))
                .build());
    }

    /**
     * Records only the ids. The reason sent with the request is not repeated on success.
     */
    public static void reportRejectOrderSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("RejectOrderSuccess")
                .withDesc("商家拒单成功")
                .build());
    }

    /**
     * Has the same shape as the other order failures: ids from orderId and orderDetail, the API
     * error code as the result and the message as errMsg.
     */
    public static void reportRejectOrderFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("RejectOrderFailed")
                .withDesc("商家拒单失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Records the cancel reason and the print-receipt choice under the fixed keys "reason" and
     * "printReceipt".
     */
    public static void reportCancelOrderRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @Nullable String reason, @Nullable Boolean printReceipt) {
        // HashMap accepts null values, so a null reason or printReceipt is stored as a key with a
        // null value rather than being left out.
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        map.put("printReceipt", printReceipt);
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("CancelOrderRequest")
                .withDesc("商家取消订单请求")
                .withContext(map)
                .build());
    }

    /**
     * Drops the context on success, so the event has only the ids, action and description.
     */
    public static void reportCancelOrderSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("CancelOrderSuccess")
                .withDesc("商家取消订单成功")
                .build());
    }

    /**
     * The reason and printReceipt values from the request are not attached to this failure event.
     */
    public static void reportCancelOrderFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("CancelOrderFailed")
                .withDesc("商家取消订单失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Reads the local id from param.orderId, both for the order id field and for the platform id
     * fallback, so param must be non-null. The full refund request is converted into the context
     * map.
     */
    public static void reportPartRefundRequest(@NonNull RefundParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("PartRefundRequest")
                .withDesc("商家主动发起部分退款请求")
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Takes a plain orderId instead of the RefundParam. Pass the same value that was in
     * param.orderId so the request and outcome events carry matching ids.
     */
    public static void reportPartRefundSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PartRefundSuccess")
                .withDesc("商家主动发起部分退款成功")
                .build());
    }

    /**
     * Uses the same failure shape as the other order events. The refund request that failed is not
     * attached.
     */
    public static void reportPartRefundFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PartRefundFailed")
                .withDesc("商家主动发起部分退款失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Passes the agreed Boolean, possibly null, straight to convertToObjectMap instead of putting
     * it under a key, as reportCancelOrderRequest does.
     */
    public static void reportConfirmRefundRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @Nullable Boolean agreed) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmRefundRequest")
                .withDesc("商家同意顾客的订单退款申请请求")
                .withContext(ParamMapUtils.convertToObjectMap(agreed))
                .build());
    }

    /**
     * Like reportConfirmRefundRequest, hands the bare printReceipt Boolean to convertToObjectMap.
     * That value is the only context on the full-refund request.
     */
    public static void reportFullRefundRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @Nullable Boolean printReceipt) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("FullRefundRequest")
                .withDesc("商家全单退款请求")
                .withContext(ParamMapUtils.convertToObjectMap(printReceipt))
                .build());
    }

    /**
     * Its action string, ConfirmRefundSuccess, is also used by
     * RefundBookingReporter.reportPartConfirmRefundSuccess. The two events differ only in their
     * description and in which fields they set.
     */
    public static void reportConfirmRefundSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmRefundSuccess")
                .withDesc("商家同意顾客的订单退款申请成功")
                .build());
    }

    /**
     * Shares the ConfirmRefundFailed action with
     * RefundBookingReporter.reportPartConfirmRefundFailure. This event has a platform id and no
     * context, while the nested one has context and no platform id.
     */
    public static void reportConfirmRefundFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("ConfirmRefundFailed")
                .withDesc("商家同意顾客的订单退款申请失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Success of a full-order refund. It carries only ids, and the printReceipt value from the
     * request is not repeated.
     */
    public static void reportFullRefundSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("FullRefundSuccess")
                .withDesc("商家全单退款成功")
                .build());
    }

    /**
     * Same result and errMsg mapping as the other refund failures, under the FullRefundFailed
     * action.
     */
    public static void reportFullRefundFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("FullRefundFailed")
                .withDesc("商家全单退款失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Unlike the confirm and full-refund requests, rejecting a refund request attaches no context
     * at all.
     */
    public static void reportRejectRefundRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("RejectRefundRequest")
                .withDesc("商家拒绝顾客的订单退款申请请求")
                .build());
    }

    /**
     * Records only the two ids under RejectRefundSuccess.
     */
    public static void reportRejectRefundSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("RejectRefundSuccess")
                .withDesc("商家拒绝顾客的订单退款申请成功")
                .build());
    }

    /**
     * Adds the error code and message to the ids under RejectRefundFailed.
     */
    public static void reportRejectRefundFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("RejectRefundFailed")
                .withDesc("商家拒绝顾客的订单退款申请失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * The order id comes from orderDetail.header.orderId rather than from a caller argument.
     * Without a detail, both id fields fall back to platformType.name, so they hold the same
     * platform name.
     */
    public static void reportGetRejectReasonsRequest(@NonNull WmPlatformTypeEnum platformType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderDetail != null ? orderDetail.header.orderId : platformType.name)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : platformType.name)
                .withAction("GetRejectReasonsRequest")
                .withDesc("查询商家取消原因列表请求")
                .build());
    }

    /**
     * Uses the same id choice as the request. With a null orderDetail, only the platform type
     * identifies the event.
     */
    public static void reportGetRejectReasonsSuccess(@NonNull WmPlatformTypeEnum platformType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderDetail != null ? orderDetail.header.orderId : platformType.name)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : platformType.name)
                .withAction("GetRejectReasonsSuccess")
                .withDesc("查询商家取消原因列表成功")
                .build());
    }

    /**
     * Adds the error code and message. With no detail, the failure can be matched to its request
     * only through platformType.name.
     */
    public static void reportGetRejectReasonsFailure(@NonNull WmPlatformTypeEnum platformType, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderDetail != null ? orderDetail.header.orderId : platformType.name)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : platformType.name)
                .withAction("GetRejectReasonsFailed")
                .withDesc("查询商家取消原因列表失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Ids follow the usual rule. The event carries nothing about what was printed.
     */
    public static void reportPrintRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PrintRequest")
                .withDesc("手动打印订单请求")
                .build());
    }

    /**
     * Success of a manual print, with ids only.
     */
    public static void reportPrintSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PrintSuccess")
                .withDesc("手动打印订单成功")
                .build());
    }

    /**
     * A print failure carries the API error code and message, and no printer or receipt data.
     */
    public static void reportPrintFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PrintFailed")
                .withDesc("手动打印订单失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * The ids are the only order data for starting preparation. orderDetail is read only for its
     * header's platform id.
     */
    public static void reportStartPreparationRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("StartPreparationRequest")
                .withDesc("下单制作请求")
                .build());
    }

    /**
     * Same ids as the request, under StartPreparationSuccess.
     */
    public static void reportStartPreparationSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("StartPreparationSuccess")
                .withDesc("下单制作成功")
                .build());
    }

    /**
     * Same failure mapping as the other order events, under StartPreparationFailed.
     */
    public static void reportStartPreparationFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("StartPreparationFailed")
                .withDesc("下单制作失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Request event for marking preparation finished, with the same id rule and no context.
     */
    public static void reportPreparedRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PreparedRequest")
                .withDesc("制作完成请求")
                .build());
    }

    /**
     * Success event with ids only.
     */
    public static void reportPreparedSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PreparedSuccess")
                .withDesc("制作完成成功")
                .build());
    }

    /**
     * Failure event that adds the API error code and message.
     */
    public static void reportPreparedFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("PreparedFailed")
                .withDesc("制作完成失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Converts the search conditions into the context map. The query behind a later success or
     * failure is recorded only on this event.
     */
    public static void reportGetOrdersRequest(@NonNull SearchConditionParam param) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetOrdersRequest")
                .withDesc("根据查询条件分页搜索外卖订单请求")
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Only the page field of orderPage is converted into the context, not the whole object.
     * orderPage must be non-null because that field is read before reporting.
     */
    public static void reportGetOrdersSuccess(@NonNull OrderPageVO orderPage) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetOrdersSuccess")
                .withDesc("根据查询条件分页搜索外卖订单成功")
                .withContext(ParamMapUtils.convertToObjectMap(orderPage.page))
                .build());
    }

    /**
     * Has no ids or context, only the error code and message.
     */
    public static void reportGetOrdersFailure(@NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetOrdersFailed")
                .withDesc("根据查询条件分页搜索外卖订单失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Unlike reportGetOrdersRequest, serializes the whole param to one JSON string with
     * GsonUtils.toJson and stores it under "params". The context therefore holds a single text
     * value instead of separate fields.
     */
    public static void reportSearchOrdersRequest(@NonNull WmOrderSearchV2Param param) {
        // A new map is built for each call, so earlier search contexts never leak into this one.
        Map<String, Object> map = new HashMap<>();
        map.put("params", GsonUtils.toJson(param));
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("SearchOrdersRequest")
                .withDesc("关键字搜索外卖订单")
                .withContext(map)
                .build());
    }

    /**
     * Uses the same page-only context as reportGetOrdersSuccess, taken from orderPage.page.
     */
    public static void reportSearchOrdersSuccess(@NonNull OrderPageVO orderPage) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("SearchOrdersSuccess")
                .withDesc("关键字搜索外卖订单成功")
                .withContext(ParamMapUtils.convertToObjectMap(orderPage.page))
                .build());
    }

    /**
     * Has no ids and no search terms, only the error code and message.
     */
    public static void reportSearchOrdersFailure(@NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("SearchOrdersFailed")
                .withDesc("关键字搜索外卖订单失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }


    /**
     * A statistics request carries no parameters or ids.
     */
    public static void reportOrderAggregateRequest() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetOrderAggregateRequest")
                .withDesc("获取外卖统计信息请求")
                .build());
    }

    /**
     * Reports success without any of the fetched statistics.
     */
    public static void reportOrderAggregateSuccess() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetOrderAggregateSuccess")
                .withDesc("获取外卖统计信息成功")
                .build());
    }

    /**
     * The only detail in this failure is the API error code and message.
     */
    public static void reportOrderAggregateFailure(@NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("GetOrderAggregateFailed")
                .withDesc("获取外卖统计信息失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Only the local order id is set. None of the three get-by-id events sets a platform id.
     */
    public static void reportGetOrderByIdRequest(@NonNull String orderId) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withAction("GetOrderByIdRequest")
                .withDesc("根据ID查询订单详情请求")
                .build());
    }

    /**
     * Records that the lookup succeeded, keyed by the local id, without the loaded detail.
     */
    public static void reportGetOrderByIdSuccess(@NonNull String orderId) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withAction("GetOrderByIdSuccess")
                .withDesc("根据ID查询订单详情成功")
                .build());
    }

    /**
     * Pairs the local id with the API error code and message.
     */
    public static void reportGetOrderByIdFailure(@NonNull String orderId, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withAction("GetOrderByIdFailed")
                .withDesc("根据ID查询订单详情失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Appends shippingType to the description by string concatenation, so it shows as the enum's
     * toString text. No context is attached.
     */
    public static void reportDeliveryThirdFeeRequest(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdFeeRequest")
                .withDesc("商家三方配送-查询三方配送费请求:" + shippingType)
                .build());
    }

    /**
     * Takes no shipping type, so this description has none. The fee result is converted into the
     * context instead.
     */
    public static void reportDeliveryThirdFeeSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull DeliveryThirdFeeVO feeVO) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdFeeSuccess")
                .withDesc("商家三方配送-查询三方配送费成功")
                .withContext(ParamMapUtils.convertToObjectMap(feeVO))
                .build());
    }

    /**
     * Keeps the shipping type in the description and adds the error code and message.
     */
    public static void reportDeliveryThirdFeeFailure(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdFeeFailed")
                .withDesc("商家三方配送-查询三方配送费失败:" + shippingType)
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Appends the shipping type to the description of the delivery-product query request. No
     * context is attached.
     */
    public static void reportDeliveryThirdServiceRequest(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdServiceRequest")
                .withDesc("商家三方配送-查询配送产品请求:" + shippingType)
                .build());
    }

    /**
     * Unlike the fee success, keeps the shipping type in the description and attaches no context.
     */
    public static void reportDeliveryThirdServiceSuccess(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdServiceSuccess")
                .withDesc("商家三方配送-查询配送产品成功:" + shippingType)
                .build());
    }

    /**
     * The failure has the shipping type in its description along with the error code and message.
     */
    public static void reportDeliveryThirdServiceFailure(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdServiceFailed")
                .withDesc("商家三方配送-查询配送产品失败:" + shippingType)
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Tip events put param.deliveryType in the description, while the start and cancel delivery
     * events use param.getShippingType(). The whole tip request becomes the context.
     */
    public static void reportAddDeliveryTipsRequest(@NonNull DeliveryThirdTipsParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("AddDeliveryThirdTipsRequest")
                .withDesc("商家三方配送-加小费请求:" + param.deliveryType)
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Sends the request param again as context on success, so the event shows what was asked for,
     * not what the service returned.
     */
    public static void reportAddDeliveryTipsSuccess(@NonNull DeliveryThirdTipsParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("AddDeliveryThirdTipsSuccess")
                .withDesc("商家三方配送-加小费成功:" + param.deliveryType)
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Keeps the param context and adds the error code and message, so a failed tip can be read
     * without its request event.
     */
    public static void reportAddDeliveryTipsFailure(@NonNull DeliveryThirdTipsParam param, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("AddDeliveryThirdTipsFailed")
                .withDesc("商家三方配送-加小费失败:" + param.deliveryType)
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Both ids fall back to param.orderId. The description takes getShippingType(), and the whole
     * start request is the context.
     */
    public static void reportStartDeliveryThirdRequest(@NonNull DeliveryThirdStartParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("StartDeliveryThirdRequest")
                .withDesc("商家三方配送-开始呼叫配送请求:" + param.getShippingType())
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Success repeats the request param as context, the same as the request event.
     */
    public static void reportStartDeliveryThirdSuccess(@NonNull DeliveryThirdStartParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("StartDeliveryThirdSuccess")
                .withDesc("商家三方配送-开始呼叫配送成功:" + param.getShippingType())
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Failure keeps the param context and adds the error code and message.
     */
    public static void reportStartDeliveryThirdFailure(@NonNull DeliveryThirdStartParam param, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("StartDeliveryThirdFailed")
                .withDesc("商家三方配送-开始呼叫配送失败:" + param.getShippingType())
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * MessageFormat.format fills {0} with the platform type and {1} with the shipping type. The
     * pattern has no single quotes, so MessageFormat's quoting rules change none of its text.
     */
    public static void reportDeliveryThirdCancelReasonsRequest(@NonNull String orderId, @NonNull WmPlatformTypeEnum platformType, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdCancelReasonsRequest")
                .withDesc(MessageFormat.format("商家三方配送-获取三方配送取消原因请求:{0},{1}",
                        platformType, shippingType))
                .build());
    }

    /**
     * Uses the same two-argument pattern as the request. The fetched cancel reasons are not
     * recorded.
     */
    public static void reportDeliveryThirdCancelReasonsSuccess(@NonNull String orderId, @NonNull WmPlatformTypeEnum platformType, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdCancelReasonsSuccess")
                .withDesc(MessageFormat.format("商家三方配送-获取三方配送取消原因成功:{0},{1}",
                        platformType, shippingType))
                .build());
    }

    /**
     * Uses the same formatted description, plus the error code and message.
     */
    public static void reportDeliveryThirdCancelReasonsFailure(@NonNull String orderId, @NonNull WmPlatformTypeEnum platformType, @NonNull WmShippingTypeEnum shippingType, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetDeliveryThirdCancelReasonsFailed")
                .withDesc(MessageFormat.format("商家三方配送-获取三方配送取消原因失败:{0},{1}",
                        platformType, shippingType))
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Mirrors the start-delivery request: ids from param.orderId, getShippingType() in the
     * description and the whole cancel param as context.
     */
    public static void reportCancelDeliveryThirdRequest(@NonNull DeliveryThirdCancelParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("CancelDeliveryThirdRequest")
                .withDesc("商家三方配送-取消呼叫三方配送请求:" + param.getShippingType())
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Success repeats the cancel param as context.
     */
    public static void reportCancelDeliveryThirdSuccess(@NonNull DeliveryThirdCancelParam param, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("CancelDeliveryThirdSuccess")
                .withDesc("商家三方配送-取消呼叫三方配送成功:" + param.getShippingType())
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .build());
    }

    /**
     * Failure keeps the cancel param and adds the error code and message.
     */
    public static void reportCancelDeliveryThirdFailure(@NonNull DeliveryThirdCancelParam param, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(param.orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : param.orderId)
                .withAction("CancelDeliveryThirdFailed")
                .withDesc("商家三方配送-取消呼叫三方配送失败:" + param.getShippingType())
                .withContext(ParamMapUtils.convertToObjectMap(param))
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * The self-delivery start request carries only ids, with no context.
     */
    public static void reportStartDeliverySelfRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("StartDeliverySelfRequest")
                .withDesc("商家自配送-开始配送请求")
                .build());
    }

    /**
     * Success of starting self-delivery, with ids only.
     */
    public static void reportStartDeliverySelfSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("StartDeliverySelfSuccess")
                .withDesc("商家自配送-开始配送成功")
                .build());
    }

    /**
     * Failure of starting self-delivery, with the error code and message.
     */
    public static void reportStartDeliverySelfFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("StartDeliverySelfFailed")
                .withDesc("商家自配送-开始配送失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * The request to complete self-delivery uses the usual id rule and carries no context.
     */
    public static void reportCompleteDeliverySelfRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("CompleteDeliverySelfRequest")
                .withDesc("自配送-完成配送请求")
                .build());
    }

    /**
     * Success of completing self-delivery, with ids only.
     */
    public static void reportCompleteDeliverySelfSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("CompleteDeliverySelfSuccess")
                .withDesc("自配送-完成配送成功")
                .build());
    }

    /**
     * Failure of completing self-delivery, adding the API error code and message.
     */
    public static void reportCompleteDeliverySelfFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("CompleteDeliverySelfFailed")
                .withDesc("自配送-完成配送失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * The request for partial-refund info carries ids only.
     */
    public static void reportGetPartRefundInfoRequest(@NonNull String orderId, @Nullable OrderDetailVO orderDetail) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetPartRefundInfoRequest")
                .withDesc("获取部分退款信息请求")
                .build());
    }

    /**
     * The returned PartRefundVO is converted into the context, so the info shown to the user is
     * recorded on success.
     */
    public static void reportGetPartRefundInfoSuccess(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull PartRefundVO vo) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetPartRefundInfoSuccess")
                .withDesc("获取部分退款信息成功")
                .withContext(ParamMapUtils.convertToObjectMap(vo))
                .build());
    }

    /**
     * The failure has no context, only the ids, error code and message.
     */
    public static void reportGetPartRefundInfoFailure(@NonNull String orderId, @Nullable OrderDetailVO orderDetail, @NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withWmOrderId(orderDetail != null ? orderDetail.header.originWmOrderId : orderId)
                .withAction("GetPartRefundInfoFailed")
                .withDesc("获取部分退款信息失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * Uses the fixed business id "ConfigUpdateEvent" and no order ids, so every config-change
     * notice is reported under the same key.
     */
    public static void reportSubscribeConfigUpdate() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withBusinessId("ConfigUpdateEvent")
                .withAction("SubscribeConfigUpdateEvent")
                .withDesc("收到外卖模块配置发生变更的消息")
                .build());
    }


    /**
     * Puts socketMsg.orderIdentity.wmOrderId into the order id field through String.valueOf, not
     * into the platform id field, so orderIdentity must be non-null. businessId has no annotation
     * and is passed through as given. typeName is appended to the description.
     */
    public static void reportReceiveSocketMsg(String businessId, @NonNull WmSocketMsgTO socketMsg) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withOrderId(String.valueOf(socketMsg.orderIdentity.wmOrderId))
                .withBusinessId(businessId)
                .withAction("ReceiveSocketMsg")
                .withDesc("收到外卖Socket消息：" + socketMsg.typeName)
                .build());
    }


    /**
     * The business id comes from event.mMessageVO.getId(), so mMessageVO must be non-null. The
     * whole event is converted into the context.
     */
    public static void reportReceiveMsgCenterMsg(@NonNull MessageCenterEvent event) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withBusinessId(event.mMessageVO.getId())
                .withAction("ReceiveMsgCenterMsg")
                .withDesc("收到消息中心的消息")
                .withContext(ParamMapUtils.convertToObjectMap(event))
                .build());
    }


    /**
     * Marks the start of to-do recovery. It carries no ids or context.
     */
    public static void reportTodoOrderStart() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("ReportTodoOrderStart")
                .withDesc("开始恢复外卖代办消息")
                .build());
    }

    /**
     * Success carries nothing about how many to-do items were restored.
     */
    public static void reportTodoOrderSuccess() {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("ReportTodoOrderSuccess")
                .withDesc("恢复外卖代办消息成功")
                .build());
    }

    /**
     * The recovery failure has only the API error code and message.
     */
    public static void reportTodoOrderFailure(@NonNull ApiException exception) {
        reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("ReportTodoOrderFailed")
                .withDesc("恢复外卖代办消息失败")
                .withResult(exception.getErrorCode())
                .withErrMsg(exception.getErrorMsg())
                .build());
    }

    /**
     * A static nested holder for partial-refund events. Its methods use the outer reporter field
     * and set only the order id, never a platform id.
     */
    public static class RefundBookingReporter {
        /**
         * Converts param.orderId to text with String.valueOf and records the whole calculation
         * request as context.
         */
        public static void reportCalculateDishRefundRequest(@NonNull WmRefundCalculateDishParam param) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("CalculateDishRefundRequest")
                    .withDesc("部分退款订单菜品算价请求")
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * param is used only for its order id. The context is the calculated
         * WmRefundCalculateDishVO, not the request.
         */
        public static void reportCalculateDishRefundSuccess(@NonNull WmRefundCalculateDishParam param,
                                                            @NonNull WmRefundCalculateDishVO dishRefund) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("CalculateDishRefundSuccess")
                    .withDesc("部分退款订单菜品算价成功")
                    .withContext(ParamMapUtils.convertToObjectMap(dishRefund))
                    .build());
        }

        /**
         * Failure attaches the request again as context, so the input that failed is visible next
         * to the error code and message.
         */
        public static void reportCalculateDishRefundFailure(@NonNull WmRefundCalculateDishParam param, @NonNull ApiException exception) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("CalculateDishRefundFailed")
                    .withDesc("部分退款订单菜品算价失败")
                    .withResult(exception.getErrorCode())
                    .withErrMsg(exception.getErrorMsg())
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * Shares the action string ConfirmRefundRequest with the outer reportConfirmRefundRequest.
         * Here the id goes through String.valueOf, while the success and failure events below pass
         * param.orderId unchanged.
         */
        public static void reportPartConfirmRefundRequest(@NonNull RefundParam param) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("ConfirmRefundRequest")
                    .withDesc("部分退款确认退款请求")
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * Passes param.orderId directly. The refund result, not the request, becomes the context.
         */
        public static void reportPartConfirmRefundSuccess(@NonNull RefundParam param, @NonNull WmRefundResultVO refundResult) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(param.orderId)
                    .withAction("ConfirmRefundSuccess")
                    .withDesc("部分退款确认退款成功")
                    .withContext(ParamMapUtils.convertToObjectMap(refundResult))
                    .build());
        }

        /**
         * Passes param.orderId directly and attaches the request as context along with the error
         * code and message.
         */
        public static void reportPartConfirmRefundFailure(@NonNull RefundParam param, @NonNull ApiException exception) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(param.orderId)
                    .withAction("ConfirmRefundFailed")
                    .withDesc("部分退款确认退款失败")
                    .withResult(exception.getErrorCode())
                    .withErrMsg(exception.getErrorMsg())
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * Converts the order id with String.valueOf and records the combined-payment validation
         * request as context.
         */
        public static void reportValidateCombinedRefundRequest(@NonNull WmRefundValidateCombinedParam param) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("ValidateCombinedRefundRequest")
                    .withDesc("部分退款组合支付方式校验请求")
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * Success records no context. The request is attached only to the request and failure
         * events.
         */
        public static void reportValidateCombinedRefundSuccess(@NonNull WmRefundValidateCombinedParam param) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("ValidateCombinedRefundSuccess")
                    .withDesc("部分退款组合支付方式校验成功")
                    .build());
        }

        /**
         * Failure attaches the request again as context, together with the error code and message.
         */
        public static void reportValidateCombinedRefundFailure(@NonNull WmRefundValidateCombinedParam param, @NonNull ApiException exception) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("ValidateCombinedRefundFailed")
                    .withDesc("部分退款组合支付方式校验失败")
                    .withResult(exception.getErrorCode())
                    .withErrMsg(exception.getErrorMsg())
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * The action reads QueryResultRefundRequest, with its words in a different order from the
         * method name, so search the logs by the action string.
         */
        public static void reportQueryRefundResultRequest(@NonNull WmRefundQueryParam param) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("QueryResultRefundRequest")
                    .withDesc("部分退款查询退款结果请求")
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * The WmRefundResultVO is the context here, so the queried result is what gets recorded.
         */
        public static void reportQueryRefundResultSuccess(@NonNull WmRefundQueryParam param, @NonNull WmRefundResultVO refundResult) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("QueryResultRefundSuccess")
                    .withDesc("部分退款查询退款结果成功")
                    .withContext(ParamMapUtils.convertToObjectMap(refundResult))
                    .build());
        }

        /**
         * Failure keeps the query param as context and adds the error code and message.
         */
        public static void reportQueryRefundResultFailure(@NonNull WmRefundQueryParam param, @NonNull ApiException exception) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("QueryResultRefundFailed")
                    .withDesc("部分退款查询退款结果失败")
                    .withResult(exception.getErrorCode())
                    .withErrMsg(exception.getErrorMsg())
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * Tagging uses the same WmRefundQueryParam type as the result query, and the whole param
         * is the context.
         */
        public static void reportTagConfirmRefundRequest(@NonNull WmRefundQueryParam param) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("TagConfirmRefundRequest")
                    .withDesc("部分退款标记异常退款请求")
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }

        /**
         * As with the result query, success records the returned WmRefundResultVO as context.
         */
        public static void reportTagConfirmRefundSuccess(@NonNull WmRefundQueryParam param, @NonNull WmRefundResultVO refundResult) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("TagConfirmRefundSuccess")
                    .withDesc("部分退款标记异常退款成功")
                    .withContext(ParamMapUtils.convertToObjectMap(refundResult))
                    .build());
        }

        /**
         * Failure attaches the query param again, with the API error code and message.
         */
        public static void reportTagConfirmRefundFailure(@NonNull WmRefundQueryParam param, @NonNull ApiException exception) {
            reporter.reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                    .withOrderId(String.valueOf(param.orderId))
                    .withAction("TagConfirmRefundFailed")
                    .withDesc("部分退款标记异常退款失败")
                    .withResult(exception.getErrorCode())
                    .withErrMsg(exception.getErrorMsg())
                    .withContext(ParamMapUtils.convertToObjectMap(param))
                    .build());
        }
    }
}
