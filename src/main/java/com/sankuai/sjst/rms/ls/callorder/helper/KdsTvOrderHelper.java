/*
 * Builds the pickup-screen response from cached call orders through two entry points that apply
 * the same filters. messageToResp handles a push message of making and made orders and reports
 * every rejected order in deleteOrderIds, while bos2KdsTvOrderInfoResp handles a plain list and
 * drops rejects silently. Each order passes, in turn, the call-needed flag, a takeout
 * shipping-status check, the pickup-time check, the optional ConfigTO area and item rules, and
 * finally bos2KdsTvOrderInfo, which needs a pickup number and an enabled source. Orders that
 * survive are split by status into the doing (WAIT_CALL) and done lists.
 */
package com.sankuai.sjst.rms.ls.callorder.helper;

import com.beust.jcommander.internal.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.kds.facade.order.enums.CallOrderStatusEnum;
import com.sankuai.sjst.rms.kds.facade.order.response.OrderWaitTimeResp;
import com.sankuai.sjst.rms.ls.callorder.cache.CallOrderBO;
import com.sankuai.sjst.rms.ls.callorder.cache.OrderGoodsBO;
import com.sankuai.sjst.rms.ls.callorder.cache.OverviewInfoBO;
import com.sankuai.sjst.rms.ls.callorder.enums.DeliveryTypeEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.IsNeedCallOrderEnum;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.callorder.vo.CallOrderMessageTO;
import com.sankuai.sjst.rms.ls.callorder.vo.KdsOrderInfo;
import com.sankuai.sjst.rms.ls.callorder.vo.KdsOrderInfoResp;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsSourceTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class KdsTvOrderHelper {

    /**
     * Copies the message's delete set into deleteOrderIds first, so later rejections are appended
     * to it. A null message or setting returns a response whose doing and done lists were never
     * set.
     */
    public static KdsOrderInfoResp messageToResp(CallOrderMessageTO callMessage, CallOrderSetting callOrderSetting, ConfigTO configTO) {
        KdsOrderInfoResp resp = new KdsOrderInfoResp();
        if (callMessage == null || callOrderSetting == null) {
            return resp;
        }
        if (CollectionUtils.isNotEmpty(callMessage.getDeleteSet())) {
            List<String> deleteOrderList = new ArrayList<>(callMessage.getDeleteSet());
            resp.setDeleteOrderIds(deleteOrderList);
        }

        // The wait-time overview is serialised to JSON and sent even when no orders remain.
        resp.setOrderWaitTimeInfo(buildWaitTimeString(callMessage.getOverviewInfo()));

        // Both maps must be non-null here. Making orders are added ahead of made ones, before
        // sorting.
        List<CallOrderBO> orderBOS = Lists.newArrayList(callMessage.getMakingOrderMap().values());
        List<CallOrderBO> resultList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderBOS)) {
            resultList.addAll(orderBOS);
        }
        List<CallOrderBO> madeBOS = Lists.newArrayList(callMessage.getMadeOrderMap().values());
        if (CollectionUtils.isNotEmpty(madeBOS)) {
            resultList.addAll(madeBOS);
        }

        if (CollectionUtils.isEmpty(resultList)) {
            return resp;
        }
        // 根据 优先级 和 下单时间排序
        Collections.sort(resultList, new Comparator<CallOrderBO>() {
            // Orders with a higher priorityProduction come first, and ties go to the earlier
            // orderTime. Both getters are unboxed, so neither may be null.
            @Override
            public int compare(CallOrderBO o1, CallOrderBO o2) {
                // 降序
                int  priority= Integer.compare(o2.getPriorityProduction(),o1.getPriorityProduction());
                // Example: A(priority 1, time 100), B(priority 0, time 50) and C(priority 1, time
                // 90) sort as C, A, B. The doing/done split below keeps this order.
                if (priority!=0){
                    return priority;
                }
                // 升序
                return Long.compare(o1.getOrderTime(),o2.getOrderTime());
            }
        });
        List<KdsOrderInfo> kdsOrderInfos = new ArrayList<>();
        for (CallOrderBO orderBo : resultList) {
            // 是否需要叫号
            if (Objects.equals(orderBo.getIsNeedCallOrder(), IsNeedCallOrderEnum.FALSE.getCode())) {
                // 删除不需要叫号的
                resp.addToDeleteOrderIds(orderBo.getTradeNo());
                continue;
            }
            // 外卖已取餐
            if (CallOrderVOHelper.WM_ORDER_SOURCE.contains(orderBo.getOrderSource()) && orderBo.getShippingStatus() >= TradeShippingStatusEnum.FETCHED_ON_ARRIVE.getStatus()
                    && !Objects.equals(TradeShippingStatusEnum.PLATFORM_DEGRADE_SELF_DELIVERY.getStatus(), orderBo.getShippingStatus())) {
                // Takeout-source orders whose shipping status is FETCHED_ON_ARRIVE or later are
                // removed. The exception is the platform-degraded self-delivery status, which
                // keeps them on screen.
                resp.addToDeleteOrderIds(orderBo.getTradeNo());
                continue;
            }
            // 已取餐的不进行展示
            if (isPickUp(orderBo.getCallOrderTime(), orderBo.getPickupTime())) {
                resp.addToDeleteOrderIds(orderBo.getTradeNo());
                continue;
            }
            // 配置领域规则过滤
            if (checkConfigTO(configTO, orderBo)) {
                resp.addToDeleteOrderIds(orderBo.getTradeNo());
                continue;
            }
            // A null conversion means the order has no pickup number or its source is disabled in
            // the setting. The order is still added to the deletions.
            KdsOrderInfo kdsOrderInfo = bos2KdsTvOrderInfo(orderBo, callOrderSetting);
            if (kdsOrderInfo == null) {
                resp.addToDeleteOrderIds(orderBo.getTradeNo());
                continue;
            }

            kdsOrderInfos.add(kdsOrderInfo);
        }

        // Both lists are set to empty before the split, so from here on the response never carries
        // null doing or done lists.
        resp.setDoingOrder(new ArrayList<>());
        resp.setDoneOrder(new ArrayList<>());
        if (CollectionUtils.isEmpty(kdsOrderInfos)) {
            return resp;
        }
        for (KdsOrderInfo orderInfo : kdsOrderInfos) {
            // Orders not yet made carry WAIT_CALL and go to doing. Made orders carry ALL_CALLED
            // and go to done.
            if (CallOrderStatusEnum.WAIT_CALL.getCode().equals(orderInfo.getStatus())) {
                resp.getDoingOrder().add(orderInfo);
            } else {
                resp.getDoneOrder().add(orderInfo);
            }
        }
        return resp;
    }


    /**
     * Returns null for a null overview. Otherwise it copies wait time, color, TV item and order
     * counts, progress and status into OrderWaitTimeResp and returns its JSON.
     */
    public static String buildWaitTimeString(OverviewInfoBO overviewInfo){
        if (overviewInfo==null){
            return null;
        }
        OrderWaitTimeResp waitTime = OrderWaitTimeResp.builder()
                .waitTime(overviewInfo.getWaitTime())
                .color(overviewInfo.getColor())
                .itemNum(overviewInfo.getItemNumToTv())
                .orderNum(overviewInfo.getOrderNumToTv())
                .progress(overviewInfo.getProgress())
                .status(overviewInfo.getStatus()).build();
        return GsonUtil.t2Json(waitTime);
    }

    /**
     * 获取取餐屏 订单数据
     */
    public static KdsOrderInfoResp bos2KdsTvOrderInfoResp(List<CallOrderBO> orderList, CallOrderSetting callOrderSetting, ConfigTO configTO) {
        // Unlike messageToResp, this keeps the list's given order, skips null entries and reports
        // no deletions. An empty or null list returns a response with no doing or done lists set.
        KdsOrderInfoResp resp = new KdsOrderInfoResp();
        if (CollectionUtils.isEmpty(orderList)) {
            return resp;
        }
        List<KdsOrderInfo> kdsOrderInfos = new ArrayList<>();
        for (CallOrderBO orderBo : orderList) {
            if (orderBo == null) {
                continue;
            }
            // 是否需要叫号
            if (Objects.equals(orderBo.getIsNeedCallOrder(), IsNeedCallOrderEnum.FALSE.getCode())) {
                continue;
            }
            // 处理订单进入取餐屏 ，但订单的取餐状态已变为已取餐的异常情况
            if (CallOrderVOHelper.WM_ORDER_SOURCE.contains(orderBo.getOrderSource()) &&
                    orderBo.getShippingStatus() >= TradeShippingStatusEnum.FETCHED_ON_ARRIVE.getStatus()
                    && !Objects.equals(TradeShippingStatusEnum.PLATFORM_DEGRADE_SELF_DELIVERY.getStatus(), orderBo.getShippingStatus())) {
                // Drops takeout orders that reached the screen but were already fetched, by the
                // same shipping-status rule as messageToResp.
                continue;
            }

            // 已取餐的不进行展示
            if (isPickUp(orderBo.getCallOrderTime(), orderBo.getPickupTime())) {
                continue;
            }
            // 配置领域规则过滤
            if (checkConfigTO(configTO, orderBo)) {
                continue;
            }

            KdsOrderInfo kdsOrderInfo = bos2KdsTvOrderInfo(orderBo, callOrderSetting);
            if (kdsOrderInfo == null) {
                continue;
            }
            kdsOrderInfos.add(kdsOrderInfo);
        }

        resp.setDoingOrder(new ArrayList<>());
        resp.setDoneOrder(new ArrayList<>());
        if (CollectionUtils.isEmpty(kdsOrderInfos)) {
            return resp;
        }
        for (KdsOrderInfo orderInfo : kdsOrderInfos) {
            if (CallOrderStatusEnum.WAIT_CALL.getCode().equals(orderInfo.getStatus())) {
                resp.getDoingOrder().add(orderInfo);
            } else {
                resp.getDoneOrder().add(orderInfo);
            }
        }
        return resp;
    }

    /**
     * True means reject. A null config keeps every order; otherwise the order must pass both the
     * area rule and the item rule.
     */
    private static boolean checkConfigTO(ConfigTO configTO, CallOrderBO orderBo) {
        if (configTO == null) {
            return false;
        }
        if (!validAreaId(configTO.getAreaList(), orderBo.getAreaId())) {
            return true;
        }
        if (!validByItem(configTO.getItemIds(), orderBo.getOrderGoodsBOList())) {
            return true;
        }
        return false;

    }

    /**
     * Returns true when at least one live goods line matches a configured SPU id. An empty id
     * list, or an order without goods, returns false, so under a non-null config such an order is
     * rejected.
     */
    private static boolean validByItem(List<Long> itemIds, List<OrderGoodsBO> orderGoodsBOList) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return false;
        }
        if (CollectionUtils.isEmpty(orderGoodsBOList)) {
            return false;
        }
        for (OrderGoodsBO goodsBO : orderGoodsBOList) {
            if (!Objects.equals(goodsBO.getType(), ItemTypeEnum.COMBO.getType())) {
                if (checkGoods(goodsBO, itemIds)) {
                    return true;
                }
            } else {
                // A combo line whose itemNo equals its parentItemNo is tested through its child
                // goods, and is skipped if it has none. Other combo lines are tested directly.
                if (Objects.equals(goodsBO.getItemNo(), goodsBO.getParentItemNo())) {
                    List<OrderGoodsBO> itemList = goodsBO.getChildGoods();
                    if (CollectionUtils.isEmpty(itemList)) {
                        continue;
                    }
                    for (OrderGoodsBO item : itemList) {
                        if (checkGoods(item, itemIds)) {
                            return true;
                        }
                    }
                } else {
                    if (checkGoods(goodsBO, itemIds)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Cancelled or order-cancelled goods never match. Other goods match when their SPU id, taken
     * as a long, is in itemIds.
     */
    private static boolean checkGoods(OrderGoodsBO goodsBO, List<Long> itemIds) {
        if (Objects.equals(goodsBO.getGoodsStatus(), GoodsStatusEnum.CANCEL.getType()) ||
                Objects.equals(goodsBO.getGoodsStatus(), GoodsStatusEnum.ORDERCANCEL.getType())) {
            return false;
        } else {
            return itemIds.contains(goodsBO.getSpuId().longValue());
        }
    }

    private static boolean validAreaId(List<OptionTO> areaList, Long areaId) {
        // An order with a null or zero area id passes without the list being checked. Otherwise an
        // empty list rejects it.
        if (getLongDefaultZero(areaId) == 0) {
            return true;
        }
        if (CollectionUtils.isEmpty(areaList)) {
            return false;
        }
        for (OptionTO optionTO : areaList) {
            // Options hold the area id as a string, so area 12 matches only an option whose value
            // is exactly "12".
            if (optionTO.getValue().equals(String.valueOf(areaId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null times count as 0. Example: call 1000 and pickup 1500 give true. Pickup null gives 0 >
     * 1000, which is false. Call null with pickup 5 gives true.
     */
    private static boolean isPickUp(Long callOrderTime, Long pickupTime) {
        return getLongDefaultZero(pickupTime) > getLongDefaultZero(callOrderTime);
    }

    /**
     * Logs and returns null when the order is null, has an empty pickup number, or has a source
     * not enabled in the setting's source types.
     */
    private static KdsOrderInfo bos2KdsTvOrderInfo(CallOrderBO orderBo, CallOrderSetting callOrderSetting) {
        if (orderBo != null
            && !StringUtils.isEmpty(orderBo.getPickupNo())
            &&
            CallOrderVOHelper.isOrderSourceAvailable(orderBo.getOrderSource(), callOrderSetting.getSourceTypes())) {
            KdsSourceTypeEnum kdsSourceTypeEnum = getSourceType(orderBo.getOrderSource());
            Integer sourceType = kdsSourceTypeEnum.getCode();
            // The KDS source type selects the call-order source type. That type's code in turn
            // selects the delivery type and is stored as kdsSourceType.
            CallOrderSourceTypeEnum callOrderSourceTypeEnum = CallOrderSourceTypeEnum.getCallOrderSourceTypeWithSourceType(sourceType);

            KdsOrderInfo kdsOrderInfo = new KdsOrderInfo();
            kdsOrderInfo.setOrderId(orderBo.getTradeNo());
            // isMade decides the status, which later sends the order to the done list or the doing
            // list.
            kdsOrderInfo.setStatus(CallOrderVOHelper.isMade(orderBo) ? CallOrderStatusEnum.ALL_CALLED.getCode() : CallOrderStatusEnum.WAIT_CALL.getCode());
            kdsOrderInfo.setDeliveryType(DeliveryTypeEnum.getDeliveryTypeForKdsSourceType(callOrderSourceTypeEnum.getCode()));
            kdsOrderInfo.setPickupNo(CallOrderVOHelper.getPickupNo(orderBo.getPickupNo(), orderBo.getOrderSource(), callOrderSetting.isShowOrderIdentifier()));
            kdsOrderInfo.setSourceType(sourceType);
            Long callOrderTime = orderBo.getCallOrderTime();
            Long pickupTime = orderBo.getPickupTime();
            Long orderTime = orderBo.getOrderTime();
            // Takes the latest of call, pickup and order time. All three are unboxed, so each must
            // be non-null. Example: call 1000, pickup 0 and order 900 give 1000.
            kdsOrderInfo.setOperatorTime(Math.max(Math.max(callOrderTime, pickupTime), orderTime));
            kdsOrderInfo.setKdsSourceType(callOrderSourceTypeEnum.getCode());
            kdsOrderInfo.setUpdateTime(orderBo.getUpdateTime());
            kdsOrderInfo.setPriorityProduction(orderBo.getPriorityProduction());
            kdsOrderInfo.setGoodsCount(orderBo.getGoodsCount());
            return kdsOrderInfo;
        }
        log.info("当前订单不在被支持的订单类型范围内");
        return null;
    }

    /**
     * Same mapping as getSourceType, except that MT_GROUP gives OTHER. MT_PICK_UP_ONLINE and
     * THIRD_APPLET have no case here, so they also give OTHER.
     */
    private static KdsSourceTypeEnum getKdsSourceType(Integer orderSource) {
        OrderSourceEnum orderSourceEnumV2 = OrderSourceEnum.getBySource(orderSource);
        if (orderSourceEnumV2 == null) {
            return KdsSourceTypeEnum.OTHER;
        }
        switch (orderSourceEnumV2) {
            case SELF_PICKUP:
                return KdsSourceTypeEnum.SELF_PICKUP;
            case DY_WM:
                return KdsSourceTypeEnum.TIK_TOK;
            case SELF_TAKE_OUT:
                return KdsSourceTypeEnum.SELF_WM;
            case DC:
                return KdsSourceTypeEnum.ORDER_DISH;
            case PRE_DC:
                return KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK;
            case POS:
            case WAITER:
            case ORDER_PDA:
            case PAD_DC:
                return KdsSourceTypeEnum.POS;
            case ELE_WM:
                return KdsSourceTypeEnum.ELE_ME;
            case MT_WM:
                return KdsSourceTypeEnum.MEI_TUAN;
            case MT_GROUP:
            default:
                return KdsSourceTypeEnum.OTHER;
        }

    }

    /**
     * Maps an order-source code to the KDS source type. A code unknown to OrderSourceEnum, or any
     * source without a case, gives OTHER. POS, WAITER, ORDER_PDA and PAD_DC all map to POS.
     */
    private static KdsSourceTypeEnum getSourceType(Integer orderSource) {
        OrderSourceEnum orderSourceEnumV2 = OrderSourceEnum.getBySource(orderSource);
        if (orderSourceEnumV2 == null) {
            return KdsSourceTypeEnum.OTHER;
        }
        switch (orderSourceEnumV2) {
            case SELF_PICKUP:
            case MT_PICK_UP_ONLINE:
                return KdsSourceTypeEnum.SELF_PICKUP;
            case DY_WM:
                return KdsSourceTypeEnum.TIK_TOK;
            case THIRD_APPLET:
                return KdsSourceTypeEnum.THIRD_APPLET;
            case SELF_TAKE_OUT:
                return KdsSourceTypeEnum.SELF_WM;
            case DC:
                return KdsSourceTypeEnum.ORDER_DISH;
            case PRE_DC:
                return KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK;
            case POS:
            case WAITER:
            case ORDER_PDA:
            case PAD_DC:
                return KdsSourceTypeEnum.POS;
            case ELE_WM:
                return KdsSourceTypeEnum.ELE_ME;
            case MT_WM:
                return KdsSourceTypeEnum.MEI_TUAN;
            case MT_GROUP:
                return KdsSourceTypeEnum.MT_GROUP;
            default:
                return KdsSourceTypeEnum.OTHER;

        }
    }

    /**
     * 时间是否有效（非空且非0）
     */
    public static boolean timeIsValid(Long time) {
        return time != null && !time.equals(0L);
    }

    /**
     * Returns 0 for null, which lets isPickUp and validAreaId treat a missing value as zero.
     */
    public static Long getLongDefaultZero(Long longValue) {
        return longValue == null ? 0 : longValue;
    }
}
