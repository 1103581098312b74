/*
 * Converts DC order data two ways: convertRemoteOrder overwrites a local OdcOrder with a remote
 * one in place, and genTradeOrder builds a new Order business object from an OdcOrder.
 * genTradeOrder hands each part (base, goods, discounts, pays, service fee) to its own gen method,
 * and the list converters call a per-item converter for each element. Device, operator, creator
 * and modifier fields are filled from MasterPosContext rather than from the source order, so
 * results depend on the context of the calling thread. The list converters return
 * Collections.emptyList() for null or empty input, and callers cannot add to that list.
 */
package com.sankuai.sjst.rms.ls.odc.helper;

import com.google.gson.reflect.TypeToken;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderDiscount;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderExtra;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderGoods;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderPay;
import com.sankuai.sjst.rms.ls.odc.utils.Asserts;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.MapUtils;

/**
 * DC订单转化帮助类
 *
 */
@Slf4j
public class OrderTransferHelper {

    /**
     * Key in the JSON of OdcOrderExtra.extraInfo whose value holds the serialized OrderServiceFee
     * that genServiceFee reads.
     */
    public static final String ODC_SERVICE_FEE_KEY = "serviceFeeInfo";

    /**
     * 将远程DCS订单转化为本地订单(只会覆写订单头/菜品/支付/优惠/扩展信息)
     */
    public static void convertRemoteOrder(OdcOrder order, OdcOrder remoteDCSOrder) {
        // Both orders and their bases must be non-null, or this throws NullPointerException. Only
        // the base fields set below are overwritten; any other field of currentBase keeps its
        // local value.
        OdcOrderBase remoteDCSOrderBase = remoteDCSOrder.getOrderBase();
        OdcOrderBase currentBase = order.getOrderBase();
        currentBase.setOrderId(remoteDCSOrderBase.getOrderId());
        //订单编号
        currentBase.setOrderNo(remoteDCSOrderBase.getOrderNo());
        //订单版本号
        currentBase.setOrderVersion(remoteDCSOrderBase.getOrderVersion());
        //取餐号
        currentBase.setPickupNo(remoteDCSOrderBase.getPickupNo());
        //业务订单ID
        currentBase.setBusinessOrderId(remoteDCSOrderBase.getBusinessOrderId());
        //业务订单批次ID
        currentBase.setBusinessOrderBatchId(remoteDCSOrderBase.getBusinessOrderBatchId());
        //门店id
        currentBase.setPoiId(remoteDCSOrderBase.getPoiId());
        //业务类型
        currentBase.setBusinessType(remoteDCSOrderBase.getBusinessType());
        //类型.业务类型分多种类型.
        currentBase.setType(remoteDCSOrderBase.getType());
        //用餐人数
        currentBase.setCustomerCount(remoteDCSOrderBase.getCustomerCount());
        //订单总金额 (未打折,菜品总价)
        currentBase.setAmount(remoteDCSOrderBase.getAmount());
        //应付
        currentBase.setReceivable(remoteDCSOrderBase.getReceivable());
        //结账金额
        currentBase.setPayed(remoteDCSOrderBase.getPayed());
        //抹零或者舍入金额
        currentBase.setOddment(remoteDCSOrderBase.getOddment());
        //自动抹零或者舍入金额
        currentBase.setAutoOddment(remoteDCSOrderBase.getAutoOddment());
        //备注信息
        currentBase.setComment(remoteDCSOrderBase.getComment());
        //会员名称
        currentBase.setVipName(remoteDCSOrderBase.getVipName());
        //会员手机号
        currentBase.setVipMobile(remoteDCSOrderBase.getVipMobile());
        //会员No
        currentBase.setVipNo(remoteDCSOrderBase.getVipNo());
        //vip卡ID
        currentBase.setVipCardId(remoteDCSOrderBase.getVipCardId());
        //桌台ID
        currentBase.setTableId(remoteDCSOrderBase.getTableId());
        //桌台名称
        currentBase.setTableName(remoteDCSOrderBase.getTableName());
        //取餐类型
        currentBase.setPickupType(remoteDCSOrderBase.getPickupType());
        //是否需要发票
        currentBase.setHasInvoice(remoteDCSOrderBase.isHasInvoice());
        //自动抹零或者舍入规则。
        currentBase.setAutoOddmentRule(remoteDCSOrderBase.getAutoOddmentRule());
        //订单时间
        currentBase.setOrderTime(remoteDCSOrderBase.getOrderTime());
        //扩展字段
        currentBase.setExtra(remoteDCSOrderBase.getExtra());
        //设备ID
        currentBase.setDeviceId(MasterPosContext.getDeviceId());
        // Status, source, cashier and keep reason are taken verbatim from the remote base, with no
        // mapping to local enums.
        currentBase.setStatus(remoteDCSOrderBase.getStatus());
        currentBase.setSource(remoteDCSOrderBase.getSource());
        currentBase.setCashier(remoteDCSOrderBase.getCashier());
        currentBase.setKeepReason(remoteDCSOrderBase.getKeepReason());
        //服务费
        currentBase.setServiceFee(remoteDCSOrderBase.getServiceFee());
        // Union type and parent order ID link combined orders, and they are copied as-is so the
        // local order keeps the remote grouping.
        currentBase.setUnionType(remoteDCSOrderBase.getUnionType());
        currentBase.setParentOrderId(remoteDCSOrderBase.getParentOrderId());
        //优惠信息
        order.setOrderDiscounts(remoteDCSOrder.getOrderDiscounts());
        //菜品信息
        order.setOrderGoods(remoteDCSOrder.getOrderGoods());
        //支付信息
        order.setOrderPays(remoteDCSOrder.getOrderPays());
        // The extra is taken from the remote order like the three lists above, so every child part
        // of order now comes from remoteDCSOrder.
        order.setOrderExtra(remoteDCSOrder.getOrderExtra());
    }

