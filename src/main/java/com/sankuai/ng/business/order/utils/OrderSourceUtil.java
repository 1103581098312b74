/*
 * Classifies orders by their numeric source code, and in one case by business type, by comparing
 * against OrderSourceEnum and OrderBusinessTypeEnum constants. Each method is an independent test
 * with no state. isWaimai combines the MT_WM and ELE_WM tests.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

public final class OrderSourceUtil {

    /**
     * 是否是外卖单
     *
     * @param source 订单来源
     */
    public static boolean isWaimai(int source) {
        // True for either MT_WM or ELE_WM; the ELE_WM test runs only when the MT_WM test fails.
        return (isMtWaimai(source) || isEleWaimai(source));
    }

    public static boolean isMtWaimai(int source) {
        return OrderSourceEnum.MT_WM.getSource().equals(source);
    }

    public static boolean isEleWaimai(int source) {
        return OrderSourceEnum.ELE_WM.getSource().equals(source);
    }

    public static boolean isSelfPickup(int source) {
        return OrderSourceEnum.SELF_PICKUP.getSource().equals(source);
    }

    public static boolean isSelfTakeOut(int source) {
        return OrderSourceEnum.SELF_TAKE_OUT.getSource().equals(source);
    }

    /**
     * 判断订单来源是否是三方小程序
     *
     * @Param source 订单来源
     * @Return true 如果订单来源为三方小程序 ,否则为false
     */
    public static boolean isThirdApplet(int source) {
        return OrderSourceEnum.THIRD_APPLET.getSource().equals(source);
    }

    /**
     * A null count returns false before the source is looked at. Otherwise it needs both the
     * SELF_TAKE_OUT source and a count above zero, so a count of 0 gives false. orderSourceEnum
     * must be non-null because it is dereferenced.
     */
    public static boolean isSelfTakeOutWithPositiveCount(OrderSourceEnum orderSourceEnum, Integer count) {
        if (null == count) {
            return false;
        }
        return OrderSourceEnum.SELF_TAKE_OUT.getSource().equals(orderSourceEnum.getSource()) && count > 0;
    }

    /**
     * Applies the same rule to a raw source code, for callers that have no enum value.
     */
    public static boolean isSelfTakeOutWithPositiveCount(int source, Integer count) {
        if (null == count) {
            return false;
        }
        return OrderSourceEnum.SELF_TAKE_OUT.getSource().equals(source) && count > 0;
    }

    /**
     * 判断当前订单是否为小程序点的快餐订单。
     *
     * @param source       订单来源
     * @param businessType 业务类型
     */
    public static boolean isThirdAppletFastFood(int source, int businessType) {
        // Both conditions must hold, so a THIRD_APPLET order with any business type other than
        // FAST_FOOD returns false.
        return OrderSourceEnum.THIRD_APPLET.getSource() == source && OrderBusinessTypeEnum.FAST_FOOD.getType() == businessType;
    }

}
