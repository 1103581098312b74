/*
 * Turns one OrderDetailTO into an OrderDetailVO. A set of static nested mappers each build one
 * section (header, dishes, delivery, fees, cancellation, refund and reverse refund) straight from
 * the same input, and convert then patches the header's abort type from the refund and cancel
 * sections. The mappers keep no shared state; RefundMapper.getRefundStatus and
 * CancelMapper.getCancelStatus are called both by their own section builders and again by
 * DishMapper, so the same status rules drive several sections. Most helpers fill a Chinese label
 * with MessageFormat, or return null when the source value is zero or empty. Only DishMapper reads
 * outside state, fetching the combo change switch through ServiceLocator on each call.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAppointmentTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmAdditionalAttrEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmChargeModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmComboTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmExtendType;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceSourceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPayTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.item.UnifiedWmOrderItemTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 订单详情映射器：将外卖订单详情TO转换为VO
 * </p>
 **/
public final class OrderDetailMapper2 {

    /**
     * Tag passed to every LogHelper.warn call in the nested mappers, so all warnings from this
     * conversion can be filtered together.
     */
    private static final String LOG_TAG = "WM_LOG_DetailMapper";

    /**
     * Throws instead of only being private, so even reflective construction fails; everything here
     * is reached through static members.
     */
    private OrderDetailMapper2() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * 转换外卖订单详情TO到VO对象
     *
     * @param orderDetail 外卖订单详情TO
     * @return 订单详情VO
     */
    @NonNull
    public static OrderDetailVO convert(@NonNull OrderDetailTO orderDetail) {
        // Each section reads orderDetail on its own, so the builder order does not change the
        // result. The paymentV2 section is always an empty PaymentV2, while the real fee lines
        // come from FeeMapper into payment.
        OrderDetailVO vo = OrderDetailVO.builder()
                .setHeader(OrderInfoMapper.buildOrderInfo(orderDetail))
                .setDish(DishMapper.buildDishInfo(orderDetail))
                .setDelivery(DeliveryMapper.buildDeliveryInfo(orderDetail))
                .setPayment(FeeMapper.buildFeeInfo(orderDetail))
                .setPaymentV2(OrderDetailVO.PaymentV2.builder().build())
                .setCancel(CancelMapper.buildCancelInfo(orderDetail))
                .setRefund(RefundMapper.buildRefundInfo(orderDetail))
                .setReportData(OrderIdentityParams.buildIdentityParams(orderDetail.wmViewOrderId,
                        UnifiedWmOrderAppointmentTypeEnum.getType(orderDetail.appointmentType),
                        WmPlatformTypeEnum.convert(OrderLiteMapper.platformTypeOf(orderDetail.waimaiType))))
                .setReverseRefund(ReverseRefundMapper.buildReverseRefund(orderDetail))
                .build();

        // Refund wins over cancel: when the refund section exists and is PROCESSING, the cancel
        // section is not examined even if the abort type was already set. An abort type already on
        // the header is never overwritten. For example, a PROCESSING refund with a null abortType
        // gives REFUNDING, while a CONFIRMED refund with a PROCESSING cancel gives CANCELLATION.
        if (vo.refund != null && WmRefundStatusEnum.PROCESSING.equals(vo.refund.refundStatus)) {
            if (vo.header.abortType == null) {
                vo.header.abortType = WmAbortTypeEnum.REFUNDING;
            }
        } else if (vo.cancel != null && WmRefundStatusEnum.PROCESSING.equals(vo.cancel.cancelStatus)) {
            if (vo.header.abortType == null) {
                vo.header.abortType = WmAbortTypeEnum.CANCELLATION;
            }
        }

        return vo;
    }

    /**
     * Builds the three-entry map stored as the VO's report data, keyed by the public constants so
     * readers can look values up by the same names.
     */
    public static class OrderIdentityParams {

        public static final String WM_PLATFORM_ORDER_ID = "wmPlatformOrderId";
        public static final String APPOINTMENT_TYPE = "appointmentType";
        public static final String PLATFORM_TYPE = "platformType";

        /**
         * The order id is stored as given, null included, and the platform type is stored as the
         * enum object itself. The appointment type is stored as its code, falling back to
         * DEFAULT's code when the enum is null.
         */
        public static Map<String, Object> buildIdentityParams(String wmPlatformOrderId, UnifiedWmOrderAppointmentTypeEnum appointmentType, UnifiedWmPlatformTypeEnum platformType) {
            Map<String, Object> map = new HashMap<>(3);
            map.put(WM_PLATFORM_ORDER_ID, wmPlatformOrderId);
            map.put(APPOINTMENT_TYPE, appointmentType == null ? UnifiedWmOrderAppointmentTypeEnum.DEFAULT.getCode() : appointmentType.getCode());
            map.put(PLATFORM_TYPE, platformType);
            return map;
        }

    }

    /**
     * Builds the refund section and the refund dish rows; DishMapper reuses its status rule, and
     * CancelMapper reuses its dish-row builder.
     */
    final static class RefundMapper {

        private RefundMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        /**
         * Maps the raw refundStatus code and promotes OTHER to CONFIRMED when a refund time is
         * recorded. An unmapped code with a nonzero orderRefundTime reads as CONFIRMED; with
         * orderRefundTime 0 it stays OTHER.
         */
        public static WmRefundStatusEnum getRefundStatus(@NonNull OrderDetailTO orderDetail) {
            WmRefundStatusEnum refundStatus = WmRefundStatusEnum.getStatus(orderDetail.refundStatus);
            if (WmRefundStatusEnum.OTHER.equals(refundStatus) && orderDetail.orderRefundTime != 0) {
                refundStatus = WmRefundStatusEnum.CONFIRMED;
            }
            return refundStatus;
        }