    /**
     * 转换订单原始实体
     *
     * @param odcOrder 订单
     * @return 订单原始实体
     */
    public static Order genTradeOrder(OdcOrder odcOrder) {
        // A null order or base fails here with PARAM_ERROR, before genOrderBase could raise its
        // own ODC_ORDER_NULL check.
        Asserts.notNull(odcOrder, ExceptionCode.PARAM_ERROR);
        Asserts.notNull(odcOrder.getOrderBase(), ExceptionCode.PARAM_ERROR);

        // poiId and orderId go on the Order and again, through genOrderBase, on its base, so both
        // levels carry them.
        Order order = new Order();
        order.setPoiId(odcOrder.getOrderBase().getPoiId());
        order.setOrderId(odcOrder.getOrderBase().getOrderId());
        order.setBase(genOrderBase(odcOrder.getOrderBase()));
        // Only goods flagged as newly added are converted, so Order.goods can be shorter than the
        // source list.
        order.setGoods(genOrderGoodsList(odcOrder.getOrderGoods()));
        order.setDiscounts(genOrderDiscounts(odcOrder.getOrderDiscounts()));
        order.setPays(genOrderPays(odcOrder.getOrderPays()));
        // The service fee comes from the extra JSON, not from the base's serviceFee field, and it
        // is null when that JSON has no entry.
        order.setServiceFee(genServiceFee(odcOrder.getOrderExtra()));
        return order;
    }

    /**
     * 获取服务费
     */
    public static OrderServiceFee genServiceFee(OdcOrderExtra odcOrderExtra) {
        // Stays null when the extra is null, extraInfo is blank, or the key is missing or empty.
        // For example, extraInfo "{}" gives a map without the key, so getString returns null and
        // null is returned.
        OrderServiceFee serviceFee = null;
        if (odcOrderExtra != null && !StringUtils.isBlank(odcOrderExtra.getExtraInfo())) {
            // The stored fee is itself a JSON string nested in the extra JSON, so it is parsed
            // twice: first into a map, then into OrderServiceFee.
            Map<String, Object> extraInfoMap = GsonUtil.json2Map(odcOrderExtra.getExtraInfo());
            String serviceFeeString = MapUtils.getString(extraInfoMap, ODC_SERVICE_FEE_KEY);
            if (!StringUtils.isEmpty(serviceFeeString)) {
                serviceFee = GsonUtil.json2T(serviceFeeString, OrderServiceFee.class);
            }
        }
        return serviceFee;
    }


