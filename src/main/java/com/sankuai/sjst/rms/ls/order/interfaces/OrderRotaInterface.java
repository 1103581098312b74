package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.ModeDiscountsTO;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.RotaCheckoutOrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.RotaCompleteCallbackReq;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Queries used by rota: checked-out and unchecked-out order lists, refund records, strike reasons
 * and checkout and strike logs. Many methods take a time range as start and end times. Some of
 * these use boxed Long and some use primitive long.
 */
public interface OrderRotaInterface {

    /**
     * Interface fields are implicitly public static final, so these two keys are shared constants.
     * Changing their text changes every map that is built or read with them.
     */
    String KEY_AMOUNT = "amount";
    String KEY_COUNT = "count";

    /**
     * 结单-查询所有的已结单信息
     *
     * @return
     */
    List<OrderBase> queryCheckoutOrderList(Long startTime, Long endTime);

    /**
     * 查询结单订单详情
     *
     * @param rotaCheckoutOrderQueryReq
     * @return
     */
    List<OrderBase> queryCheckoutOrders(RotaCheckoutOrderQueryReq rotaCheckoutOrderQueryReq);


    /**
     * 更新滞后结单订单数据
     * 内部包含已结单、预结且由于锁定导致的预结事件丢失, 以便进行订单数据的重结算和重传
     *
     * @return
     */
    List<OrderBase> queryPreDcUnCheckoutOrderList(Long startTime, Long endTime);

    /**
     * 结单定时后验数据更新
     *
     * @return
     */
    Map<String, Long> queryUnSyncOrderList();

    /**
     * 查询所有的未结单信息
     *
     * @return
     */
    List<OrderBase> queryUnCheckoutOrderList();

    /**
     * Returns a Long count instead of a list. The order types are passed as a list of Integer, and
     * shopId and businessModel are boxed, so they may be null.
     */
    Long queryStrikeUnCheckoutOrderCount(Integer shopId,List<Integer> orderType, Integer businessModel);

    /**
     * 查询所有的未结单数量
     *
     * @return
     */
    Long queryUnCheckoutOrderCount();

    /**
     * 根据orderId查询未结单信息
     *
     * @param orderId
     * @return
     */
    OrderBase queryOrderBaseByOrderId(String orderId);

    /**
     * Despite its name, this returns OrderDetailTO items, not OrderBase. Callers expecting the
     * base type must convert.
     */
    List<OrderDetailTO> queryOrderBases(List<String> orderList);

    /**
     * 查询退单信息
     *
     * @param orderIds
     * @return
     */
    List<RefundOrder> queryRefundOrder(List<String> orderIds);
    /**
     * 根据ID查询订单详情，查询到订单的所有信息
     *
     * @param orderId
     * @return
     */
    OrderDetailTO queryOrderDetailById(String orderId);

    /**
     * 成本统计
     *
     * @param orderIdList
     * @return
     */
    List<OrderDetailTO> queryOrderGoods(List<String> orderIdList);

    /**
     * 大餐异常订单
     *
     * @param shopId
     * @return
     */
    Long queryUnSyncEarliestOrderBusinessDate(int shopId) throws SQLException;

    /**
     * rota订单存证数据补偿
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<RefundOrderBase> queryRefundOrderByTimeFrame(long startTime, long endTime);

    /**
     * 根据订单ID计算收入与支出
     *
     * @param orderId
     * @return
     */
    Order calcIncomeAndExpenseByOrderId(String orderId);

    /**
     * 存证-查询订单基本信息
     *
     * @param orderId
     * @return
     */
    Order queryByOrderId(String orderId);

    /**
     * 查询明细，支持套餐展开
     * 主要的数据源来自rota签名
     * @param ids id列表
     * @return 明细
     */
    List<OrderDetailTO> queryOrderBasesByIds(List<String> ids);

    /**
     * rota退单兜底逻辑，但存在数据冗余（百万量级），补偿逻辑改为定向补偿、手动补偿
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<RefundOrderBase> queryRefundOrderLimit(long startTime, long endTime);

    /**
     * 销售-新增rota查询状态
     *
     * @param orderIds
     * @param status
     * @return
     */
    List<OrderGoods> queryOrderGoodsByOrderIdAndStatus(List<String> orderIds, Integer status);

    /**
     * 存证-查询订单实体单详情信息
     *
     * @param orderId
     * @return
     */
    OrderDetailTO queryOrderDetailByIdV2(String orderId);

    /**
     * 销售-待确认订单
     *
     * @param orderIds
     * @return
     */
    List<RefundOrderBase> queryRefundOrderBase(List<String> orderIds);

    /**
     * 更新订单结单，撤结单业务日流水
     * 摘要信息：成本、收入、支出
     *
     * @param callbackReq 触发topic + 结单事件
     */
    void rotaCompleteCallback(RotaCompleteCallbackReq callbackReq);

    /**
     * 套餐订单统计
     *
     * @param orderIds
     */
    List<OrderGoods> queryStatsByOrderIds(List<String> orderIds);

    /**
     * This method and queryRotaStrikeReason use the same key pair of order id and businessModel. A
     * reason saved under one businessModel is read back only with that same value.
     */
    boolean saveRotaStrikeReason(String orderId, Integer businessModel, String strikeReason);
    /**
     * Reads what saveRotaStrikeReason stored for the same order id and businessModel pair.
     */
    String queryRotaStrikeReason(String orderId, Integer businessModel);

    /**
     * 营销删除优惠项，定时器扫营销过来的flink数据
     *
     * @param orderIds
     * @return
     */
    List<OrderLog> queryCheckoutAndStrikeLogs(List<String> orderIds);

    /**
     * The time bounds are primitive long. Passing a null Long here throws a NullPointerException
     * on unboxing, unlike the boxed bounds of the next method.
     */
    List<OrderLog> queryCheckoutAndStrikeLogsBefore(long startTime, long endTime);
    /**
     * The bounds are boxed Long, so null values reach the implementation unchanged.
     */
    List<OrderLog> queryCheckoutAndStrikeLogBetweenTime(Long startTime, Long endTime);

    /**
     * 更新营销优惠活动
     * 来自底层优惠驱动接口的返回
     *
     * @param discountIds
     * @param orderIdList 后验订单集合
     * @return
     */
    Map<String, ModeDiscountsTO> discountStatistics(List<String> discountIds, List<String> orderIdList);

    /**
     * 定时任务查询指定vip的指定订单信息
     * @param shopId
     * @param vipId
     * @return
     */
    List<String> queryBoundVipOrderIds(Long shopId, Long vipId);
}
