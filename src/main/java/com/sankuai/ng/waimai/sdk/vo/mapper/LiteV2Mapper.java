/*
 * Turns a detailed delivery-order record into the lighter list view object, deriving labels,
 * timestamps, status enums and flags from its nested groups. toVo is reached directly or through
 * convert, and passes each group to a static helper. Most helpers that search nested lists build a
 * one-shot RxJava chain with the same steps: flatten the list, filter one kind of entry, map it,
 * and turn any exception into a fallback through onErrorReturn. That exception can come from a
 * null met inside a step. The chain then blocks for the first or last value, with a default for an
 * empty stream. The mapper holds no state and is shared through getInstance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAppointmentTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderCancelStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderImportanceEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderOperateTypeEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.pay.UnifiedWmOrderPayBehaviorEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPayOnlineTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPickUpTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.AbortingGroup;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.AbortingGroup.RefundingGroup;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.OperateLogGroup;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.OperateLogGroup.FailedItem;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.OperateLogGroup.Item;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.PaymentGroup;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO.ShippingGroup;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPayTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;

public final class LiteV2Mapper implements Mapper {
    private static final String LOG_TAG = "WM_LOG_LiteV2Mapper";

    @Override
    @NonNull
    public Object convert(@NonNull Object source) {
        // The cast is unchecked, so a source of any other type ends in a ClassCastException
        // instead of a fallback.
        return toVo((WmOrderDetailV2TO) source);
    }


    /**
     * In-person pick-up always gets the booked pick-up text. Shipper delivery gets the booking
     * text when PRE_BOOK, otherwise the expected-time text. With no expected time, it uses place
     * time plus average shipping duration instead. Example: expected 0, place 1,000 s and duration
     * 1,800 give the text for 2,800 s. Every other case, including both values zero, gives the
     * plain immediate label.
     */
    @Deprecated
    @NonNull
    static String deliveryTimeText(UnifiedWmOrderPickUpTypeEnum pickUpType, UnifiedWmOrderAppointmentTypeEnum appointmentType,
                                   long expectingDeliveryTimeMillis, long placeTimeMillis, int avgShippingDuration) {
        final long placeTimeSecond = DateTimeUtil.millisToSeconds(placeTimeMillis);
        final long expectingDeliveryTimeSecond = DateTimeUtil.millisToSeconds(expectingDeliveryTimeMillis);
        String expectingTimeText = DateTimeUtil.formatSmart(expectingDeliveryTimeSecond);
        if (UnifiedWmOrderPickUpTypeEnum.IN_PERSON.equals(pickUpType)) {
            return MessageFormat.format("预约 {0} 自提", expectingTimeText);
        } else if (UnifiedWmOrderPickUpTypeEnum.DELIVERY_BY_SHIPPER.equals(pickUpType)) {
            if (UnifiedWmOrderAppointmentTypeEnum.PRE_BOOK.equals(appointmentType)) {
                return MessageFormat.format("预约  {0}送达", expectingTimeText);
            } else {
                if (expectingDeliveryTimeSecond != 0) {
                    return MessageFormat.format("立即  期望{0}送达", expectingTimeText);
                } else if (avgShippingDuration != 0) {
                    String expectingTimeText2 = DateTimeUtil.formatSmart(placeTimeSecond + avgShippingDuration);
                    return MessageFormat.format("立即  期望{0}送达", expectingTimeText2);
                }
            }

        }

        return "立即";
    }

    /**
     * 配送/自提时间文案
     *
     * @param pickUpType          配送方式
     * @param appointmentType     是否预约
     * @param expectingDeliveryTimeMillis 期望配送时间
     * @param wmPlatformTypeEnum  平台类型
     * @return 时间文案
     */
    @NonNull
    static String appointmentLabel(WmBusinessTypeEnum pickUpType, UnifiedWmOrderAppointmentTypeEnum appointmentType,
                                   long expectingDeliveryTimeMillis, WmPlatformTypeEnum wmPlatformTypeEnum) {
        final long expectingDeliveryTimeSecond = DateTimeUtil.millisToSeconds(expectingDeliveryTimeMillis);

        // A zero expected time means no time was set, so only the immediate wording is returned,
        // in its self-pick form for the SELF_PICK platform.
        if (expectingDeliveryTimeSecond == 0) {
            return WmPlatformTypeEnum.SELF_PICK.equals(wmPlatformTypeEnum) ? "期望立即自提" : "立即";
        }
        String expectingTime = DateTimeUtil.formatSmart(expectingDeliveryTimeSecond);
        // Precedence runs platform, then business type, then appointment. A SELF_PICK order gets
        // the self-pick text even if its business type is PICKUP, and a PICKUP order gets the
        // pick-up text even if pre-booked. Only the remaining orders split between the pre-booked
        // and the immediate-with-expected-time wordings.
        String dataFormat = WmPlatformTypeEnum.SELF_PICK.equals(wmPlatformTypeEnum) ? "预约 {0} 自提" : WmBusinessTypeEnum.PICKUP.equals(pickUpType) ? "预约 {0} 自取" :
                UnifiedWmOrderAppointmentTypeEnum.PRE_BOOK.equals(appointmentType) ? "预约  {0}送达" : "立即  期望{0}送达";
        return MessageFormat.format(dataFormat, expectingTime);
    }

    @NonNull
    static String expectedTimeText(WmBusinessTypeEnum pickUpType, long expectingDeliveryTimeMillis) {
        // The time is formatted even when zero, but the zero check on the raw millisecond value
        // then replaces it with the immediate wording. The second argument picks pick-up or
        // delivery wording from the business type.
        String time = DateTimeUtil.formatTimeOfDay(DateTimeUtil.millisToSeconds(expectingDeliveryTimeMillis));
        return MessageFormat.format("期望{0}{1}", expectingDeliveryTimeMillis == 0 ? "立即" : time, WmBusinessTypeEnum.PICKUP.equals(pickUpType) ? "取货" : "送达");
    }

    @NonNull
    static WmShippingTypeEnum shippingType(WmOrderDetailV2TO.ShippingGroup shipping) {
        // toVo passes the shipping group without a check, so a missing group maps to OTHER here.
        if (shipping == null) {
            return WmShippingTypeEnum.OTHER;
        }

        // The latest application wins over the contract type because it also supplies a delivery
        // platform; the contract fallback passes no platform.
        if (shipping.lastApplication != null) {
            return WmShippingTypeEnum
                    .getType(shipping.lastApplication.type, shipping.lastApplication.deliveryPlatformType);
        }

        return WmShippingTypeEnum
                .getType(shipping.contractShippingType, null);
    }

    @NonNull
    static WmShippingStatusEnum shippingStatus(ShippingGroup.Application lastApplication) {
        // No shipping application yet means there is no status, which is reported as OTHER.
        if (lastApplication == null) {
            return WmShippingStatusEnum.OTHER;
        }

        return WmShippingStatusEnum.getStatus(lastApplication.status);
    }


    @NonNull
    static WmPayTypeEnum payType(PaymentGroup paymentGroup) {
        // With no payment group the order counts as ONLINE, the same value used when no pay item
        // exists or the chain fails.
        if (paymentGroup == null) {
            return WmPayTypeEnum.ONLINE;
        }
        // The first payment item whose behavior is PAY decides the type. A null item list or a
        // null online type raises inside the chain and becomes ONLINE through PayTypeErrorHandler.
        // A stream with no PAY item returns the blockingFirst default.
        return Observable.just(paymentGroup)
                .flatMap(LiteV2Mapper::paymentItems)
                .filter(LiteV2Mapper::isPayBehavior)
                .map(LiteV2Mapper::onlineType)
                .map(WmPayTypeEnum::getType)
                .onErrorReturn(PayTypeErrorHandler.INSTANCE)
                .blockingFirst(WmPayTypeEnum.ONLINE);
    }


    /*##################### 出参：流程订单状态 #####################*/


    /**
     * 预计送达时间：待接单（非自营）为下单时间加5分钟；已接单至配送中取期望送达时间，为0时取下单时间加平均配送时长；
     * 已送达、已完成取完成时间
     *
     * @param detail 出参：流程订单信息
     * @return 预计送达的时间戳，单位：秒
     */
    static long expectedTime(@NonNull WmOrderDetailV2TO detail) {
        // The result stays 0 for a self-run order awaiting acceptance and for every status not
        // listed in the switch.
        long outTime = 0;

        WmPlatformTypeEnum wmPlatformTypeEnum = WmPlatformTypeEnum.getType(detail.identity.wmPlatformType);
        WmStatusEnum wmStatusEnum = WmStatusEnum.getStatus(detail.base.status, detail.kitchen.preparationStatus);

        switch (wmStatusEnum) {
            case ACCEPT:
                if (!WmPlatformTypeEnum.SELF_RUN.equals(wmPlatformTypeEnum)) {
                    // Five minutes after placement: a place time of 1,000 s after conversion gives
                    // 1,300 s.
                    outTime = DateTimeUtil.millisToSeconds(detail.milestone.placeTime) + 5 * 60;
                }
                break;
            case CONFIRMED:
            case PREPARED:
            case DELIVERY:
            case DELIVERING:
                outTime = DateTimeUtil.millisToSeconds(detail.consignee.expectingDeliveryTime);
                // The average shipping duration is added as seconds to the converted place time,
                // e.g. expected 0, place 1,000 s and duration 1,800 give 2,800. If both the
                // expected time and the duration are 0, the result stays 0.
                if (outTime == 0 && detail.consigner.avgShippingDuration != 0) {
                    long placeTime = DateTimeUtil.millisToSeconds(detail.milestone.placeTime);
                    outTime = placeTime + detail.consigner.avgShippingDuration;
                }

                break;
            case DELIVERED:
            case COMPLETE:
                outTime = DateTimeUtil.millisToSeconds(detail.milestone.completeTime);
                break;
            default:
                break;
        }

        return outTime;

    }


    /**
     * Picks the timestamp shown with the order's pending task. An order awaiting acceptance
     * returns its place time and one awaiting delivery returns its preparation overdue time, both
     * as stored, with no conversion or logging. Otherwise the latest cancellation or refund
     * request time is used while that request is processing.
     */
    static long todoMessageTime(@NonNull WmOrderDetailV2TO detail) {
        long temp = 0L;

        final WmStatusEnum wmStatusEnum = WmStatusEnum.getStatus(detail.base.status, detail.kitchen.preparationStatus);
        // Each lookup yields OTHER when the aborting group is missing or a read inside it fails.
        final WmRefundStatusEnum cancelStatus = refundStatus(WmAbortTypeEnum.CANCELLATION, detail.aborting);
        final WmRefundStatusEnum refundingStatus = refundStatus(WmAbortTypeEnum.REFUNDING, detail.aborting);

        // The status branches come first, so they win even while a cancellation or refund is
        // processing, and a processing cancellation wins over a processing refund. The searches
        // use blockingLast to take the latest apply entry. Because onErrorReturn appends 0 after a
        // failure, a fault partway through the histories also ends at 0.
        if (WmStatusEnum.ACCEPT.equals(wmStatusEnum)) {
            // 下单接单，展示 下单
            return detail.milestone.placeTime;
        } else if (WmStatusEnum.CONFIRMED.equals(wmStatusEnum)) {
            // 接单待配送，展示预计出餐
            return detail.milestone.preparationOverdueTime;
        } else if (WmRefundStatusEnum.PROCESSING.equals(cancelStatus)) {
            // 取消申请处理中，取最后一次申请取消的时间
            temp = Observable.just(detail)
                    .flatMap(CancellationHistoriesFunction.INSTANCE)
                    .filter(CancellationHistoryFilter.INSTANCE)
                    .map(LiteV2Mapper::cancelHistoryTime)
                    .onErrorReturn(LiteV2Mapper::cancelHistoryOnError)
                    .blockingLast(0L);

        } else if (WmRefundStatusEnum.PROCESSING.equals(refundingStatus)) {
            // 退款申请处理中，取最后一次申请退款的时间
            temp = Observable.just(detail)
                    .flatMap(LiteV2Mapper::refundHistories)
                    .filter(LiteV2Mapper::isRefundingApply)
                    .map(LiteV2Mapper::refundHistoryTime)
                    .onErrorReturn(LiteV2Mapper::refundHistoryOnError)
                    .blockingLast(0L);
        }

        // Zero means no matching apply entry, a failed lookup, or neither request processing; it
        // is logged and still returned.
        if (temp == 0L) {
            LogHelper.error(LOG_TAG, "mapTodoMessageTime: messageTime is 0");
        }

        return temp;
    }

    /**
     * Only the message is logged, and the fallback matches the ONLINE defaults in payType.
     */
    static WmPayTypeEnum payTypeOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapPayType onErrorReturn,", throwable.getMessage());
        return WmPayTypeEnum.ONLINE;
    }

    /**
     * A null group or list on this path throws, and because this runs inside flatMap the exception
     * becomes a stream error for onErrorReturn.
     */
    static ObservableSource<Application.History> cancelHistories(WmOrderDetailV2TO wmOrder) throws Exception {
        return Observable.fromIterable(wmOrder.aborting.cancellation.application.histories);
    }

    static boolean isCancelApply(Application.History it) throws Exception {
        return UnifiedWmOrderOperateTypeEnum.CANCELLATION_APPLY.equals(it.behavior);
    }

    /**
     * A null createdTime makes RxJava's map raise an error, so the search falls back to 0.
     */
    static Long cancelHistoryTime(Application.History it) throws Exception {
        return it.createdTime;
    }

    /**
     * Returning 0 makes a failed search read the same as a search that found nothing.
     */
    static Long cancelHistoryOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapTodoMessageTime onErrorReturn,", throwable.getMessage());
        return 0L;
    }

    /**
     * Only the last refund application's histories are searched, not earlier applications.
     */
    static ObservableSource<RefundingGroup.Application.History> refundHistories(WmOrderDetailV2TO wmOrder) throws Exception {
        return Observable.fromIterable(wmOrder.aborting.refunding.lastApplication.histories);
    }

    static boolean isRefundingApply(RefundingGroup.Application.History it) throws Exception {
        return UnifiedWmOrderOperateTypeEnum.REFUNDING_APPLY.equals(it.behavior);
    }

    /**
     * The same null rule applies as in cancelHistoryTime.
     */
    static Long refundHistoryTime(RefundingGroup.Application.History it) throws Exception {
        return it.createdTime;
    }

    static Long refundHistoryOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapTodoMessageTime onErrorReturn,", throwable.getMessage());
        return 0L;
    }

    /**
     * Returns true once any successful operation is a remind-accept or remind-delivery entry. No
     * such entry, a null group or a failure while reading gives false.
     */
    static boolean hasSuccessItems(OperateLogGroup operateLogGroup) {
        if (operateLogGroup == null) {
            return false;
        }
        return Observable.just(operateLogGroup)
                .flatMap(LiteV2Mapper::successItems)
                .filter(LiteV2Mapper::isRemindOperation)
                .map(LiteV2Mapper::reminded)
                .onErrorReturn(LiteV2Mapper::remindedOnError)
                .blockingFirst(false);
    }

    static ObservableSource<Item> successItems(OperateLogGroup operateLogGroup) throws Exception {
        return Observable.fromIterable(operateLogGroup.successItems);
    }

    static boolean isRemindOperation(Item it) throws Exception {
        return UnifiedWmOrderOperateTypeEnum.REMIND_ACCEPT.equals(it.operateType)
                || UnifiedWmOrderOperateTypeEnum.REMIND_DELIVERY.equals(it.operateType);
    }

    /**
     * Every item that passes the filter counts as a reminder, so the item itself is not read.
     */
    static Boolean reminded(Item it) throws Exception {
        return true;
    }

    static Boolean remindedOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapReminded onErrorReturn,", throwable.getMessage());
        return false;
    }

    static boolean isHighImportance(UnifiedWmOrderImportanceEnum e) {
        // 重要订单
        return UnifiedWmOrderImportanceEnum.HIGH.equals(e);
    }


    /**
     * Returns null when the order is not awaiting acceptance, which callers can tell apart from an
     * empty string. An empty string means the order is awaiting acceptance but no reason was
     * found. Otherwise the reason comes from the first failed ACCEPTANCE_CONFIRMED operation. A
     * null reason or a null list raises inside the chain and also yields an empty string.
     */
    @Nullable
    static String acceptFailedReason(WmStatusEnum wmStatusEnum, OperateLogGroup operateLogGroup) {
        if (!WmStatusEnum.ACCEPT.equals(wmStatusEnum)) {
            return null;
        }
        if (operateLogGroup == null) {
            return "";
        }

        return Observable.just(operateLogGroup)
                .flatMap(LiteV2Mapper::failedItemsStream)
                .filter(LiteV2Mapper::isAcceptanceConfirmed)
                .map(LiteV2Mapper::failedReason)
                .onErrorReturn(LiteV2Mapper::acceptFailedOnError)
                .blockingFirst("");
    }

    static ObservableSource<FailedItem> failedItemsStream(OperateLogGroup it) throws Exception {
        return Observable.fromIterable(it.failedItems);
    }

    static boolean isAcceptanceConfirmed(FailedItem it) throws Exception {
        return UnifiedWmOrderOperateTypeEnum.ACCEPTANCE_CONFIRMED.equals(it.operateType);
    }

    static String failedReason(FailedItem it) throws Exception {
        return it.operateFailedReason;
    }

    static String acceptFailedOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapAcceptFailedReason onErrorReturn,", throwable.getMessage());
        return "";
    }


    /*##################### implement #####################*/

    /**
     * 生成VO
     *
     * @param wmOrderDetail TO
     * @return 列表VO
     */
    @NonNull
    public OrderLiteVO toVo(@NonNull WmOrderDetailV2TO wmOrderDetail) {


        // The identity, base, kitchen, consignee, milestone, pricing and payment fields are
        // dereferenced below, so they must be present.
        final WmPlatformTypeEnum platform = WmPlatformTypeEnum.getType(wmOrderDetail.identity.wmPlatformType);
        // The status combines the order status with the kitchen preparation status. It is reused
        // for the display text, the accept-failure reason and the view object's own status.
        final WmStatusEnum status = WmStatusEnum.getStatus(wmOrderDetail.base.status, wmOrderDetail.kitchen.preparationStatus);
        final WmShippingTypeEnum shippingType = shippingType(wmOrderDetail.shipping);
        // Shipping may be absent, so its last application is read only behind a null check; both
        // helpers map absence to OTHER.
        final WmShippingStatusEnum shippingStatus = shippingStatus(wmOrderDetail.shipping == null ? null : wmOrderDetail.shipping.lastApplication);
        final WmBusinessTypeEnum businessType = WmBusinessTypeEnum.getType(wmOrderDetail.consignee.pickUpType);

        return OrderLiteVO.builder()
                .setPlatform(platform)
                .setOrderId(String.valueOf(wmOrderDetail.identity.wmOrderId))
                .setDaySeq(OrderLiteMapper.prefixHash(wmOrderDetail.identity.platformDaySeq))
                .setDeliveryTime(appointmentLabel(WmBusinessTypeEnum.getType(wmOrderDetail.consignee.pickUpType),
                        wmOrderDetail.consignee.appointmentType, wmOrderDetail.consignee.expectingDeliveryTime, WmPlatformTypeEnum.getType(wmOrderDetail.identity.wmPlatformType)))
                .setStatus(status)
                .setShippingStatus(shippingStatus)
                .setPreparationStatus(WmPreparationStatusEnum.getStatus(wmOrderDetail.kitchen.preparationStatus))
                .setDisplayStatus(OrderLiteMapper.displayStatusText(platform.type, status.status,
                        status.preparationStatus.status, shippingType.type,
                        shippingType.deliveryPlatformTypeGroup.unifiedType, shippingStatus.status))
                .setStatusTime(expectedTime(wmOrderDetail))
                .setPlaceTime(DateTimeUtil.formatMinuteTimestamp(wmOrderDetail.milestone.placeTime))
                .setPlaceTimeMillis(wmOrderDetail.milestone.placeTime)
                .setPickCode(pickupCodeText(wmOrderDetail.consignee.pickupCode))
                .setPayType(payType(wmOrderDetail.payment))
                .setOriginalPrice(OrderLiteMapper.formatTime(wmOrderDetail.pricing.payed.actual))

                .setBusinessType(businessType)
                .setRecipientName(wmOrderDetail.consignee.recipient.name)//收货人姓名
                .setRecipientPhone(wmOrderDetail.consignee.recipient.phone)//收货人电话
                .setRecipientAddress(OrderLiteMapper.pickupOrDeliveryName(businessType.type, wmOrderDetail.consignee.recipient.address)) // 自提或外卖名字

                .setReminded(hasSuccessItems(wmOrderDetail.operateLog))
                .setBigOrder(isHighImportance(wmOrderDetail.consignee.importance))
                .setAcceptFailedReason(acceptFailedReason(status, wmOrderDetail.operateLog))
                .setTodoMessageTime(todoMessageTime(wmOrderDetail))
                .setTodoMessageDeliveryTime(expectedTimeText(businessType, wmOrderDetail.consignee.expectingDeliveryTime))
                .setItem(wmOrderDetail.item)
                .setAborting(wmOrderDetail.aborting)
                .setKcScene(wmOrderDetail.kcScene)
                .setHideCoreInfo(true)
                .setServiceProvider(wmOrderDetail.identity.serviceProvider)
                .build();

    }

    /**
     * A null or empty code gives an empty string; otherwise the code is prefixed with the pick-up
     * number label.
     */
    private String pickupCodeText(String pickupCode) {
        if (StringUtils.isEmpty(pickupCode)) {
            return "";
        }
        return MessageFormat.format("取餐号：{0}", pickupCode);
    }

    /**
     * Each of these cases yields OTHER: a null group, an abort type other than CANCELLATION or
     * REFUNDING (null included), a missing nested group, or a null status. The last two reach
     * OTHER through the onErrorReturn handlers, because RxJava's map rejects a null result.
     */
    static WmRefundStatusEnum refundStatus(WmAbortTypeEnum abortType, AbortingGroup aborting) {
        if (aborting == null) {
            return WmRefundStatusEnum.OTHER;
        }

        /*
        UnifiedWmOrderCancelStatusEnum转WmRefundStatusEnum
        UnifiedWmOrderRefundStatusEnum转WmRefundStatusEnum
         */
        if (WmAbortTypeEnum.CANCELLATION.equals(abortType)) {
            return Observable.just(aborting)
                    .map(CancelStatusFunction.INSTANCE)
                    .map(CancelToRefundStatusFunction.INSTANCE)
                    .onErrorReturn(LiteV2Mapper::cancelStatusOnError)
                    .blockingFirst(WmRefundStatusEnum.OTHER);
        } else if (WmAbortTypeEnum.REFUNDING.equals(abortType)) {
            return Observable.just(aborting)
                    .map(LiteV2Mapper::refundingStatus)
                    .map(WmRefundStatusEnum::getStatus)
                    .onErrorReturn(LiteV2Mapper::refundStatusOnError)
                    .blockingFirst(WmRefundStatusEnum.OTHER);
        }
        return WmRefundStatusEnum.OTHER;
    }


    /**
     * refundStatus depends on this throwing when cancellation or application is null, which is how
     * it reaches its fallback.
     */
    static UnifiedWmOrderCancelStatusEnum cancelStatus(WmOrderDetailV2TO.AbortingGroup aborting) throws Exception {
        return aborting.cancellation.application.status;
    }


    static WmRefundStatusEnum cancelStatusOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapAbortingStatus onErrorReturn,", throwable.getMessage());
        return WmRefundStatusEnum.OTHER;
    }


    /**
     * Only the last refund application's status is read.
     */
    static UnifiedWmOrderRefundStatusEnum refundingStatus(WmOrderDetailV2TO.AbortingGroup aborting) throws Exception {
        return aborting.refunding.lastApplication.status;
    }

    static WmRefundStatusEnum refundStatusOnError(Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "mapAbortingStatus onErrorReturn,", throwable.getMessage());
        return WmRefundStatusEnum.OTHER;
    }

    static boolean isPayBehavior(WmOrderDetailV2TO.PaymentGroup.Item item) throws Exception {
        // 找到 item 是支付项，需要判断 item 中的 behavior 是 pay
        return UnifiedWmOrderPayBehaviorEnum.PAY.equals(item.behavior);
    }

    static UnifiedWmOrderPayOnlineTypeEnum onlineType(WmOrderDetailV2TO.PaymentGroup.Item item) throws Exception {
        return item.onlineType;
    }


    /**
     * A null item list throws here, and payType turns that into ONLINE.
     */
    static ObservableSource<WmOrderDetailV2TO.PaymentGroup.Item> paymentItems(WmOrderDetailV2TO.PaymentGroup payment) throws Exception {
        return Observable.fromIterable(payment.items);
    }


    /**
     * The holder class loads on the first call, so the JVM creates the single instance lazily and
     * only once, without locking.
     */
    public static LiteV2Mapper getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        static final LiteV2Mapper INSTANCE = new LiteV2Mapper();
    }
}