    /**
     * 获取订单基础信息
     *
     * @param base 订单基本信息集合
     * @return 订单基础实体
     */
    public static OrderBase genOrderBase(OdcOrderBase base) {
        // This check also covers direct callers that skip genTradeOrder's own assertions.
        Asserts.notNull(base, ExceptionCode.ODC_ORDER_NULL);
        OrderBase orderBase = new OrderBase();
        orderBase.setOrderId(base.getOrderId());
        orderBase.setPoiId(base.getPoiId());
        orderBase.setPickupNo(base.getPickupNo());
        orderBase.setPickupType(base.getPickupType());
        // The device ID is the current master POS device, not the device that took the remote
        // order.
        orderBase.setDeviceId(MasterPosContext.getDeviceId());
        // A null VIP card ID becomes 0L here. The direct assignment further down then sets the
        // field again from the source value.
        orderBase.setVipCardId(base.getVipCardId() == null ? 0L : base.getVipCardId().longValue());
        orderBase.setAutoOddmentRule(base.getAutoOddmentRule());
        orderBase.setBusinessType(base.getBusinessType());
        orderBase.setType(base.getType());
        // This status and the DC source set below are replaced later in this method by the source
        // order's status and source, so those are the values the result carries.
        orderBase.setStatus(OrderStatusEnum.ORDERED.getStatus());
        orderBase.setCustomerCount(base.getCustomerCount());
        orderBase.setAmount(base.getAmount());
        orderBase.setReceivable(base.getReceivable());
        orderBase.setOrderTime(base.getOrderTime());
        orderBase.setPayed(base.getPayed());
        orderBase.setAutoOddment(base.getAutoOddment());
        // Sets the order time again from the source order time, so the result carries the remote
        // order time.
        orderBase.setOrderTime(base.getOrderTime());
        orderBase.setComment(base.getComment());
        orderBase.setSource(OrderSourceEnum.DC.getSource());
        orderBase.setVipCardId(base.getVipCardId());
        orderBase.setTableId(base.getTableId());
        orderBase.setPickupNo(base.getPickupNo());
        orderBase.setCreatedTime(base.getCreatedTime());
        // Modifier and order operator are both the account ID in the current context, not the
        // source order's operator.
        orderBase.setModifier(MasterPosContext.getAccountId());
        orderBase.setModifyTime(base.getModifyTime());
        orderBase.setPoiId(base.getPoiId());
        orderBase.setOrderOperatorId(MasterPosContext.getAccountId());
        orderBase.setOrderId(base.getOrderId());
        orderBase.setExtra(base.getExtra());
        orderBase.setStatus(base.getStatus());
        orderBase.setSource(base.getSource());
        orderBase.setCashier(base.getCashier());
        orderBase.setKeepReason(base.getKeepReason());
        orderBase.setServiceFee(base.getServiceFee());
        // A null order version becomes 0, and any other value is narrowed to int.
        orderBase.setOrderVersion(base.getOrderVersion() == null ? 0 : base.getOrderVersion().intValue());
        orderBase.setUnionType(base.getUnionType());
        orderBase.setParentOrderId(base.getParentOrderId());
        return orderBase;
    }

    /**
     * 获取订单项集合
     *
     * @param odcOrderGoodsList 订单项集合
     * @return 订单原始项集合
     */
    public static List<OrderGoods> genOrderGoodsList(List<OdcOrderGoods> odcOrderGoodsList) {
        List<OrderGoods> orderGoodsList;
        // The empty list returned for null or empty input cannot be changed, so callers must not
        // add to it.
        if (CollectionUtils.isEmpty(odcOrderGoodsList)) {
            orderGoodsList = Collections.emptyList();
        } else {
            orderGoodsList = new ArrayList<>();
            for (OdcOrderGoods odcOrderGoods : odcOrderGoodsList) {
                // Items not flagged as new are dropped. For example, three source goods with only
                // one isNewAdd give a result list of one.
                if (odcOrderGoods.isNewAdd()) {
                    orderGoodsList.add(genOrderGoods(odcOrderGoods));
                }
            }
        }
        return orderGoodsList;
    }

