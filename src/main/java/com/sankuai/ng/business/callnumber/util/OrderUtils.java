package com.sankuai.ng.business.callnumber.util;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderChannelEnum;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTemporaryEnum;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderItemDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.DeliverTypeCode;

import java.util.ArrayList;

/**
 * 叫号订单的计算：商品份数、是否全退、订单合法性、就餐方式文案
 */
public final class OrderUtils {

    private static final String TAG = "OrderUtils";

    private OrderUtils() {
    }

    /**
     * 订单商品的实际份数之和（扣除退菜，套餐按子项计）
     */
    public static int getGoodsCount(OrderDTO order) {
        if (order == null || order.getOrderItemDTOS() == null) {
            return 0;
        }
        int goodsCount = 0;
        for (OrderItemDTO item : order.getOrderItemDTOS()) {
            goodsCount += getCount(item);
        }
        return goodsCount;
    }

    private static int getCount(OrderItemDTO item) {
        if (item == null) {
            return 0;
        }
        if (item.isCombo()) {
            int count = 0;
            if (item.getSubOrderItemDTOS() != null) {
                for (OrderItemDTO sub : item.getSubOrderItemDTOS()) {
                    count += getCount(sub);
                }
            }
            return count;
        }
        return CountUtils.parseCount(item.getCount()) - CountUtils.parseCount(item.getRefundCount());
    }

    /**
     * 小票是否全退：临时单不算；非临时单没有菜品算全退，否则每个菜品都退完才算
     */
    public static boolean isRefund(OrderDTO order) {
        if (order == null) {
            return false;
        }
        boolean allRefund = CountUtils.getStatus(order.getIsTemporaryOrder()) != OrderTemporaryEnum.TEMPORARY.getStatus();
        if (order.getOrderItemDTOS() == null || order.getOrderItemDTOS().isEmpty()) {
            return allRefund;
        }
        for (OrderItemDTO item : order.getOrderItemDTOS()) {
            allRefund = allRefund && isItemRefund(item);
        }
        return allRefund;
    }

    private static boolean isItemRefund(OrderItemDTO item) {
        if (item == null) {
            return false;
        }
        if (item.isCombo()) {
            if (item.getSubOrderItemDTOS() != null) {
                for (OrderItemDTO sub : item.getSubOrderItemDTOS()) {
                    if (!isItemRefund(sub)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return CountUtils.parseCount(item.getCount()) - CountUtils.parseCount(item.getRefundCount()) <= 0;
    }

    /**
     * 订单能否进入叫号列表：取餐号、tradeNo 必须有，缺省字段补默认值，门店与渠道需一致
     */
    public static boolean isValid(CNOrder order) {
        if (order == null || isEmpty(order.getTradeNo()) || isEmpty(order.getPickupNo())) {
            Logger.error(TAG, "pickUpNo or tradeNo is null");
            return false;
        }
        if (order.getOrderTime() == null) {
            order.setOrderTime(0L);
        }
        if (order.getDeliverType() == null) {
            order.setDeliverType(DeliverTypeCode.FOR_HERE);
        }
        if (order.getSourceType() == null) {
            order.setSourceType(1);
        }
        if (order.getOrderItemDTOS() == null) {
            order.setOrderItemDTOS(new ArrayList<OrderItemDTO>());
        }
        int poiId = UserCenter2.getInstance().getPoiId();
        if (poiId > 0 && !String.valueOf(poiId).equals(order.getShopId())) {
            Logger.error(TAG, "收到的订单的shopId值为空或不一致");
            return false;
        }
        if (order.getChannelCode() != OrderChannelEnum.RMS.getChannel()) {
            Logger.error(TAG, "收到的订单的channel值为空或不一致");
            return false;
        }
        return true;
    }

    /**
     * 就餐方式文案，未知类型返回空串
     */
    public static String getTypeText(OrderDTO order) {
        if (order == null || order.getDeliverType() == null) {
            return "";
        }
        switch (order.getDeliverType()) {
            case DeliverTypeCode.FOR_HERE:
                return "堂食";
            case DeliverTypeCode.TO_GO:
                return "外带";
            case DeliverTypeCode.DELIVERY:
                return "外卖";
            case DeliverTypeCode.PICKUP:
                return "自取";
            case DeliverTypeCode.PART_TO_GO:
                return "部分外带";
            default:
                return "";
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
