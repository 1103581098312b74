/*
 * Converts order records between the local domain objects (DO) and the order-center thrift
 * transfer objects (TO), in both directions, for the order header, payments, items, discounts,
 * batches, staff, third-party links, logs and service fees. Each single-object converter returns
 * null for null input and copies fields one by one. Going to a TO, nullable numbers are passed
 * through NumberUtils with a default of 0, and most Boolean flags become the codes 1 (yes) or 2
 * (no). Going back, those codes are parsed into Booleans and the caller's order id is stamped on
 * each child record. The list converters wrap the single-object ones in Guava lazy views, and the
 * private helpers at the end hold the flag and count conversions they share.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderBaseTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderBatchTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderDiscountTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderItemTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderLogTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderPayTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderServiceFeeTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderStaffTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderThirdTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderBatchDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderServiceFeeDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderStaffDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderThirdDO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * Holds no state besides the two constant flag codes, so its static methods need no setup and no
 * particular call order.
 */
@Slf4j
public class OrderCloudToTransHelper {


    /**
     * Code written for a true flag in the thrift models; toYesNo emits it and parseYesNo accepts
     * it.
     */
    private static final Integer YES = 1;
    /**
     * Code for a false flag. A null Boolean also maps to this value in toYesNo, so false and
     * unknown look the same once converted to a TO.
     */
    private static final Integer NO = 2;