    /**
     * 订单项信息
     *
     * @param odcOrderGoods odcOrderGoods 菜品
     * @return 订单原始项
     */
    public static OrderGoods genOrderGoods(OdcOrderGoods odcOrderGoods) {
        OrderGoods orderGoods;
        // A null item gives null instead of an empty OrderGoods.
        if (odcOrderGoods != null) {
            orderGoods = new OrderGoods();
        } else {
            return null;
        }
        orderGoods.setType(odcOrderGoods.getType());
        orderGoods.setSkuId(odcOrderGoods.getSkuId());
        orderGoods.setName(odcOrderGoods.getName());
        orderGoods.setNo(odcOrderGoods.getNo());
        orderGoods.setSpuId(odcOrderGoods.getSpuId());
        orderGoods.setSpuName(odcOrderGoods.getSpuName());
        orderGoods.setIsCombo(odcOrderGoods.isCombo());
        // Null spuCount and groupId become 0 rather than failing on unboxing.
        orderGoods.setSpuCount(odcOrderGoods.getSpuCount() == null ? 0 : odcOrderGoods.getSpuCount().intValue());
        orderGoods.setGroupId(odcOrderGoods.getGroupId() != null ? odcOrderGoods.getGroupId().intValue() : 0);
        orderGoods.setStatus(odcOrderGoods.getStatus());
        orderGoods.setIsWeight(odcOrderGoods.isWeightDish());
        orderGoods.setIsServing(odcOrderGoods.isServing());
        orderGoods.setSpecs(odcOrderGoods.getSpecs());
        orderGoods.setCount(odcOrderGoods.getCount());
        orderGoods.setWeight(odcOrderGoods.getWeight());
        orderGoods.setPrice(odcOrderGoods.getPrice());
        orderGoods.setActualPrice(odcOrderGoods.getActualPrice());
        orderGoods.setTotalPrice(odcOrderGoods.getTotalPrice());
        orderGoods.setComment(odcOrderGoods.getComment());

        // attrs holds a JSON array string. The anonymous TypeToken keeps the generic element type,
        // so Gson builds OrderGoodsAttr objects. When attrs is null, the field is left unset.
        if (odcOrderGoods.getAttrs() != null) {
            orderGoods.setAttrs(GsonUtil.getGson().fromJson(odcOrderGoods.getAttrs(), new TypeToken<List<OrderGoodsAttr>>() {
            }.getType()));
        }

        orderGoods.setIsTemp(odcOrderGoods.getTemp());
        orderGoods.setParentNo(odcOrderGoods.getParentNo());
        // Null attribute prices become 0L.
        orderGoods.setAttrPrice(odcOrderGoods.getAttrPrice() == null ? 0L : odcOrderGoods.getAttrPrice().longValue());
        orderGoods.setAttrActualPrice(odcOrderGoods.getAttrActualPrice() != null ? odcOrderGoods.getAttrActualPrice().longValue() : 0L);
        orderGoods.setCateId(odcOrderGoods.getCateId());
        orderGoods.setIsComboContainMethodPrice(odcOrderGoods.isComboContainMethodPrice());
        orderGoods.setIsComboContainSidePrice(odcOrderGoods.isComboContainSidePrice());
        orderGoods.setMemberPrice(odcOrderGoods.getMemberPrice());
        orderGoods.setGroupType(odcOrderGoods.getGroupType());
        orderGoods.setUnit(odcOrderGoods.getUnit());
        orderGoods.setReason(odcOrderGoods.getReason());
        orderGoods.setBatchNo(odcOrderGoods.getBatchNo());
        orderGoods.setCreatedTime(odcOrderGoods.getCreatedTime());
        orderGoods.setDiscountCount(odcOrderGoods.getDiscountCount());
        orderGoods.setOriginalTotalPrice(odcOrderGoods.getOriginalTotalPrice());
        orderGoods.setExtra(odcOrderGoods.getExtra());
        orderGoods.setPriceModified(odcOrderGoods.getPriceModified());
        // This runs after the raw extra is copied, so pack and comboAddPrice come from that same
        // JSON string.
        convertExtraFields(orderGoods, odcOrderGoods);
        return orderGoods;
    }

    /**
     * 从扩展字段中读取打包和套餐加价字段
     *
     * @param orderGoods litePos订单菜品
     * @param odcOrderGoods DC订单菜品
     */
    private static void convertExtraFields(OrderGoods orderGoods, OdcOrderGoods odcOrderGoods) {
        // Parses the item's extra JSON into a map. A null or empty map leaves orderGoods
        // unchanged.
        Map<String, Object> extraMap = GsonUtil.json2Map(odcOrderGoods.getExtra());
        if (MapUtils.isEmpty(extraMap)) {
            return;
        }
        // MapUtils returns null when a key is missing or its value cannot be read as a number. In
        // that case the matching field is not touched. For example, {"pack":1} sets pack to 1 and
        // leaves comboAddPrice unset.
        Integer pack = MapUtils.getInteger(extraMap, "pack");
        Long comboAddPrice = MapUtils.getLong(extraMap, "comboAddPrice");
        if (pack != null) {
            orderGoods.setPack(pack);
        }
        if (comboAddPrice != null) {
            orderGoods.setComboAddPrice(comboAddPrice);
        }
    }

