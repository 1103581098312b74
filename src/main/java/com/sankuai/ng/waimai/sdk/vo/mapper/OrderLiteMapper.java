/*
 * Converts OrderLiteTO records into OrderLiteVO display values. toOrderLiteList maps a list
 * element by element through toOrderLite, which fills each field from raw integer codes using the
 * package-visible helpers below. Those helpers turn codes into enums and log unknown codes that
 * map to OTHER; some also substitute a default. Others build the status text and the status time
 * shown with an order. No state is kept, so the helpers can be called in any order. Three methods
 * are marked deprecated.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAppointmentTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderLiteTO;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPayTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OrderLiteMapper {
    private static final String LOG_TAG = "WM_LOG_LiteMapper";

    /**
     * Throws to block instantiation, including through reflection.
     */
    private OrderLiteMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    @NonNull
    public static List<OrderLiteVO> toOrderLiteList(@Nullable List<OrderLiteTO> lites) {
        // Both null and empty input return the immutable Collections.emptyList, so callers must
        // not add to the result.
        if (CollectionUtils.isEmpty(lites)) {
            return Collections.emptyList();
        }
        // Presized to the input. The output keeps input order, one VO per TO, and a null element
        // makes toOrderLite throw NullPointerException.
        List<OrderLiteVO> liteVOList = new ArrayList<>(lites.size());
        for (OrderLiteTO orderLiteTO : lites) {
            liteVOList.add(toOrderLite(orderLiteTO));
        }
        return liteVOList;
    }

    public static OrderLiteVO toOrderLite(@NonNull OrderLiteTO liteTO) {
        // statusOf runs twice per order, once for status and once inside displayStatusText, so an
        // unknown status logs two errors. displayStatusText receives deliveryCode as its
        // deliveryType argument, and hideCoreInfo is true for every order.
        return OrderLiteVO.builder()
                .setPlatform(platformTypeOf(liteTO.waimaiType))
                .setOrderId(liteTO.orderId)
                .setWmOrderId(liteTO.wmOrderId)
                .setWmViewOrderId(liteTO.wmViewOrderId)
                .setDaySeq(prefixHash(liteTO.daySeq))
                .setDeliveryTime(
                        LiteV2Mapper.appointmentLabel(WmBusinessTypeEnum.getType(liteTO.businessType),
                        UnifiedWmOrderAppointmentTypeEnum.getType(liteTO.appointmentType),
                                liteTO.expectingDeliveryTime, platformTypeOf(liteTO.waimaiType)))
                .setStatus(statusOf(liteTO.status, liteTO.preparationStatus))
                .setPreparationStatus(WmPreparationStatusEnum.getStatus(liteTO.preparationStatus))
                .setShippingStatus(shippingStatusOf(liteTO.shippingStatus))
                .setDisplayStatus(displayStatusText(liteTO.waimaiType, liteTO.status,liteTO.preparationStatus,liteTO.deliveryCode,liteTO.deliveryPlatformType,liteTO.shippingStatus))
                .setStatusTime(expectedTime(liteTO))
                .setPayType(payTypeOf(liteTO.payType))
                .setOriginalPrice(formatTime(liteTO.originalPrice))
                .setBusinessType(businessTypeOf(liteTO.businessType))
                .setRecipientName(liteTO.recipientName)
                .setRecipientPhone(liteTO.recipientPhone)
                .setRecipientAddress(pickupOrDeliveryName(liteTO.businessType, liteTO.recipientAddress))
                .setKcScene(liteTO.kcScene)
                .setHideCoreInfo(true)
                .build();
    }

    private static WmShippingStatusEnum shippingStatusOf(int shippingStatus) {
        return WmShippingStatusEnum.getStatus(shippingStatus);
    }

    static WmPlatformTypeEnum platformTypeOf(int platform) {
        return WmPlatformTypeEnum.getType(platform);
    }

    @NonNull
    static String prefixHash(String str) {
        return "#" + str;
    }

    @NonNull
    static String formatTime(long timeMillis) {
        return MoneyUtils.formatYuanWithSymbol(timeMillis);
    }

    /**
     * Only the exact DELIVERY code returns the address. Every other code yields the PICKUP enum's
     * name, including codes that businessTypeOf would remap to DELIVERY.
     */
    static String pickupOrDeliveryName(int type, String deliveryAddress) {
        return WmBusinessTypeEnum.DELIVERY.type == type ? deliveryAddress : WmBusinessTypeEnum.PICKUP.name;
    }

    /**
     * Unknown codes are logged and coerced to DELIVERY, so OTHER is never returned.
     */
    static WmBusinessTypeEnum businessTypeOf(int businessType) {
        WmBusinessTypeEnum wmBusinessType = WmBusinessTypeEnum.getType(businessType);
        if (WmBusinessTypeEnum.OTHER.equals(wmBusinessType)) {
            LogHelper.error(LOG_TAG, "mapBusinessType:" + businessType);
            wmBusinessType = WmBusinessTypeEnum.DELIVERY;
        }
        return wmBusinessType;
    }

    /**
     * Unlike businessTypeOf, an unknown pay type is only logged, and OTHER is returned as is.
     */
    static WmPayTypeEnum payTypeOf(int payType) {
        final WmPayTypeEnum wmPayType = WmPayTypeEnum.getType(payType);
        if (WmPayTypeEnum.OTHER.equals(wmPayType)) {
            LogHelper.error(LOG_TAG, "mapPayType:" + wmPayType);
        }
        return wmPayType;
    }

    /**
     * Picks the seconds value shown with an order's status. ACCEPT adds a fixed window to the push
     * time, CONFIRMED through DELIVERING use the expected delivery time, and DELIVERED and
     * COMPLETE use the completion time. Example: if millisToSeconds turns orderPushTime into 60,
     * an ACCEPT order gives 360, or 660 on DY.
     */
    static long expectedTime(@NonNull OrderLiteTO liteTO) {
        // Uses the same status mapping as statusOf, but without its error log.
        final WmStatusEnum wmStatus = WmStatusEnum.getStatus(liteTO.status, liteTO.preparationStatus);
        long statusTime;
        switch (wmStatus) {
            case ACCEPT:
                final WmPlatformTypeEnum wmPlatformType = WmPlatformTypeEnum.getType(liteTO.waimaiType);
                // 待接单：DY 平台为推单时间 +600 秒，其他平台为推单时间 +300 秒
                statusTime = (wmPlatformType == WmPlatformTypeEnum.DY) ? DateTimeUtil.millisToSeconds(liteTO.orderPushTime) + 600
                        : DateTimeUtil.millisToSeconds(liteTO.orderPushTime) + 300;
                break;

            case CONFIRMED:
            case PREPARED:
            case DELIVERY:
            case DELIVERING:
                statusTime = DateTimeUtil.millisToSeconds(liteTO.expectingDeliveryTime);
                break;
            case DELIVERED:
            case COMPLETE:
                statusTime = DateTimeUtil.millisToSeconds(liteTO.orderCompleteTime);
                break;
            default:
                // Any status not listed, OTHER included, yields 0.
                statusTime = 0;
                break;
        }

        return statusTime;
    }

    /**
     * 已废弃
     */
    @Deprecated
    static String deliveryText(int platform, long deliveryTime, int deliveryType, long orderAcceptedTime,
                               long pickUpExpectedTime) {
        // The raw text is a time of day when DateTimeUtil.isSameDay(deliveryTime) holds and a full
        // date otherwise. It is computed up front even though the MT and ELE branches ignore it.
        // Any nonzero deliveryType gives the self-pickup reservation wording.
        String deliveryRawText = DateTimeUtil.isSameDay(deliveryTime) ?
                DateTimeUtil.formatTimeOfDay(deliveryTime) : DateTimeUtil.formatFullDate(deliveryTime);
        if (deliveryType == 0) {
            // A zero deliveryTime counts as immediate only for MT and ELE; other platforms fall
            // through to the reservation text built from time 0.
            if (deliveryTime == 0 && WmPlatformTypeEnum.getType(platform).equals(WmPlatformTypeEnum.MT)) {
                // 美团：送达时间为0时展示“立即”，期望时间为接单时间加预计时长
                return MessageFormat.format("立即  期望{0}送达",
                        DateTimeUtil.formatTimeOfDay(DateTimeUtil.millisToSeconds(orderAcceptedTime) +
                                pickUpExpectedTime));
            } else if (deliveryTime == 0 && WmPlatformTypeEnum.getType(platform).equals(WmPlatformTypeEnum.ELE)) {
                // 饿了么：送达时间为0时仅展示“立即”
                return "立即";
            } else {
                return MessageFormat.format("预约  {0}送达", deliveryRawText);
            }
        } else {
            return MessageFormat.format("预约 {0} 自提", deliveryRawText);
        }
    }

    /**
     * Logs an unknown combination but still returns OTHER, which callers then show by OTHER's
     * name.
     */
    static WmStatusEnum statusOf(int status, int preparationStatus) {
        final WmStatusEnum wmStatus = WmStatusEnum.getStatus(status, preparationStatus);
        if (WmStatusEnum.OTHER.equals(wmStatus)) {
            LogHelper.error(LOG_TAG, "mapStatus:" + status);
        }
        return wmStatus;
    }

    /**
     * Only PREPARED, DELIVERY and DELIVERING can show text other than the status name. The checks
     * inside run in a fixed order and the first match wins, so reordering them changes the output.
     */
    static String displayStatusText(int platform, int status, int preparationStatus, int deliveryType,UnifiedDeliveryPlatformTypeEnum deliveryPlatformType,int shippingStatus){
        WmPlatformTypeEnum wmPlatformType = WmPlatformTypeEnum.getType(platform);
        WmStatusEnum wmStatus = statusOf(status,preparationStatus);
        WmPreparationStatusEnum wmPreparationStatus = WmPreparationStatusEnum.getStatus(preparationStatus);

        WmShippingTypeEnum wmShippingType = WmShippingTypeEnum.getType(deliveryType,deliveryPlatformType);
        WmShippingStatusEnum wmShippingStatus = WmShippingStatusEnum.getStatus(shippingStatus);

        if (WmStatusEnum.PREPARED.equals(wmStatus)
                || WmStatusEnum.DELIVERY.equals(wmStatus)
                || WmStatusEnum.DELIVERING.equals(wmStatus)) {
            if(WmPlatformTypeEnum.SELF_PICK.equals(wmPlatformType) && WmStatusEnum.DELIVERY.equals(wmStatus)) {
                //商家自提待顾客上门自提
                return WmAggregateTypeEnum.TO_PICK.name;
            }
            //已备餐且无配送状态时展示订单状态
            if(WmStatusEnum.PREPARED.equals(wmStatus) && WmShippingStatusEnum.OTHER.equals(wmShippingStatus)){
                return wmStatus.name;
            }
            //配送中且备餐状态不满足时追加（暂未制作）
            if(WmStatusEnum.DELIVERING.equals(wmStatus)){
                if(!OrderUtils3.isPreparationRequired(wmStatus,wmPreparationStatus)){
                    return MessageFormat.format("{0}(暂未制作)",wmStatus.name);
                }
                return wmStatus.name;
            }

            // Reached only for PREPARED with a known shipping status, or for DELIVERY not on
            // SELF_PICK, since every DELIVERING order has already returned.
            if(WmShippingTypeEnum.CROWD.equals(wmShippingType)){
                //众包
                return wmShippingStatus.displayStatus;
            }

            if(WmShippingTypeEnum.isThirdPartyGroup(wmShippingType)){
                //三方配送平台 展示配送状态文字;
                return wmShippingStatus.displayStatus;
            }
        }
        // Default for every other status, and for PREPARED or DELIVERY orders whose shipping type
        // is neither CROWD nor in the third-party group.
        return wmStatus.name;
    }

    /**
     * cancelStatus takes priority, and refundStatus is read only when cancelStatus maps to OTHER.
     * Example: an unknown cancelStatus with refundStatus PROCESSING yields PROCESSING and one
     * warning. Both unknown yields OTHER and two warnings.
     */
    static WmRefundStatusEnum refundStatusOf(int cancelStatus, int refundStatus) {
        WmRefundStatusEnum wmRefundStatus = WmRefundStatusEnum.getStatus(cancelStatus);
        if (WmRefundStatusEnum.OTHER.equals(wmRefundStatus)) {
            LogHelper.warn(LOG_TAG, "mapRefundStatus:cancelStatus=" + cancelStatus);
            wmRefundStatus = WmRefundStatusEnum.getStatus(refundStatus);
        }
        if (WmRefundStatusEnum.OTHER.equals(wmRefundStatus)) {
            LogHelper.warn(LOG_TAG, "mapRefundStatus:refundStatus=" + refundStatus);
        }
        return wmRefundStatus;
    }

    /**
     * Checks run in this order and the first hit wins: ACCEPT, CONFIRMED, cancel in PROCESSING,
     * then refund in PROCESSING; anything else gives 0.
     */
    @Deprecated
    static long todoMessageTime(@NonNull OrderLiteTO liteTO) {
        long messageTime;
        WmStatusEnum wmStatus = WmStatusEnum.getStatus(liteTO.status, liteTO.preparationStatus);
        WmRefundStatusEnum wmCancelStatus = WmRefundStatusEnum.getStatus(liteTO.cancelStatus);
        WmRefundStatusEnum wmRefundStatus = WmRefundStatusEnum.getStatus(liteTO.refundStatus);
        if (WmStatusEnum.ACCEPT.equals(wmStatus)) {
            messageTime = liteTO.orderPushTime;
        } else if (WmStatusEnum.CONFIRMED.equals(wmStatus)) {
            // 确认单使用送达时间前半小时
            long halfHourInSeconds = 60 * 30;
            // Example: deliveryTime 5000 gives 5000 - 1800 = 3200. A deliveryTime below 1800 goes
            // negative and is clamped just below.
            messageTime = liteTO.deliveryTime - halfHourInSeconds;
        } else if (WmRefundStatusEnum.PROCESSING.equals(wmCancelStatus)) {
            // 取消申请优先于退款申请
            messageTime = liteTO.applyCancelTime;
        } else if (WmRefundStatusEnum.PROCESSING.equals(wmRefundStatus)) {
            messageTime = liteTO.applyRefundTime;
        } else {
            messageTime = 0;
        }

        // Non-positive results, the default branch included, are logged as errors and set to 0, so
        // no negative value is returned.
        if (messageTime <= 0) {
            LogHelper.error(LOG_TAG, "mapTodoMessageTime: messageTime is 0");
            messageTime = 0;
        }

        return messageTime;
    }


    /**
     * 已废弃
     */
    @Deprecated
    @NonNull
    static String deliveryTimeText(long deliveryTime, int businessType, long orderAcceptedTime,
                                   long pickUpExpectedTime) {
        // Example: deliveryTime 0 with pickUpExpectedTime 1200, and orderAcceptedTime converting
        // to 600 seconds, gives 1800. If both are zero, the time stays 0 and the text shows "立即"
        // instead.
        if (deliveryTime == 0 && pickUpExpectedTime != 0) {
            // 无送达时间时，按接单时间加预计时长计算
            deliveryTime = DateTimeUtil.millisToSeconds(orderAcceptedTime) + pickUpExpectedTime;
        }
        String deliveryTimeStr = DateTimeUtil.formatTimeOfDay(deliveryTime);

        // The suffix follows the business type: PICKUP gets "取货", and every other type, OTHER
        // included, gets "送达".
        return MessageFormat.format("期望{0}{1}",
                deliveryTime == 0 ? "立即" : deliveryTimeStr,
                WmBusinessTypeEnum.getType(businessType).equals(WmBusinessTypeEnum.PICKUP) ? "取货" : "送达");
    }
}
