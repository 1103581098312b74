/*
 * Maps order business objects (Order, OrderBase, SubOrder, pays, goods, discounts, staffs, service
 * fees, logs) to their persistence DO counterparts and back, and filters pay records by status.
 * bo2Do and do2Bo handle the whole order and hand each part to a matching per-part converter; each
 * part also has a list wrapper that turns a null or empty list into a new empty ArrayList. Going
 * BO to DO, the child rows are stamped with an order id the caller passes in, and missing
 * timestamps are filled from one clock reading per call. Going DO to BO, most fields are copied
 * only when non-null, so the BO's defaults survive, and several numeric fields fall back to 0.
 * Goods attributes and service fee rules are stored as JSON text and parsed back with Gson. The
 * class keeps no state of its own beyond the logger.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderServiceFeeDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderStaffDO;
import com.sankuai.sjst.rms.ls.order.domain.SubOrderDO;
import com.sankuai.sjst.rms.ls.order.util.FieldSetUtil;
import com.sankuai.sjst.rms.ls.order.util.NonNullLists;
import com.sankuai.sjst.rms.ls.order.util.OrderUtil;
import com.sankuai.sjst.rms.ls.order.util.PayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

/**
 * OrderBO转换器
 */
@Slf4j
public class OrderBOTransHelper {

    /**
     * Builds an OrderDO from the order and passes the outer orderId down to pays, goods,
     * discounts, staffs and the service fee, so every child row is keyed to the parent. A null
     * order gives null. The base is read directly after conversion, so the order is expected to
     * carry a base.
     */
    public static OrderDO bo2Do(Order order) {

        if (order == null) {
            return null;
        }

        // This one id is used for the DO, for the overwritten base id and for every child
        // converter below, so the children always agree with the outer order even when the base
        // held another id.
        String orderId = order.getOrderId();

        OrderDO odo = new OrderDO();

        odo.setOrderId(orderId);
        odo.setPoiId(order.getPoiId());
        odo.setBase(OrderBOTransHelper.baseBo2Do(order.getBase()));

        // A mismatch is only logged and never rejected; the next statement then settles which id
        // wins.
        if (!Objects.equals(order.getOrderId(), order.getBase().getOrderId())) {
            log.warn("Incompatible orderId: order.orderId != base.orderId, {} {}", order.getOrderId(), order.getBase().getOrderId());
        }
        
        // 强制以外层订单号为准
        odo.getBase().setOrderId(order.getOrderId());

        // The base version counts as missing when it is null or not positive. For example, a base
        // version of 0 with an order version of 5 gives the base 5. A base version of 2 is kept,
        // whatever the order version is.
        if (!(NumberUtils.getIntegerValue(odo.getBase().getOrderVersion(), 0) > 0)) {

            // Base层的版本号缺失,尝试从订单层获取
            odo.getBase().setOrderVersion(order.getOrderVersion());
        }


        // The child converters run after the base is fixed, but they take orderId from the order
        // itself rather than from the base, so their result does not depend on what the base held.
        odo.setPays(OrderBOTransHelper.payBos2Dos(order.getPays(), orderId));
        odo.setGoods(OrderBOTransHelper.goodsBos2Dos(order.getGoods(), orderId));
        odo.setDiscounts(OrderBOTransHelper.discountBos2Dos(order.getDiscounts(), orderId));
        odo.setStaffs(OrderBOTransHelper.staffBos2Dos(order.getStaffs(), orderId));
        // Sub orders are converted with their own base orderId, not the parent's. subBo2Do carries
        // base, staffs and service fee.
        odo.setSubs(OrderBOTransHelper.subBos2Dos(order.getSubs()));
        odo.setServiceFee(serviceFeeBo2Do(order.getServiceFee(), orderId));
        return odo;
    }

    /**
     * Converts each order with bo2Do and keeps input order, so a null element becomes a null
     * entry. A null or empty input gives a new empty, mutable list.
     */
    public static List<OrderDO> bos2Dos(List<Order> list) {

        List<OrderDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();
        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (Order order : list) {
                result.add(bo2Do(order));
            }
        }