    /**
     * 转化支付信息集合
     *
     * @param odcPays 支付信息集合
     * @return 支付项集合
     */
    public static List<OrderPay> genOrderPays(List<OdcOrderPay> odcPays) {
        List<OrderPay> remoteOrderPays;
        // Null or empty input gives an empty list that cannot be changed.
        if (CollectionUtils.isEmpty(odcPays)) {
            remoteOrderPays = Collections.emptyList();
        } else {
            remoteOrderPays = new ArrayList<>();
            // Output keeps the input order, one entry per element. A null element becomes a null
            // entry, because genOrderPay returns null for it.
            for (OdcOrderPay odcPay : odcPays) {
                remoteOrderPays.add(genOrderPay(odcPay));
            }
        }
        return remoteOrderPays;
    }

    /**
     * 转换支付信息
     *
     * @param odcPay 支付信息
     * @return 订单原始支付实体
     */
    public static OrderPay genOrderPay(OdcOrderPay odcPay) {
        OrderPay orderPay;
        if (odcPay != null) {
            orderPay = new OrderPay();
        } else {
            // A null pay gives null, which genOrderPays adds as-is.
            return null;
        }
        orderPay.setPayType(odcPay.getPayType());
        orderPay.setPayTypeName(odcPay.getPayTypeName());
        orderPay.setPayed(odcPay.getPayed());
        orderPay.setStatus(odcPay.getStatus());
        orderPay.setType(odcPay.getType());
        // Operator, operator name, creator and modifier all come from the current MasterPosContext
        // account, not from the remote pay. The operator is the account ID rendered as a string.
        orderPay.setOperator(String.valueOf(MasterPosContext.getAccountId()));
        orderPay.setOperatorName(MasterPosContext.getAccountName());
        orderPay.setTradeNo(odcPay.getTradeNo());
        orderPay.setReason(odcPay.getReason());
        orderPay.setExtra(odcPay.getExtra());
        orderPay.setCreator(MasterPosContext.getAccountId());
        orderPay.setModifier(MasterPosContext.getAccountId());
        orderPay.setRefundNo(odcPay.getRefundNo());
        orderPay.setDebtIndividual(odcPay.getDebtIndividual());
        orderPay.setCreatedTime(odcPay.getCreatedTime());
        return orderPay;
    }

    /**
     * 转换优惠信息集合
     *
     * @param odcDiscounts 优惠信息集合
     * @return 原始订单优惠项信息集合
     */
    public static List<OrderDiscount> genOrderDiscounts(List<OdcOrderDiscount> odcDiscounts) {
        List<OrderDiscount> discounts;
        // Null or empty input gives an empty list that cannot be changed. Otherwise there is one
        // discount per element, in the same order.
        if (CollectionUtils.isEmpty(odcDiscounts)) {
            discounts = Collections.emptyList();
        } else {
            discounts = new ArrayList<>();
            for (OdcOrderDiscount odcDiscount : odcDiscounts) {
                discounts.add(genOrderDiscount(odcDiscount));
            }
        }
        return discounts;
    }

    /**
     * 转换优惠信息
     *
     * @param odcDiscount 优惠信息
     * @return OrderDiscount 原始订单优惠项
     */
    public static OrderDiscount genOrderDiscount(OdcOrderDiscount odcDiscount) {
        // Creator and modifier come from the current context account. All other fields are copied
        // from the DC discount.
        OrderDiscount discount = new OrderDiscount();
        discount.setTarget(odcDiscount.getTarget());
        discount.setMode(odcDiscount.getMode());
        discount.setType(odcDiscount.getType());
        discount.setDiscountAmount(odcDiscount.getDiscountAmount());
        discount.setDiscountInfo(odcDiscount.getDiscountInfo());
        discount.setDetail(odcDiscount.getDetail());
        discount.setReason(odcDiscount.getReason());
        discount.setStatus(odcDiscount.getStatus());
        discount.setCreator(MasterPosContext.getAccountId());
        discount.setModifier(MasterPosContext.getAccountId());
        discount.setDiscountNo(odcDiscount.getDiscountNo());
        discount.setExtra(odcDiscount.getExtra());
        discount.setCreatedTime(odcDiscount.getCreatedTime());
        return discount;
    }
}