        @Nullable
        public static OrderDetailVO.Refund buildRefundInfo(@NonNull OrderDetailTO orderDetail) {

            // OTHER means there is no refund to show, so the whole section is null, and convert
            // cannot derive REFUNDING from it.
            WmRefundStatusEnum refundStatus = getRefundStatus(orderDetail);
            if (WmRefundStatusEnum.OTHER.equals(refundStatus)) {
                return null;
            }

            // Two lists come from different sources: refundDetails become the refund dish rows,
            // and lastRefundDetails become the VO's lastRefundDetails. Both get the same status,
            // so their amounts are blanked together while REFUND_ING.
            List<OrderDetailVO.Dish.DishInfo> refundDishes = RefundMapper.buildRefundDishes(
                    orderDetail.waimaiType, orderDetail.refundDetails, refundStatus);
            List<OrderDetailVO.Dish.DishInfo> refundDishesCount = RefundMapper.buildRefundDishes(
                    orderDetail.waimaiType, orderDetail.lastRefundDetails, refundStatus);

            return OrderDetailVO.Refund.builder()
                    .setRefundStatus(refundStatus)
                    .setType(WmRefundTypeEnum.getType(orderDetail.refundType))
                    .setDisplayTotalInfo(formatRefundDesc(orderDetail.refundType, orderDetail.refundDishCount, orderDetail.refundPrice, refundStatus))
                    .setDisplayApplyTime(formatApplyRefundTime(orderDetail.applyRefundTime, orderDetail.orderRefundTime))
                    .setDisplayRefundTime(formatRefundTime(refundStatus, orderDetail.orderRefundTime))
                    .setDisplayPrice(formatRefundAmount(orderDetail.refundPrice, refundStatus))
                    .setDisplayPath(formatRefundMethod(refundStatus, orderDetail.refundPath))
                    .setDisplayRefundStatus(formatRefundStatus(refundStatus))
                    .setReason(orderDetail.refundReason)
                    .setRefundDishes(refundDishes)
                    .setLastRefundDetails(refundDishesCount).build();
        }

        /**
         * A FULL refund gets no summary line. Any other type reuses the dish summary format, so 2
         * dishes give "共 2 项，合计 … 元" with a blank amount while REFUND_ING. The count is turned
         * into a String first, so MessageFormat applies no number grouping to it.
         */
        @Nullable
        static String formatRefundDesc(int refundType, int refundDishCount, long refundPrice, WmRefundStatusEnum refundStatus) {
            if (WmRefundTypeEnum.FULL.equals(WmRefundTypeEnum.getType(refundType))) {
                return null;
            }
            return DishMapper.formatDishSummary(String.valueOf(refundDishCount), refundPrice, refundStatus);
        }

        /**
         * Shows the application time, falling back to orderRefundTime when applyRefundTime is 0.
         * The fallback has no zero check, so both being 0 still produces a line.
         */
        @NonNull
        static String formatApplyRefundTime(long applyRefundTime, long orderRefundTime) {
            return MessageFormat.format("申请退款时间：{0}", DateTimeUtil.formatFullTimestamp(applyRefundTime == 0 ? orderRefundTime : applyRefundTime));
        }

        /**
         * Only a CONFIRMED refund with a nonzero time gets a line. Every other case, including an
         * ordinary PROCESSING refund, logs a warning and returns null.
         */
        @Nullable
        static String formatRefundTime(WmRefundStatusEnum refundStatus, long orderRefundTime) {
            if (orderRefundTime != 0 && WmRefundStatusEnum.CONFIRMED.equals(refundStatus)) {
                return MessageFormat.format("退款时间：{0}", DateTimeUtil.formatFullTimestamp(orderRefundTime));
            }

            LogHelper.warn(LOG_TAG, "mapDisplayRefundTime: refundStatus=" + refundStatus
                    + ",orderRefundTime=" + orderRefundTime);
            return null;
        }

        /**
         * While REFUND_ING the amount is a single space, which keeps the label but hides the
         * figure. Otherwise MoneyUtils.formatYuanWithSymbol formats the amount.
         */
        @NonNull
        static String formatRefundAmount(long refundPrice, WmRefundStatusEnum refundStatus) {
            if (refundStatus == WmRefundStatusEnum.REFUND_ING) {
                return MessageFormat.format("退款金额：{0}", " ");
            } else {
                return MessageFormat.format("退款金额：{0}", MoneyUtils.formatYuanWithSymbol(refundPrice));
            }
        }

        /**
         * Uses the enum's name field as the status text; refundStatus is dereferenced, so it must
         * be non-null.
         */
        @NonNull
        static String formatRefundStatus(@NonNull WmRefundStatusEnum refundStatus) {
            return MessageFormat.format("退款状态：{0}", refundStatus.name);
        }

        /**
         * The refund path is shown only for a CONFIRMED refund and only when non-empty. The
         * emptiness check runs first, so a missing path returns null whatever the status.
         */
        @Nullable
        static String formatRefundMethod(WmRefundStatusEnum refundStatus, String refundPath) {
            if (StringUtils.isEmpty(refundPath)) {
                return null;
            }

            if (WmRefundStatusEnum.CONFIRMED.equals(refundStatus)) {
                return MessageFormat.format("退款方式：{0}", refundPath);
            }
            return null;
        }

        /**
         * 映射退款项
         */
        @NonNull
        public static List<OrderDetailVO.Dish.DishInfo> buildRefundDishes(int waimaiType, @NonNull List<OrderDetailTO.RefundDetailTO> refundDetails, WmRefundStatusEnum refundStatus) {
            // Empty input logs a warning and returns Collections.emptyList(), which is immutable,
            // so callers must not add to the result.
            if (CollectionUtils.isEmpty(refundDetails)) {
                LogHelper.warn(LOG_TAG, "mapDishes: refundDetails is empty");
                return Collections.emptyList();
            }
            List<OrderDetailVO.Dish.DishInfo> dishInfos = new ArrayList<>(refundDetails.size());
            for (OrderDetailTO.RefundDetailTO refundDetail : refundDetails) {
                // One REFUND row per detail, in input order. A null nested dish is tolerated:
                // spec, property, additional attributes and unit become null, and a null
                // platformSku becomes an empty string for both sku and item number. Quantity and
                // current refund number are both "x" plus the count, so 2 gives "x2", and
                // refundQuantity is always the pair (0, 0). A null refundStatus, as CancelMapper
                // passes, never equals REFUND_ING, so prices are then always formatted.
                dishInfos.add(OrderDetailVO.Dish.DishInfo.builder()
                        .setShowType(WmDishItemShowTypeEnum.REFUND)
                        .setDishType(WmDishTypeEnum.NORMAL)
                        .setPlatformSku(refundDetail.platformSku != null ? refundDetail.platformSku : "")
                        .setItemNo(refundDetail.platformSku != null ? refundDetail.platformSku : "")
                        .setName(DishMapper.formatDishName(waimaiType, refundDetail.dishNameV2, getFoodSpec(refundDetail.dish), getFoodProperty(refundDetail.dish),
                                refundDetail.dish != null ? refundDetail.dish.additionalAttr : null))
                        .setQuantity(DishMapper.formatQuantity(String.valueOf(refundDetail.quantity)))
                        .setCurrentRefundNum(DishMapper.formatQuantity(String.valueOf(refundDetail.quantity)))
                        .setPrice(formatRefundAmountText(refundDetail.refundPrice, refundStatus))
                        .setUnit(refundDetail.dish != null ? refundDetail.dish.unit : null)
                        .setRefundQuantity(Pair.of(0, 0))
                        .build());
            }
            return dishInfos;
        }

