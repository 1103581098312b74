/*
 * Converts one unified order-detail object (WmOrderDetailV2TO) into the OrderDetailVO that the
 * detail screen shows. mapDetail passes the same source to seven nested mappers, one per section:
 * header, dishes, delivery, amounts, cancellation, refund and membership. Each returns its own
 * part, and the cancellation, refund and membership parts may be null when the order has no such
 * data. Every mapper is a stateless singleton created lazily through a holder class, so they share
 * no mutable state and can be called in any order. List pipelines run on RxJava synchronously
 * through blocking calls, where a mapping failure is logged and replaced by a fallback instead of
 * being thrown.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderOperateTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceSourceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * 统一订单详情接口 结果 由 {@link WmOrderDetailV2TO} 转为 {@link OrderDetailVO}
 */
public final class OrderDetailV2Mapper implements Mapper {

    /**
     * Tag used by every warning that the nested mappers' fallbacks log, so all failures of this
     * conversion share one name in the log.
     */
    private static final String LOG_TAG = "WM_LOG_DetailV2Mapper";

    /**
     * Returns the shared instance. The holder class is initialised only on the first call, and the
     * JVM's class-initialisation rules make that creation happen once even with concurrent
     * callers.
     */
    public static OrderDetailV2Mapper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Entry point through the generic Mapper interface. The source must be a WmOrderDetailV2TO;
     * any other type fails at the cast with a ClassCastException.
     */
    @Override
    @NonNull
    public Object convert(@NonNull Object source) {
        return mapDetail((WmOrderDetailV2TO) source);
    }

    /**
     * Builds the sections in builder order from one source. Across the sub-mappers the identity,
     * consignee (with its recipient), shipping, kitchen, base, milestone, pricing (with payed) and
     * item groups are read without null checks, so they must be present. The report data takes the
     * platform order id, appointment type and platform type straight from the source.
     */
    @NonNull
    public OrderDetailVO mapDetail(@NonNull WmOrderDetailV2TO unified) {
        // The Payment section receives an empty Payment2; all amount lines go into PaymentV2,
        // which PricingMapper builds.
        return OrderDetailVO.builder()
                .setHeader(OrderInfoMapper.getInstance().mapOrderInfo(unified))
                .setDish(DishMapper.getInstance().mapDish(unified))
                .setDelivery(ShippingMapper.getInstance().mapShipping(unified))
                .setPayment(OrderDetailVO.Payment2.builder().build())
                .setPaymentV2(PricingMapper.getInstance().mapPricing(unified))
                .setCancel(CancellationMapper.getInstance().mapCancellation(unified))
                .setRefund(RefundMapper.getInstance().mapRefund(unified))
                .setMember(MembershipMapper.getInstance().mapMembership(unified))
                .setReportData(OrderDetailMapper2.OrderIdentityParams.buildIdentityParams(unified.identity.platformOrderId,
                        unified.consignee.appointmentType, unified.identity.wmPlatformType))
                .build();
    }

    /**
     * 订单信息{@link OrderInfoMapper}
     * <p>
     * {@link OrderDetailVO.Header2}
     */
    static final class OrderInfoMapper implements Mapper {

        /**
         * Private so that only the holder class creates the single instance.
         */
        private OrderInfoMapper() {
        }

        public static OrderInfoMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Override
        @NonNull
        public Object convert(@NonNull Object source) {
            return mapOrderInfo((WmOrderDetailV2TO) source);
        }

        /**
         * Returns the header section. Besides the builder fields, three flags are written
         * afterwards (platform order id, partial-refund support and whether refund goods should be
         * queried).
         */
        @NonNull
        public OrderDetailVO.Header2 mapOrderInfo(@NonNull WmOrderDetailV2TO unified) {
            // The combined status is derived from both the base status and the kitchen preparation
            // status, so the same base status can give different WmStatusEnum values. The resolved
            // enums are reused below for the display-status text.
            WmPlatformTypeEnum platformTypeEnum = WmPlatformTypeEnum.getType(unified.identity.wmPlatformType);
            WmStatusEnum statusEnum = WmStatusEnum.getStatus(unified.base.status, unified.kitchen.preparationStatus);
            WmShippingTypeEnum shippingTypeEnum = LiteV2Mapper.shippingType(unified.shipping);
            // unified.shipping is dereferenced here for lastApplication, so the shipping group
            // must exist, even though some ShippingMapper helpers accept a null group.
            WmShippingStatusEnum shippingStatusEnum = LiteV2Mapper.shippingStatus(unified.shipping.lastApplication);
            // Two phone labels are built: one with the plain number and one with the number first
            // passed through maskPhoneOrCardNo. The shown order id is the numeric wmOrderId turned
            // into a string. The cancel-time text is null unless the order is cancelled.
            OrderDetailVO.Header2 header = OrderDetailVO.Header2.builder()
                    .setDaySeq(OrderLiteMapper.prefixHash(unified.identity.platformDaySeq))
                    .setPlatform(platformTypeEnum)
                    .setStatus(statusEnum)
                    .setPreparationStatus(WmPreparationStatusEnum.getStatus(unified.kitchen.preparationStatus))
                    .setDisplayStatus(OrderLiteMapper.displayStatusText(
                            platformTypeEnum.type,
                            statusEnum.status,
                            statusEnum.preparationStatus.status,
                            shippingTypeEnum.type,
                            shippingTypeEnum.deliveryPlatformTypeGroup.unifiedType,
                            shippingStatusEnum.status))
                    .setDeliveryTime(LiteV2Mapper.appointmentLabel(
                            WmBusinessTypeEnum.getType(unified.consignee.pickUpType),
                            unified.consignee.appointmentType,
                            unified.consignee.expectingDeliveryTime,
                            WmPlatformTypeEnum.getType(unified.identity.wmPlatformType)))
                    .setDisplayTotalPriceInfo(OrderDetailMapper2.OrderInfoMapper.formatTotalPrice(
                            unified.pricing.payed.actual,
                            LiteV2Mapper.payType(unified.payment).type))
                    .setWmViewOrderId(unified.identity.platformOrderViewId)
                    .setOrderId(unified.identity.platformOrderId)
                    .setDisplayWmViewOrderId(formatOrderNumber(
                            unified.identity.platformOrderViewId,
                            unified.identity.wmPlatformType))
                    .setPickupCode(formatPickupCode(unified.consignee.pickupCode))
                    .setRecipientPhone(formatContactPhone(unified.consignee.recipient.phone))
                    .setRecipientPhoneHide(formatContactPhone(OrderFormatUtils.maskPhoneOrCardNo(unified.consignee.recipient.phone)))
                    .setOriginWmOrderId(String.valueOf(unified.identity.wmOrderId))
                    .setDisplayOrderId(OrderDetailMapper2.OrderInfoMapper.formatPosOrderId(String.valueOf(unified.identity.wmOrderId)))
                    .setDisplayCreateTime(OrderDetailMapper2.OrderInfoMapper.formatOrderTime(unified.milestone.placeTime))
                    .setDisplayConfirmName(getConfirmerName(unified.operateLog))
                    .setCompleteTime(unified.milestone.completeTime)
                    .setPlaceTime(unified.milestone.placeTime)
                    .setDisplayCompleteTime(OrderDetailMapper2.OrderInfoMapper.formatCompleteTime(unified.milestone.completeTime))
                    .setDisplayCancelTime(getCancelTimeText(unified))
                    .setCaution(unified.consignee.caution)
                    .setInvoiceInfo(formatInvoiceTitle(unified.invoicing))
                    .setInvoiceType(getInvoiceType(unified.invoicing))
                    .setInvoiceSource(getInvoiceSource(unified.invoicing))
                    .setAbortType(getAbortType(unified.aborting))
                    .setHideCoreInfo(true)
                    .build();
            // These fields are written on the built header directly rather than through the
            // builder.
            header.platformOrderId = unified.identity.platformOrderId;
            // Partial refund is offered only for the MT, ELE and SELF_RUN platforms; every other
            // platform value gives false.
            header.partRefundable = WmPlatformTypeEnum.MT == platformTypeEnum || WmPlatformTypeEnum.ELE == platformTypeEnum
                    || WmPlatformTypeEnum.SELF_RUN == platformTypeEnum;
            // True only when the aborting group, its refunding group and its applications list all
            // exist and the list has at least one entry. For example, a refunding group whose
            // applications list is empty leaves the flag false.
            header.queryRefundGoodsFromServer = unified.aborting != null && unified.aborting.refunding != null
                    && unified.aborting.refunding.applications != null && !unified.aborting.refunding.applications.isEmpty();
            return header;
        }

