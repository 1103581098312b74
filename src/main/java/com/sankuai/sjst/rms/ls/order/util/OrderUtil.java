/*
 * Order helpers: a local id generator and a check of an order's version and status. Another rule
 * labels an order dine-in, take-out or partly take-out from its goods. A process-wide set of order
 * ids serves as non-blocking locks, claimed by getDcOrderLock and released by removeDcOrderLock.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;

import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class OrderUtil {

    /**
     * dc订单集合锁
     */
    public static final Set<String> DC_ORDER_SET = Sets.newConcurrentHashSet();

    /**
     * 生成本地唯一id
     */
    public static String generateLocalId() {
        return UUIDUtil.randomUUID();
    }

    /**
     * 校验订单版本和订单状态
     *
     * @param orderBase 订单
     * @param version   订单version
     * @param status    订单status
     */
    public static void checkOrderVersionAndStatus(OrderBaseDO orderBase,
                                                  Integer version,
                                                  int... status) {
        // A null version becomes Integer.MIN_VALUE, which the version check below treats as
        // skipping the comparison.
        Integer orderVersion = MoreObjects.firstNonNull(version, Integer.MIN_VALUE);
        // 1.订单是否存在
        AssertUtil.assertTrue(
                orderBase != null && orderBase.getOrderVersion() != null && orderBase.getStatus() != null,
                ExceptionCode.ORDER_INFO_ILLEGAL);
        // 2.订单版本是否过期
        AssertUtil.assertTrue(
                orderBase.getOrderVersion() <= orderVersion || ObjectsUtil
                        .safeEquals(Integer.MIN_VALUE, orderVersion),
                ExceptionCode.ORDER_VERSION_EXPIRE);
        // With no statuses given, the status check is skipped; otherwise the stored status must
        // equal one of them.
        if (status != null && status.length > 0) {
            boolean match = false;
            for (int s : status) {
                if (orderBase.getStatus() == s) {
                    match = true;
                    break;
                }
            }
            // 3.订单状态是否匹配
            if (!match) {
                throw new RmsException(ExceptionCode.ORDER_STATUS_ILLEGAL);
            }
        }
    }

    public static OrderTypeEnum getOrderPackType(List<OrderGoodsDO> orderGoodsList,String subOrderId) {

        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return OrderTypeEnum.DINE_IN;
        }
        int totalOrderNumber = 0;
        int takeOutCount = 0;
        for (OrderGoodsDO goods : orderGoodsList) {
            // Counts only goods whose status is ORDER and whose no equals its parentNo. When
            // subOrderId is not blank, the goods' subOrderId must also match it.
            if (GoodsStatusEnum.ORDER.getType().equals(goods.getStatus())&& goods.getNo().equals(goods.getParentNo())
                    && (!StringUtils.isNotBlank(subOrderId) || (subOrderId.equals(goods.getSubOrderId())) ) ) {
                totalOrderNumber ++ ;
                takeOutCount = GoodsPackEnum.PACK.getType().equals(goods.getPack())? (takeOutCount+1) : takeOutCount;
            }
        }
        // For example, 3 counted with 3 packed gives TAKE_OUT, 3 with 1 packed gives
        // PART_TAKE_OUT, and 3 with 0 packed or none counted gives DINE_IN.
        if(totalOrderNumber == 0){
            return OrderTypeEnum.DINE_IN;
        }else if(totalOrderNumber == takeOutCount ){
            return OrderTypeEnum.TAKE_OUT;
        }else if(takeOutCount >0){
            return OrderTypeEnum.PART_TAKE_OUT;
        }else {
            return OrderTypeEnum.DINE_IN;
        }
    }

    /**
     * 获取dc订单的锁订锁，返回true为获取成功
     */
    public static boolean getDcOrderLock(String orderId) {
        // Null or empty ids are never locked; add returns false when the id is already held.
        if (StringUtils.isEmpty(orderId)) {
            return false;
        }
        return DC_ORDER_SET.add(orderId);
    }

    /**
     * 移除dc订单锁
     */
    public static void removeDcOrderLock(String orderId) {
        if (StringUtils.isNotBlank(orderId) && DC_ORDER_SET.contains(orderId)) {
            DC_ORDER_SET.remove(orderId);
        }
    }

}