        /**
         * Row-level form of formatRefundAmount with no label: a single space while REFUND_ING,
         * otherwise the amount with its currency symbol.
         */
        private static String formatRefundAmountText(long refundPrice, WmRefundStatusEnum refundStatus) {
            if (refundStatus == WmRefundStatusEnum.REFUND_ING) {
                return " ";
            } else {
                return MoneyUtils.formatYuanWithSymbol(refundPrice);
            }
        }

        /**
         * Null-tolerant accessor, like getFoodProperty below, so a refund detail without its dish
         * still yields a name.
         */
        @Nullable
        private static String getFoodSpec(OrderDetailTO.FoodTO dish) {
            if (dish == null) {
                return null;
            }
            return dish.spec;
        }

        @Nullable
        private static String getFoodProperty(OrderDetailTO.FoodTO dish) {
            if (dish == null) {
                return null;
            }
            return dish.foodProperty;
        }
    }

    /**
     * Builds the cancellation section; DishMapper also uses its status rule.
     */
    final static class CancelMapper {

        private CancelMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        /**
         * Maps cancelStatus, promoting OTHER to CONFIRMED only when the order status is CANCEL and
         * a cancel time is recorded. A CANCEL order with orderCancelTime 0 and an unmapped code
         * stays OTHER.
         */
        public static WmRefundStatusEnum getCancelStatus(@NonNull OrderDetailTO orderDetail) {
            WmRefundStatusEnum refundStatus = WmRefundStatusEnum.getStatus(orderDetail.cancelStatus);
            if (WmStatusEnum.getStatus(orderDetail.status, orderDetail.preparationStatus).equals(WmStatusEnum.CANCEL)
                    && WmRefundStatusEnum.OTHER.equals(refundStatus)
                    && orderDetail.orderCancelTime != 0) {
                // 订单已取消但没有取消状态时，视为已完成
                refundStatus = WmRefundStatusEnum.CONFIRMED;
            }
            return refundStatus;
        }

        @Nullable
        public static OrderDetailVO.Cancel buildCancelInfo(@NonNull OrderDetailTO orderDetail) {
            WmRefundStatusEnum cancelStatus = getCancelStatus(orderDetail);

            // OTHER means there is no cancellation to show, so the section is null and convert
            // cannot derive CANCELLATION from it.
            if (WmRefundStatusEnum.OTHER.equals(cancelStatus)) {
                return null;
            }
            // Cancel dish rows come from lastRefundDetails, the same list the refund section
            // exposes. A null status is passed, so every row shows its amount.
            List<OrderDetailVO.Dish.DishInfo> refundDishes = RefundMapper.buildRefundDishes(
                    orderDetail.waimaiType, orderDetail.lastRefundDetails, null);

            return OrderDetailVO.Cancel.builder()
                    .setCancelStatus(cancelStatus)
                    .setCancelerName(formatCanceller(orderDetail.cancelerName))
                    .setDisplayCancelTime(formatCancelTime(orderDetail))
                    .setReason(orderDetail.cancelReason)
                    .setDisplayOperateTime(formatOperateTime(cancelStatus, orderDetail))
                    .setDisplayOperateStatus(formatCancelResult(cancelStatus))
                    .setCancelDishes(refundDishes)
                    .build();
        }

        // region 数据项格式化方法

        @Nullable
        static String formatCanceller(String cancelerName) {
            // Turns an empty name into null; a non-empty name is returned as is, without a label.
            if (StringUtils.isEmpty(cancelerName)) {
                return null;
            }
            return cancelerName;
        }

        /**
         * The time shown is orderCancelTime, replaced by orderRefundTime when the refund is
         * CONFIRMED and FULL. A zero time logs a warning and returns null, and nothing is shown
         * unless the order status is CANCEL. For the DY platform the label reads as an application
         * time instead of a cancel time. OrderInfoMapper.formatCancelTime follows the same steps
         * but always uses the cancel-time label.
         */
        @Nullable
        static String formatCancelTime(@NonNull OrderDetailTO orderDetail) {
            long orderCancelTime = orderDetail.orderCancelTime;
            if (WmRefundStatusEnum.CONFIRMED.equals(WmRefundStatusEnum.getStatus(orderDetail.refundStatus))
                    && WmRefundTypeEnum.FULL.equals(WmRefundTypeEnum.getType(orderDetail.refundType))) {
                orderCancelTime = orderDetail.orderRefundTime;
            }
            if (orderCancelTime == 0) {
                LogHelper.warn(LOG_TAG, "mapDisplayCancelTime: orderCancelTime is 0");
                return null;
            }

            if (WmStatusEnum.getStatus(orderDetail.status, orderDetail.preparationStatus).equals(WmStatusEnum.CANCEL)) {
                boolean isDouyin = WmPlatformTypeEnum.DY == OrderLiteMapper.platformTypeOf(orderDetail.waimaiType);
                return MessageFormat.format(isDouyin ? "申请时间：{0}" : "取消时间：{0}", DateTimeUtil.formatFullTimestamp(orderCancelTime));
            }
            return null;
        }