    /**
     * Builds the thrift header from the local order. Nullable numeric fields go through
     * NumberUtils with 0 as the default, so an unset customer count or checkout time reaches the
     * TO as 0 rather than null. Strings such as order number, comment and extra pass through
     * unchanged. The local order id becomes localId and the parent order id becomes parentLocalId.
     */
    public static OrderBaseTO baseDo2To(OrderBaseDO obdo) {
        if (obdo == null) {
            return null;
        }
        OrderBaseTO to = new OrderBaseTO();
        to.setLocalId(obdo.getOrderId());
        // A fixed business line is written for every order; it is not read from the DO, and
        // baseTo2Do does not carry it back.
        to.setBusinessLine(600);
        // The device id is held as text in the TO; baseTo2Do parses it back with
        // NumberUtils.toInteger.
        to.setDeviceId(String.valueOf(obdo.getDeviceId()));
        to.setPosVersion(NumberUtils.getIntegerValue(obdo.getPosVersion(), 0));
        to.setPosType(NumberUtils.getIntegerValue(obdo.getPosType(), 0));
        to.setLsVersion(NumberUtils.getIntegerValue(obdo.getLsVersion(), 0));
        to.setPoiId(NumberUtils.getIntegerValue(obdo.getPoiId(), 0));
        to.setOrderVersion(NumberUtils.getIntegerValue(obdo.getOrderVersion(), 0));
        to.setOrderOperatorId(NumberUtils.getIntegerValue(obdo.getOrderOperatorId(), 0));
        to.setOrderNo(obdo.getOrderNo());
        to.setBusinessType(NumberUtils.getIntegerValue(obdo.getBusinessType(), 0));
        to.setType(NumberUtils.getIntegerValue(obdo.getType(), 0));
        to.setStatus(NumberUtils.getIntegerValue(obdo.getStatus(), 0));
        to.setCustomerCount(NumberUtils.getIntegerValue(obdo.getCustomerCount(), 0));
        to.setAmount(NumberUtils.getLongValue(obdo.getAmount(), 0L));
        to.setReceivable(NumberUtils.getLongValue(obdo.getReceivable(), 0L));
        to.setPayed(NumberUtils.getLongValue(obdo.getPayed(), 0L));
        to.setOddment(NumberUtils.getLongValue(obdo.getOddment(), 0L));
        to.setAutoOddment(NumberUtils.getLongValue(obdo.getAutoOddment(), 0L));
        to.setOrderTime(NumberUtils.getLongValue(obdo.getOrderTime(), 0L));
        to.setComment(obdo.getComment());
        to.setCashier(NumberUtils.getIntegerValue(obdo.getCashier(), 0));
        to.setSource(NumberUtils.getIntegerValue(obdo.getSource(), 0));
        to.setPickupNo(obdo.getPickupNo());
        to.setPickupType(NumberUtils.getIntegerValue(obdo.getPickupType(), 0));
        to.setCheckoutTime(NumberUtils.getLongValue(obdo.getCheckoutTime(), 0L));
        to.setRefundTime(NumberUtils.getLongValue(obdo.getRefundTime(), 0L));
        to.setCancelTime(NumberUtils.getLongValue(obdo.getCancelTime(), 0L));
        to.setTableId(NumberUtils.getLongValue(obdo.getTableId(), 0L));
        to.setServiceFee(NumberUtils.getLongValue(obdo.getServiceFee(), 0L));
        to.setKeepReason(obdo.getKeepReason());
        to.setCreator(NumberUtils.getIntegerValue(obdo.getCreator(), 0));
        to.setCreatedTime(NumberUtils.getLongValue(obdo.getCreatedTime(), 0L));
        to.setModifier(NumberUtils.getIntegerValue(obdo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(obdo.getModifyTime(), 0L));
        to.setParentLocalId(obdo.getParentOrderId());
        to.setUnionType(NumberUtils.getIntegerValue(obdo.getUnionType(), 0));
        to.setStrikeCount(NumberUtils.getIntegerValue(obdo.getStrikeCount(), 0));
        to.setVipCardId(NumberUtils.getLongValue(obdo.getVipCardId(), 0L));
        to.setAutoOddmentRule(obdo.getAutoOddmentRule());
        to.setExtra(obdo.getExtra());
        to.setPickup(NumberUtils.getIntegerValue(obdo.getPickup(), 0));
        return to;
    }

    /**
     * Inverse of baseDo2To: localId becomes orderId, parentLocalId becomes parentOrderId, and the
     * remaining fields are copied by name without defaults. The business line has no DO
     * counterpart and is dropped.
     */
    public static OrderBaseDO baseTo2Do(OrderBaseTO to) {
        if (to == null) {
            return null;
        }
        OrderBaseDO obdo = new OrderBaseDO();
        obdo.setOrderId(to.getLocalId());
        obdo.setDeviceId(NumberUtils.toInteger(to.getDeviceId()));
        obdo.setPosVersion(to.getPosVersion());
        obdo.setPosType(to.getPosType());
        obdo.setLsVersion(to.getLsVersion());
        obdo.setPoiId(to.getPoiId());
        obdo.setOrderVersion(to.getOrderVersion());
        obdo.setOrderOperatorId(to.getOrderOperatorId());
        obdo.setOrderNo(to.getOrderNo());
        obdo.setBusinessType(to.getBusinessType());
        obdo.setType(to.getType());
        obdo.setStatus(to.getStatus());
        obdo.setCustomerCount(to.getCustomerCount());
        obdo.setAmount(to.getAmount());
        obdo.setReceivable(to.getReceivable());
        obdo.setPayed(to.getPayed());
        obdo.setOddment(to.getOddment());
        obdo.setAutoOddment(to.getAutoOddment());
        obdo.setOrderTime(to.getOrderTime());
        obdo.setComment(to.getComment());
        obdo.setCashier(to.getCashier());
        obdo.setSource(to.getSource());
        obdo.setPickupNo(to.getPickupNo());
        obdo.setPickupType(to.getPickupType());
        obdo.setCheckoutTime(to.getCheckoutTime());
        obdo.setRefundTime(to.getRefundTime());
        obdo.setCancelTime(to.getCancelTime());
        obdo.setTableId(to.getTableId());
        obdo.setServiceFee(to.getServiceFee());
        obdo.setKeepReason(to.getKeepReason());
        obdo.setCreator(to.getCreator());
        obdo.setCreatedTime(to.getCreatedTime());
        obdo.setModifier(to.getModifier());
        obdo.setModifyTime(to.getModifyTime());
        obdo.setStrikeCount(to.getStrikeCount());
        obdo.setAutoOddmentRule(to.getAutoOddmentRule());
        obdo.setExtra(to.getExtra());
        obdo.setUnionType(to.getUnionType());
        obdo.setParentOrderId(to.getParentLocalId());
        obdo.setVipCardId(to.getVipCardId());
        obdo.setPickup(to.getPickup());
        return obdo;
    }

    /**
     * Maps payments to thrift form. Lists.transform returns a lazy view, so payDo2To runs again on
     * every read of an element. Each get yields a new TO, edits to one are not kept, and later
     * changes to the source list show through. A null or empty input gives a new empty ArrayList
     * instead.
     */
    public static List<OrderPayTO> payDos2Tos(List<OrderPayDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderPayDO, OrderPayTO>() {
                    @Override
                    public OrderPayTO apply(OrderPayDO opdo) {
                        return payDo2To(opdo);
                    }
                });
    }