        /**
         * Chooses the label by platform: SELF_PICKUP orders get the pickup order-number label, and
         * every other platform gets the delivery order-number label, each followed by the view
         * order id.
         */
        @NonNull
        static String formatOrderNumber(@NonNull String viewOrderId, @NonNull UnifiedWmPlatformTypeEnum wmPlatformType) {
            // The id is a String, so MessageFormat inserts it as-is, without the digit grouping it
            // would apply to a number argument.
            if (UnifiedWmPlatformTypeEnum.SELF_PICKUP == wmPlatformType) {
                return MessageFormat.format("自提订单号：{0}", viewOrderId);
            } else {
                return MessageFormat.format("外卖订单号：{0}", viewOrderId);
            }
        }

        /**
         * Unlike formatPickupCode, this has no empty check, so a label is returned for every
         * input, including an empty phone.
         */
        private String formatContactPhone(String phone) {
            return MessageFormat.format("联系电话：{0}", phone);
        }

        /**
         * Returns an empty string, not null, when there is no pickup code, so the header gets ""
         * rather than a label with nothing after it.
         */
        private String formatPickupCode(String pickupCode) {
            if (StringUtils.isEmpty(pickupCode)) {
                return "";
            }
            return MessageFormat.format("取餐号：{0}", pickupCode);
        }

        /**
         * Returns the cancel-time label or null. Both the header and the cancellation section call
         * it, so both show the same text.
         */
        @Nullable
        static String getCancelTimeText(@NonNull WmOrderDetailV2TO orderDetail) {
            WmStatusEnum statusEnum = WmStatusEnum.getStatus(orderDetail.base.status, orderDetail.kitchen.preparationStatus);
            long cancelTime = orderDetail.milestone.cancelTime;
            WmRefundStatusEnum refundStatus = LiteV2Mapper.refundStatus(WmAbortTypeEnum.REFUNDING, orderDetail.aborting);
            WmRefundTypeEnum refundType = getRefundType(orderDetail.aborting);
            // For a CONFIRMED refund whose last application is of type FULL, milestone.refundTime
            // replaces cancelTime. Any other status or type, including a null type from
            // getRefundType, keeps cancelTime.
            if (WmRefundStatusEnum.CONFIRMED.equals(refundStatus) && WmRefundTypeEnum.FULL.equals(refundType)) {
                cancelTime = orderDetail.milestone.refundTime;
            }
            // A zero time gives null with a warning. This check runs before the status test, so
            // the warning is also logged for orders that are not cancelled.
            if (cancelTime == 0) {
                LogHelper.warn(LOG_TAG, "mapDisplayCancelTime: orderCancelTime is 0");
                return null;
            }
            // Only a combined status of CANCEL yields text, formatted as a full timestamp. For
            // example, CANCEL with a nonzero cancelTime shows that time, while the same time on
            // any other status returns null.
            if (WmStatusEnum.CANCEL.equals(statusEnum)) {
                return MessageFormat.format("取消时间：{0}", DateTimeUtil.formatFullTimestamp(cancelTime));
            } else {
                return null;
            }
        }

        /**
         * Reads the type of the last refund application. It returns null when the aborting group,
         * its refunding group or the last application is missing. getCancelTimeText and
         * RefundMapper.mapRefund both depend on this null case.
         */
        @Nullable
        static WmRefundTypeEnum getRefundType(WmOrderDetailV2TO.AbortingGroup abortingGroup) {
            if (abortingGroup != null && abortingGroup.refunding != null && abortingGroup.refunding.lastApplication != null) {
                return WmRefundTypeEnum.getType(abortingGroup.refunding.lastApplication.type);
            }
            return null;
        }

        /**
         * Wraps the possibly null group in a zero- or one-element stream so that a missing log
         * yields null without a branch. It then formats the operator name of the first
         * ACCEPTANCE_CONFIRMED item in list order. The result is null when there is no group or no
         * such item, and "" when the chain fails. A failure happens, for example, when
         * successItems is null, or when formatReceiver returns null, which RxJava 2 treats as an
         * error in map.
         */
        @Nullable
        static String getConfirmerName(WmOrderDetailV2TO.OperateLogGroup operateLogGroup) {
            return Observable.fromIterable(operateLogGroup == null
                            ? Collections.<WmOrderDetailV2TO.OperateLogGroup>emptyList()
                            : Collections.singletonList(operateLogGroup))
                    .flatMap(o -> Observable.fromIterable(o.successItems))
                    .filter(OrderInfoMapper::isAcceptanceConfirmed)
                    .map(OrderInfoMapper::confirmerNameOf)
                    .onErrorReturn(OrderInfoMapper::onConfirmerNameError)
                    .blockingFirst(null);
        }

        /**
         * A null operateType simply does not match, because equals is called on the enum constant.
         */
        static boolean isAcceptanceConfirmed(WmOrderDetailV2TO.OperateLogGroup.Item item) {
            return UnifiedWmOrderOperateTypeEnum.ACCEPTANCE_CONFIRMED.equals(item.operateType);
        }

        static String confirmerNameOf(WmOrderDetailV2TO.OperateLogGroup.Item item) {
            return OrderDetailMapper2.OrderInfoMapper.formatReceiver(item.operatorName);
        }

        /**
         * The fallback is "" rather than null, so a failed lookup gives a different value from a
         * log that has no confirmation entry.
         */
        static String onConfirmerNameError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapDisplayConfirmName onErrorReturn,", e.getMessage());
            return "";
        }

        /**
         * Returns a title only when a customer expectation exists and its status is anything but
         * NOT_APPLIED, including a null status. The fixed true flag, the title and the taxpayer id
         * are handed to OrderDetailMapper2's formatter, and null is returned otherwise.
         */
        @Nullable
        static String formatInvoiceTitle(WmOrderDetailV2TO.Invoicing invoicing) {
            if (invoicing != null && invoicing.customerExpectation != null &&
                    !UnifiedWmOrderInvoiceStatusEnum.NOT_APPLIED.equals(invoicing.customerExpectation.status)) {
                return OrderDetailMapper2.OrderInfoMapper.formatInvoiceTitle(
                        true,
                        invoicing.customerExpectation.title,
                        invoicing.customerExpectation.taxpayerId);
            }
            return null;
        }

        /**
         * The invoice form is read from the merchant-side record, while getInvoiceSource reads the
         * role from the customer-side record; each falls back to OTHER when its part is missing.
         */
        @NonNull
        static WmInvoiceTypeEnum getInvoiceType(WmOrderDetailV2TO.Invoicing invoicing) {
            if (invoicing != null && invoicing.merchantActuality != null) {
                return WmInvoiceTypeEnum.getType(invoicing.merchantActuality.form);
            }
            return WmInvoiceTypeEnum.OTHER;
        }