        /**
         * Picks the timestamp for the current cancel stage. CONFIRMED takes the latest of three
         * times: with orderCancelTime 100, agreeCancelTime 250 and agreeArbitratingCancelTime 0 it
         * shows 250. Any status without a branch leaves the time at 0 and so yields null.
         */
        @Nullable
        static String formatOperateTime(WmRefundStatusEnum cancelStatus, @NonNull OrderDetailTO orderDetail) {
            long processTimestamp = 0;
            if (WmRefundStatusEnum.PROCESSING.equals(cancelStatus)) {
                // 审核中：申请时间
                processTimestamp = orderDetail.applyCancelTime;
            } else if (WmRefundStatusEnum.CONFIRMED.equals(cancelStatus)) {
                // 已完成：审核时间
                long time1 = Math.max(orderDetail.agreeCancelTime, orderDetail.agreeArbitratingCancelTime);
                processTimestamp = Math.max(orderDetail.orderCancelTime, time1);
            } else if (WmRefundStatusEnum.REJECTED.equals(cancelStatus)) {
                // 已拒绝：审核时间
                processTimestamp = Math.max(orderDetail.rejectCancelTime, orderDetail.rejectArbitratingCancelTime);
            } else if (WmRefundStatusEnum.ARBITRATING.equals(cancelStatus)) {
                // 仲裁中：仲裁申请时间
                processTimestamp = orderDetail.applyArbitratingCancelTime;
            }
            // A selected stage whose timestamp was never filled in also ends here, logging a
            // warning instead of printing a zero time.
            if (processTimestamp == 0) {
                LogHelper.warn(LOG_TAG, "mapDisplayOperateTime: operateTime=0");
                return null;
            }

            return MessageFormat.format("处理时间：{0}", DateTimeUtil.formatFullTimestamp(processTimestamp));
        }

        /**
         * Uses the enum's name field as the result text, so cancelStatus must be non-null.
         */
        @NonNull
        static String formatCancelResult(@NonNull WmRefundStatusEnum refundStatus) {
            return MessageFormat.format("处理结果：{0}", refundStatus.name);
        }

        // endregion
    }

    /**
     * Builds the fee section; the charge mode read from poiReceiveDetail decides which
     * platform-fee lines appear.
     */
    final static class FeeMapper {

        private FeeMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        @NonNull
        public static OrderDetailVO.Payment2 buildFeeInfo(@NonNull OrderDetailTO orderDetail) {
            // poiReceiveDetail is read directly here and in the builder below, so it must be
            // non-null. Under MT_20 the five mode-specific fee lines are always filled and the
            // service fee label changes; under any other mode those five lines are null.
            WmChargeModeEnum chargeMode = WmChargeModeEnum.getMode(orderDetail.poiReceiveDetail.chargeMode);
            return OrderDetailVO.Payment2.builder()
                    .setDisplayTotalPrice(formatCustomerPaid(orderDetail.totalPrice))
                    .setDisplayShippingFee(formatDeliveryFee(orderDetail.shippingFee))
                    .setDisplayServiceFee(formatServiceFee(chargeMode, orderDetail.poiReceiveDetail.serviceFee))
                    .setDisplayPerformanceServiceFee(formatAppointmentFee(chargeMode, orderDetail.poiReceiveDetail.performanceServiceFee))
                    .setDisplaySlaFee(formatTimeSlotFee(chargeMode, orderDetail.poiReceiveDetail.slaFee))
                    .setDisplayPriceFee(formatPriceFee(chargeMode, orderDetail.poiReceiveDetail.priceFee))
                    .setDisplayDistanceFee(formatDistanceFee(chargeMode, orderDetail.poiReceiveDetail.distanceFee))
                    .setDisplayTechnicalServiceFee(formatTechServiceFee(chargeMode, orderDetail.poiReceiveDetail.technicalServiceFee))
                    .setDisplayCampaignFee(formatMerchantActivity(orderDetail.poiReceiveDetail.campaignFee))
                    .setDisplayPackageFee(formatBoxFee(orderDetail.packageFee))
                    .setDisplayDishTotalPrice(formatDishTotal(orderDetail.dishTotalPrice))
                    .setDisplayReceivablePrice(formatExpectedIncome(orderDetail.poiReceiveDetail.receivable))
                    .setDisplayOriginalPrice(formatOrderAmount(orderDetail.originalPrice))
                    .build();
        }

        // region 数据项格式化方法

        @Nullable
        static String formatCustomerPaid(long totalPrice) {
            // Zero-suppressed amount line: 0 yields null instead of a zero-amount label, while
            // negative values are still printed. The lines below with a zero check follow the same
            // rule.
            if (totalPrice == 0) {
                return null;
            }
            return MessageFormat.format("顾客实付：{0}", MoneyUtils.formatYuanWithSymbol(totalPrice));
        }

        @Nullable
        static String formatDeliveryFee(long shippingFee) {
            if (shippingFee == 0) {
                return null;
            }
            return MessageFormat.format("配送费：{0}", MoneyUtils.formatYuanWithSymbol(shippingFee));
        }

        /**
         * Zero is hidden in every mode. A nonzero fee under MT_20 is labelled as a service-fee
         * total, and under other modes as a plain service fee.
         */
        @Nullable
        static String formatServiceFee(WmChargeModeEnum chargeModeEnum, long amount) {
            if (amount == 0) {
                return null;
            }

            String displayName;
            if (WmChargeModeEnum.MT_20.equals(chargeModeEnum)) {
                displayName = "服务费合计：{0}";
            } else {
                displayName = "服务费：{0}";
            }
            return MessageFormat.format(displayName, MoneyUtils.formatYuanWithSymbol(amount));
        }

        /**
         * Unlike the zero-suppressed lines, this line and the next four do not check the amount,
         * so a zero fee still prints under MT_20.
         */
        @Nullable
        static String formatAppointmentFee(WmChargeModeEnum chargeModeEnum, long performanceServiceFee) {
            if (!WmChargeModeEnum.MT_20.equals(chargeModeEnum)) {
                return null;
            }

            return MessageFormat.format("履约服务费：{0}", MoneyUtils.formatYuanWithSymbol(performanceServiceFee));
        }

        @Nullable
        static String formatTimeSlotFee(WmChargeModeEnum chargeModeEnum, long slaFee) {
            if (!WmChargeModeEnum.MT_20.equals(chargeModeEnum)) {
                return null;
            }

            return MessageFormat.format("时段增值收费：{0}", MoneyUtils.formatYuanWithSymbol(slaFee));
        }

        @Nullable
        static String formatPriceFee(WmChargeModeEnum chargeModeEnum, long priceFee) {
            if (!WmChargeModeEnum.MT_20.equals(chargeModeEnum)) {
                return null;
            }

            return MessageFormat.format("价格收费：{0}", MoneyUtils.formatYuanWithSymbol(priceFee));
        }

        @Nullable
        static String formatDistanceFee(WmChargeModeEnum chargeModeEnum, long distanceFee) {
            if (!WmChargeModeEnum.MT_20.equals(chargeModeEnum)) {
                return null;
            }

            return MessageFormat.format("距离收费：{0}", MoneyUtils.formatYuanWithSymbol(distanceFee));
        }

