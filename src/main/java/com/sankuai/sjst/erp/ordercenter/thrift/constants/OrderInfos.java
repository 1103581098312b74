/*
 * Holds the string tags for each kind of order information, each read from RmsOrderInfoTypeEnum
 * when the interface is initialized, plus three preset tag lists. ALL_TAG has all ten tags,
 * THIRD_ALL_TAG has six, and TRADE_ALL_TAG has four: pay, item, discount and third. As interface
 * fields these are implicitly public static final.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.constants;

import com.google.common.collect.Lists;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.RmsOrderInfoTypeEnum;

import java.util.List;

public interface OrderInfos
{
    /**
     * 支付信息标识
     */
    String PAY_TAG = RmsOrderInfoTypeEnum.PAY.getType();

    /**
     * 订单菜品信息标识
     */
    String ITEM_TAG = RmsOrderInfoTypeEnum.ITEM.getType();

    /**
     * 折扣信息
     */
    String DISCOUNT_TAG = RmsOrderInfoTypeEnum.DISCOUNT.getType();

    /**
     * 日志信息
     */
    String LOG_TAG = RmsOrderInfoTypeEnum.LOG.getType();

    /**
     * 订单批次信息
     */
    String BATCH_TAG = RmsOrderInfoTypeEnum.BATCH.getType();

    /**
     * 操作人员信息
     */
    String STAFF_TAG = RmsOrderInfoTypeEnum.STAFF.getType();

    /**
     * 外卖信息
     */
    String WM_TAG = RmsOrderInfoTypeEnum.WM.getType();

    /**
     * 外部订单号
     */
    String THIRD_TAG = RmsOrderInfoTypeEnum.THIRD.getType();

    /**
     * 服务费
     */
    String SERVICE_FEE_TAG = RmsOrderInfoTypeEnum.SERVICE_FEE.getType();

    /**
     * 版本
     */
    String VERSION_TAG = RmsOrderInfoTypeEnum.VERSION.getType();

    /**
     * Each list is a mutable ArrayList shared by every caller, so an add or remove through one
     * reference changes what all other users see; final only fixes the reference.
     */
    List<String> ALL_TAG = Lists.newArrayList(PAY_TAG, ITEM_TAG, DISCOUNT_TAG, LOG_TAG, BATCH_TAG, STAFF_TAG, WM_TAG, THIRD_TAG, SERVICE_FEE_TAG, VERSION_TAG);

    /**
     * Leaves out BATCH, STAFF, WM and SERVICE_FEE from the full set.
     */
    List<String> THIRD_ALL_TAG = Lists.newArrayList(PAY_TAG, ITEM_TAG, DISCOUNT_TAG, LOG_TAG, THIRD_TAG, VERSION_TAG);

    List<String> TRADE_ALL_TAG = Lists.newArrayList(PAY_TAG, ITEM_TAG, DISCOUNT_TAG, THIRD_TAG);

}