    /**
     * Copies a payment to thrift form. Several fields are renamed: reason becomes refundReason,
     * refundNo becomes refundTradeNo and debtIndividual becomes debtAccount. The operator is text
     * in the DO and is converted with NumberUtils.toInteger.
     */
    public static OrderPayTO payDo2To(OrderPayDO opdo) {
        if (opdo == null) {
            return null;
        }
        OrderPayTO to = new OrderPayTO();
        to.setStatus(NumberUtils.getIntegerValue(opdo.getStatus(), 0));
        to.setTradeNo(opdo.getTradeNo());
        to.setType(NumberUtils.getIntegerValue(opdo.getType(), 0));
        to.setExtra(opdo.getExtra());
        // Manual flag as 1 or 2; null counts as not manual.
        to.setManual(toYesNo(opdo.getManual()));
        to.setPayType(NumberUtils.getIntegerValue(opdo.getPayType(), 0));
        to.setPayTypeName(opdo.getPayTypeName());
        to.setRefundReason(opdo.getReason());
        to.setPayed(NumberUtils.getLongValue(opdo.getPayed(), 0L));
        to.setRefundTradeNo(opdo.getRefundNo());
        to.setOperator(NumberUtils.toInteger(opdo.getOperator()));
        to.setCreator(NumberUtils.getIntegerValue(opdo.getCreator(), 0));
        to.setCreatedTime(NumberUtils.getLongValue(opdo.getCreatedTime(), 0L));
        to.setModifier(NumberUtils.getIntegerValue(opdo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(opdo.getModifyTime(), 0L));
        to.setDebtAccount(NumberUtils.getLongValue(opdo.getDebtIndividual(), 0L));
        // Settled is written as 1 only when the flag is true; false or null both give 2.
        to.setSettled(opdo.getSettled() != null && opdo.getSettled() ? 1 : 2);
        return to;
    }

    /**
     * Lazy view like payDos2Tos, in the other direction. The given order id is captured by the
     * function and applied to every element.
     */
    public static List<OrderPayDO> payTos2Dos(List<OrderPayTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderPayTO, OrderPayDO>() {
                    @Override
                    public OrderPayDO apply(OrderPayTO to) {
                        return payTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Rebuilds a local payment and stamps it with the caller's orderId, reversing the renames made
     * in payDo2To.
     */
    public static OrderPayDO payTo2Do(OrderPayTO to, String orderId) {
        if (to == null) {
            return null;
        }
        OrderPayDO opdo = new OrderPayDO();
        opdo.setOrderId(orderId);
        opdo.setStatus(to.getStatus());
        opdo.setTradeNo(to.getTradeNo());
        opdo.setType(to.getType());
        opdo.setExtra(to.getExtra());
        opdo.setManual(parseYesNo(to.getManual()));
        opdo.setPayType(to.getPayType());
        opdo.setPayTypeName(to.getPayTypeName());
        opdo.setReason(to.getRefundReason());
        opdo.setPayed(to.getPayed());
        opdo.setRefundNo(to.getRefundTradeNo());
        // The integer operator goes back to text with String.valueOf, the reverse of the parse in
        // payDo2To.
        opdo.setOperator(String.valueOf(to.getOperator()));
        opdo.setCreator(to.getCreator());
        opdo.setCreatedTime(to.getCreatedTime());
        opdo.setModifier(to.getModifier());
        opdo.setModifyTime(to.getModifyTime());
        opdo.setDebtIndividual(to.getDebtAccount());
        // Only a settled code of 1 gives true; 2 and any other value give false.
        opdo.setSettled(to.getSettled() == 1);
        return opdo;
    }

    /**
     * Lazy view of goodsDo2To over the list; it has the same view behaviour and empty-input case
     * as payDos2Tos.
     */
    public static List<OrderItemTO> goodsDos2Tos(List<OrderGoodsDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderGoodsDO, OrderItemTO>() {
                    @Override
                    public OrderItemTO apply(OrderGoodsDO ogdo) {
                        return goodsDo2To(ogdo);
                    }
                });
    }

    /**
     * Turns a local goods line into a thrift order item. Besides the null-to-0 defaults, several
     * fields change shape. The combo, serving and temp flags become 1/2 codes, and the DO type
     * becomes parentType. The weigh flag becomes the item type with the codes inverted, and the
     * integer count and the weight become doubles.
     */
    public static OrderItemTO goodsDo2To(OrderGoodsDO ogdo) {
        if (ogdo == null) {
            return null;
        }
        OrderItemTO to = new OrderItemTO();
        // The DO line number is named itemNo in the TO; parentNo likewise becomes parentItemNo
        // below.
        to.setItemNo(ogdo.getNo());
        to.setSkuId(NumberUtils.getLongValue(ogdo.getSkuId(), 0L));
        to.setSpecs(ogdo.getSpecs());
        to.setUnit(ogdo.getUnit());
        to.setName(ogdo.getName());
        to.setSpuId(NumberUtils.getLongValue(ogdo.getSpuId(), 0L));
        to.setSpuName(ogdo.getSpuName());
        to.setIsCombo(toYesNo(ogdo.getIsCombo()));
        to.setParentType(NumberUtils.getIntegerValue(ogdo.getType(), 0));
        to.setServing(toYesNo(ogdo.getServing()));
        // An integer count becomes a double, for example 3 becomes 3.0; null becomes 0.0.
        to.setCount(countIntToDouble(ogdo.getCount()));
        to.setPrice(NumberUtils.getLongValue(ogdo.getPrice(), 0L));
        to.setActualPrice(NumberUtils.getLongValue(ogdo.getActualPrice(), 0L));
        to.setTotalPrice(NumberUtils.getLongValue(ogdo.getTotalPrice(), 0L));
        to.setComment(ogdo.getComment());
        to.setAttrs(ogdo.getAttrs());
        to.setGroupId(NumberUtils.getIntegerValue(ogdo.getGroupId(), 0));
        to.setStatus(NumberUtils.getIntegerValue(ogdo.getStatus(), 0));
        to.setSpuCount(NumberUtils.getIntegerValue(ogdo.getSpuCount(), 0));
        to.setParentItemNo(ogdo.getParentNo());
        to.setTemp(toYesNo(ogdo.getTemp()));
        // Weight is unboxed with doubleValue, or set to 0 when unset.
        to.setWeight(ogdo.getWeight() != null ? ogdo.getWeight().doubleValue() : 0D);
        // Weighed goods (isWeight true) give type 2, and all others, null included, give 1; see
        // toType.
        to.setType(toType(ogdo.getIsWeight()));
        to.setOrderOperatorType(NumberUtils.getIntegerValue(ogdo.getOrderOperatorType(), 0));
        to.setOrderOperator(NumberUtils.getLongValue(ogdo.getOrderOperator(), 0L));
        to.setBatchNo(ogdo.getBatchNo());
        to.setPerformanceStatus(NumberUtils.getIntegerValue(ogdo.getPerformanceStatus(), 0));
        to.setSource(NumberUtils.getIntegerValue(ogdo.getSource(), 0));
        to.setCreator(NumberUtils.getIntegerValue(ogdo.getCreator(), 0));
        to.setCreatedTime(NumberUtils.getLongValue(ogdo.getCreatedTime(), 0L));
        to.setModifier(NumberUtils.getIntegerValue(ogdo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(ogdo.getModifyTime(), 0L));
        to.setCateId(NumberUtils.getLongValue(ogdo.getCateId(), 0L));
        to.setReason(ogdo.getReason());
        // These two combo price flags use 1 for true and 0 for false or null, not the 1/2 codes
        // used by the other flags. goodsTo2Do reads them back by comparing with 1.
        to.setIsComboContainMethodPrice(ogdo.getIsComboContainMethodPrice() == null ? 0 : ogdo.getIsComboContainMethodPrice() ? 1 : 0);
        to.setIsComboContainSidePrice(ogdo.getIsComboContainSidePrice() == null ? 0 : ogdo.getIsComboContainSidePrice() ? 1 : 0);
        to.setSubLocalId(ogdo.getSubOrderId());
        to.setUnionGroup(ogdo.getUnionGroup());
        to.setMemberPrice(NumberUtils.getLongValue(ogdo.getMemberPrice(), 0L));
        to.setOriginalTotalPrice(NumberUtils.getLongValue(ogdo.getOriginalTotalPrice(), 0L));
        to.setPriceModified(NumberUtils.getIntegerValue(ogdo.getPriceModified(), 0));
        to.setExtra(ogdo.getExtra());
        return to;
    }

    /**
     * Lazy view of goodsTo2Do; every element receives the captured order id.
     */
    public static List<OrderGoodsDO> goodsTos2Dos(List<OrderItemTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderItemTO, OrderGoodsDO>() {
                    @Override
                    public OrderGoodsDO apply(OrderItemTO to) {
                        return goodsTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Reverses goodsDo2To and stamps each line with the caller's order id. The item type goes back
     * through parseType, and the double count is rounded to an integer.
     */
    public static OrderGoodsDO goodsTo2Do(OrderItemTO to, String orderId) {
        if (to == null) {
            return null;
        }
        OrderGoodsDO ogdo = new OrderGoodsDO();
        ogdo.setOrderId(orderId);
        ogdo.setNo(to.getItemNo());
        ogdo.setSkuId(to.getSkuId());
        ogdo.setSpecs(to.getSpecs());
        ogdo.setUnit(to.getUnit());
        ogdo.setName(to.getName());
        ogdo.setSpuId(to.getSpuId());
        ogdo.setSpuName(to.getSpuName());
        ogdo.setIsCombo(parseYesNo(to.getIsCombo()));
        ogdo.setType(to.getParentType());
        // Type 2 gives isWeight true and 1 gives false. Because parseType negates parseYesNo, a
        // null or unknown type yields true.
        ogdo.setIsWeight(parseType(to.getType()));
        ogdo.setServing(parseYesNo(to.getServing()));
        // Rounds to the nearest integer with halves going up: 2.5 becomes 3 and 2.4 becomes 2. A
        // null count stays null.
        ogdo.setCount(countDoubleToInt(to.getCount()));
        ogdo.setPrice(to.getPrice());
        ogdo.setActualPrice(to.getActualPrice());
        ogdo.setTotalPrice(to.getTotalPrice());
        ogdo.setComment(to.getComment());
        ogdo.setAttrs(to.getAttrs());
        ogdo.setGroupId(to.getGroupId());
        ogdo.setStatus(to.getStatus());
        ogdo.setSpuCount(to.getSpuCount());
        ogdo.setParentNo(to.getParentItemNo());
        ogdo.setTemp(parseYesNo(to.getTemp()));
        ogdo.setWeight(to.getWeight());
        ogdo.setOrderOperatorType(to.getOrderOperatorType());
        ogdo.setOrderOperator(to.getOrderOperator());
        ogdo.setBatchNo(to.getBatchNo());
        ogdo.setPerformanceStatus(to.getPerformanceStatus());
        ogdo.setSource(to.getSource());
        ogdo.setCreator(to.getCreator());
        ogdo.setCreatedTime(to.getCreatedTime());
        ogdo.setModifier(to.getModifier());
        ogdo.setModifyTime(to.getModifyTime());
        ogdo.setCateId(to.getCateId());
        ogdo.setReason(to.getReason());
        // Only 1 means true; 0, 2 or any other code gives false.
        ogdo.setIsComboContainSidePrice(1 == to.getIsComboContainSidePrice());
        ogdo.setIsComboContainMethodPrice(1 == to.getIsComboContainMethodPrice());
        ogdo.setSubOrderId(to.getSubLocalId());
        ogdo.setUnionGroup(to.getUnionGroup());
        ogdo.setMemberPrice(to.getMemberPrice());
        ogdo.setOriginalTotalPrice(to.getOriginalTotalPrice());
        ogdo.setPriceModified(to.getPriceModified());
        ogdo.setExtra(to.getExtra());
        return ogdo;
    }

    /**
     * Lazy view of discountDo2To, with the same view behaviour as payDos2Tos.
     */
    public static List<OrderDiscountTO> discountDos2Tos(List<OrderDiscountDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderDiscountDO, OrderDiscountTO>() {
                    @Override
                    public OrderDiscountTO apply(OrderDiscountDO oddo) {
                        return discountDo2To(oddo);
                    }
                });
    }

    /**
     * Copies a discount to thrift form field by field, defaulting null numbers and times to 0; no
     * fields are renamed or recoded.
     */
    public static OrderDiscountTO discountDo2To(final OrderDiscountDO oddo) {
        if (oddo == null) {
            return null;
        }
        OrderDiscountTO to = new OrderDiscountTO();
        to.setTarget(NumberUtils.getIntegerValue(oddo.getTarget(), 0));
        to.setType(NumberUtils.getIntegerValue(oddo.getType(), 0));
        to.setDiscountAmount(NumberUtils.getLongValue(oddo.getDiscountAmount(), 0L));
        to.setDiscountInfo(oddo.getDiscountInfo());
        to.setDetail(oddo.getDetail());
        to.setReason(oddo.getReason());
        to.setStatus(NumberUtils.getIntegerValue(oddo.getStatus(), 0));
        to.setMode(NumberUtils.getIntegerValue(oddo.getMode(), 0));
        to.setDiscountNo(oddo.getDiscountNo());
        to.setCreator(NumberUtils.getIntegerValue(oddo.getCreator(), 0));
        to.setCreatedTime(NumberUtils.getLongValue(oddo.getCreatedTime(), 0L));
        to.setModifier(NumberUtils.getIntegerValue(oddo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(oddo.getModifyTime(), 0L));
        to.setExtra(oddo.getExtra());
        return to;
    }

    /**
     * Lazy view of discountTo2Do, with the given order id applied to each discount.
     */
    public static List<OrderDiscountDO> discountTos2Dos(List<OrderDiscountTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderDiscountTO, OrderDiscountDO>() {
                    @Override
                    public OrderDiscountDO apply(OrderDiscountTO to) {
                        return discountTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Private, so discounts come back only through discountTos2Dos. Copies each field and sets the
     * caller's order id.
     */
    private static OrderDiscountDO discountTo2Do(final OrderDiscountTO to, final String orderId) {
        if (to == null) {
            return null;
        }
        OrderDiscountDO oddo = new OrderDiscountDO();
        oddo.setOrderId(orderId);
        oddo.setTarget(to.getTarget());
        oddo.setType(to.getType());
        oddo.setDiscountAmount(to.getDiscountAmount());
        oddo.setDiscountInfo(to.getDiscountInfo());
        oddo.setDetail(to.getDetail());
        oddo.setReason(to.getReason());
        oddo.setStatus(to.getStatus());
        oddo.setMode(to.getMode());
        oddo.setDiscountNo(to.getDiscountNo());
        oddo.setCreator(to.getCreator());
        oddo.setCreatedTime(to.getCreatedTime());
        oddo.setModifier(to.getModifier());
        oddo.setModifyTime(to.getModifyTime());
        oddo.setExtra(to.getExtra());
        return oddo;
    }

    /**
     * Lazy view of batchDo2To over the list.
     */
    public static List<OrderBatchTO> batchDos2Tos(List<OrderBatchDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderBatchDO, OrderBatchTO>() {
                    @Override
                    public OrderBatchTO apply(OrderBatchDO obdo) {
                        return batchDo2To(obdo);
                    }
                });
    }

    /**
     * Copies a batch's number and its order and audit times; null numbers become 0.
     */
    public static OrderBatchTO batchDo2To(OrderBatchDO obdo) {
        if (obdo == null) {
            return null;
        }
        OrderBatchTO to = new OrderBatchTO();
        to.setBatchNo(obdo.getBatchNo());
        to.setOrderTime(NumberUtils.getLongValue(obdo.getOrderTime(), 0L));
        to.setCreatedTime(NumberUtils.getLongValue(obdo.getCreatedTime(), 0L));
        to.setCreator(NumberUtils.getIntegerValue(obdo.getCreator(), 0));
        to.setModifyTime(NumberUtils.getLongValue(obdo.getModifyTime(), 0L));
        to.setModifier(NumberUtils.getIntegerValue(obdo.getModifier(), 0));
        return to;
    }

    /**
     * Lazy view of staffDo2To over the list.
     */
    public static List<OrderStaffTO> staffDos2Tos(List<OrderStaffDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderStaffDO, OrderStaffTO>() {
                    @Override
                    public OrderStaffTO apply(OrderStaffDO osdo) {
                        return staffDo2To(osdo);
                    }
                });
    }

    /**
     * Copies a staff assignment to thrift form, with null ids and times becoming 0.
     */
    public static OrderStaffTO staffDo2To(OrderStaffDO osdo) {
        if (osdo == null) {
            return null;
        }
        OrderStaffTO to = new OrderStaffTO();
        to.setStaffId(NumberUtils.getLongValue(osdo.getStaffId(), 0L));
        to.setPositionId(NumberUtils.getLongValue(osdo.getPositionId(), 0L));
        // Commission is 1 only when the flag is true; false or null give 2.
        to.setCommission(osdo.getIsCommission() != null && osdo.getIsCommission() ? 1 : 2);
        to.setCreatedTime(NumberUtils.getLongValue(osdo.getCreatedTime(), 0L));
        to.setCreator(NumberUtils.getIntegerValue(osdo.getCreator(), 0));
        to.setModifier(NumberUtils.getIntegerValue(osdo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(osdo.getModifyTime(), 0L));
        return to;
    }

    /**
     * Lazy view of staffTo2Do with the captured order id.
     */
    public static List<OrderStaffDO> staffTos2Dos(List<OrderStaffTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderStaffTO, OrderStaffDO>() {
                    @Override
                    public OrderStaffDO apply(OrderStaffTO to) {
                        return staffTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Rebuilds a staff assignment for the given order.
     */
    public static OrderStaffDO staffTo2Do(final OrderStaffTO to, final String orderId) {
        if (to == null) {
            return null;
        }
        OrderStaffDO osdo = new OrderStaffDO();
        osdo.setOrderId(orderId);
        osdo.setStaffId(to.getStaffId());
        osdo.setPositionId(to.getPositionId());
        // Only code 1 means the staff member earns commission; 2 or anything else gives false.
        osdo.setIsCommission(1 == to.getCommission());
        osdo.setCreator(to.getCreator());
        osdo.setCreatedTime(to.getCreatedTime());
        osdo.setModifier(to.getModifier());
        osdo.setModifyTime(to.getModifyTime());
        return osdo;
    }

    /**
     * Lazy view of thirdDo2To over the list.
     */
    public static List<OrderThirdTO> thirdDos2Tos(List<OrderThirdDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderThirdDO, OrderThirdTO>() {
                    @Override
                    public OrderThirdTO apply(OrderThirdDO otdo) {
                        return thirdDo2To(otdo);
                    }
                });
    }

    /**
     * Copies the external order's type and id plus the audit fields; null numbers become 0.
     */
    public static OrderThirdTO thirdDo2To(OrderThirdDO otdo) {
        if (otdo == null) {
            return null;
        }
        OrderThirdTO to = new OrderThirdTO();
        to.setThirdType(NumberUtils.getIntegerValue(otdo.getThirdType(), 0));
        to.setThirdOrderId(otdo.getThirdOrderId());
        to.setCreatedTime(NumberUtils.getLongValue(otdo.getCreatedTime(), 0L));
        to.setCreator(NumberUtils.getIntegerValue(otdo.getCreator(), 0));
        to.setModifier(NumberUtils.getIntegerValue(otdo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(otdo.getModifyTime(), 0L));
        return to;
    }

    /**
     * Lazy view of thirdTo2Do with the captured order id.
     */
    public static List<OrderThirdDO> thirdTos2Dos(List<OrderThirdTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderThirdTO, OrderThirdDO>() {
                    @Override
                    public OrderThirdDO apply(OrderThirdTO to) {
                        return thirdTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Rebuilds the external order link and ties it to the caller's order id.
     */
    public static OrderThirdDO thirdTo2Do(final OrderThirdTO to, final String orderId) {
        if (to == null) {
            return null;
        }
        OrderThirdDO otdo = new OrderThirdDO();
        otdo.setOrderId(orderId);
        otdo.setThirdType(to.getThirdType());
        otdo.setThirdOrderId(to.getThirdOrderId());
        otdo.setCreator(to.getCreator());
        otdo.setCreatedTime(to.getCreatedTime());
        otdo.setModifier(to.getModifier());
        otdo.setModifyTime(to.getModifyTime());
        return otdo;
    }

    /**
     * Lazy view of batchTo2Do with the captured order id.
     */
    public static List<OrderBatchDO> batchTos2Dos(List<OrderBatchTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderBatchTO, OrderBatchDO>() {
                    @Override
                    public OrderBatchDO apply(OrderBatchTO to) {
                        return batchTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Rebuilds a batch for the given order id, reversing batchDo2To.
     */
    public static OrderBatchDO batchTo2Do(final OrderBatchTO to, final String orderId) {
        if (to == null) {
            return null;
        }
        OrderBatchDO obdo = new OrderBatchDO();
        obdo.setOrderId(orderId);
        obdo.setBatchNo(to.getBatchNo());
        obdo.setOrderTime(to.getOrderTime());
        obdo.setCreatedTime(to.getCreatedTime());
        obdo.setCreator(to.getCreator());
        obdo.setModifyTime(to.getModifyTime());
        obdo.setModifier(to.getModifier());
        return obdo;
    }

    /**
     * Lazy view of logDo2To over the list.
     */
    public static List<OrderLogTO> logDos2Tos(List<OrderLogDO> list) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderLogDO, OrderLogTO>() {
                    @Override
                    public OrderLogTO apply(OrderLogDO oldo) {
                        return logDo2To(oldo);
                    }
                });
    }

    /**
     * Copies a log entry to thrift form, including the status change, its target and the order
     * snapshot text. Null numbers and times become 0.
     */
    public static OrderLogTO logDo2To(OrderLogDO oldo) {
        if (oldo == null) {
            return null;
        }
        OrderLogTO to = new OrderLogTO();
        to.setLogId(oldo.getLogId());
        to.setOldStatus(NumberUtils.getIntegerValue(oldo.getOldStatus(), 0));
        to.setNewStatus(NumberUtils.getIntegerValue(oldo.getNewStatus(), 0));
        to.setTarget(NumberUtils.getIntegerValue(oldo.getTarget(), 0));
        to.setTargetId(oldo.getTargetId());
        to.setReason(oldo.getReason());
        to.setType(NumberUtils.getIntegerValue(oldo.getType(), 0));
        to.setOrderSnapshot(oldo.getOrderSnapshot());
        to.setExtra(oldo.getExtra());
        to.setCreatedTime(NumberUtils.getLongValue(oldo.getCreatedTime(), 0L));
        to.setOperator(NumberUtils.getIntegerValue(oldo.getOperator(), 0));
        to.setOperateTime(NumberUtils.getLongValue(oldo.getOperateTime(), 0L));
        to.setCreator(NumberUtils.getIntegerValue(oldo.getCreator(), 0));
        to.setModifier(NumberUtils.getIntegerValue(oldo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(oldo.getModifyTime(), 0L));
        to.setDeviceId(NumberUtils.getIntegerValue(oldo.getDeviceId(), 0));
        to.setDeviceType(NumberUtils.getIntegerValue(oldo.getDeviceType(), 0));
        return to;
    }

    /**
     * Lazy view of logTo2Do with the captured order id.
     */
    public static List<OrderLogDO> logTos2Dos(List<OrderLogTO> list, final String orderId) {
        return CollectionUtils.isEmpty(list) ? Lists.newArrayList() :
                Lists.transform(list, new Function<OrderLogTO, OrderLogDO>() {
                    @Override
                    public OrderLogDO apply(OrderLogTO to) {
                        return logTo2Do(to, orderId);
                    }
                });
    }

    /**
     * Rebuilds a log entry for the given order id by plain field copy.
     */
    public static OrderLogDO logTo2Do(final OrderLogTO to, final String orderId) {
        if (to == null) {
            return null;
        }
        OrderLogDO oldo = new OrderLogDO();
        oldo.setOrderId(orderId);
        oldo.setLogId(to.getLogId());
        oldo.setOldStatus(to.getOldStatus());
        oldo.setNewStatus(to.getNewStatus());
        oldo.setTarget(to.getTarget());
        oldo.setTargetId(to.getTargetId());
        oldo.setReason(to.getReason());
        oldo.setType(to.getType());
        oldo.setOrderSnapshot(to.getOrderSnapshot());
        oldo.setExtra(to.getExtra());
        oldo.setCreatedTime(to.getCreatedTime());
        oldo.setOperator(to.getOperator());
        oldo.setOperateTime(to.getOperateTime());
        oldo.setCreator(to.getCreator());
        oldo.setModifier(to.getModifier());
        oldo.setModifyTime(to.getModifyTime());
        oldo.setDeviceId(to.getDeviceId());
        oldo.setDeviceType(to.getDeviceType());
        return oldo;
    }

    /**
     * Converts one service fee; there is no list form here, so callers map lists themselves. The
     * count is a double that defaults to 0.0, and the valid flag becomes 1 or 2.
     */
    public static OrderServiceFeeTO serviceFeeDo2To(OrderServiceFeeDO osfdo) {
        if (osfdo == null) {
            return null;
        }
        OrderServiceFeeTO to = new OrderServiceFeeTO();
        to.setCount(NumberUtils.getDoubleValue(osfdo.getCount(), 0D));
        to.setCreatedTime(NumberUtils.getLongValue(osfdo.getCreatedTime(), 0L));
        to.setCreator(NumberUtils.getIntegerValue(osfdo.getCreator(), 0));
        to.setExtra(osfdo.getExtra());
        to.setModifier(NumberUtils.getIntegerValue(osfdo.getModifier(), 0));
        to.setModifyTime(NumberUtils.getLongValue(osfdo.getModifyTime(), 0L));
        to.setName(osfdo.getName());
        to.setRule(osfdo.getRule());
        to.setServiceFeeId(NumberUtils.getLongValue(osfdo.getServiceFeeId(), 0L));
        to.setTotalPrice(NumberUtils.getLongValue(osfdo.getTotalPrice(), 0L));
        to.setValid(toYesNo(osfdo.getValid()));
        return to;
    }

    /**
     * Reverses serviceFeeDo2To, parsing the valid code and setting the caller's order id.
     */
    public static OrderServiceFeeDO serviceFeeTo2Do(OrderServiceFeeTO to, String orderId) {
        if (to == null) {
            return null;
        }
        OrderServiceFeeDO osfdo = new OrderServiceFeeDO();
        osfdo.setCount(to.getCount());
        osfdo.setName(to.getName());
        osfdo.setRule(to.getRule());
        osfdo.setTotalPrice(to.getTotalPrice());
        osfdo.setServiceFeeId(to.getServiceFeeId());
        osfdo.setExtra(to.getExtra());
        // Only 1 makes the fee valid. Other codes, or null, give false along with a logged
        // warning.
        osfdo.setValid(parseYesNo(to.getValid()));
        osfdo.setOrderId(orderId);
        osfdo.setCreator(to.getCreator());
        osfdo.setCreatedTime(to.getCreatedTime());
        osfdo.setModifier(to.getModifier());
        osfdo.setModifyTime(to.getModifyTime());
        return osfdo;
    }

    /**
     * Maps true to 1 and false or null to 2. Boolean.TRUE.equals avoids unboxing a null flag.
     */
    private static int toYesNo(Boolean flag) {
        return Boolean.TRUE.equals(flag) ? YES : NO;
    }

    // The item type is the inverse: weighed goods map to NO, others to YES.
    private static int toType(Boolean flag) {
        // A null flag counts as not weighed, so it gives 1.
        return Boolean.TRUE.equals(flag) ? NO : YES;
    }

    /**
     * Undoes toType: 2 gives true (weighed) and 1 gives false. A null or unknown code makes
     * parseYesNo return false, which this negates to true.
     */
    private static Boolean parseType(Integer yesNo) {
        return !parseYesNo(yesNo);
    }

    /**
     * Reads a 1/2 code back as a Boolean. Null and unknown codes do not throw. They log a warning
     * and fall back to false, and the attached IllegalArgumentException only records the stack
     * trace. Example: 1 gives true, 2 gives false, and 0 gives false plus a warning.
     */
    private static Boolean parseYesNo(Integer yesNo) {
        if (yesNo == null) {
            log.warn("Expected yes(1) or no(2)", new IllegalArgumentException("Invalid Yes/No value: " + yesNo));
            return Boolean.FALSE;
        }
        // equals is used rather than == because both sides are boxed Integers.
        if (YES.equals(yesNo)) {
            return Boolean.TRUE;
        }
        if (NO.equals(yesNo)) {
            return Boolean.FALSE;
        }
        log.warn("Expected yes(1) or no(2)", new IllegalArgumentException("Invalid Yes/No value: " + yesNo));
        return Boolean.FALSE;
    }

    private static Double countIntToDouble(Integer count) {
        // The conditional is promoted to double, so null gives 0.0 and 3 gives 3.0.
        return count == null ? 0 : count * 1D;
    }

    private static Integer countDoubleToInt(Double count) {
        // Math.round returns a long, which is narrowed to int here. Halves round upward, so 2.5
        // gives 3 and -2.5 gives -2.
        return count == null ? null : (int) Math.round(count);
    }
}