        @Nullable
        static String formatTechServiceFee(WmChargeModeEnum chargeModeEnum, long technicalServiceFee) {
            if (!WmChargeModeEnum.MT_20.equals(chargeModeEnum)) {
                return null;
            }

            return MessageFormat.format("技术服务费：{0}", MoneyUtils.formatYuanWithSymbol(technicalServiceFee));
        }

        /**
         * The campaign fee is formatted as given; its sign is not changed here.
         */
        @Nullable
        static String formatMerchantActivity(long merchantActivity) {
            if (merchantActivity == 0) {
                return null;
            }
            return MessageFormat.format("商家活动支出：{0}", MoneyUtils.formatYuanWithSymbol(merchantActivity));
        }

        @Nullable
        static String formatBoxFee(long packageFee) {
            if (packageFee == 0) {
                return null;
            }
            return MessageFormat.format("餐盒费：{0}", MoneyUtils.formatYuanWithSymbol(packageFee));
        }

        /**
         * This line is separate from the dish section's summary, which prints the same
         * dishTotalPrice without this zero check.
         */
        @Nullable
        static String formatDishTotal(long dishTotalPrice) {
            if (dishTotalPrice == 0) {
                return null;
            }
            return MessageFormat.format("菜品总价：{0}", MoneyUtils.formatYuanWithSymbol(dishTotalPrice));
        }

        @Nullable
        static String formatExpectedIncome(long receivable) {
            if (receivable == 0) {
                return null;
            }
            return MessageFormat.format("本单预计收入：{0}", MoneyUtils.formatYuanWithSymbol(receivable));
        }

        @Nullable
        static String formatOrderAmount(long originalPrice) {
            if (originalPrice == 0) {
                return null;
            }
            return MessageFormat.format("订单金额：{0}", MoneyUtils.formatYuanWithSymbol(originalPrice));
        }
        // endregion
    }

    /**
     * Builds the delivery section from the order's shipping, rider and recipient fields.
     */
    final static class DeliveryMapper {

        private DeliveryMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        @NonNull
        public static OrderDetailVO.Delivery buildDeliveryInfo(@NonNull OrderDetailTO orderDetail) {
            // The rider phone is turned to null when empty, but the recipient phone is passed
            // through unchanged.
            return OrderDetailVO.Delivery.builder()
                    .setType(parseShippingType(orderDetail.deliveryCode, orderDetail.deliveryPlatformType))
                    .setShippingStatus(WmShippingStatusEnum.getStatus(orderDetail.shippingStatus))
                    .setBusinessType(WmBusinessTypeEnum.getType(orderDetail.businessType))
                    .setDisplayType(formatDeliveryMethod(orderDetail.deliveryName, orderDetail.deliveryCode, orderDetail.deliveryPlatformType))
                    .setDisplayDispatcherName(formatRiderName(orderDetail.dispatcherName))
                    .setDispatcherPhone(emptyToNull(orderDetail.dispatcherMobile))
                    .setDisplayDispatcherTip(formatRiderTip(orderDetail.deliveryTip))
                    .setDisplayRecipientName(orderDetail.recipientName)
                    .setRecipientPhone(copyRecipientPhone(orderDetail.recipientPhone))
                    .setRecipientAddress(orderDetail.recipientAddress)
                    .setFavorites(orderDetail.favorites)
                    .setPoiFirstOrder(orderDetail.poiFirstOrder)
                    .setPlaceTime(orderDetail.ctime)
                    .build();
        }

        // region 数据项格式化方法
        static WmShippingTypeEnum parseShippingType(int type, @Nullable UnifiedDeliveryPlatformTypeEnum platformNumber) {
            // Resolves the shipping type from the delivery code together with the optional
            // platform type. A code that maps to OTHER is logged, but OTHER is still returned to
            // callers.
            WmShippingTypeEnum typeEnum = WmShippingTypeEnum.getType(type, platformNumber);
            if (WmShippingTypeEnum.OTHER.equals(typeEnum)) {
                LogHelper.warn(LOG_TAG, "mapType:" + type);
            }
            return typeEnum;
        }

        /**
         * A non-empty deliveryName wins. Otherwise the resolved shipping type's name is shown,
         * which runs parseShippingType a second time, so one order can log the same OTHER warning
         * twice.
         */
        @NonNull
        static String formatDeliveryMethod(String deliveryName, int deliveryCode, UnifiedDeliveryPlatformTypeEnum deliveryPlatformType) {
            return MessageFormat.format("配送方式：{0}",
                    StringUtils.isEmpty(deliveryName)
                            ? parseShippingType(deliveryCode, deliveryPlatformType).name
                            : deliveryName);
        }

        /**
         * An empty rider name gives no line; otherwise the name is shown with its label.
         */
        @Nullable
        static String formatRiderName(String dispatcherName) {
            if (StringUtils.isEmpty(dispatcherName)) {
                return null;
            }
            return MessageFormat.format("骑手姓名：{0}", dispatcherName);
        }

        @NonNull
        static String copyText(String text) {
            return text;
        }

        static String copyRecipientPhone(String text) {
            return text;
        }

        @Nullable
        static String emptyToNull(String text) {
            if (StringUtils.isEmpty(text)) {
                return null;
            }
            return text;
        }

        /**
         * A zero tip gives no line; any other value is shown with the currency symbol.
         */
        @Nullable
        static String formatRiderTip(long tip) {
            if (tip == 0) {
                return null;
            }
            return MessageFormat.format("骑手小费：{0}", MoneyUtils.formatYuanWithSymbol(tip));
        }
        // endregion
    }

    /**
     * Builds the dish list: main rows, combo sub-rows and the combo change button row.
     */
    final static class DishMapper {

        private DishMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        /**
         * Reads the combo change switch fresh on every call. A missing service, business config or
         * default config, or a null combo-change entry, all give false.
         */
        private static boolean isConfigEnabled() {
            IConfigService iConfigService = ServiceLocator.getService(IConfigService.class);
            if (iConfigService == null || iConfigService.getBusinessConfig() == null || iConfigService.getBusinessConfig().getDefaultConfig() == null) {
                return false;
            }
            BusinessConfig2 config = iConfigService.getBusinessConfig().getDefaultConfig();
            if ((config != null) && (config.getComboChangeDish() != null)) {
                return config.getComboChangeDish().comboCanChangeDish();
            }
            return false;
        }