        return result;
    }

    /**
     * Reverse of bo2Do: the top-level version comes from the DO, with 0 when it is missing, and
     * each part goes through its own DO-to-BO converter. A null DO gives null.
     */
    public static Order do2Bo(OrderDO odo) {

        if (odo == null) {

            return null;
        }

        Order order = new Order();
        order.setOrderId(odo.getOrderId());
        // The outer version is read from the DO itself; the base version is copied separately
        // inside baseDo2Bo, so the two can differ after the round trip.
        order.setOrderVersion(NumberUtils.getIntegerValue(odo.getOrderVersion(), 0));
        order.setPoiId(odo.getPoiId());

        // Child DOs carry their own orderId; unlike bo2Do, this direction does not push the outer
        // id back onto the parts.
        order.setBase(OrderBOTransHelper.baseDo2Bo(odo.getBase()));

        order.setPays(OrderBOTransHelper.payDos2Bos(odo.getPays()));
        order.setGoods(OrderBOTransHelper.goodsDos2Bos(odo.getGoods()));
        order.setDiscounts(OrderBOTransHelper.discountDos2Bos(odo.getDiscounts()));
        order.setStaffs(OrderBOTransHelper.staffDos2Bos(odo.getStaffs()));
        order.setSubs(OrderBOTransHelper.subDOs2Subs(odo.getSubs()));
        order.setServiceFee(serviceFeeDo2Bo(odo.getServiceFee()));

        return order;
    }

    /**
     * List counterpart of do2Bo despite its name. A null or empty list gives a new empty list, and
     * null elements map to null.
     */
    public static List<Order> dos2Dos(List<OrderDO> list) {

        List<Order> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderDO odo : list) {
                result.add(do2Bo(odo));
            }
        }

        return result;
    }

    /**
     * Copies the base field by field and adds values from the running host: POS version, platform
     * type and a local version code. Timestamps are filled in when they are absent. A null base
     * gives null.
     */
    public static OrderBaseDO baseBo2Do(OrderBase base) {

        if (base == null) {

            return null;
        }

        OrderBaseDO obdo = new OrderBaseDO();

        // If the BO has no id, a fresh local id is generated. bo2Do then overwrites it with the
        // outer id, but subBo2Do keeps whatever id ends up here.
        obdo.setOrderId(MoreObjects.firstNonNull(base.getOrderId(), OrderUtil.generateLocalId()));
        obdo.setPoiId(base.getPoiId());
        obdo.setOrderVersion(base.getOrderVersion());
        obdo.setOrderOperatorId(base.getOrderOperatorId());

        obdo.setOrderNo(base.getOrderNo());
        obdo.setBusinessType(base.getBusinessType());
        obdo.setType(base.getType());
        obdo.setStatus(base.getStatus());

        obdo.setCustomerCount(base.getCustomerCount());

        obdo.setAmount(base.getAmount());
        obdo.setReceivable(base.getReceivable());
        obdo.setPayed(base.getPayed());
        obdo.setOddment(base.getOddment());
        obdo.setAutoOddment(base.getAutoOddment());

        obdo.setOrderTime(base.getOrderTime());

        obdo.setComment(base.getComment());
        obdo.setCashier(base.getCashier());
        obdo.setSource(base.getSource());
        obdo.setPickupNo(base.getPickupNo());
        obdo.setPickupType(base.getPickupType());
        obdo.setCheckoutTime(base.getCheckoutTime());
        obdo.setRefundTime(base.getRefundTime());
        obdo.setCancelTime(base.getCancelTime());
        obdo.setTableId(base.getTableId());
        obdo.setServiceFee(base.getServiceFee());
        obdo.setKeepReason(base.getKeepReason());

        obdo.setCreator(base.getCreator());
        // The createdTime and modifyTime set here are replaced further down by the defaulted
        // values, so only the later assignments count.
        obdo.setCreatedTime(base.getCreatedTime());
        obdo.setModifier(base.getModifier());
        obdo.setModifyTime(base.getModifyTime());

        obdo.setStrikeCount(base.getStrikeCount());
        obdo.setAutoOddmentRule(base.getAutoOddmentRule());
        obdo.setVipCardId(base.getVipCardId());
        obdo.setDeviceId(base.getDeviceId());

        // lsVersion and deviceId are set again below. The lsVersion copied here is overwritten by
        // the app version code, so the stored value never reflects the BO's lsVersion.
        obdo.setLsVersion(base.getLsVersion());
        obdo.setDeviceId(base.getDeviceId());

        // Both posVersion and lsVersion come from the process running this code, so they record
        // the writing host, not the device that created the order.
        obdo.setPosVersion(AppProperties.getInstance().getVersionCode());
        // The platform type of the current host is mapped through OrderHelper.transPlatform before
        // it is stored as posType.
        obdo.setPosType(OrderHelper.transPlatform(HostContext.getPlatformType()));
        obdo.setLsVersion(AppProperties.getInstance().getVersionCode());

        obdo.setModifier(base.getModifier());
        obdo.setCreator(base.getCreator());

        // The clock is read once, so when both timestamps need a default they get the same value.
        // FieldSetUtil picks between the BO value and now.
        long now = DateUtils.getTime();
        obdo.setCreatedTime(FieldSetUtil.ifNullOrZeroReturnDefault(base.getCreatedTime(), now));
        obdo.setModifyTime(FieldSetUtil.ifNullOrZeroReturnDefault(base.getModifyTime(), now));

        obdo.setUnionType(base.getUnionType());
        obdo.setParentOrderId(base.getParentOrderId());

        obdo.setExtra(base.getExtra());
        obdo.setTableComment(base.getTableComment());

        return obdo;
    }

    /**
     * Starts from a new OrderBase and copies most DO fields only when they are non-null, so absent
     * columns leave the BO's own defaults in place. A few numeric fields are forced to 0 instead.
     * A null DO gives null.
     */
    public static OrderBase baseDo2Bo(OrderBaseDO obdo) {

        if (obdo == null) {

            return null;
        }

        OrderBase base = new OrderBase();

        // Each null check below keeps the OrderBase default rather than writing null over it.
        // Creator, modifier, poiId, parentOrderId and tableComment are copied as they are, null
        // included.
        if (obdo.getOrderId() != null) {

            base.setOrderId(obdo.getOrderId());
        }
        base.setPoiId(obdo.getPoiId());

        base.setCreator(obdo.getCreator());
        base.setModifier(obdo.getModifier());

        if (obdo.getOrderNo() != null) {
            base.setOrderNo(obdo.getOrderNo());
        }

        if (obdo.getBusinessType() != null) {
            base.setBusinessType(obdo.getBusinessType());
        }

        if (obdo.getType() != null) {
            base.setType(obdo.getType());
        }

        if (obdo.getStatus() != null) {

            base.setStatus(obdo.getStatus());
        }

        if (obdo.getCustomerCount() != null) {

            base.setCustomerCount(obdo.getCustomerCount());
        }

        if (obdo.getAmount() != null) {

            base.setAmount(obdo.getAmount());
        }

        if (obdo.getReceivable() != null) {

            base.setReceivable(obdo.getReceivable());
        }

        if (obdo.getPayed() != null) {

            base.setPayed(obdo.getPayed());
        }

        if (obdo.getOddment() != null) {

            base.setOddment(obdo.getOddment());
        }

        if (obdo.getAutoOddment() != null) {

            base.setAutoOddment(obdo.getAutoOddment());
        }

        if (obdo.getOrderTime() != null) {

            base.setOrderTime(obdo.getOrderTime());
        }

        if (obdo.getOrderOperatorId() != null) {
            base.setOrderOperatorId(obdo.getOrderOperatorId());
        }

        if (obdo.getComment() != null) {

            base.setComment(obdo.getComment());
        }

        if (obdo.getOrderVersion() != null) {
            base.setOrderVersion(obdo.getOrderVersion());
        }

        if (obdo.getCashier() != null) {

            base.setCashier(obdo.getCashier());
        }

        if (obdo.getSource() != null) {

            base.setSource(obdo.getSource());
        }

        if (obdo.getPickupNo() != null) {

            base.setPickupNo(obdo.getPickupNo());
        }

        if (obdo.getPickupType() != null) {

            base.setPickupType(obdo.getPickupType());
        }

        if (obdo.getCheckoutTime() != null) {
            base.setCheckoutTime(obdo.getCheckoutTime());
        }

        if (obdo.getRefundTime() != null) {

            base.setRefundTime(obdo.getRefundTime());
        }

        if (obdo.getCancelTime() != null) {

            base.setCancelTime(obdo.getCancelTime());
        }

        if (obdo.getTableId() != null) {

            base.setTableId(obdo.getTableId());
        }

        if (obdo.getServiceFee() != null) {
            base.setServiceFee(obdo.getServiceFee());
        }

        if (obdo.getKeepReason() != null) {
            base.setKeepReason(obdo.getKeepReason());
        }

        if (obdo.getHasInvoice() != null) {
            base.setHasInvoice(obdo.getHasInvoice());
        }

        // Timestamps are compared with 0, not with null. A stored 0 is treated as unset, and the
        // BO keeps its default.
        if (obdo.getCreatedTime() > 0) {

            base.setCreatedTime(obdo.getCreatedTime());
        }

        if (obdo.getModifyTime() > 0) {

            base.setModifyTime(obdo.getModifyTime());
        }

        // These counters and ids use a 0 default when the DO value is missing, unlike the fields
        // above, which keep the BO default.
        base.setStrikeCount(NumberUtils.getIntegerValue(obdo.getStrikeCount(), 0));

        if (obdo.getAutoOddmentRule() != null) {

            base.setAutoOddmentRule(obdo.getAutoOddmentRule());
        }

        // deviceId, lsVersion, posType, vipCardId and unionType all come back as 0 rather than
        // null when the row lacks them.
        base.setDeviceId(NumberUtils.getIntegerValue(obdo.getDeviceId(), 0));

        base.setLsVersion(NumberUtils.getIntegerValue(obdo.getLsVersion(), 0));
        base.setPosType(NumberUtils.getIntegerValue(obdo.getPosType(), 0));

        base.setVipCardId(NumberUtils.getLongValue(obdo.getVipCardId(), 0L));
        base.setUnionType(NumberUtils.getIntegerValue(obdo.getUnionType(), 0));
        base.setParentOrderId(obdo.getParentOrderId());

        if (obdo.getExtra() != null) {
            base.setExtra(obdo.getExtra());
        }

        base.setTableComment(obdo.getTableComment());

        return base;
    }

    /**
     * List wrapper over baseDo2Bo. A null or empty input gives a new empty list, and a null
     * element becomes a null entry.
     */
    public static List<OrderBase> baseDo2BoList(List<OrderBaseDO> list){
        List<OrderBase> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderBaseDO obdo : list) {
                result.add(baseDo2Bo(obdo));
            }
        }

        return result;
    }

    /**
     * List wrapper over subDO2BO that keeps element order; null elements stay null in the result.
     */
    public static List<SubOrder> subDOs2Subs(List<SubOrderDO> list) {

        List<SubOrder> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (SubOrderDO sodo : list) {
                result.add(subDO2BO(sodo));
            }
        }

        return result;
    }

    /**
     * A sub order is rebuilt from three parts only: base, staffs and service fee. Its id is taken
     * from the base, so a SubOrderDO passed in must carry a base.
     */
    public static SubOrder subDO2BO(SubOrderDO sodo) {

        if (sodo == null) {

            return null;
        }

        SubOrder order = new SubOrder();
        // SubOrderDO has no id of its own here; the BO's orderId comes from the base, the same
        // value baseDo2Bo copies into the BO base.
        order.setOrderId(sodo.getBase().getOrderId());
        order.setBase(OrderBOTransHelper.baseDo2Bo(sodo.getBase()));
        order.setStaffs(OrderBOTransHelper.staffDos2Bos(sodo.getStaffs()));
        order.setServiceFee(serviceFeeDo2Bo(sodo.getServiceFee()));

        return order;
    }
    /**
     * List wrapper over subBo2Do. Each sub is converted with its own base id rather than the
     * parent order's id.
     */
    public static List<SubOrderDO> subBos2Dos(List<SubOrder> list) {

        List<SubOrderDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());

            for (SubOrder order : list) {
                result.add(subBo2Do(order));
            }
        }

        return result;
    }

    /**
     * Converts a sub order's base, service fee and staffs. The base is read directly for the child
     * order id, so a non-null SubOrder must have a base.
     */
    public static SubOrderDO subBo2Do(SubOrder order) {

        if (order == null) {

            return null;
        }

        SubOrderDO sodo = new SubOrderDO();
        // baseBo2Do may generate a local id when the BO base has none, but the two lines below
        // still read the id from the BO base, not from the converted DO.
        sodo.setBase(OrderBOTransHelper.baseBo2Do(order.getBase()));
        sodo.setServiceFee(serviceFeeBo2Do(order.getServiceFee(), order.getBase().getOrderId()));
        sodo.setStaffs(OrderBOTransHelper.staffBos2Dos(order.getStaffs(), order.getBase().getOrderId()));

        return sodo;
    }

    /**
     * The pay row is keyed by the orderId argument, not by any id on the pay. A null pay gives
     * null, and timestamps default to one clock reading.
     */
    public static OrderPayDO payBo2Do(OrderPay pay, String orderId) {

        if (pay == null) {

            return null;
        }

        OrderPayDO opdo = new OrderPayDO();

        opdo.setOrderId(orderId);

        opdo.setStatus(pay.getStatus());
        opdo.setTradeNo(pay.getTradeNo());
        opdo.setType(pay.getType());
        opdo.setExtra(pay.getExtra());
        opdo.setManual(pay.isIsManual());
        opdo.setPayType(pay.getPayType());
        opdo.setPayTypeName(pay.getPayTypeName());
        opdo.setReason(pay.getReason());

        opdo.setPayed(pay.getPayed());

        opdo.setCreator(pay.getCreator());
        opdo.setModifier(pay.getModifier());

        opdo.setRefundNo(pay.getRefundNo());
        opdo.setSettled(pay.isSettled());

        // Only a positive id is copied. A pay with id 0 leaves the DO id unset, so it is told
        // apart from an existing row.
        if (pay.getId() > 0) {
            opdo.setId(pay.getId());
        }

        opdo.setOperator(pay.getOperator());
        opdo.setOperatorName(pay.getOperatorName());

        opdo.setDebtIndividual(pay.getDebtIndividual());

        // One clock reading is shared by createdTime and modifyTime, so both defaults are equal
        // when both are missing.
        long now = DateUtils.getTime();
        opdo.setCreatedTime(FieldSetUtil.ifNullOrZeroReturnDefault(pay.getCreatedTime(), now));
        opdo.setModifyTime(FieldSetUtil.ifNullOrZeroReturnDefault(pay.getModifyTime(), now));

        return opdo;
    }

    /**
     * Converts every pay with the same orderId and keeps input order. A null or empty list gives a
     * new empty list.
     */
    public static List<OrderPayDO> payBos2Dos(List<OrderPay> list, String orderId) {

        List<OrderPayDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderPay pay : list) {
                result.add(payBo2Do(pay, orderId));
            }
        }

        return result;
    }

    /**
     * Copies id, status, tradeNo and type only when they are non-null, then passes the rest to
     * payDo2Bo1. Creator, modifier and refundNo are copied even when null.
     */
    public static OrderPay payDo2Bo(OrderPayDO opdo) {

        if (opdo == null) {

            return null;
        }

        OrderPay pay = new OrderPay();

        pay.setCreator(opdo.getCreator());
        pay.setModifier(opdo.getModifier());

        if (opdo.getId() != null) {
            pay.setId(opdo.getId());
        }

        if (opdo.getStatus() != null) {
            pay.setStatus(opdo.getStatus());
        }
        if (opdo.getTradeNo() != null) {
            pay.setTradeNo(opdo.getTradeNo());
        }

        if (opdo.getType() != null) {
            pay.setType(opdo.getType());
        }

        // The helper writes the remaining fields into the same OrderPay instance, so it must run
        // on the object created above before it is returned.
        payDo2Bo1(opdo, pay);

        pay.setRefundNo(opdo.getRefundNo());

        return pay;
    }

    /**
     * Second half of payDo2Bo: each boxed field is copied only when non-null, and a timestamp only
     * when positive, so the OrderPay defaults survive missing columns. Reason is the one field
     * here copied even when it is null.
     */
    private static void payDo2Bo1(OrderPayDO opdo, OrderPay pay) {
        if (opdo.getExtra() != null) {
            pay.setExtra(opdo.getExtra());
        }

        if (opdo.getManual() != null) {
            pay.setIsManual(opdo.getManual());
        }

        if (opdo.getSettled() != null) {
            pay.setSettled(opdo.getSettled());
        }

        if (opdo.getPayType() != null) {
            pay.setPayType(opdo.getPayType());
        }
        if (opdo.getPayTypeName() != null) {
            pay.setPayTypeName(opdo.getPayTypeName());
        }
        pay.setReason(opdo.getReason());

        if (opdo.getPayed() != null) {
            pay.setPayed(opdo.getPayed());
        }

        // A stored 0 is treated as unset, so the pay keeps its default creation time.
        if (opdo.getCreatedTime() > 0) {
            pay.setCreatedTime(opdo.getCreatedTime());
        }

        if (opdo.getModifyTime() > 0) {
            pay.setModifyTime(opdo.getModifyTime());
        }

        if(opdo.getOperator() !=null){
            pay.setOperator(opdo.getOperator());
        }
       if(opdo.getOperatorName()!=null){
           pay.setOperatorName(opdo.getOperatorName());
       }

       if(opdo.getDebtIndividual()!=null){
           pay.setDebtIndividual(opdo.getDebtIndividual());
       }
    }

    /**
     * List wrapper over payDo2Bo that keeps row order; a null row becomes a null entry.
     */
    public static List<OrderPay> payDos2Bos(List<OrderPayDO> list) {

        List<OrderPay> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderPayDO opdo : list) {
                result.add(payDo2Bo(opdo));
            }
        }

        return result;
    }

    /**
     * Keys the discount row by the orderId argument and copies the BO fields as they are. Creation
     * and modification times fall back to one shared clock reading. A null discount gives null.
     */
    public static OrderDiscountDO discountBo2Do(OrderDiscount discount, String orderId) {

        if (discount == null) {

            return null;
        }

        OrderDiscountDO oddo = new OrderDiscountDO();

        oddo.setOrderId(orderId);

        oddo.setTarget(discount.getTarget());
        oddo.setType(discount.getType());
        oddo.setDiscountAmount(discount.getDiscountAmount());
        oddo.setDiscountInfo(discount.getDiscountInfo());
        oddo.setDetail(discount.getDetail());
        oddo.setReason(discount.getReason());
        oddo.setStatus(discount.getStatus());
        oddo.setMode(discount.getMode());
        oddo.setDiscountNo(discount.getDiscountNo());
        // The clock is read once for both timestamp defaults, so a new discount gets equal created
        // and modified times.
        long now = DateUtils.getTime();
        oddo.setCreator(discount.getCreator());
        oddo.setCreatedTime(FieldSetUtil.ifNullOrZeroReturnDefault(discount.getCreatedTime(), now));
        oddo.setModifier(discount.getModifier());
        oddo.setModifyTime(FieldSetUtil.ifNullOrZeroReturnDefault(discount.getModifyTime(), now));
        oddo.setExtra(discount.getExtra());
        return oddo;
    }

    /**
     * Converts every discount with the same orderId, in input order. A null or empty list gives a
     * new empty list.
     */
    public static List<OrderDiscountDO> discountBos2Dos(List<OrderDiscount> list, String orderId) {

        List<OrderDiscountDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderDiscount discount : list) {
                result.add(discountBo2Do(discount, orderId));
            }
        }

        return result;
    }

    /**
     * Copies discount columns only when they are present, keeping OrderDiscount defaults
     * otherwise. The DO orderId is not carried back onto the BO.
     */
    public static OrderDiscount discountDo2Bo(OrderDiscountDO oddo) {

        if (oddo == null) {

            return null;
        }

        OrderDiscount discount = new OrderDiscount();

        if (oddo.getTarget() != null) {
            discount.setTarget(oddo.getTarget());
        }

        if (oddo.getType() != null) {
            discount.setType(oddo.getType());
        }

        if (oddo.getDiscountAmount() != null) {
            discount.setDiscountAmount(oddo.getDiscountAmount());
        }

        if (oddo.getDiscountInfo() != null) {
            discount.setDiscountInfo(oddo.getDiscountInfo());
        }

        if (oddo.getDetail() != null) {
            discount.setDetail(oddo.getDetail());
        }

        if (oddo.getReason() != null) {
            discount.setReason(oddo.getReason());
        }

        if (oddo.getStatus() != null) {
            discount.setStatus(oddo.getStatus());
        }

        if (oddo.getMode() != null) {
            discount.setMode(oddo.getMode());
        }

        // discountNo is tested for emptiness, not only for null, so an empty string also leaves
        // the BO default in place.
        if(StringUtils.isNotEmpty(oddo.getDiscountNo())){
            discount.setDiscountNo(oddo.getDiscountNo());
        }

        // Creator and modifier are copied even when null, while the timestamps are copied only
        // when positive.
        discount.setCreator(oddo.getCreator());
        if (oddo.getCreatedTime() > 0) {
            discount.setCreatedTime(oddo.getCreatedTime());
        }
        discount.setModifier(oddo.getModifier());
        if (oddo.getModifyTime() > 0) {
            discount.setModifyTime(oddo.getModifyTime());
        }

        if (oddo.getExtra() != null) {
            discount.setExtra(oddo.getExtra());
        }

        return discount;
    }

    /**
     * List wrapper over discountDo2Bo that keeps order and maps null rows to null.
     */
    public static List<OrderDiscount> discountDos2Bos(List<OrderDiscountDO> list) {

        List<OrderDiscount> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderDiscountDO oddo : list) {
                result.add(discountDo2Bo(oddo));
            }
        }

        return result;
    }

    /**
     * Flattens one goods line into a row keyed by the orderId argument. Attributes are serialized
     * to a JSON string, and missing times default to one clock reading. A null goods gives null.
     */
    public static OrderGoodsDO goodsBo2Do(OrderGoods goods, String orderId) {

        if (goods == null) {

            return null;
        }

        OrderGoodsDO ogdo = new OrderGoodsDO();

        // The row's orderId comes from the caller. The line's own subOrderId is stored separately
        // below, so a goods line can belong to the parent order and name a sub order at once.
        ogdo.setOrderId(orderId);

        ogdo.setNo(goods.getNo());
        ogdo.setSkuId(goods.getSkuId());
        ogdo.setSpecs(goods.getSpecs());
        ogdo.setUnit(goods.getUnit());
        ogdo.setName(goods.getName());
        ogdo.setSpuId(goods.getSpuId());
        ogdo.setSpuName(goods.getSpuName());
        ogdo.setIsCombo(goods.isIsCombo());
        ogdo.setType(goods.getType());
        ogdo.setServing(goods.isIsServing());
        ogdo.setCount(goods.getCount());
        ogdo.setPrice(goods.getPrice());
        ogdo.setActualPrice(goods.getActualPrice());
        ogdo.setTotalPrice(goods.getTotalPrice());
        ogdo.setComment(goods.getComment());

        // Attributes are stored as Gson JSON text. A null attribute list becomes the text "null",
        // which Gson reads back as null in goodsDo2Bo1.
        ogdo.setAttrs(GsonUtil.getGson().toJson(goods.getAttrs()));

        ogdo.setGroupId(goods.getGroupId());
        ogdo.setGroupType(goods.getGroupType());
        ogdo.setStatus(goods.getStatus());
        ogdo.setSpuCount(goods.getSpuCount());
        ogdo.setParentNo(goods.getParentNo());
        ogdo.setType(goods.getType());
        ogdo.setTemp(goods.isIsTemp());
        ogdo.setPrinterId(goods.getPrinterId());
        ogdo.setWeight(goods.getWeight());
        ogdo.setIsWeight(goods.isIsWeight());
        ogdo.setBatchNo(goods.getBatchNo());
        ogdo.setPerformanceStatus(goods.getPerformanceStatus());

        ogdo.setAttrPrice(goods.getAttrPrice());
        ogdo.setAttrActualPrice(goods.getAttrActualPrice());

        ogdo.setCreator(goods.getCreator());
        // One clock reading serves both timestamp defaults for this goods line.
        long now = DateUtils.getTime();
        ogdo.setCreatedTime(FieldSetUtil.ifNullOrZeroReturnDefault(goods.getCreatedTime(), now));
        ogdo.setModifier(goods.getModifier());
        ogdo.setModifyTime(FieldSetUtil.ifNullOrZeroReturnDefault(goods.getModifyTime(), now));

        ogdo.setCateId(goods.getCateId());

        ogdo.setIsComboContainMethodPrice(goods.isIsComboContainMethodPrice());
        ogdo.setIsComboContainSidePrice(goods.isIsComboContainSidePrice());
        ogdo.setReason(goods.getReason());
        ogdo.setOrderOperatorType(goods.getOrderOperatorType());
        ogdo.setOrderOperator(goods.getOrderOperator());
        ogdo.setSource(goods.getSource());
        ogdo.setSubOrderId(goods.getSubOrderId());
        ogdo.setUnionGroup(goods.getUnionGroup());
        ogdo.setMemberPrice(goods.getMemberPrice());

        ogdo.setMandatoryDish(goods.isMandatoryDish());

        ogdo.setOriginalTotalPrice(goods.getOriginalTotalPrice());
        ogdo.setExtra(goods.getExtra());
        ogdo.setPriceModified(goods.getPriceModified());
        ogdo.setComboAddPrice(goods.getComboAddPrice());
        ogdo.setPack(goods.getPack());

        return ogdo;
    }

    /**
     * Converts every goods line with the same orderId, keeping input order. A null or empty list
     * gives a new empty list.
     */
    public static List<OrderGoodsDO> goodsBos2Dos(List<OrderGoods> list, String orderId) {

        List<OrderGoodsDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderGoods goods : list) {
                result.add(goodsBo2Do(goods, orderId));
            }
        }

        return result;
    }

    /**
     * Rebuilds a goods line by copying present columns, spread over three private helpers. Each
     * helper writes into the same OrderGoods, so their order matters only where two of them set
     * the same field. A null DO gives null.
     */
    public static OrderGoods goodsDo2Bo(OrderGoodsDO ogdo) {

        if (ogdo == null) {

            return null;
        }

        OrderGoods goods = new OrderGoods();

        goods.setNo(ogdo.getNo());
        if (ogdo.getSkuId() != null) {
            goods.setSkuId(ogdo.getSkuId());
        }
        goods.setSpecs(ogdo.getSpecs());
        goods.setUnit(ogdo.getUnit());
        goods.setName(ogdo.getName());
        if (ogdo.getSpuId() != null) {
            goods.setSpuId(ogdo.getSpuId());
        }
        goods.setSpuName(ogdo.getSpuName());
        if (ogdo.getIsCombo() != null) {
            goods.setIsCombo(ogdo.getIsCombo());
        }
        if (ogdo.getType() != null) {
            goods.setType(ogdo.getType());
        }

        if (ogdo.getServing() != null) {
            goods.setIsServing(ogdo.getServing());
        }

        if (ogdo.getCount() != null) {
            goods.setCount(ogdo.getCount());
        }

        if (ogdo.getPrice() != null) {
            goods.setPrice(ogdo.getPrice());
        }

        // The three helpers each fill a separate group of fields on the same instance. Both
        // goodsDo2Bo2 and goodsDo2Bo3 copy memberPrice from the same source, so their order does
        // not change the result.
        goodsDo2Bo1(ogdo, goods);

        goodsDo2Bo2(ogdo, goods);

        goodsDo2Bo3(ogdo, goods);

        goods.setReason(ogdo.getReason());
        goods.setSubOrderId(ogdo.getSubOrderId());
        goods.setUnionGroup(ogdo.getUnionGroup());
        // A missing comboAddPrice becomes 0. The fields set in these last lines are written
        // unconditionally, so they overwrite anything the helpers set.
        goods.setComboAddPrice(NumberUtils.getLongValue(ogdo.getComboAddPrice(), 0L));
        // A missing pack value becomes 2, not 0, unlike the other numeric defaults in this
        // converter.
        goods.setPack(NumberUtils.getIntegerValue(ogdo.getPack(), 2));


        return goods;
    }

    /**
     * Copies operator, source and price-related fields only when present. mandatoryDish is forced
     * to a definite value so the BO never holds null there.
     */
    private static void goodsDo2Bo3(OrderGoodsDO ogdo, OrderGoods goods) {
        if (ogdo.getOrderOperatorType() != null) {
            goods.setOrderOperatorType(ogdo.getOrderOperatorType());
        }

        if (ogdo.getOrderOperator() != null) {
            goods.setOrderOperator(ogdo.getOrderOperator());
        }

        if (ogdo.getSource() != null) {
            goods.setSource(ogdo.getSource());
        }

        if (ogdo.getMemberPrice() != null) {
            goods.setMemberPrice(ogdo.getMemberPrice());
        }


        // A null mandatoryDish column is read as FALSE.
        goods.setMandatoryDish(MoreObjects.firstNonNull(ogdo.getMandatoryDish(), Boolean.FALSE));

        if (ogdo.getOriginalTotalPrice() != null) {
            goods.setOriginalTotalPrice(ogdo.getOriginalTotalPrice());
        }

        if (ogdo.getExtra() != null) {
            goods.setExtra(ogdo.getExtra());
        }
        if (ogdo.getPriceModified() != null) {
            goods.setPriceModified(ogdo.getPriceModified());
        }
    }

    /**
     * Copies the weight, batch, attribute price, category and combo-price flags when present.
     * Creator and modifier are copied even when null, and the timestamps only when positive.
     */
    private static void goodsDo2Bo2(OrderGoodsDO ogdo, OrderGoods goods) {
        if (ogdo.getWeight() != null) {
            goods.setWeight(ogdo.getWeight());
        }

        if (ogdo.getIsWeight() != null) {
            goods.setIsWeight(ogdo.getIsWeight());
        }

        if (ogdo.getBatchNo() != null) {
            goods.setBatchNo(ogdo.getBatchNo());
        }

        if (ogdo.getPerformanceStatus() != null) {
            goods.setPerformanceStatus(ogdo.getPerformanceStatus());
        }

        if (ogdo.getAttrPrice() != null) {
            goods.setAttrPrice(ogdo.getAttrPrice());
        }

        if (ogdo.getAttrActualPrice() != null) {
            goods.setAttrActualPrice(ogdo.getAttrActualPrice());
        }

        // A stored time of 0 counts as unset and leaves the BO default.
        goods.setCreator(ogdo.getCreator());
        if (ogdo.getCreatedTime() > 0) {
            goods.setCreatedTime(ogdo.getCreatedTime());
        }
        goods.setModifier(ogdo.getModifier());
        if (ogdo.getModifyTime() > 0) {
            goods.setModifyTime(ogdo.getModifyTime());
        }

        if (ogdo.getCateId() != null) {
            goods.setCateId(ogdo.getCateId());
        }

        if (ogdo.getIsComboContainMethodPrice() != null) {
            goods.setIsComboContainMethodPrice(ogdo.getIsComboContainMethodPrice());
        }

        if (ogdo.getIsComboContainSidePrice() != null) {
            goods.setIsComboContainSidePrice(ogdo.getIsComboContainSidePrice());
        }

        if (ogdo.getMemberPrice() != null) {
            goods.setMemberPrice(ogdo.getMemberPrice());
        }
    }

    /**
     * Copies the price, comment, grouping, status and printer fields, and parses the attribute
     * JSON back into a typed list.
     */
    private static void goodsDo2Bo1(OrderGoodsDO ogdo, OrderGoods goods) {
        if (ogdo.getActualPrice() != null) {
            goods.setActualPrice(ogdo.getActualPrice());
        }

        if (ogdo.getTotalPrice() != null) {
            goods.setTotalPrice(ogdo.getTotalPrice());
        }

        if (ogdo.getComment() != null) {
            goods.setComment(ogdo.getComment());
        }

        // Only a non-null string is parsed. The JSON text "null" parses to null, so a goods line
        // saved without attributes comes back with null attrs.
        if (ogdo.getAttrs() != null) {
            List<OrderGoodsAttr> orderGoodsAttrs;
            // The anonymous TypeToken subclass keeps the generic List<OrderGoodsAttr> type at
            // runtime so Gson builds OrderGoodsAttr elements, not untyped maps.
            orderGoodsAttrs = GsonUtil.getGson().fromJson(ogdo.getAttrs(), new TypeToken<List<OrderGoodsAttr>>() {
            }.getType());
            goods.setAttrs(orderGoodsAttrs);
        }

        if (ogdo.getGroupId() != null) {
            goods.setGroupId(ogdo.getGroupId());
        }

        if (ogdo.getGroupType() != null) {
            goods.setGroupType(ogdo.getGroupType());
        }

        if (ogdo.getStatus() != null) {
            goods.setStatus(ogdo.getStatus());
        }

        if (ogdo.getSpuCount() != null) {
            goods.setSpuCount(ogdo.getSpuCount());
        }

        if (ogdo.getParentNo() != null) {
            goods.setParentNo(ogdo.getParentNo());
        }

        if (ogdo.getTemp() != null) {
            goods.setIsTemp(ogdo.getTemp());
        }

        if (ogdo.getPrinterId() != null) {
            goods.setPrinterId(ogdo.getPrinterId());
        }
    }

    /**
     * List wrapper over goodsDo2Bo that keeps row order; a null row becomes a null entry.
     */
    public static List<OrderGoods> goodsDos2Bos(List<OrderGoodsDO> list) {

        List<OrderGoods> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderGoodsDO ogdo : list) {
                result.add(goodsDo2Bo(ogdo));
            }
        }

        return result;
    }

    /**
     * Maps a log row to OrderLog, renaming the operator fields to creator fields and turning
     * missing numbers into 0. A null row gives null.
     */
    public static OrderLog logDo2Bo(OrderLogDO oldo) {

        if (oldo == null) {

            return null;
        }

        // This local variable hides the class logger for the rest of the method, so any logging
        // call written here would act on the OrderLog.
        OrderLog log = new OrderLog();

        log.setLogId(oldo.getLogId());
        log.setOrderId(oldo.getOrderId());
        log.setOldStatus(NumberUtils.getIntegerValue(oldo.getOldStatus(), 0));
        log.setNewStatus(NumberUtils.getIntegerValue(oldo.getNewStatus(), 0));
        log.setReason(oldo.getReason());
        log.setTarget(NumberUtils.getIntegerValue(oldo.getTarget(), 0));
        log.setType(NumberUtils.getIntegerValue(oldo.getType(), 0));
        log.setTargetId(oldo.getTargetId());
        log.setOrderSnapshot(oldo.getOrderSnapshot());
        log.setExtra(oldo.getExtra());
        // operator becomes creator, operatorName becomes creatorName and operateTime becomes
        // createdTime; a missing operator or time becomes 0.
        log.setCreator(NumberUtils.getIntegerValue(oldo.getOperator(), 0));
        log.setCreatorName(oldo.getOperatorName());
        log.setCreatedTime(NumberUtils.getLongValue(oldo.getOperateTime(), 0L));
        log.setDeviceId(NumberUtils.getIntegerValue(oldo.getDeviceId(), 0));
        log.setDeviceType(NumberUtils.getIntegerValue(oldo.getDeviceType(), 0));

        return log;
    }

    /**
     * List wrapper over logDo2Bo. A null or empty list gives a new empty list, and null rows map
     * to null.
     */
    public static List<OrderLog> logDo2BoList(List<OrderLogDO> list) {

        List<OrderLog> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {

            result = Lists.newArrayListWithCapacity(list.size());
            for (OrderLogDO oldo : list) {
                result.add(logDo2Bo(oldo));
            }
        }

        return result;
    }

    /**
     * Has no null guard, unlike the other single-item converters, so a null staff throws.
     * Timestamps are copied as they are, with no clock default.
     */
    public static OrderStaffDO staffBo2Do(OrderStaff staff, String orderId) {

        OrderStaffDO osdo = new OrderStaffDO();
        osdo.setOrderId(orderId);
        osdo.setStaffId(staff.getStaffId());
        osdo.setPositionId(staff.getPositionId());
        osdo.setIsCommission(staff.isIsCommission());

        osdo.setCreator(staff.getCreator());
        osdo.setCreatedTime(staff.getCreatedTime());
        osdo.setModifier(staff.getModifier());
        osdo.setModifyTime(staff.getModifyTime());

        return osdo;
    }

    /**
     * Each staff is keyed by the same orderId. Null elements are passed on to staffBo2Do, which
     * dereferences them, so the list must not contain nulls.
     */
    public static List<OrderStaffDO> staffBos2Dos(List<OrderStaff> list, String orderId) {

        List<OrderStaffDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {
            result = new ArrayList<>();
            for (OrderStaff staff : list) {
                result.add(staffBo2Do(staff, orderId));
            }
        }

        return result;
    }

    /**
     * Missing staff and position ids become 0, and a null commission flag becomes false through
     * Boolean.TRUE.equals. There is no null guard on the DO itself.
     */
    public static OrderStaff staffDo2Bo(OrderStaffDO osdo) {

        OrderStaff staff = new OrderStaff();

        staff.setStaffId(NumberUtils.getLongValue(osdo.getStaffId(), 0L));
        staff.setPositionId(NumberUtils.getLongValue(osdo.getPositionId(), 0L));
        staff.setIsCommission(Boolean.TRUE.equals(osdo.getIsCommission()));

        staff.setCreator(osdo.getCreator());
        staff.setCreatedTime(osdo.getCreatedTime());
        staff.setModifier(osdo.getModifier());
        staff.setModifyTime(osdo.getModifyTime());

        return staff;
    }

    /**
     * List wrapper over staffDo2Bo; null rows are passed through and dereferenced there, so rows
     * must be non-null.
     */
    public static List<OrderStaff> staffDos2Bos(List<OrderStaffDO> list) {

        List<OrderStaff> result;

        if (CollectionUtils.isEmpty(list)) {
            result = new ArrayList<>();
        } else {
            result = new ArrayList<>();
            for (OrderStaffDO osdo : list) {
                result.add(staffDo2Bo(osdo));
            }
        }

        return result;
    }


    /**
     * Unlike the other BO-to-DO list converters, each fee is keyed by its own orderId rather than
     * a shared one.
     */
    public static List<OrderServiceFeeDO> serviceFeeBos2Dos(List<OrderServiceFee> list) {

        List<OrderServiceFeeDO> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {
            result = new ArrayList<>();
            for (OrderServiceFee fee : list) {
                // fee is dereferenced here before serviceFeeBo2Do can apply its null check, so a
                // null element throws instead of becoming a null entry.
                result.add(serviceFeeBo2Do(fee, fee.getOrderId()));
            }
        }

        return result;

    }

    /**
     * The orderId argument decides which order owns the row. bo2Do passes the parent id, subBo2Do
     * passes the sub base id and serviceFeeBos2Dos passes the fee's own id. A null fee gives null.
     */
    public static OrderServiceFeeDO serviceFeeBo2Do(OrderServiceFee fee, String orderId) {

        if (fee == null) {

            return null;
        }

        OrderServiceFeeDO osfdo = new OrderServiceFeeDO();
        osfdo.setOrderId(orderId);
        osfdo.setValid(fee.isValid());
        osfdo.setCount(fee.getCount());
        osfdo.setExtra(fee.getExtra());
        osfdo.setServiceFeeId(fee.getServiceFeeId());
        osfdo.setTotalPrice(fee.getTotalPrice());
        // The rule object is stored as JSON text through GsonUtil, and serviceFeeDo2Bo parses it
        // back into ServiceFeeRule.
        osfdo.setRule(GsonUtil.t2Json(fee.getRule()));
        osfdo.setName(fee.getName());
        osfdo.setId(fee.getId());
        osfdo.setReason(fee.getReason());

        return osfdo;

    }

    /**
     * List wrapper over serviceFeeDo2Bo; null rows map to null entries and row order is kept.
     */
    public static List<OrderServiceFee> serviceFeeDos2Bos(List<OrderServiceFeeDO> list) {

        List<OrderServiceFee> result;

        if (CollectionUtils.isEmpty(list)) {

            result = new ArrayList<>();

        } else {
            result = new ArrayList<>();
            for (OrderServiceFeeDO osfdo : list) {
                result.add(serviceFeeDo2Bo(osfdo));
            }
        }

        return result;

    }

    /**
     * Copies every column back unconditionally, including the stored orderId, so a fee rebuilt
     * here carries the id it was saved under. A null DO gives null.
     */
    public static OrderServiceFee serviceFeeDo2Bo(OrderServiceFeeDO osfdo) {

        if (osfdo == null) {
            return null;
        }

        OrderServiceFee fee = new OrderServiceFee();
        fee.setCount(osfdo.getCount());
        fee.setExtra(osfdo.getExtra());
        fee.setName(osfdo.getName());
        fee.setOrderId(osfdo.getOrderId());
        // The JSON rule text written by serviceFeeBo2Do is turned back into a ServiceFeeRule.
        fee.setRule(GsonUtil.json2T(osfdo.getRule(), ServiceFeeRule.class));
        fee.setServiceFeeId(osfdo.getServiceFeeId());
        fee.setTotalPrice(osfdo.getTotalPrice());
        fee.setValid(osfdo.getValid());
        fee.setId(osfdo.getId());
        fee.setReason(osfdo.getReason());

        return fee;
    }

    /**
     * Collects the service fee of each sub order, in sub order. The list itself must be non-null,
     * since it is iterated directly.
     */
    public static List<OrderServiceFeeDO> unionServiceFeeList(List<SubOrderDO> list) {
        List<OrderServiceFeeDO> result = Lists.newArrayList();
        for (SubOrderDO sodo : list) {
            // Each fee goes through NonNullLists.addSafe, so the result holds at most one fee per
            // sub order.
            NonNullLists.addSafe(result, sodo.getServiceFee());
        }
        return result;
    }

    /**
     * Returns a lazy Guava view, not a copy. Each element access calls getBase on the matching
     * SubOrderDO, so later changes to subDos or their bases show through, and the view does not
     * support add.
     */
    public static List<OrderBaseDO> getSubBaseDos(List<SubOrderDO> subDos) {
        return Lists.transform(subDos, new Function<SubOrderDO, OrderBaseDO>() {
            @Override
            public OrderBaseDO apply(SubOrderDO input) {
                return input.getBase();
            }
        });
    }

    /**
     * 根据业务规则：对退款、失败等无效支付进行业务过滤
     * 所有支付记录按id升序排列
     * 1、支付过程中不可滤除
     * 2、美团券支付、退款要求根据code进行处理
     */
    public static List<OrderPay> filterInvalidOrderPay(List<OrderPay> orderPayList) {
        // A null or empty input is returned as it is, null included, rather than being replaced by
        // a new list.
        if(CollectionUtils.isEmpty(orderPayList)){
            return orderPayList;
        }

        // Pending pays go in first, in id order. Successful pays are appended after the loop, so
        // the result is not sorted as a whole.
        List<OrderPay> filterPayList = new LinkedList<>();
        //按id升序排列
        Collections.sort(orderPayList, new Comparator<OrderPay>() {
            @Override
            public int compare(OrderPay o1, OrderPay o2) {
                // Orders by id ascending. The sort mutates the caller's list in place, so callers
                // see their input reordered.
                return Long.compare(o1.getId(), o2.getId());
            }
        });

        // Maps a payment key to the latest PAID pay seen for it. Because the input is sorted by id
        // and put overwrites, the kept pay is the one with the highest id.
        Map<String,OrderPay> successOrderPay = new HashMap<>();
        // Net success count per key: +1 for each PAID and -1 for each CANCEL under the same key.
        // It can go below 0.
        Map<String,Integer> successCountMap = new HashMap<>();

        for (OrderPay orderPay : orderPayList) {
            // A status with no enum value is logged and dropped, so unknown statuses never reach
            // the result.
            OrderPayStatusEnum statusEnum = OrderPayStatusEnum.getByStatus(orderPay.getStatus());
            if(statusEnum == null){
                log.warn("pay status is invalid， pay -> {}", GsonUtil.t2Json(orderPay));
                continue;
            }
            // UNPAID, PAYING and REFUNDING are kept as they are; PAID and CANCEL are netted by
            // key; every other known status is dropped.
            switch (statusEnum){
                case UNPAID:
                case PAYING:
                case REFUNDING:
                    //支付中、待定、退款中不能被滤除
                    filterPayList.add(orderPay);
                    break;
                // PAID and CANCEL are not added here; whether the pay survives depends on the net
                // count once the whole list is read.
                case PAID:
                case CANCEL:
                    handleSuccessFilter(successOrderPay, successCountMap, orderPay, statusEnum);
                    break;
                // Statuses not listed above are dropped without a log entry.
                default:
                    break;
            }
        }

        //处理退款成功之后被滤除的成功数据
        for (Map.Entry<String, OrderPay> entry : successOrderPay.entrySet()) {
            // Example: id 1 PAID and id 2 CANCEL under one tradeNo give a count of 0, so nothing
            // is kept. Adding id 3 PAID gives 1, and id 3 is kept. The order of these entries
            // follows HashMap iteration, which is unspecified.
            if(successCountMap.get(entry.getKey())>0){
                filterPayList.add(entry.getValue());
            }
        }
        return filterPayList;
    }

    /**
     * Keeps the caller's order and does not sort. A null or empty input is returned as it is. Any
     * status without an enum value is logged and dropped, whatever the pay type.
     */
    public static List<OrderPay> filterOnlineFailed(List<OrderPay> orderPayList) {
        if(CollectionUtils.isEmpty(orderPayList)){
            return orderPayList;
        }
        List<OrderPay> filterPayList = new LinkedList<>();
        // Offline pays, as judged by PayUtil.isOnlinePay, are kept in every known status,
        // including failed and unpaid ones.
        for (OrderPay orderPay : orderPayList) {
            OrderPayStatusEnum statusEnum = OrderPayStatusEnum.getByStatus(orderPay.getStatus());
            if(statusEnum == null){
                log.warn("payStatus is invalid， pay -> {}", GsonUtil.t2Json(orderPay));
                continue;
            }
            //线上的支付失败、退款失败、未支付的不需要下发
            if(PayUtil.isOnlinePay(orderPay.getPayType())
                    && (statusEnum == OrderPayStatusEnum.PAY_FAIL
                    || statusEnum == OrderPayStatusEnum.REFUND_FAIL
                    || statusEnum == OrderPayStatusEnum.UNPAID)){
                continue;
            }
            // Anything that reaches this point is either an offline pay or an online pay whose
            // status is not one of the three excluded above.
            filterPayList.add(orderPay);
        }
        return filterPayList;
    }

    /**
     * Works out the key a PAID or CANCEL pay is netted under, then updates the shared count and
     * latest-success maps owned by filterInvalidOrderPay. The same key rule must apply to a
     * payment and its cancellation so they cancel out.
     */
    private static void handleSuccessFilter(Map<String, OrderPay> successOrderPay, Map<String, Integer> successCountMap, OrderPay orderPay, OrderPayStatusEnum statusEnum) {
        String key;
        PayMethodTypeEnum payType = PayMethodTypeEnum.getTypeEnum(orderPay.getPayType());
        //美团券支付以code为唯一键
        if(PayMethodTypeEnum.MTDP_GROUP == payType){
            // extra is parsed as a JSON object. When that yields no entries, the tradeNo is used
            // as the key instead.
            Map<String, Object> codeMap = GsonUtil.json2Map(orderPay.getExtra(), Object.class);
            if(CollectionUtils.isNotEmpty(codeMap)){
                // If the map has entries but no couponCode, the key is null. HashMap accepts a
                // null key, so all such pays share one count.
                key = (String) codeMap.get("couponCode");
            }else {
                key = orderPay.getTradeNo();
            }
        }else{
            // Other pay types are keyed by trade number. Example: two pays with tradeNo T net
            // against each other.
            key = orderPay.getTradeNo();
            if(StringUtils.isEmpty(key)) {
                // With no trade number, the id string becomes the key. A pay with id 7 gets key
                // "7", so it can only net against a pay with the same id.
                key = "" + orderPay.getId();
            }
        }
        // Each key starts at 0 the first time it is seen, so the arithmetic below never reads
        // null.
        if(successCountMap.get(key)==null){
            successCountMap.put(key, 0);
        }
        //按key统计成功次数：支付成功+1并记录该支付，退款成功-1
        if(OrderPayStatusEnum.PAID == statusEnum){
            // Overwriting keeps the latest PAID pay for the key, since the list was sorted by
            // ascending id before this is called.
            successOrderPay.put(key, orderPay);
            successCountMap.put(key, successCountMap.get(key) + 1);
        }else {
            //退款成功，记录成功-1，成功orderPay不能被加入到需要下发的集合
            successCountMap.put(key, successCountMap.get(key) - 1);
        }
    }

    /**
     * Replaces the order's service fee with the given one. A null argument leaves the fee null.
     */
    public static void resetOrderServiceFee(Order order, OrderServiceFee orderServiceFee) {
        // The field is cleared first, so a null argument also removes any fee the order already
        // had.
        order.setServiceFee(null);
        if (orderServiceFee != null) {
            order.setServiceFee(orderServiceFee);
        }
    }


}