        /**
         * Depends only on customerExpectation, so it can return a real source while getInvoiceType
         * returns OTHER, and the reverse.
         */
        @NonNull
        static WmInvoiceSourceEnum getInvoiceSource(WmOrderDetailV2TO.Invoicing invoicing) {
            if (invoicing != null && invoicing.customerExpectation != null) {
                return WmInvoiceSourceEnum.getType(invoicing.customerExpectation.role);
            }
            return WmInvoiceSourceEnum.OTHER;
        }

        /**
         * Returns NONE when there is no aborting group; otherwise it converts the group's
         * abortType through WmAbortTypeEnum.getType.
         */
        @NonNull
        static WmAbortTypeEnum getAbortType(WmOrderDetailV2TO.AbortingGroup abortingGroup) {
            if (abortingGroup == null) {
                return WmAbortTypeEnum.NONE;
            }
            return WmAbortTypeEnum.getType(abortingGroup.abortType);
        }

        /**
         * Holder idiom: the instance is created when this class is first touched, which happens
         * only inside getInstance.
         */
        private static class InstanceHolder {
            static final OrderInfoMapper instance = new OrderInfoMapper();
        }

    }

    /**
     * 菜品信息
     * {@link DishMapper}
     * <p>
     * {@link OrderDetailVO.Dish}
     * <p>
     * {@link OrderDetailVO.Dish.DishInfo}
     */
    public static final class DishMapper implements Mapper {

        private DishMapper() {
        }

        public static DishMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Override
        @NonNull
        public Object convert(@NonNull Object source) {
            return mapDish((WmOrderDetailV2TO) source);
        }

        /**
         * The summary uses the initial total quantity and the original aggregate price. The dish
         * lines are built with the NORMAL show type, and the raw item group is also kept on the
         * VO.
         */
        @NonNull
        public OrderDetailVO.Dish mapDish(@NonNull WmOrderDetailV2TO unified) {
            WmPlatformTypeEnum platformType = WmPlatformTypeEnum.getType(unified.identity.wmPlatformType);
            // The same label feeds both the summary text and the integer count, with 0 as the
            // fallback. A fractional total such as 2.5 gives the label "2.5", which is not an
            // integer string, so the count then depends on that fallback.
            String itemCountLabel = formatQuantity(unified.item.dishTotalQuantity.initial);
            return OrderDetailVO.Dish.builder()
                    .setDisplayTotalInfo(OrderDetailMapper2.DishMapper.formatDishSummary(
                            itemCountLabel,
                            unified.item.dishTotalAggregatePrice.origin,
                            null))
                    .setDishTotalCount(NumberUtils.parseIntOrDefault(itemCountLabel, 0))
                    .setInfos(getDishes(
                            platformType.type,
                            WmDishItemShowTypeEnum.NORMAL,
                            unified.item))
                    .setItemGroup(unified.item)
                    .build();
        }

        /**
         * Rounds to two decimals half-up and then drops trailing zeros. For example, 2.0 becomes
         * "2.00" and then "2", 1.50 becomes "1.5", and 1.005 becomes "1.01". 100.0 becomes "100"
         * because toPlainString avoids the "1E+2" form that stripTrailingZeros produces.
         * BigDecimal.valueOf starts from the double's shortest decimal text, so 1.005 rounds as
         * written rather than by its binary value.
         */
        @NonNull
        public static String formatQuantity(double quantity) {
            String formattedQuantity = BigDecimal.valueOf(quantity).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .stripTrailingZeros()
                            .toPlainString();
            // After setScale(2), a ".00" can only be a suffix, so contains acts like endsWith. The
            // branch trims that suffix if it survives stripping, so a whole number never keeps two
            // zero decimals.
            if (formattedQuantity.contains(".00")) {
                return formattedQuantity.substring(0, formattedQuantity.length() - ".00".length());
            }
            return formattedQuantity;
        }

        /**
         * Streams the group's items in list order and skips those without a dish. Each item is
         * mapped to a DishInfo with the given show type, and only entries that have a name are
         * kept. If the items list is null, flatMap fails at once, and the fallback placeholder is
         * filtered out, leaving an empty list.
         */
        @NonNull
        public static List<OrderDetailVO.Dish.DishInfo> getDishes(int wmPlatformType,
                                                                  @NonNull WmDishItemShowTypeEnum wmDishItemShowType,
                                                                  @NonNull WmOrderDetailV2TO.ItemGroup unifiedItems) {
            return Observable.just(unifiedItems)
                    .flatMap(DishMapper::itemsOf)
                    .filter(DishMapper::hasDish)
                    .map(s -> toDishItem(wmDishItemShowType, wmPlatformType, s))
                    .onErrorReturn(DishMapper::onDishItemError)
                    .filter(DishMapper::hasName)
                    .toList().blockingGet();
        }

        static Observable<WmOrderDetailV2TO.ItemGroup.Item1> itemsOf(WmOrderDetailV2TO.ItemGroup itemGroup) {
            return Observable.fromIterable(itemGroup.items);
        }

        /**
         * Items with a null dish are left out quietly rather than raising an error, which would
         * end the stream and drop every later item.
         */
        static boolean hasDish(WmOrderDetailV2TO.ItemGroup.Item1 item) {
            return item.dish != null;
        }

        /**
         * A null s.quantity, s.aggregatePrice or s.dish.attrContext throws inside map, which sends
         * the stream to onDishItemError. The name passes the platform type, name, specifications,
         * properties and additional attributes to formatDishName. The refund quantity starts at
         * (0, 0), and the discounts are passed through as given.
         */
        static OrderDetailVO.Dish.DishInfo toDishItem(WmDishItemShowTypeEnum wmDishItemShowType, int wmPlatformType,
                                                      WmOrderDetailV2TO.ItemGroup.Item1 s) {
                        String quantityLabel = formatQuantity(s.quantity.initial);
                        return OrderDetailVO.Dish.DishInfo.builder()
                                .setShowType(wmDishItemShowType)
                                .setDishType(WmDishTypeEnum.NORMAL)
                                .setItemNo(s.itemNo)
                                .setSkuId(String.valueOf(s.dish.skuId))
                                .setName(OrderDetailMapper2.DishMapper.formatDishName(
                                        wmPlatformType,
                                        s.dish.nameV2,
                                        s.dish.specifications,
                                        s.dish.properties,
                                        s.dish.attrContext.additionalAttr))
                                .setQuantity(OrderDetailMapper2.DishMapper.formatQuantity(quantityLabel))
                                .setPrice(MoneyUtils.formatYuanWithSymbol(s.aggregatePrice.origin))
                                .setActualPrice(MoneyUtils.formatYuanWithSymbol(s.aggregatePrice.actual))
                                .setRefundQuantity(Pair.of(0, 0))
                                .setDiscounts(s.discounts)
                                .build();
        }

        /**
         * The placeholder has no name, so the name filter drops it. An error also ends the stream,
         * so items before the failing one are kept and those after it are lost.
         */
        static OrderDetailVO.Dish.DishInfo onDishItemError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapInfos onErrorReturn,", e.getMessage());
            return OrderDetailVO.Dish.DishInfo.builder()
                    .setShowType(WmDishItemShowTypeEnum.NORMAL)
                    .setDishType(WmDishTypeEnum.NORMAL)
                    .setItemNo("")
                    .setRefundQuantity(Pair.of(0, 0))
                    .build();
        }

        /**
         * Shared with RefundMapper.toDishItems as the last filter of both dish pipelines.
         */
        static boolean hasName(OrderDetailVO.Dish.DishInfo info) {
            return info.name != null;
        }

        private static class InstanceHolder {
            static final DishMapper instance = new DishMapper();
        }

    }

    /**
     * 配送信息{@link ShippingMapper}
     * <p>
     * {@link OrderDetailVO.Delivery}
     *
     * </p>
     */
    static final class ShippingMapper implements Mapper {
        private ShippingMapper() {
        }

        public static ShippingMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Override
        @NonNull
        public Object convert(@NonNull Object source) {
            return mapShipping((WmOrderDetailV2TO) source);
        }

        /**
         * The shipping group must exist here because lastApplication is read directly. The
         * recipient's name, phone and address become "" when there is no recipient contact. The
         * rider tip comes from pricing.shippingTip.
         */
        @NonNull
        public OrderDetailVO.Delivery mapShipping(@NonNull WmOrderDetailV2TO unified) {
            WmShippingTypeEnum shippingTypeEnum = LiteV2Mapper.shippingType(unified.shipping);
            WmShippingStatusEnum shippingStatusEnum = LiteV2Mapper.shippingStatus(unified.shipping.lastApplication);
            WmBusinessTypeEnum businessTypeEnum = WmBusinessTypeEnum.getType(unified.consignee.pickUpType);
            return OrderDetailVO.Delivery.builder()
                    .setType(shippingTypeEnum)
                    .setShippingStatus(shippingStatusEnum)
                    .setBusinessType(businessTypeEnum)
                    .setDisplayType(formatShippingType(unified.shipping, shippingTypeEnum))
                    .setDisplayDispatcherName(formatShipper(unified.shipping))
                    .setDispatcherPhone(formatShipperPhone(unified.shipping))
                    .setDisplayDispatcherTip(OrderDetailMapper2.DeliveryMapper.formatRiderTip(unified.pricing.shippingTip))
                    .setDisplayRecipientName(getContactName(unified.consignee.recipient))
                    .setRecipientPhone(OrderDetailMapper2.DeliveryMapper.copyRecipientPhone(getContactPhone(unified.consignee.recipient)))
                    .setRecipientAddress(getContactAddress(unified.consignee.recipient))
                    .setHideCoreInfo(true)
                    .setPlaceTime(unified.milestone.placeTime)
                    .build();
        }

        /**
         * Chooses the delivery-method text and always passes it on with the shipping type and its
         * unified platform group. With a null group, the enum's own name is used.
         */
        @NonNull
        static String formatShippingType(@Nullable WmOrderDetailV2TO.ShippingGroup shippingGroup,
                                         @NonNull WmShippingTypeEnum shippingTypeEnum) {
            String deliveryMethod = shippingTypeEnum.name;
            if (shippingGroup == null) {
                return OrderDetailMapper2.DeliveryMapper.formatDeliveryMethod(
                        deliveryMethod,
                        shippingTypeEnum.type,
                        shippingTypeEnum.deliveryPlatformTypeGroup.unifiedType);
            }
            // The precedence is: with a last application, its name if non-empty; without one, the
            // contract shipping type name if non-empty; otherwise the enum's name. For example, no
            // application and a contract name "X" give "X", while an application with an empty
            // name falls back to the enum name.
            if (shippingGroup.lastApplication == null) {
                if (!StringUtils.isEmpty(shippingGroup.contractShippingTypeName)) {
                    deliveryMethod = shippingGroup.contractShippingTypeName;
                } else {
                    deliveryMethod = shippingTypeEnum.name;
                }
            } else {
                if (!StringUtils.isEmpty(shippingGroup.lastApplication.name)) {
                    deliveryMethod = shippingGroup.lastApplication.name;
                } else {
                    deliveryMethod = shippingTypeEnum.name;
                }
            }
            return OrderDetailMapper2.DeliveryMapper.formatDeliveryMethod(
                    deliveryMethod,
                    shippingTypeEnum.type,
                    shippingTypeEnum.deliveryPlatformTypeGroup.unifiedType);
        }


        /**
         * Null when there is no last application. A missing shipper contact becomes "" before
         * formatRiderName is called.
         */
        @Nullable
        static String formatShipper(WmOrderDetailV2TO.ShippingGroup shippingGroup) {
            if (shippingGroup == null || shippingGroup.lastApplication == null) {
                return null;
            }
            return OrderDetailMapper2.DeliveryMapper.formatRiderName(getContactName(shippingGroup.lastApplication.shipper));
        }

        /**
         * Same guard as formatShipper. A missing shipper contact reaches emptyToNull as "".
         */
        @Nullable
        static String formatShipperPhone(WmOrderDetailV2TO.ShippingGroup shippingGroup) {
            if (shippingGroup == null || shippingGroup.lastApplication == null) {
                return null;
            }
            return OrderDetailMapper2.DeliveryMapper.emptyToNull(getContactPhone(shippingGroup.lastApplication.shipper));
        }

        @Nullable
        static String getContactName(@Nullable WmOrderDetailV2TO.Contact contact) {
            return contact != null ? contact.name : "";
        }

        @Nullable
        static String getContactPhone(@Nullable WmOrderDetailV2TO.Contact contact) {
            return contact != null ? contact.phone : "";
        }

        @Nullable
        static String getContactAddress(@Nullable WmOrderDetailV2TO.Contact contact) {
            return contact != null ? contact.address : "";
        }

        private static class InstanceHolder {
            static final ShippingMapper instance = new ShippingMapper();
        }
    }

    /**
     * 金额信息
     * {@link PricingMapper}
     * <p>
     * {@link OrderDetailVO.PaymentV2}
     * <p>
     * {@link OrderDetailVO.PaymentV2.PaymentV2Item}
     */
    static final class PricingMapper implements Mapper {

        private PricingMapper() {
        }

        public static PricingMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Override
        @NonNull
        public Object convert(@NonNull Object source) {
            return mapPricing((WmOrderDetailV2TO) source);
        }

        /**
         * Each line is computed on its own, and zero or missing amounts give null display strings.
         * Both line lists always get one final element appended after the mapped lines.
         */
        @NonNull
        public OrderDetailVO.PaymentV2 mapPricing(@NonNull WmOrderDetailV2TO unified) {
            return OrderDetailVO.PaymentV2.builder()
                    .setDisplayDishTotalPrice(formatDishTotal(unified.item))
                    .setDisplayShippingFee(formatShippingFee(unified.pricing))
                    .setDisplayOriginalPrice(formatPaidAmount(unified.pricing))
                    .setCampaignItems(buildCampaignLines(unified.campaign, unified.pricing))
                    .setPayItems(buildPaymentLines(unified.payment, unified.pricing))
                    .build();
        }

        /**
         * Null when the group or its aggregate price is missing, or when the original dish total
         * is exactly 0. Otherwise it returns the label with the currency-formatted origin amount.
         */
        @Nullable
        static String formatDishTotal(WmOrderDetailV2TO.ItemGroup itemGroup) {
            if (itemGroup == null
                    || itemGroup.dishTotalAggregatePrice == null
                    || itemGroup.dishTotalAggregatePrice.origin == 0) {
                return null;
            }
            return MessageFormat.format("菜品价格合计：{0}",
                    MoneyUtils.formatYuanWithSymbol(itemGroup.dishTotalAggregatePrice.origin));
        }

        /**
         * A customer shipping fee of 0 gives null, so no fee text is produced for it.
         */
        @Nullable
        static String formatShippingFee(WmOrderDetailV2TO.PricingGroup pricingGroup) {
            if (pricingGroup == null || pricingGroup.customerShippingFee == 0) {
                return null;
            }
            return OrderDetailMapper2.FeeMapper.formatDeliveryFee(pricingGroup.customerShippingFee);
        }

        /**
         * Uses payed.origin, while the bold lines in both lists use payed.actual.
         */
        @Nullable
        static String formatPaidAmount(WmOrderDetailV2TO.PricingGroup pricingGroup) {
            if (pricingGroup == null || pricingGroup.payed == null) {
                return null;
            }
            return MessageFormat.format("订单金额：{0}", MoneyUtils.formatYuanBoxed(pricingGroup.payed.origin));
        }

        /**
         * Wraps the nullable campaign group in a zero- or one-element stream and keeps items that
         * have a name. Each becomes a "name：" line with the negated reduction. An item whose
         * mapping throws ends the stream; the empty fallback has no name and hasLineValue removes
         * it, so lines before the failure remain. A null items list in a present group ends the
         * stream the same way, leaving only the appended line.
         */
        @NonNull
        static List<OrderDetailVO.PaymentV2.PaymentV2Item> buildCampaignLines(WmOrderDetailV2TO.CampaignGroup campaignGroup, WmOrderDetailV2TO.PricingGroup pricingGroup) {
            List<OrderDetailVO.PaymentV2.PaymentV2Item> resultList = Observable.fromIterable(campaignGroup == null
                            ? Collections.<WmOrderDetailV2TO.CampaignGroup>emptyList()
                            : Collections.singletonList(campaignGroup))
                    .flatMap(PricingMapper::campaignItemsOf)
                    .filter(PricingMapper::hasCampaignName)
                    .map(PricingMapper::toCampaignLine)
                    .onErrorReturn(PricingMapper::onCampaignLineError)
                    .filter(PricingMapper::hasLineValue)
                    .toList().blockingGet();
            // toList produces a mutable ArrayList, so add works. The appended line is null when
            // pricing or payed is missing, so the list can end with a null element.
            resultList.add(formatCustomerPayLine(pricingGroup));
            return resultList;
        }

        static Observable<WmOrderDetailV2TO.CampaignGroup.Item> campaignItemsOf(WmOrderDetailV2TO.CampaignGroup group) {
            return Observable.fromIterable(group.items);
        }

        static boolean hasCampaignName(WmOrderDetailV2TO.CampaignGroup.Item item) {
            return item.name != null;
        }

        /**
         * The reduction is negated before formatting, so a reduction of 300 is formatted from -300
         * and shows as a deduction.
         */
        static OrderDetailVO.PaymentV2.PaymentV2Item toCampaignLine(WmOrderDetailV2TO.CampaignGroup.Item campaign) {
            return OrderDetailVO.PaymentV2.PaymentV2Item
                    .builder()
                    .setName(MessageFormat.format("{0}：", campaign.name))
                    .setPrice(MoneyUtils.formatYuanBoxed(-campaign.reduction))
                    .build();
        }

        static OrderDetailVO.PaymentV2.PaymentV2Item onCampaignLineError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapCampaignItems onErrorReturn,", e.getMessage());
            return OrderDetailVO.PaymentV2.PaymentV2Item.builder().build();
        }

        /**
         * Checks only the name, which every mapped line has through MessageFormat, so only the
         * empty fallback item is dropped.
         */
        static boolean hasLineValue(OrderDetailVO.PaymentV2.PaymentV2Item item) {
            return item.name != null;
        }

        /**
         * Same content as formatTotalLine except for the label. Both are bold and use
         * payed.actual, and both are null when pricing or payed is missing.
         */
        @Nullable
        static OrderDetailVO.PaymentV2.PaymentV2Item formatCustomerPayLine(@Nullable WmOrderDetailV2TO.PricingGroup pricing) {
            if (pricing == null || pricing.payed == null) {
                return null;
            }
            return OrderDetailVO.PaymentV2.PaymentV2Item.builder()
                    .setName("顾客应付：")
                    .setPrice(MoneyUtils.formatYuanBoxed(pricing.payed.actual))
                    .setBold(true)
                    .build();
        }

        /**
         * paymentGroup must not be null, because Observable.just rejects null with an exception
         * thrown straight to the caller, before onErrorReturn applies. Items with a name become
         * "name：" lines with their amount, failures behave as in buildCampaignLines, and the bold
         * pay-total line is appended last.
         */
        @NonNull
        static List<OrderDetailVO.PaymentV2.PaymentV2Item> buildPaymentLines(WmOrderDetailV2TO.PaymentGroup paymentGroup,
                WmOrderDetailV2TO.PricingGroup pricing) {
            List<OrderDetailVO.PaymentV2.PaymentV2Item> resultList = Observable.just(paymentGroup)
                    .flatMap(PricingMapper::paymentItemsOf)
                    .filter(PricingMapper::hasPaymentItemValue)
                    .map(PricingMapper::toPaymentLine)
                    .onErrorReturn(PricingMapper::onPaymentLineError)
                    .filter(PricingMapper::hasPaymentLineValue)
                    .toList().blockingGet();

            resultList.add(formatTotalLine(pricing));
            return resultList;

        }

        /**
         * A null items list makes fromIterable fail inside flatMap. That reaches
         * onPaymentLineError, whose item is then filtered out, so the result holds only the total
         * line.
         */
        static Observable<WmOrderDetailV2TO.PaymentGroup.Item> paymentItemsOf(WmOrderDetailV2TO.PaymentGroup group) {
            return Observable.fromIterable(group.items);
        }

        static boolean hasPaymentItemValue(WmOrderDetailV2TO.PaymentGroup.Item item) {
            return item.name != null;
        }

        static OrderDetailVO.PaymentV2.PaymentV2Item toPaymentLine(WmOrderDetailV2TO.PaymentGroup.Item item) {
            return OrderDetailVO.PaymentV2.PaymentV2Item.builder()
                    .setName(MessageFormat.format("{0}：", item.name))
                    .setPrice(MoneyUtils.formatYuanBoxed(item.amount))
                    .build();
        }

        /**
         * The fallback item has no name, so hasPaymentLineValue removes it.
         */
        static OrderDetailVO.PaymentV2.PaymentV2Item onPaymentLineError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapPayItems onErrorReturn,", e.getMessage());
            return OrderDetailVO.PaymentV2.PaymentV2Item.builder().build();
        }

        static boolean hasPaymentLineValue(OrderDetailVO.PaymentV2.PaymentV2Item item) {
            return item.name != null;
        }

        /**
         * Null when pricing or payed is missing; buildPaymentLines still appends that null.
         */
        @Nullable
        static OrderDetailVO.PaymentV2.PaymentV2Item formatTotalLine(@Nullable WmOrderDetailV2TO.PricingGroup pricing) {
            if (pricing == null || pricing.payed == null) {
                return null;
            }
            return OrderDetailVO.PaymentV2.PaymentV2Item.builder()
                    .setName("支付合计：")
                    .setPrice(MoneyUtils.formatYuanBoxed(pricing.payed.actual))
                    .setBold(true)
                    .build();
        }

        private static class InstanceHolder {
            static final PricingMapper instance = new PricingMapper();
        }
    }

    /**
     * 取消信息
     * {@link CancellationMapper}
     * <p>
     * {@link OrderDetailVO.Cancel}
     */
    static final class CancellationMapper implements Mapper {

        private CancellationMapper() {
        }

        public static CancellationMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Override
        @Nullable
        public Object convert(@NonNull Object source) {
            return mapCancellation((WmOrderDetailV2TO) source);
        }

        /**
         * Builds the cancellation section from the cancellation application. The canceler and the
         * reason come from the last matching history entry, and the operate time from the last
         * entry of all. The cancelled dishes come from RefundMapper.getRefundItems with the
         * CANCELLATION type.
         */
        @Nullable
        @SuppressWarnings("deprecation")
        public OrderDetailVO.Cancel mapCancellation(@NonNull WmOrderDetailV2TO unified) {
            WmPlatformTypeEnum platformTypeEnum = WmPlatformTypeEnum.getType(unified.identity.wmPlatformType);

            WmRefundStatusEnum cancelStatusEnum = LiteV2Mapper.refundStatus(
                    WmAbortTypeEnum.CANCELLATION,
                    unified.aborting);
            // A status of OTHER means no cancellation section, so the VO's cancel part is null.
            if (WmRefundStatusEnum.OTHER.equals(cancelStatusEnum)) {
                return null;
            }
            // From here, aborting.cancellation and its application are read directly and must
            // exist. A null cancellation group also makes Observable.just in getCancelerName
            // throw, outside its error handler.
            return OrderDetailVO.Cancel.builder()
                    .setCancelStatus(cancelStatusEnum)
                    .setCancelerName(getCancelerName(unified.aborting.cancellation))
                    .setDisplayCancelTime(OrderInfoMapper.getCancelTimeText(unified))
                    .setReason(getCancelReason(unified.aborting.cancellation))
                    .setDisplayOperateTime(formatProcessTime(cancelStatusEnum, unified.aborting.cancellation.application))
                    .setDisplayOperateStatus(OrderDetailMapper2.CancelMapper.formatCancelResult(cancelStatusEnum))
                    .setCancelDishes(RefundMapper.getRefundItems(
                            platformTypeEnum.type,
                            WmAbortTypeEnum.CANCELLATION,
                            unified.aborting))
                    .build();
        }

        /**
         * Keeps cancel-related histories that carry an operator name and returns the last one, so
         * the latest actor wins. For example, histories [APPLY by "c", AGREE by "m"] give "m",
         * since APPLY is not in the filter. The result is null when nothing matches and "" when
         * the chain fails, such as with a null histories list. Because the fallback is emitted
         * after any earlier names, a failure midway also gives "".
         */
        @Nullable
        static String getCancelerName(WmOrderDetailV2TO.AbortingGroup.CancellationGroup cancellationGroup) {
            return Observable.just(cancellationGroup)
                    .flatMap(CancellationMapper::historiesOfReason)
                    .filter(CancellationMapper::isCancelOperation)
                    .filter(CancellationMapper::hasOperatorName)
                    .map(CancellationMapper::operatorNameOf)
                    .onErrorReturn(CancellationMapper::onCancelerNameError)
                    .blockingLast(null);
        }

        static Observable<WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History> historiesOfReason(
                WmOrderDetailV2TO.AbortingGroup.CancellationGroup group) {
            return Observable.fromIterable(group.application.histories);
        }

        /**
         * Covers rejection at acceptance, direct cancellation by merchant or customer, and
         * agreeing to or rejecting a cancellation. CANCELLATION_APPLY is not included here, unlike
         * in isCancelReasonOperation.
         */
        static boolean isCancelOperation(WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History p) {
            return UnifiedWmOrderOperateTypeEnum.ACCEPTANCE_REJECTED.equals(p.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_DIRECT_BY_MERCHANT.equals(p.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_DIRECT_BY_CUSTOMER.equals(p.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_AGREE.equals(p.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_REJECT.equals(p.behavior);
        }

        static boolean hasOperatorName(WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History history) {
            return !StringUtils.isEmpty(history.operatorName);
        }

        static String operatorNameOf(WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History history) {
            return history.operatorName;
        }

        static String onCancelerNameError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapDisplayCancelerName onErrorReturn,", e.getMessage());
            return "";
        }

        /**
         * Uses the last history that is a rejection at acceptance, a direct cancellation or an
         * apply, so an agree or reject answer never supplies the reason. A history with a null
         * reason, or a null description, fails the map (RxJava 2 rejects null values), and the
         * result becomes "".
         */
        @Nullable
        static String getCancelReason(WmOrderDetailV2TO.AbortingGroup.CancellationGroup cancellationGroup) {
            return Observable.just(cancellationGroup)
                    .flatMap(CancellationMapper::historiesOfReason)
                    .filter(CancellationMapper::isCancelReasonOperation)
                    .map(CancellationMapper::reasonOf)
                    .onErrorReturn(CancellationMapper::onCancelReasonError)
                    .blockingLast(null);
        }

        /**
         * Differs from isCancelOperation: CANCELLATION_APPLY is included, and CANCELLATION_AGREE
         * and CANCELLATION_REJECT are not.
         */
        static boolean isCancelReasonOperation(WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History m) {
            return UnifiedWmOrderOperateTypeEnum.ACCEPTANCE_REJECTED.equals(m.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_DIRECT_BY_MERCHANT.equals(m.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_DIRECT_BY_CUSTOMER.equals(m.behavior)
                    || UnifiedWmOrderOperateTypeEnum.CANCELLATION_APPLY.equals(m.behavior);
        }

        static String reasonOf(WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History history) {
            return history.reason.description;
        }

        static String onCancelReasonError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapCancelReason onErrorReturn,", e.getMessage());
            return "";
        }

        /**
         * Null for the OTHER status or when the application has no histories.
         */
        @Nullable
        static String formatProcessTime(WmRefundStatusEnum refundStatus,
                    WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application application) {
            if (WmRefundStatusEnum.OTHER.equals(refundStatus)) {
                return null;
            }
            if (CollectionUtils.isEmpty(application.histories)) {
                return null;
            }
            // Takes createdTime from the last history entry in the list, whatever its behavior, so
            // the shown time follows list order, not the filters used for name and reason.
            return MessageFormat.format("处理时间：{0}",
                    DateTimeUtil.formatFullTimestamp(application.histories.get(application.histories.size() - 1).createdTime));
        }

        private static class InstanceHolder {
            static final CancellationMapper instance = new CancellationMapper();
        }
    }

    /**
     * 退款信息{@link RefundMapper}
     * <p>
     * {@link OrderDetailVO.Refund}
     */
    public static final class RefundMapper implements Mapper {

        private RefundMapper() {
        }

        public static RefundMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Override
        @Nullable
        public Object convert(@NonNull Object source) {
            return mapRefund((WmOrderDetailV2TO) source);
        }

        /**
         * Requires three things in turn: a refunding status other than OTHER, a refund type, and
         * the last application; each missing piece returns null, the last two with a warning.
         * getRefundType is non-null only when the refunding group and lastApplication exist, so
         * the later direct reads of unified.aborting.refunding are covered by that check.
         */
        @Nullable
        @SuppressWarnings("deprecation")
        public OrderDetailVO.Refund mapRefund(@NonNull WmOrderDetailV2TO unified) {
            WmPlatformTypeEnum platformTypeEnum = WmPlatformTypeEnum.getType(unified.identity.wmPlatformType);

            WmRefundStatusEnum refundStatusEnum = LiteV2Mapper.refundStatus(
                    WmAbortTypeEnum.REFUNDING,
                    unified.aborting);
            if (WmRefundStatusEnum.OTHER.equals(refundStatusEnum)) {
                return null;
            }
            // A null type here also means there is no last application, because getRefundType
            // checks that chain.
            WmRefundTypeEnum refundTypeEnum = OrderInfoMapper.getRefundType(unified.aborting);

            if (refundTypeEnum == null) {
                LogHelper.warn(LOG_TAG, "DetailV2RefundMapper map: refundType is null");
                return null;
            }
            WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application application = unified.aborting.refunding.lastApplication;

            if (application == null) {
                LogHelper.warn(LOG_TAG, "DetailV2RefundMapper map: application is null");
                return null;
            }
            // refundDishes and lastRefundDetails come from two separate getRefundItems calls on
            // the same last application, so they hold the same entries. The amount and the refund
            // method come from the application's price and refund path.
            return OrderDetailVO.Refund.builder()
                    .setRefundStatus(refundStatusEnum)
                    .setType(refundTypeEnum)
                    .setDisplayTotalInfo(formatRefundDetail(refundTypeEnum, application, refundStatusEnum))
                    .setOperatorName(getOperatorName(unified.aborting.refunding))
                    .setDisplayApplyTime(formatRefundTime(application, unified.milestone.refundTime))
                    .setDisplayRefundTime(formatRefundStatus(refundStatusEnum, unified.milestone.refundTime))
                    .setDisplayPrice(OrderDetailMapper2.RefundMapper.formatRefundAmount(
                            application.price,
                            refundStatusEnum))
                    .setDisplayPath(OrderDetailMapper2.RefundMapper.formatRefundMethod(refundStatusEnum, application.refundPath))
                    .setDisplayRefundStatus(OrderDetailMapper2.RefundMapper.formatRefundStatus(refundStatusEnum))
                    .setReason(getApplicationReason(application))
                    .setRefundDishes(getRefundItems(
                            platformTypeEnum.type,
                            WmAbortTypeEnum.REFUNDING,
                            unified.aborting))
                    .setLastRefundDetails(getRefundItems(
                            platformTypeEnum.type,
                            WmAbortTypeEnum.REFUNDING,
                            unified.aborting))
                    .build();
        }

        /**
         * Sums the quantities of the application's items, giving 0 when there are none. For
         * example, items with quantities 2 and 3 give 5, which is passed with the refund type
         * code, price and status to formatRefundDesc. Each quantity is unboxed, so a null quantity
         * throws a NullPointerException here, outside any Rx fallback.
         */
        @Nullable
        static String formatRefundDetail(WmRefundTypeEnum refundTypeEnum,
                    WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application application,
                    WmRefundStatusEnum refundStatusEnum) {
            int quantity = 0;
            if (!CollectionUtils.isEmpty(application.items)) {
                for (WmOrderDetailV2TO.AbortingGroup.Item item : application.items) {
                    quantity += item.quantity;
                }
            }
            return OrderDetailMapper2.RefundMapper.formatRefundDesc(
                    refundTypeEnum.type,
                    quantity,
                    application.price,
                    refundStatusEnum);
        }

        /**
         * Returns the operator name of the last REFUNDING_DIRECT history that has a non-empty
         * name. The result is null when none matches and "" when the chain fails, for example with
         * a null histories list. The group must not be null because Observable.just rejects null;
         * mapRefund's checks ensure it exists.
         */
        @Nullable
        static String getOperatorName(WmOrderDetailV2TO.AbortingGroup.RefundingGroup refundingGroup) {
            return Observable.just(refundingGroup)
                    .flatMap(RefundMapper::historiesOfRefund)
                    .filter(RefundMapper::isRefundDirect)
                    .filter(RefundMapper::matchHistory)
                    .map(m -> m.operatorName
                    ).onErrorReturn(e -> {
                        LogHelper.warn(LOG_TAG, "mapOperatorName onErrorReturn,", e.getMessage());
                        return "";
                    }).blockingLast(null);
        }

        static Observable<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History> historiesOfRefund(
                WmOrderDetailV2TO.AbortingGroup.RefundingGroup group) {
            return Observable.fromIterable(group.lastApplication.histories);
        }

        static boolean isRefundDirect(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) {
            return UnifiedWmOrderOperateTypeEnum.REFUNDING_DIRECT.equals(history.behavior);
        }

        static boolean matchHistory(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) {
            return !StringUtils.isEmpty(history.operatorName);
        }

        /**
         * Matches REFUNDING_APPLY entries; formatRefundTime uses it to pick the apply time.
         */
        static boolean acceptHistory(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) {
            return UnifiedWmOrderOperateTypeEnum.REFUNDING_APPLY.equals(history.behavior);
        }

        /**
         * Takes the createdTime of the last REFUNDING_APPLY history, or 0 when there is none. A
         * failure also gives 0, because the fallback is the last value emitted.
         */
        @Nullable
        static String formatRefundTime(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application application, long orderRefundTime) {
            long applyRefundTime = Observable.just(application)
                    .flatMap(o -> Observable.fromIterable(o.histories))
                    .filter(RefundMapper::acceptHistory)
                    .map(m -> m.createdTime)
                    .onErrorReturn(e -> {
                        LogHelper.warn(LOG_TAG, "mapDisplayApplyTime onErrorReturn,", e.getMessage());
                        return 0L;
                    }).blockingLast(0L);
            // Null only when both times are 0. For example, an apply time of 0 with a nonzero
            // order refund time still goes on to formatApplyRefundTime.
            if (applyRefundTime == 0 && orderRefundTime == 0) {
                return null;
            }
            return OrderDetailMapper2.RefundMapper.formatApplyRefundTime(applyRefundTime, orderRefundTime);
        }

        /**
         * The long milestone refund time from mapRefund is boxed into Long here and passed on
         * together with the status.
         */
        @Nullable
        static String formatRefundStatus(@NonNull WmRefundStatusEnum status, @NonNull Long refundTime) {
            return OrderDetailMapper2.RefundMapper.formatRefundTime(status, refundTime);
        }

        /**
         * Takes the reason from the last apply, direct or system-direct refund history. The result
         * is null without such an entry, and "" on failure, including a history whose reason or
         * description is null.
         */
        @Nullable
        static String getApplicationReason(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application application) {
            return Observable.just(application)
                    .flatMap(o -> Observable.fromIterable(o.histories))
                    .filter(RefundMapper::isRefundOperation)
                    .map(RefundMapper::reasonOf)
                    .onErrorReturn(e -> {
                        LogHelper.warn(LOG_TAG, "mapReason onErrorReturn,", e.getMessage());
                        return "";
                    }).blockingLast(null);
        }

        static boolean isRefundOperation(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) {
            return UnifiedWmOrderOperateTypeEnum.REFUNDING_APPLY.equals(history.behavior)
                    || UnifiedWmOrderOperateTypeEnum.REFUNDING_DIRECT.equals(history.behavior)
                    || UnifiedWmOrderOperateTypeEnum.REFUNDING_DIRECT_BY_SYSTEM.equals(history.behavior);
        }

        static String reasonOf(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) {
            return history.reason.description;
        }

        /**
         * Dispatches on the abort type: NONE or a null group gives an empty list, CANCELLATION
         * reads cancellation.application.items, REFUNDING reads refunding.lastApplication.items,
         * and any other type gives an empty list. A missing link on either path throws inside map,
         * and Single's onErrorReturn turns that into an empty list, so callers always get a
         * non-null list.
         */
        @NonNull
        public static List<OrderDetailVO.Dish.DishInfo> getRefundItems(int wmPlatformType,
                                                                       WmAbortTypeEnum wmAbortType,
                                                                       WmOrderDetailV2TO.AbortingGroup unifiedEntry) {
            if (WmAbortTypeEnum.NONE.equals(wmAbortType) || unifiedEntry == null) {
                return Collections.emptyList();
            }
            // Both lambdas read through the captured unifiedEntry, which is the same object
            // Single.just emits.
            if (WmAbortTypeEnum.CANCELLATION.equals(wmAbortType)) {
                return Single.just(unifiedEntry)
                        .map(entry -> cancellationItems(wmPlatformType, unifiedEntry, entry))
                        .onErrorReturn(RefundMapper::emptyItemsOnError)
                        .blockingGet();
            } else if (WmAbortTypeEnum.REFUNDING.equals(wmAbortType)) {
                return Single.just(unifiedEntry)
                        .map(entry -> toDishItems(wmPlatformType, unifiedEntry.refunding.lastApplication.items))
                        .onErrorReturn(RefundMapper::emptyItemsOnError)
                        .blockingGet();
            } else {
                return Collections.emptyList();
            }
        }

        static List<OrderDetailVO.Dish.DishInfo> cancellationItems(int wmPlatformType,
                                                                  WmOrderDetailV2TO.AbortingGroup unifiedEntry,
                                                                  WmOrderDetailV2TO.AbortingGroup entry) {
            return toDishItems(wmPlatformType, unifiedEntry.cancellation.application.items);
        }

        /**
         * Returns an immutable empty list and, unlike the other fallbacks in this file, logs
         * nothing.
         */
        static List<OrderDetailVO.Dish.DishInfo> emptyItemsOnError(Throwable e) {
            return Collections.emptyList();
        }

        /**
         * Returns an empty list at once when there are no items. Otherwise it keeps items whose
         * outer and inner dish objects both exist, maps each to a REFUND-typed DishInfo, and drops
         * nameless entries with DishMapper.hasName.
         */
        @NonNull
        static List<OrderDetailVO.Dish.DishInfo> toDishItems(int wmPlatformType,
                                                             @Nullable List<WmOrderDetailV2TO.AbortingGroup.Item> unifiedItems) {
            if (CollectionUtils.isEmpty(unifiedItems)) {
                return Collections.emptyList();
            }
            return Observable.fromIterable(unifiedItems)
                    .filter(RefundMapper::acceptItem)
                    .map(item -> toDishInfo(wmPlatformType, item))
                    .onErrorReturn(RefundMapper::dishInfoFromError)
                    .filter(DishMapper::hasName)
                    .toList().blockingGet();
        }

        /**
         * Both dish levels are required because toDishInfo reads itemNo from the outer one and the
         * SKU id, name and attributes from the inner one.
         */
        static boolean acceptItem(WmOrderDetailV2TO.AbortingGroup.Item item) {
            return item.dish != null && item.dish.dish != null;
        }

        /**
         * Price and actual price are both item.price. Quantity and currentRefundNum are first
         * rounded by DishMapper.formatQuantity and then passed to OrderDetailMapper2's formatter;
         * for example, a quantity of 2 becomes "2" before that step. The SKU id comes from
         * platformSkuId, not skuId as in DishMapper. A null quantity, currentRefundNum or
         * attrContext throws inside map and leads to dishInfoFromError.
         */
        static OrderDetailVO.Dish.DishInfo toDishInfo(int wmPlatformType, WmOrderDetailV2TO.AbortingGroup.Item item) {
                        return OrderDetailVO.Dish.DishInfo.builder()
                                .setShowType(WmDishItemShowTypeEnum.REFUND)
                                .setDishType(WmDishTypeEnum.NORMAL)
                                .setItemNo(item.dish.itemNo)
                                .setSkuId(String.valueOf(item.dish.dish.platformSkuId))
                                .setName(OrderDetailMapper2.DishMapper.formatDishName(
                                        wmPlatformType,
                                        item.dish.dish.nameV2,
                                        item.dish.dish.specifications,
                                        item.dish.dish.properties,
                                        item.dish.dish.attrContext.additionalAttr))
                                .setQuantity(OrderDetailMapper2.DishMapper.formatQuantity(DishMapper.formatQuantity(item.quantity.doubleValue())))
                                .setCurrentRefundNum(OrderDetailMapper2.DishMapper.formatQuantity(DishMapper.formatQuantity(item.currentRefundNum.doubleValue())))
                                .setPrice(MoneyUtils.formatYuanWithSymbol(item.price))
                                .setActualPrice(MoneyUtils.formatYuanWithSymbol(item.price))
                                .setRefundQuantity(Pair.of(0, 0))
                                .build();
        }

        /**
         * The placeholder has no name and is dropped by the name filter. Items mapped before the
         * error stay in the list and the rest are lost.
         */
        static OrderDetailVO.Dish.DishInfo dishInfoFromError(Throwable e) {
            LogHelper.warn(LOG_TAG, "mapDishes onErrorReturn,", e.getMessage());
            return OrderDetailVO.Dish.DishInfo.builder()
                    .setShowType(WmDishItemShowTypeEnum.REFUND)
                    .setDishType(WmDishTypeEnum.NORMAL)
                    .setItemNo("")
                    .setRefundQuantity(Pair.of(0, 0))
                    .build();
        }

        private static class InstanceHolder {
            static final RefundMapper instance = new RefundMapper();
        }
    }

    /**
     * 会员信息
     * {@link MembershipMapper}
     * <p>
     * {@link OrderDetailVO.Member2}
     */
    static final class MembershipMapper implements Mapper {

        private MembershipMapper() {
        }

        public static MembershipMapper getInstance() {
            return InstanceHolder.instance;
        }

        @Nullable
        @Override
        public Object convert(@NonNull Object source) {
            return mapMembership((WmOrderDetailV2TO) source);
        }

        /**
         * Keeps the mapped Member2 only when a card-number label was produced, and returns null
         * otherwise. A null membership group makes the first map emit null, which RxJava 2 treats
         * as an error. onMembershipError then supplies an empty Member2, hasCardNo removes it, and
         * blockingFirst returns null, so an order without membership gets no member section.
         */
        @Nullable
        public OrderDetailVO.Member2 mapMembership(@NonNull WmOrderDetailV2TO unified) {
            return Observable.just(unified)
                    .map(s -> getMembership(unified, s))
                    .map(MembershipMapper::buildMembership)
                    .onErrorReturn(MembershipMapper::onMembershipError)
                    .filter(MembershipMapper::hasCardNo)
                    .filter(MembershipMapper::hasMemberInfo)
                    .blockingFirst(null);
        }

        /**
         * Returns the source's membership group; the stream element and the captured source are
         * the same object.
         */
        static WmOrderDetailV2TO.MembershipGroup getMembership(WmOrderDetailV2TO unified, WmOrderDetailV2TO item) {
            return unified.membership;
        }

        static OrderDetailVO.Member2 onMembershipError(Throwable e) {
            LogHelper.warn(LOG_TAG, "DetailV2MemberMapper#map onErrorReturn,",
                    e.getMessage());
            return OrderDetailVO.Member2.builder().build();
        }

        /**
         * A member with a name or phone but no card number is dropped here.
         */
        static boolean hasCardNo(OrderDetailVO.Member2 membership) {
            return membership.displayCardNo != null;
        }

        static boolean hasMemberInfo(OrderDetailVO.Member2 membership) {
            return membership.displayCardNo != null || membership.name != null || membership.displayPhone != null;
        }

        /**
         * The card label is always set, possibly to null when the number is empty.
         */
        static OrderDetailVO.Member2 buildMembership(WmOrderDetailV2TO.MembershipGroup membershipGroup) {
            OrderDetailVO.Member2.MemberBuilder builder = OrderDetailVO.Member2.builder()
                    .setDisplayCardNo(formatCardNo(membershipGroup.cardNo));
            // Name and phone label are set only when an owner exists; otherwise both stay unset on
            // the builder.
            if (membershipGroup.owner != null) {
                builder.setName(membershipGroup.owner.name)
                        .setDisplayPhone(formatOwnerPhone(membershipGroup.owner.phone));
            }
            return builder.build();
        }

        /**
         * An empty phone gives null rather than a label with nothing after it.
         */
        @Nullable
        static String formatOwnerPhone(String phone) {
            if (StringUtils.isEmpty(phone)) {
                return null;
            }
            return MessageFormat.format("会员手机号：{0}", phone);
        }

        /**
         * An empty card number gives null, which makes hasCardNo drop the whole member.
         */
        static String formatCardNo(String cardNo) {
            if (StringUtils.isEmpty(cardNo)) {
                return null;
            }
            return MessageFormat.format("会员卡号：{0}", cardNo);
        }

        private static class InstanceHolder {
            static final MembershipMapper instance = new MembershipMapper();
        }

    }

    /**
     * Holder for the outer mapper, created on the first getInstance call only.
     */
    private static class InstanceHolder {
        static final OrderDetailV2Mapper instance = new OrderDetailV2Mapper();
    }
}