        /**
         * Allows the change button only when the switch is on, neither refund nor cancellation is
         * PROCESSING, and the order status is ACCEPT, CONFIRMED, PREPARED, DELIVERY or DELIVERING.
         * The switch is checked first, so the service lookup runs for every order.
         */
        private static boolean shouldShowRefundInfo(WmStatusEnum status, WmRefundStatusEnum refundStatus, WmRefundStatusEnum cancelStatus) {
            return isConfigEnabled() && !WmRefundStatusEnum.PROCESSING.equals(refundStatus) && !WmRefundStatusEnum.PROCESSING.equals(cancelStatus)
                    && (WmStatusEnum.ACCEPT == status || WmStatusEnum.CONFIRMED == status || WmStatusEnum.PREPARED == status || WmStatusEnum.DELIVERY == status || WmStatusEnum.DELIVERING == status);
        }

        @NonNull
        public static OrderDetailVO.Dish buildDishInfo(@NonNull OrderDetailTO orderDetail) {
            // Recomputes the refund and cancel statuses with the same rules their own sections
            // use, so the change-button decision agrees with those sections.
            WmStatusEnum statusEnum = OrderLiteMapper.statusOf(orderDetail.status, orderDetail.preparationStatus);
            WmRefundStatusEnum refundStatus = RefundMapper.getRefundStatus(orderDetail);
            WmRefundStatusEnum cancelStatus = CancelMapper.getCancelStatus(orderDetail);
            boolean showRefundInfo = shouldShowRefundInfo(statusEnum, refundStatus, cancelStatus);

            // 构建退款菜品详情映射表
            Map<String, OrderDetailTO.RefundDetailTO> refundDetailMap = indexRefundDetails(orderDetail.refundDetails);

            // The summary passes a null status, so its amount is never blanked. The count is
            // turned into a String first, so MessageFormat prints 1234 rather than a
            // locale-grouped 1,234.
            return OrderDetailVO.Dish.builder()
                    .setDishTotalCount(orderDetail.dishTotalCount)
                    .setDisplayTotalInfo(formatDishSummary(String.valueOf(orderDetail.dishTotalCount), orderDetail.dishTotalPrice, null))
                    .setInfos(buildDishItems(orderDetail.waimaiType, showRefundInfo, orderDetail.foods, refundDetailMap))
                    .build();
        }

        /**
         * 构建退款菜品索引映射表
         */
        private static Map<String, OrderDetailTO.RefundDetailTO> indexRefundDetails(List<OrderDetailTO.RefundDetailTO> refundDetails) {
            // Returns a mutable map even when empty, so the lookup in buildDishItems needs no null
            // check. Details without a dish are skipped, and two details with the same itemNo keep
            // only the later one.
            Map<String, OrderDetailTO.RefundDetailTO> refundDetailMap = new HashMap<>();
            if (CollectionUtils.isEmpty(refundDetails)) {
                return refundDetailMap;
            }

            for (OrderDetailTO.RefundDetailTO refundDetail : refundDetails) {
                if (refundDetail.dish != null) {
                    refundDetailMap.put(refundDetail.dish.itemNo, refundDetail);
                }
            }
            return refundDetailMap;
        }

        // region 数据项格式化方法
        @NonNull
        static String formatDishSummary(String dishTotalCount, long dishTotalPrice, WmRefundStatusEnum refundStatus) {

            // REFUND_ING blanks the amount to a single space. Any other status, null included,
            // prints MoneyUtils.formatYuan of the price.
            if (refundStatus == WmRefundStatusEnum.REFUND_ING) {
                return MessageFormat.format("共 {0} 项，合计 {1} 元", dishTotalCount, " ");
            } else {
                return MessageFormat.format("共 {0} 项，合计 {1} 元", dishTotalCount, MoneyUtils.formatYuan(dishTotalPrice));
            }
        }

