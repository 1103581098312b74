/*
 * Static helpers for order workflows that guard, stamp and filter order records. Guard methods
 * throw RmsException when payments are still paying or refunding, when an order is already
 * settled, charged back or canceled, when a trade number is already recorded with a given status,
 * or when an order is underpaid. Stamping methods move order bases and goods to the ordered state
 * and record the operator, the time and the source, filled from the BaseParam. Filter methods
 * collect or remove stashed goods and storage discounts in place, and other methods index union
 * and sub orders. No state is shared; every method acts only on its arguments.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPosTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.constant.OperatorType;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.domain.SubOrderDO;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.util.NonNullLists;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class OrderHelper {

    /**
     * Throws if any pay has REFUNDING status; a null or empty list passes, because
     * listOrderPayByStatus then returns an empty list.
     */
    public static void checkNotRefunding(List<OrderPay> pays) {
        if (CollectionUtils.isNotEmpty(listOrderPayByStatus(pays, OrderPayStatusEnum.REFUNDING.getStatus()))) {
            throw new RmsException(ExceptionCode.ORDER_IS_REFUND_CANNOT_CHECKOUT);
        }
    }

    public static void checkNotPaying(List<OrderPay> pays) {
        if (CollectionUtils.isNotEmpty(listOrderPayByStatus(pays, OrderPayStatusEnum.PAYING.getStatus()))) {
            throw new RmsException(ExceptionCode.ORDER_IS_PAYING_CANNOT_CHECKOUT);
        }
    }


    /**
     * Always returns a new list, never null. A null varargs array or empty pays gives an empty
     * result. Matching uses List.contains, so Integer statuses are compared by equals, and input
     * order is kept. For example, statuses {PAYING} over pays [PAYING, PAID, PAYING] returns the
     * first and third pays.
     */
    public static List<OrderPay> listOrderPayByStatus(List<OrderPay> pays, Integer... statusList) {
        List<OrderPay> result;
        if (statusList == null || CollectionUtils.isEmpty(pays)) {
            result = new ArrayList<>();
        } else {
            List<Integer> statusValues = Arrays.asList(statusList);
            result = new ArrayList<>();
            for (OrderPay pay : pays) {
                if (statusValues.contains(pay.getStatus())) {
                    result.add(pay);
                }
            }
        }
        return result;
    }

    /**
     * Keeps the goods whose number is a key in the map, in list order; the map's values are
     * ignored. A null goodsList or goodsMap throws.
     */
    public static List<OrderGoods> filterMapGoodsFromList(List<OrderGoods> goodsList, Map<String, OrderGoods> goodsMap) {
        List<OrderGoods> result = Lists.newArrayList();
        for (OrderGoods goods : goodsList) {
            if (goodsMap.containsKey(goods.getNo())) {
                result.add(goods);
            }
        }
        return result;
    }

    /**
     * Modifier and modify time are refreshed on every call. Creator and created time are set only
     * while the created time is zero or negative, so the first save stamps creation and later
     * saves keep it.
     */
    public static void fillBaseInfo(OrderBase orderBase, BaseParam baseParam) {
        Long now = DateUtils.getTime();
        orderBase.setDeviceId(baseParam.getDeviceId());
        orderBase.setLsVersion(AppProperties.getInstance().getVersionCode());
        orderBase.setModifier(baseParam.getAccountId());
        orderBase.setModifyTime(now);
        if (orderBase.getCreatedTime() <= 0) {
            orderBase.setCreator(baseParam.getAccountId());
            orderBase.setCreatedTime(now);
        }
    }

    /**
     * A null platform or one without a case yields 0 rather than a pos type code.
     */
    public static int transPlatform(PlatformType platform) {
        int posTypeCode = 0;
        if (platform != null) {
            switch (platform) {
                case WINDOWS: {
                    posTypeCode = OrderPosTypeEnum.WIN_POS.getCode();
                    break;
                }
                case ANDROID: {
                    posTypeCode = OrderPosTypeEnum.ANDROID.getCode();
                    break;
                }
                case IOS: {
                    posTypeCode = OrderPosTypeEnum.IOS.getCode();
                    break;
                }
                default:
                    break;
            }
        }
        return posTypeCode;
    }


    /**
     * Marks each pay settled in place; a null or empty list is a no-op.
     */
    public static void setPaySettled(List<OrderPay> payList) {
        if (!CollectionUtils.isEmpty(payList)) {
            for (OrderPay pay : payList) {
                pay.setSettled(Boolean.TRUE);
            }
        }
    }

    /**
     * Only goods whose status is at or below the TEMP type are promoted to ORDER. Goods already
     * ordered keep their batch and attribution.
     */
    public static void fillGoodsDoOrderInfo(List<OrderGoodsDO> orderGoodsList, String batchNo, BaseParam param) {
        for (OrderGoodsDO ogdo : orderGoodsList) {
            if (GoodsStatusEnum.TEMP.getType() >= ogdo.getStatus()) {
                ogdo.setStatus(GoodsStatusEnum.ORDER.getType());
                // A batch number that is already present is kept, so a good stashed in an earlier
                // batch keeps its number.
                if (StringUtils.isBlank(ogdo.getBatchNo())) {
                    ogdo.setBatchNo(batchNo);
                }
                // Operator, operator type and source are filled only when no positive operator
                // type is recorded (null counts as 0). This keeps any attribution that was set
                // earlier.
                if (NumberUtils.getIntegerValue(ogdo.getOrderOperatorType(), 0) <= 0) {
                    ogdo.setOrderOperator(Long.valueOf(param.getAccountId()));
                    ogdo.setOrderOperatorType(OperatorType.WAITER.getType());
                    ogdo.setSource(transDeviceTypeToOrderSource(param.getDeviceType()).getSource());
                }
            }
        }
    }

    /**
     * Returns a new list of the non-null goods whose status is zero or below or equal to TEMP. It
     * also rewrites those goods' status to TEMP on the original objects. For example, statuses [0,
     * TEMP, ORDER] return the first two, both now TEMP.
     */
    public static List<OrderGoods> filterStorageGoods(List<OrderGoods> goodsList) {
        List<OrderGoods> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goodsList)) {
            for (OrderGoods goods : goodsList) {
                if (goods != null && (goods.getStatus() <= 0 || ObjectsUtil.safeEquals(GoodsStatusEnum.TEMP.getType(), goods.getStatus()))) {
                    goods.setStatus(GoodsStatusEnum.TEMP.getType());
                    result.add(goods);
                }
            }
        }
        return result;
    }

    /**
     * Removes, in place, null entries and goods whose status (null read as 0) is at or below TEMP.
     * Removal goes through the iterator, so the loop never hits a ConcurrentModificationException,
     * but the list must support remove.
     */
    public static void removeStashGoods(List<OrderGoods> goodsList) {
        if (!CollectionUtils.isEmpty(goodsList)) {
            Iterator<OrderGoods> it = goodsList.iterator();
            while (it.hasNext()) {
                OrderGoods goods = it.next();
                if (goods == null || GoodsStatusEnum.TEMP.getType() >= MoreObjects.firstNonNull(goods.getStatus(), 0)) {
                    it.remove();
                }
            }
        }
    }


    /**
     * Defaults to POS; only the two listed device types map to other sources, and null stays POS.
     */
    public static OrderSourceEnum transDeviceTypeToOrderSource(DeviceType deviceType) {
        OrderSourceEnum source = OrderSourceEnum.POS;
        if (deviceType != null) {
            switch (deviceType) {
                case DIAN_CAI_BAO:
                    source = OrderSourceEnum.ORDER_PDA;
                    break;
                case WAITER_APP:
                    source = OrderSourceEnum.WAITER;
                    break;
                default:
                    break;
            }
        }
        return source;
    }

    /**
     * Each terminal status has its own exception code. The order's modify time is formatted into
     * the message. A null orderBaseDO throws a NullPointerException before any check.
     */
    public static void checkOrderNotFinal(OrderBaseDO orderBaseDO) {
        if (OrderStatusEnum.SETTLED.getStatus().equals(orderBaseDO.getStatus())) {
            String time = DateUtils.formatTime(orderBaseDO.getModifyTime());
            throw new RmsException(ExceptionCode.ORDER_CHECKOUT_ALREADY, time);
        }
        if (OrderStatusEnum.CHARGE_BACK.getStatus().equals(orderBaseDO.getStatus())) {
            String time = DateUtils.formatTime(orderBaseDO.getModifyTime());
            throw new RmsException(ExceptionCode.ORDER_CHECKOUT_ALREADY_CHARGE_BACK, time);
        }
        if (OrderStatusEnum.CANCELED.getStatus().equals(orderBaseDO.getStatus())) {
            String time = DateUtils.formatTime(orderBaseDO.getModifyTime());
            throw new RmsException(ExceptionCode.ORDER_CHECKOUT_ALREADY_CANCELED, time);
        }
    }

    /**
     * Throws when any stored pay has both the same trade number and the same status.
     * nullSafeEquals makes a null tradeNo match records whose trade number is also null.
     */
    public static void checkTradeNoNotExist(List<OrderPayDO> orderPays, String tradeNo, int orderPayState) {
        if (!CollectionUtils.isEmpty(orderPays)) {
            for (OrderPayDO opdo : orderPays) {
                if (ObjectUtils.nullSafeEquals(opdo.getTradeNo(), tradeNo) && ObjectUtils.nullSafeEquals(opdo.getStatus(), orderPayState)) {
                    throw new RmsException(ExceptionCode.ORDER_PAY_ALREADY_ERROR);
                }
            }
        }
    }

    /**
     * Returns false only for a non-null dinner order that is not settled, charged back or
     * canceled. A null base or any other business type counts as final.
     */
    public static boolean isDinnerFinal(OrderBaseDO orderBaseDO) {
        return orderBaseDO == null ||
                orderBaseDO.getBusinessType() != OrderBusinessTypeEnum.DINNER.getType() ||
                OrderStatusEnum.SETTLED.getStatus().equals(orderBaseDO.getStatus()) ||
                OrderStatusEnum.CHARGE_BACK.getStatus().equals(orderBaseDO.getStatus()) ||
                OrderStatusEnum.CANCELED.getStatus().equals(orderBaseDO.getStatus());
    }


    /**
     * Works like removeStashGoods, but for OrderGoodsDO records.
     */
    public static void removeStashGoodsDO(List<OrderGoodsDO> goodsList) {
        if (!CollectionUtils.isEmpty(goodsList)) {
            Iterator<OrderGoodsDO> it = goodsList.iterator();
            while (it.hasNext()) {
                OrderGoodsDO goods = it.next();
                if (goods == null || GoodsStatusEnum.TEMP.getType() >= MoreObjects.firstNonNull(goods.getStatus(), 0)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Removes, in place, null entries and discounts whose status (null read as 0) is at or below
     * STORAGE.
     */
    public static void removeStashDiscountDO(List<OrderDiscountDO> discountList) {
        if (!CollectionUtils.isEmpty(discountList)) {
            Iterator<OrderDiscountDO> it = discountList.iterator();
            while (it.hasNext()) {
                OrderDiscountDO opdo = it.next();
                if (opdo == null || DiscountStatusEnum.STORAGE.getStatus() >= MoreObjects.firstNonNull(opdo.getStatus(), 0)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Idempotent: an order already ORDERED returns early, so the operator and order time are
     * stamped only on the first transition. Source is filled only when it is not positive.
     */
    public static void orderingBO(OrderBase base, BaseParam param) {
        if (OrderStatusEnum.ORDERED.isEqual(base.getStatus())) {
            return;
        }
        base.setStatus(OrderStatusEnum.ORDERED.getStatus());
        base.setOrderOperatorId(param.getAccountId());
        base.setOrderTime(DateUtils.getTime());
        if (base.getSource() <= 0) {
            base.setSource(OrderHelper.transDeviceTypeToOrderSource(param.getDeviceType()).getSource());
        }
    }

    /**
     * Works like orderingBO, but reads a null source as 0 before the check.
     */
    public static void orderingDO(OrderBaseDO obdo, BaseParam param) {
        if (ObjectsUtil.safeEquals(OrderStatusEnum.ORDERED.getStatus(), obdo.getStatus())) {
            return;
        }
        obdo.setStatus(OrderStatusEnum.ORDERED.getStatus());
        obdo.setOrderOperatorId(param.getAccountId());
        obdo.setOrderTime(DateUtils.getTime());
        if (NumberUtils.getIntegerValue(obdo.getSource(), 0) <= 0) {
            obdo.setSource(OrderHelper.transDeviceTypeToOrderSource(param.getDeviceType()).getSource());
        }
    }

    /**
     * If the parent is already ORDERED, the sub orders are left untouched.
     */
    public static void orderingDO(OrderBaseDO obdo, List<SubOrderDO> subDOList,
                                  BaseParam param) {
        if (ObjectsUtil.safeEquals(OrderStatusEnum.ORDERED.getStatus(), obdo.getStatus())) {
            return;
        }
        orderingDO(obdo, param);

        // 子单的特殊处理
        if (CollectionUtils.isNotEmpty(subDOList)) {
            for (SubOrderDO sodo : subDOList) {
                OrderBaseDO base = sodo.getBase();
                // Each call reads the clock separately, so the next line overwrites the sub's
                // order time with the parent's to give every order one timestamp. A sub that was
                // already ORDERED skips its own stamping but still receives the parent's time.
                orderingDO(base, param);
                base.setOrderTime(obdo.getOrderTime());
            }
        }
    }

    /**
     * Paying and refunding checks run first, so an in-flight payment is reported before any
     * shortfall. Only a positive debt fails; overpayment passes. The debt is divided by 100 for
     * the message: receivable 1250 and payed 1000 give debt 250, reported as "2.5".
     */
    public static void checkOrderAmount(Order order) {
        checkNotPaying(order.getPays());
        checkNotRefunding(order.getPays());
        long debt = order.getBase().getReceivable() - order.getBase().getPayed();
        if (debt > 0) {
            throw new RmsException(ExceptionCode.ORDER_CHECKOUT_ORDER_MODIFY_PAYED_NOT_ENOUGH,
                    String.valueOf(((double) debt) / 100));
        }
    }

    /**
     * Sets the same operator on the parent base and on each sub order base.
     */
    public static void setOrderOperator(Order order, Integer operatorId) {
        order.getBase().setOrderOperatorId(operatorId);
        if (CollectionUtils.isNotEmpty(order.getSubs())) {
            for (SubOrder subOrder : order.getSubs()) {
                subOrder.getBase().setOrderOperatorId(operatorId);

            }
        }
    }


    public static boolean isStrikeOrder(OrderBase orderBase) {
        return isStrikeOrderByCount(orderBase.getStrikeCount());
    }

    public static boolean isStrikeOrder(OrderBaseDO orderBaseDO) {
        return isStrikeOrderByCount(orderBaseDO.getStrikeCount());
    }

    /**
     * A null count is read as 0, so only a positive strike count marks a strike order.
     */
    private static boolean isStrikeOrderByCount(Integer strikeCount) {
        return NumberUtils.getIntegerValue(strikeCount, 0) > 0;
    }

    /**
     * Removes, in place, campaign-mode discounts whose transformed detail has the given campaign
     * id. The mode check runs first, so only campaign discounts are transformed and cast to
     * AbstractCampaignDetail. Other modes are kept.
     */
    public static void removeDiscountByCampaignId(List<OrderDiscount> discounts, long campaignId) {
        if (!CollectionUtils.isEmpty(discounts)) {
            Iterator<OrderDiscount> iterator = discounts.iterator();
            while(iterator.hasNext()) {
                OrderDiscount d = iterator.next();
                if (DiscountMode.CAMPAIGN.getValue() == d.getMode() &&
                        ((AbstractCampaignDetail)DiscountTransformUtils.transform(d)).getCampaignId() == campaignId) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A parent union type marks the order as the union (parent) order.
     */
    public static boolean isUnionOrder(OrderBaseDO orderBaseDO) {
        return OrderUnionTypeEnum.PARENT.isEqual(orderBaseDO.getUnionType());
    }

    /**
     * A CHILDREN union type marks the order as a sub order of a union.
     */
    public static boolean isSubOrder(OrderBaseDO orderBaseDO){
        return OrderUnionTypeEnum.CHILDREN.isEqual(orderBaseDO.getUnionType());
    }

    /**
     * Keeps only the bases for which isUnionOrder is true.
     */
    public static List<OrderBaseDO> filterUnionOrderBaseDOs(List<OrderBaseDO> orderBaseDOs) {
        return NonNullLists.<OrderBaseDO>filter(orderBaseDOs, new Predicate<OrderBaseDO>() {
            @Override
            public boolean apply(OrderBaseDO obdo) {
                return isUnionOrder(obdo);
            }
        });
    }

    /**
     * Keys each sub order by its base's table id. Guava uniqueIndex throws
     * IllegalArgumentException when two subs share a table id, and NullPointerException on a null
     * key. The map keeps the list's order.
     */
    public static ImmutableMap<Long, SubOrderDO> mapOrderBaseDOsByTableId(List<SubOrderDO> subDOList) {
        return Maps.uniqueIndex(subDOList, new Function<SubOrderDO, Long>() {
            @Override
            public Long apply(SubOrderDO input) {
                return input.getBase().getTableId();
            }
        });
    }

    /**
     * Keys the bases by order id under the same uniqueIndex rules, so a duplicate or null order id
     * throws.
     */
    public static ImmutableMap<String, OrderBaseDO> mapOrderBaseDOsByOrderId(List<OrderBaseDO> orderBaseDOs) {
        return Maps.uniqueIndex(orderBaseDOs, new Function<OrderBaseDO, String>() {
            @Override
            public String apply(OrderBaseDO input) {
                return input.getOrderId();
            }
        });
    }

    /**
     * Clamped at zero: receivable 800 with payed 1000 returns 0, not -200.
     */
    public static long calculateOrderDebt(OrderBaseDO orderBaseDO) {
        return Math.max(0L, orderBaseDO.getReceivable() - orderBaseDO.getPayed());
    }

    /**
     * Gives the same mapping as transDeviceTypeToOrderSource, but a null param also falls back to
     * POS.
     */
    public static OrderSourceEnum detectOrderSource(BaseParam param) {
        OrderSourceEnum source = OrderSourceEnum.POS;
        if (param != null && param.getDeviceType() != null) {
            switch (param.getDeviceType()) {
                case DIAN_CAI_BAO:
                    source = OrderSourceEnum.ORDER_PDA;
                    break;
                case WAITER_APP:
                    source = OrderSourceEnum.WAITER;
                    break;
                default:
                    break;
            }
        }
        return source;
    }
}