        /**
         * 映射菜品项列表
         */
        @NonNull
        static List<OrderDetailVO.Dish.DishInfo> buildDishItems(int waimaiType, boolean showRefundInfo,
                                                                @NonNull List<OrderDetailTO.FoodTO> foods,
                                                                Map<String, OrderDetailTO.RefundDetailTO> refundDetailMap) {
            // An empty food list logs a warning and gives an immutable empty list.
            if (CollectionUtils.isEmpty(foods)) {
                LogHelper.warn(LOG_TAG, "mapInfos: foods is empty");
                return Collections.emptyList();
            }
            List<OrderDetailVO.Dish.DishInfo> dishInfos = new ArrayList<>(foods.size());

            for (OrderDetailTO.FoodTO food : foods) {

                // A food with sub-items counts as a combo. The new-combo flag is set when its
                // additional attributes contain the code of MT_WM_NEW_COMBO.
                boolean isComboItem = !CollectionUtils.isEmpty(food.items);
                boolean hasNewCombo = false;
                if (food.additionalAttr != null) {
                    hasNewCombo = food.additionalAttr.contains(WmAdditionalAttrEnum.MT_WM_NEW_COMBO.getCode());
                }
                // 非饿了么平台，或饿了么平台的非配菜项
                if (!(WmPlatformTypeEnum.getType(waimaiType).equals(WmPlatformTypeEnum.ELE)) ||
                        (UnifiedWmOrderItemTypeEnum.SIDE.getCode() != food.typeCode
                                && WmPlatformTypeEnum.getType(waimaiType).equals(WmPlatformTypeEnum.ELE))) {
                    // Main row for the food: quantity as "x" plus the count, price with currency
                    // symbol, and the sub-dish and side-item lists attached as given. On ELE a
                    // SIDE-typed food gets no main row, yet its combo sub-rows below are still
                    // added when it has items.
                    dishInfos.add(OrderDetailVO.Dish.DishInfo.builder()
                            .setShowType(WmDishItemShowTypeEnum.NORMAL)
                            .setDishType(WmDishTypeEnum.NORMAL)
                            .setPlatformSku(food.platformSku)
                            .setItemNo(food.itemNo)
                            .setRealItemNo(food.platformSku)
                            .setSkuId(food.skuId)
                            .setName(DishMapper.formatDishName(waimaiType, food.foodNameV2, food.spec, food.foodProperty,
                                    food.additionalAttr))
                            .setQuantity(DishMapper.formatQuantity(String.valueOf(food.quantity)))
                            .setPrice(MoneyUtils.formatYuanWithSymbol(food.price))
                            .setRefundQuantity(Pair.of(0, 0))
                            .setSubDishes(food.items)
                            .setSideItems(food.sideItems)
                            .setTypeCode(food.typeCode)
                            .setNewCombo(hasNewCombo)
                            .build());
                }
                // Each combo sub-item becomes a COMBO_ITEM row right after its parent. It borrows
                // the parent's platformSku and skuId but keeps its own itemNo, and it has no
                // quantity or price field because the amount goes into the name. fromChange is
                // true only for a non-null value equal to 1.
                if (isComboItem) {
                    // 组合品子项分支
                    for (OrderDetailTO.FoodTO.DishItemTO item : food.items) {
                        boolean fromChange = item.fromChange != null && item.fromChange == 1;

                        dishInfos.add(OrderDetailVO.Dish.DishInfo.builder()
                                .setShowType(WmDishItemShowTypeEnum.NORMAL)
                                .setDishType(WmDishTypeEnum.COMBO_ITEM)
                                .setPlatformSku(food.platformSku)
                                .setItemNo(item.itemNo)
                                .setSkuId(food.skuId)
                                .setName(DishMapper.formatDishNameWithPrice(waimaiType, item.foodNameV2, item.spec, item.foodProperty,
                                        item.amountOnCombo))
                                .setRefundQuantity(Pair.of(0, 0))
                                .setChangedSubDish(fromChange)
                                .build());
                    }
                }

                // A change button row follows only for CUSTOM combos with items when
                // shouldShowRefundInfo allowed it. Refunds reduce its quantity only when the
                // refund detail matched by itemNo has a positive refundPrice. Quantity 3 with 1
                // refunded gives 2, 3 refunded gives 0 and no button, and a match with refundPrice
                // 0 leaves the full 3.
                if (WmComboTypeEnum.CUSTOM == WmComboTypeEnum.getType(food.wmComboType) && isComboItem && showRefundInfo) {
                    OrderDetailTO.RefundDetailTO matchingRefundDetail = refundDetailMap.get(food.itemNo);

                    int remainingQuantity = food.quantity;
                    if (matchingRefundDetail != null && matchingRefundDetail.refundPrice > 0) {
                        remainingQuantity = food.quantity - matchingRefundDetail.quantity;
                    }

                    // 如果剩余数量为0或负数，不显示更换按钮
                    if (remainingQuantity <= 0) {
                        continue;
                    }

                    // The button row's quantity is the plain number, without the x prefix that
                    // ordinary rows use.
                    dishInfos.add(OrderDetailVO.Dish.DishInfo.builder()
                            .setShowType(WmDishItemShowTypeEnum.NORMAL)
                            .setDishType(WmDishTypeEnum.CHANGE_BTN)
                            .setPlatformSku(food.platformSku)
                            .setItemNo(food.itemNo)
                            .setRealItemNo(food.platformSku)
                            .setSkuId(food.skuId)
                            .setQuantity(String.valueOf(remainingQuantity))
                            .setRefundQuantity(Pair.of(0, 0))
                            .setSubDishes(food.items)
                            .setNewCombo(hasNewCombo)
                            .build());
                }
            }
            return dishInfos;
        }

        @NonNull
        static String formatDishName(int waimaiType, @NonNull String dishName, String spec, String foodProperty, List<Integer> additionalAttrList) {
            // dishName must be non-null, since StringBuilder rejects a null initial string. The
            // first non-empty show name among the additional attributes goes in full-width
            // parentheses before the name, then spec and property follow in their own parentheses.
            // Name "A", spec "B" and property "C" with no attributes give "A（B）（C）". waimaiType
            // does not affect the result.
            StringBuilder sb = new StringBuilder(dishName);
            // 优先显示additionalAttr名称
            if (!CollectionUtils.isEmpty(additionalAttrList)) {
                String addAttrShowName = "";
                // Later attributes are still iterated but ignored once a show name has been found.
                for (Integer additionalAttr : additionalAttrList) {
                    if (StringUtils.isEmpty(addAttrShowName)) {
                        addAttrShowName = WmAdditionalAttrEnum.findShowName(additionalAttr);
                    }
                }
                if (!StringUtils.isEmpty(addAttrShowName)) {
                    sb.insert(0, MessageFormat.format("（{0}）", addAttrShowName));
                }
            }
            if (!StringUtils.isEmpty(spec)) {
                sb.append(MessageFormat.format("（{0}）", spec));
            }
            if (!StringUtils.isEmpty(foodProperty)) {
                sb.append(MessageFormat.format("（{0}）", foodProperty));
            }
            return sb.toString();
        }

        @NonNull
        static String formatQuantity(String quantity) {
            // Prefixes "x" to an already stringified count, so "3" becomes "x3". Callers pass
            // Strings, so no number grouping applies.
            return MessageFormat.format("x{0}", quantity);
        }

        @NonNull
        static String formatDishNameWithPrice(int waimaiType, String dishName, String spec, String foodProperty, String amountOnCombo) {
            // Builds a combo sub-item label: the name, then spec and property in full-width
            // parentheses, then two spaces and "x". The "x" is followed by amountOnCombo, parsed
            // as a double with 0.0 as the NumberUtils.parseDoubleOrDefault default and formatted
            // by OrderDetailV2Mapper.DishMapper.formatQuantity. The suffix is built first but
            // appended last, and no price is added. dishName must be non-null for the
            // StringBuilder.
            StringBuilder sb = new StringBuilder(dishName);
            String priceDesc = MessageFormat.format("  x{0}",
                    OrderDetailV2Mapper.DishMapper.formatQuantity(NumberUtils.parseDoubleOrDefault(amountOnCombo, 0.0))
            );
            if (!StringUtils.isEmpty(spec)) {
                sb.append(MessageFormat.format("（{0}）", spec));
            }
            if (!StringUtils.isEmpty(foodProperty)) {
                sb.append(MessageFormat.format("（{0}）", foodProperty));
            }
            sb.append(priceDesc);
            return sb.toString();
        }
        // endregion
    }

    final static class OrderInfoMapper {

        private OrderInfoMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        @NonNull
        public static OrderDetailVO.Header2 buildOrderInfo(@NonNull OrderDetailTO orderDetail) {
            // Several header fields are delegated to OrderLiteMapper and LiteV2Mapper. ctime feeds
            // both the formatted create time and the raw placeTime, and the reverse-refund flag is
            // true only when reverseRefundType is 1.
            return OrderDetailVO.Header2.builder()
                    .setDaySeq(OrderLiteMapper.prefixHash(orderDetail.daySeq))
                    .setPlatform(OrderLiteMapper.platformTypeOf(orderDetail.waimaiType))
                    .setStatus(OrderLiteMapper.statusOf(orderDetail.status, orderDetail.preparationStatus))
                    .setPreparationStatus(WmPreparationStatusEnum.getStatus(orderDetail.preparationStatus))
                    .setDisplayStatus(OrderLiteMapper.displayStatusText(
                            orderDetail.waimaiType, orderDetail.status, orderDetail.preparationStatus,
                            orderDetail.deliveryCode, orderDetail.deliveryPlatformType, orderDetail.shippingStatus))
                    .setDeliveryTime(LiteV2Mapper.appointmentLabel(WmBusinessTypeEnum.getType(orderDetail.businessType),
                            UnifiedWmOrderAppointmentTypeEnum.getType(orderDetail.appointmentType),
                            orderDetail.expectingDeliveryTime, OrderLiteMapper.platformTypeOf(orderDetail.waimaiType)))
                    .setDisplayTotalPriceInfo(formatTotalPrice(orderDetail.totalPrice, orderDetail.payType))
                    .setWmViewOrderId(orderDetail.wmViewOrderId)
                    .setDisplayWmViewOrderId(formatPlatformOrderId(orderDetail.wmViewOrderId))
                    .setOrderId(orderDetail.orderId)
                    .setDisplayOrderId(formatPosOrderId(orderDetail.orderId))
                    .setDisplayCreateTime(formatOrderTime(orderDetail.ctime))
                    .setDisplayConfirmName(formatReceiver(orderDetail.confirmName))
                    .setCompleteTime(orderDetail.orderCompleteTime)
                    .setDisplayCompleteTime(formatCompleteTime(orderDetail.orderCompleteTime))
                    .setDisplayCancelTime(formatCancelTime(orderDetail))
                    .setCaution(orderDetail.caution)
                    .setInvoiceInfo(formatInvoiceTitle(orderDetail.hasInvoiced, orderDetail.invoiceTitle, orderDetail.taxpayerId))
                    .setInvoiceType(WmInvoiceTypeEnum.getType(orderDetail.invoiceType))
                    .setInvoiceSource(WmInvoiceSourceEnum.getType(orderDetail.invoiceSource))
                    .setPlaceTime(orderDetail.ctime)
                    .setOrderTagList(orderDetail.orderTagList)
                    .setGroupShippingInfo(orderDetail.groupShippingInfo)
                    .setReverseRefund(isFlagSet(orderDetail.reverseRefundType))
                    .setExtendType(WmExtendType.getType(orderDetail.extendType))
                    .build();
        }

        // region 数据项格式化方法
        @NonNull
        static String formatTotalPrice(long totalPrice, int payType) {
            // Joins the amount with currency symbol and the pay type's name, separated by a space.
            return MessageFormat.format("{0} {1}", MoneyUtils.formatYuanWithSymbol(totalPrice), WmPayTypeEnum.getType(payType).name);
        }

        @NonNull
        static String formatPlatformOrderId(@NonNull String orderId) {
            return MessageFormat.format("外卖订单号：{0}", orderId);
        }

        @NonNull
        static String formatPosOrderId(String orderId) {
            return MessageFormat.format("收银订单号：{0}", orderId);
        }

        @NonNull
        static String formatOrderTime(long ctime) {
            // No zero check here, so ctime 0 is still formatted, unlike the completion time below,
            // which returns null for 0.
            return MessageFormat.format("下单时间：{0}", DateTimeUtil.formatFullTimestamp(ctime));
        }

        @Nullable
        static String formatReceiver(String receiverName) {
            if (StringUtils.isEmpty(receiverName)) {
                return null;
            }
            return MessageFormat.format("接单人：{0}", receiverName);
        }

        @Nullable
        static String formatCompleteTime(long orderCompleteTime) {
            if (orderCompleteTime == 0) {
                return null;
            }
            return MessageFormat.format("完成时间：{0}", DateTimeUtil.formatFullTimestamp(orderCompleteTime));
        }

        @Nullable
        static String formatCancelTime(@NonNull OrderDetailTO orderDetail) {
            // Same time selection and zero check as CancelMapper.formatCancelTime, but the label
            // is always the cancel-time one whatever the platform. The result is null unless the
            // order status is CANCEL.
            long orderCancelTime = orderDetail.orderCancelTime;
            if (WmRefundStatusEnum.CONFIRMED.equals(WmRefundStatusEnum.getStatus(orderDetail.refundStatus))
                    && WmRefundTypeEnum.FULL.equals(WmRefundTypeEnum.getType(orderDetail.refundType))) {
                orderCancelTime = orderDetail.orderRefundTime;
            }
            if (orderCancelTime == 0) {
                LogHelper.warn(LOG_TAG, "mapDisplayCancelTime: orderCancelTime is 0");
                return null;
            }

            if (WmStatusEnum.getStatus(orderDetail.status, orderDetail.preparationStatus).equals(WmStatusEnum.CANCEL)) {
                return MessageFormat.format("取消时间：{0}", DateTimeUtil.formatFullTimestamp(orderCancelTime));
            }
            return null;
        }

        /**
         * Only invoiced orders get a line: the title and the taxpayer id separated by a space.
         * MessageFormat prints a null argument as the text null.
         */
        @Nullable
        static String formatInvoiceTitle(boolean hasInvoiced, String invoiceTitle, String taxpayerId) {
            if (!hasInvoiced) {
                return null;
            }
            return MessageFormat.format("{0} {1}", invoiceTitle, taxpayerId);
        }

        /**
         * Only exactly 1 counts as set; 0, 2 or any other value give false.
         */
        static boolean isFlagSet(int flag) {
            return flag == 1;
        }
        // endregion
    }

    /**
     * Wraps the reverse-refund data from the TO, passed through unchanged, in its own VO section.
     */
    final static class ReverseRefundMapper {

        private ReverseRefundMapper() {
            throw new UnsupportedOperationException("u can't instance me");
        }

        public static OrderDetailVO.ReverseRefund buildReverseRefund(@NonNull OrderDetailTO orderDetail) {
            return OrderDetailVO.ReverseRefund.builder()
                    .setInfos(orderDetail.reverseRefund)
                    .build();
        }
    }

}
