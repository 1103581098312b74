package com.sankuai.sjst.rms.ls.book.interfaces;

import com.sankuai.sjst.rms.ls.book.common.BookOrderContext;
import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.CouponTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.SelectConditionEnum;
import com.sankuai.sjst.rms.ls.book.common.StrikeEnum;
import com.sankuai.sjst.rms.ls.book.model.BooKIncomePaySeq;
import com.sankuai.sjst.rms.ls.book.model.BooKOrderPayIncome;
import com.sankuai.sjst.rms.ls.book.model.BookCheckoutDetailTO;
import com.sankuai.sjst.rms.ls.book.model.BookCouponStatsTO;
import com.sankuai.sjst.rms.ls.book.model.BookDebtorStats;
import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;
import com.sankuai.sjst.rms.ls.book.model.BookOrderClaimConditions;
import com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo;
import com.sankuai.sjst.rms.ls.book.model.BookOrderClaimStats;
import com.sankuai.sjst.rms.ls.book.model.BookOrderDataTO;
import com.sankuai.sjst.rms.ls.book.model.BookOrderItemTO;
import com.sankuai.sjst.rms.ls.book.model.ItemDetailResp;
import com.sankuai.sjst.rms.ls.book.model.ReverseDetailResp;
import com.sankuai.sjst.rms.ls.book.model.OrderIncomeCheckResult;
import com.sankuai.sjst.rms.ls.common.cloud.request.StatisticsReqUnit;
import com.sankuai.sjst.rms.ls.common.cloud.response.TradeOrderSimple;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.ClaimOrderType;
import com.sankuai.sjst.rms.ls.rota.to.UnfinishedOrderItemTO;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * 账夹数据接口
 *
 */
public interface IBookDataService {
    /**
     * 获取账夹的所有订单数据
     * @param startTime
     * @param endTime
     * @param rotaId
     * @return
     */
    List<BookOrderDataTO> queryAllOrderData(String rotaId, SelectConditionEnum selectConditionEnum, long startTime, long endTime, int poiId);



    /**
     * Takes only a rota id and an order id, with no time window, unlike the listing queries.
     */
    boolean refundOrderCurrentRota(String rotaId, String orderId);


    /**===================== SELECT ============================*/
    /**
     * 查询rota内的所有订单ID
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<String> listAllOrderId(String rotaId, Long startTime, Long endTime);

    /**
     * 查询rota内的订单ID
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<String> listOrderId(String rotaId, Long startTime, Long endTime);

    /**
     * 查询rota内会员相关的订单ID
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<String> listOrderId4Vip(String rotaId, Long startTime, Long endTime);

    /**
     * 查询rota内的所有订单
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<BookOrderDataTO> listOrder(String rotaId, Long startTime, Long endTime, Integer poiId);

    /**
     * 查询rota内的Wm订单
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<BookOrderDataTO> listWmOrder(String rotaId, Long startTime, Long endTime, Integer poiId);
    /**
     * 查询rota内算收入的所有有效实收和虚收
     *
     */
    List<BooKOrderPayIncome> listPayIncome(String rotaId, long startTime, long endTime);

    /**
     * 获取rota内算收入的所有的有效实收，不包含excepts
     * @param rotaId
     * @param startTime
     * @param endTime
     * @param exceptIds
     * @return
     */
    List<BooKOrderPayIncome> listPayIncomeExceptList(String rotaId, long startTime, long endTime,
                                                     List<Integer> exceptIds);

    /**
     * 查询rota内所有成功支付（有效实收）和虚收流水
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<BooKIncomePaySeq> listIncomePaySeq(String rotaId, long startTime, long endTime, Integer bizSystem);

    /**
     * 查询远端的收入流水
     */
    List<BooKIncomePaySeq> listRemoteIncomePaySeq(Integer poiId, String rotaId, long startTime, long endTime,
            Integer bizSystem);

    /**
     * 按时间段查询远端的收入流水
     */
    List<BooKIncomePaySeq> listRemoteIncomePaySeq4Period(Integer poiId, List<StatisticsReqUnit> reqUnits,
            Integer bizSystem);

    /**
     * 查询远端的收入
     */
    List<BooKOrderPayIncome> listRemotePayIncome(Integer poiId, String rotaId, long startTime, long endTime);

    /**
     * 按时间段查询远端的收入
     */
    List<BooKOrderPayIncome> listRemotePayIncome4Period(Integer poiId, List<StatisticsReqUnit> reqUnits);

    /**
     * 按业务系统查询远端的收入
     */
    List<BooKOrderPayIncome> listRemotePayIncomeByBizSys(Integer poiId, String rotaId, long startTime, long endTime,
            BusinessSystemEnum businessSystem);

    /**
     * 按业务系统和时间段查询远端的收入
     */
    List<BooKOrderPayIncome> listRemotePayIncomeByBizSys4Period(Integer poiId, List<StatisticsReqUnit> reqUnits,
            BusinessSystemEnum businessSystem);

    /**
     * 按业务系统查询远端的支付流水
     */
    List<BooKIncomePaySeq> listRemotePaySeqByBizSys(Integer poiId, String rotaId, long startTime, long endTime,
            BusinessSystemEnum businessSystem);

    /**
     * 按业务系统和时间段查询远端的支付流水
     */
    List<BooKIncomePaySeq> listRemotePaySeqByBizSys4Period(Integer poiId, List<StatisticsReqUnit> reqUnits,
            BusinessSystemEnum businessSystem);

    /**
     * 根据订单ID和支付方式查询收入
     * @param orderIds
     * @param payMethods
     * @return
     */
    List<BooKOrderPayIncome> listPayIncomeListByOrderIds(List<String> orderIds, List<Integer> payMethods);

    /**
     * Takes the same order-id and pay-method filters as listPayIncomeListByOrderIds.
     */
    List<BooKOrderPayIncome> listPayListByOrderIds(List<String> orderIds, List<Integer> payMethods);

    /**
     * The bounds are boxed Long, so the signature lets callers pass null. The pay-income queries
     * above take primitive long bounds and cannot.
     */
    List<String> listRefundOrderIds(String rotaId, Long startTime, Long endTime);

    /**
     * Same boxed time bounds as listRefundOrderIds, plus a boxed poiId.
     */
    List<BookOrderDataTO> listRefundOrder(String rotaId, Long startTime, Long endTime, Integer poiId);

    /**
     * 查询所有成功支付（有效实收）和虚收流水筛选指定支付方式
     * @param orderIds
     * @param payMethod
     * @return
     */
    List<BooKIncomePaySeq> listPaySeqByPayMethod(List<String> orderIds, Integer payMethod);

    /**
     * 查询所有订单见品服务标记,并且按订单维度进行聚合分组，包含退单信息
     * @param orderIds
     * @return
     */
    Map<String, Boolean> queryManualFlagByOrderId(List<String> orderIds);

    /**
     * 查询订单挂账统计
     * @param orderIds
     * @return
     */
    BookDebtorStats queryDebtorStats(List<String> orderIds);

    /**
     * 查询rota内挂账统计
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    BookDebtorStats queryDebtorStats(String rotaId, Long startTime, Long endTime);

    /**
     * 查询反结账订单明细
     * @param rotaId
     * @param startTime
     * @param endTime
     * @param strikeType
     * @return
     */
    List<BookOrderDataTO> listStrikeDetail(String rotaId, Long startTime, Long endTime, StrikeEnum strikeType) throws TException;

    /**
     * 查询订单类型,并且按优惠券category维度进行聚合分组,不包含退单信息
     * @param rotaId rotaId
     * @param couponType  优惠券大类
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    List<BookCouponStatsTO> queryCouponStats(String rotaId,
            CouponTypeEnum couponType,
            Integer poiId, Long startTime,
            Long endTime) throws TException;

    /**
     * This overload takes a list of coupon types instead of one. It returns a map with Integer
     * keys rather than a flat list.
     */
    Map<Integer, List<BookCouponStatsTO>> queryCouponStats(String rotaId,
            Integer poiId, Long startTime,
            Long endTime, List<CouponTypeEnum> couponTypeEnumList) throws TException;

    /**
     * The V2 overload selects by order ids instead of a rota id and time window.
     */
    Map<Integer, List<BookCouponStatsTO>> queryCouponStatsV2(Integer poiId, List<String> orderIds,
            List<CouponTypeEnum> couponTypeEnumList) throws TException;

    /**
     * 查询订单的所有流水
     *
     * @param orderIds 订单ID列表
     * @return
     */
    List<BookCheckoutDetailTO> queryAllSeqByOrderId(List<String> orderIds);


    /**
     * 根据一个订单ID获取此订单最后结账一次的快照
     * @param orderId
     * @return
     */
    public BookOrderDataTO getLastCheckOutDataByOrderId(String orderId);

    /**
     * 过滤订单是否属于rota
     *
     * @param rotaId
     * @param orderIds
     * @param starTime
     * @param endTime
     * @return
     */
    List<String> filterRotaOrderIds(String rotaId, List<String> orderIds, long starTime, long endTime);

    /**
     * 根据订单ID列表查询退单列表
     *
     * @param originOrderIds
     * @return
     */
    List<BookOrderDataTO> queryRefundOrderByOriginIds(List<String> originOrderIds);

    /**
     * 根据订单ID查询订单菜品
     *
     * @param orderIds
     * @return
     */
    List<BookOrderItemTO> queryOrderItem(List<String> orderIds);

    /**
     * 根据订单ID查询订单菜品
     *
     * @param orderIds
     * @return
     */
    List<BookOrderItemTO> queryOrderItems(List<String> orderIds);

    /**
     * 通过条件查询OrderItem
     *
     * @param itemNos      orderItem的单号orderItemAid
     * @param categoryIds  品类id
     * @param itemStatuses orderItem的item_status
     * @return
     */
    List<BookOrderItemTO> queryOrderItemByCondition(List<String> itemNos, List<Integer> categoryIds, List<Integer> itemStatuses);

    /**
     * 通过OrderId集合 查询订单集合
     *
     * @param orderIds
     * @return
     */
    List<BookOrderDataTO> queryOrderByIds(List<String> orderIds);

    /**
     * 查询预抽取签单Id列表
     *
     * @param rotaId
     * @param startTime
     * @param endTime
     * @return
     */
    List<String> listClaimRefundBookOriginOrderIds(String rotaId, long startTime, long endTime);

    /**
     * The window uses primitive long, so neither bound can be null.
     */
    List<String> getClaimBookOrderIdList(String rotaId, long startTime, long endTime);

    /**
     * rotaTime is a Long here, but confirmWmClaimOrder and lockClaimOrder take it as a String.
     * Callers must convert between the two forms. Both maps are keyed by ClaimOrderType.
     */
    List<String> getNeedClaimCountAndAutoClaim(String openId, Integer poiId, Long rotaTime, Map<ClaimOrderType, Set<String>> orderIdsMap, Map<ClaimOrderType, Set<String>> actionKey2OrderIdsMap, String rotaId);

    /**
     * Same parameters as getNeedClaimCountAndAutoClaim. Only the return type differs: a
     * BookOrderClaimOrderInfo instead of a list of ids.
     */
    BookOrderClaimOrderInfo getNeedClaimCountAndAutoClaimV2(String openId, Integer poiId, Long rotaTime, Map<ClaimOrderType, Set<String>> orderIdsMap, Map<ClaimOrderType, Set<String>> actionKey2OrderIdsMap, String rotaId);

    /**
     * rotaTime is a String here, unlike the Long used by releaseClaimOrder and the claim-condition
     * queries.
     */
    boolean confirmWmClaimOrder(String rotaId, Integer poiId, List<String> orderIds, boolean claimConfirmFlag, String rotaTime);

    /**
     * 封单
     *
     * @param poiId
     * @param rotaId
     * @param orderIds
     * @param rotaTime
     * @param timeLimitTime
     * @return
     */
    boolean lockClaimOrder(Integer poiId, String rotaId, List<String> orderIds, String rotaTime, Long timeLimitTime);

    /**
     * Same parameters as lockClaimOrder, including the String rotaTime and the boxed
     * timeLimitTime.
     */
    boolean lockClaimOrderV2(Integer poiId, String rotaId, List<String> orderIds, String rotaTime, Long timeLimitTime);

    /**
     * 解封单，当前operator已经封单的订单全部解封
     *
     * @param poiId
     * @param operator
     * @param rotaId
     * @param rotaTime
     * @return
     */
    boolean releaseClaimOrder(Integer poiId, String operator, String rotaId, Long rotaTime);

    /**
     * 清除已删除的区域ID
     *
     * @param poiId
     * @param orderIds
     * @return
     */
    boolean cleanDeletedAreaId(Integer poiId, List<Integer> orderIds);


    /**
     * 获取当前门店的MS的预抽取订单列表及未抽取订单列表
     *
     * @param con
     * @return
     */
    BookOrderClaimStats getClaimOrders(BookOrderClaimConditions con);


    /**
     * Takes the same conditions type as getClaimOrders and returns the same stats type.
     */
    BookOrderClaimStats getOrderClaimStats(BookOrderClaimConditions conditions);

    /**
     * 公共方法用于获取封单、抽取账单的前置数据
     * 1. 需要抽取的账单
     * 2. 需要清除抽取账单关联的area
     * 3. 需要封单的账单
     * 4. 等待反结账的账单
     *
     * @param poiId
     * @param rotaTime
     * @return
     */
    BookOrderClaimConditions getOrderClaimCondition(Integer poiId, Long rotaTime);

    /**
     * Same inputs as getOrderClaimCondition plus an explicit order-id list.
     */
    BookOrderClaimConditions getOrderClaimConditionByOrderIds(Integer poiId, Long rotaTime, List<String> orderIds);

    /**
     * Same signature as getOrderClaimConditionByOrderIds.
     */
    BookOrderClaimConditions getOrderClaimConditionByOrderIdsV2(Integer poiId, Long rotaTime, List<String> orderIds);

    /**
     * 获取需要抽取的账单数量
     *
     * @param poiId
     * @param rotaTime
     * @return
     */
    Integer getNeedClaimCount(Integer poiId, Long rotaTime);

    /**
     * 批量查询订单当前rota的退单记录
     */
    Map<String, List<RefundOrderBase>> getRefundOrderMap(List<String> orderIdList, String rotaId, long beginTime, long endTime);

    /**
     * 批量查询订单当前rota的退单记录  返回TO
     */
    Map<String, List<BookOrderDataTO>> getRefundOrderMapTO(List<String> orderIdList);


    /**
     * 获取最近班次时间
     *
     * @param poiId
     * @return
     */
    Long getLatestRotaTime(int poiId);

    /**
     * Returns a boxed Boolean. Unboxing a null result in a condition would throw
     * NullPointerException.
     */
    Boolean confirmClaimRota(Integer poiId, String rotaId, Long rotaTime);

    /**
     * Same parameters and boxed Boolean return as confirmClaimRota.
     */
    Boolean confirmClaimPoi(Integer poiId, String rotaId, Long rotaTime);

    /**
     * Returns a boxed Integer. Unboxing a null result would throw NullPointerException.
     */
    Integer getFirstCheckoutAndConfirmCount(String rotaId, Long startTime, Long endTime) throws TException;

    /**
     * Same boxed time bounds and Integer return as getFirstCheckoutAndConfirmCount.
     */
    Integer getFirstCheckoutCount(String rotaId, Long startTime, Long endTime) throws TException;

    /**
     * pageIndex and pageSize are boxed Long, so the signature allows null for each.
     */
    List<BookOrderDataTO> listFirstCheckout(String rotaId, Long startTime, Long endTime, Long pageIndex, Long pageSize) throws TException;

    /**
     * All inputs come through the context object. Remote failures surface as TException.
     */
    ItemDetailResp queryDataDetail(BookHandoverContext context) throws TException;

    ReverseDetailResp queryDataReverse(BookHandoverContext context) throws TException;

    /**
     * The window uses primitive long, matching listIncomePaySeq rather than the boxed-bound
     * queries.
     */
    List<BooKIncomePaySeq> listDepositPaySeq(String rotaId, long startTime, long endTime);


    /**
     * 在账夹构建中，由仓储模块初始化订单，并改写订单的虚收状态的分流逻辑
     * @param orderId
     * @param startTime
     * @param endTime
     * @return
     * @throws SQLException
     */
    OrderIncomeCheckResult checkOrderIncomeStatus(String orderId, Long startTime, Long endTime) throws SQLException;


    /**
     * 在账夹构建中，由仓储模块初始化订单，并更新订单的虚收状态
     * 包含最终有效实收和虚收流水
     * 正退单配对逻辑
     * @throws SQLException
     */
    void refreshTradeOrderIncomeStatus() throws SQLException;

    /**
     * 检查rota内跨班次反结账的订单
     * @param rotaId
     * @param startTime
     * @param endTime
     * @throws SQLException
     */
    void checkSkipStrike(String rotaId, long startTime, long endTime) throws SQLException;

    /**
     * Same window and poiId as listRefundOrder, plus a list of origin order ids.
     */
    List<BookOrderDataTO> listRefundOrders(String rotaId,
            Long startTime, Long endTime,
            Integer poiId, List<String> oriOrderIds);

    /**
     * source is a plain int and rotaId is not taken. The time bounds are boxed.
     */
    List<TradeOrderSimple> getVipRecharge(int poiId, Long startTime, Long endTime, int source);

    /**
     * Accepts the same element type that getVipRecharge returns.
     */
    List<BooKOrderPayIncome> transferPayIncome(List<TradeOrderSimple> tradeOrders);

    /**
     * time is a primitive long, so a point in time is always required.
     */
    BookOrderDataTO getOrderBeforeTime(String orderId, long time);

    /**
     * 获取当前账夹下所有账单ID
     *
     * @return
     */
    public Set<String> getBookOrderTableIds(Integer poiId, Long rotaTime);


    /**
     * 获取当前班次下所有需清理的账单ID
     *
     * @return
     */
    public List<String> queryNeedClaim(int poiId, long rotaTime);

    /**
     * 获取当前班次下所有需清理的账单ID，查询其完整信息
     *
     * @param poiId
     * @param rotaTime
     * @return
     */
    public List<BookOrderDataTO> queryNeedClaimOrder(int poiId, long rotaTime);

    /**
     * 查询指定门店未同步的营业日期
     * @param poiId 门店ID
     */
    Long queryUnSyncBusinessDate(int poiId) throws SQLException;

    /**
     * 获取指定班次的缺失账夹信息的订单
     * @param rotaId
     * @param orderIds
     */
    UnfinishedOrderItemTO getUnfinishedStats(String rotaId, Collection<String> orderIds);

    /**
     * 获取订单首次结账时间
     *
     * @param orderId
     * @param rotaTime
     */
    Long getEarliestCheckTime(String orderId, long rotaTime);

    /**
     * 初始化账夹时，拉取当前班次的所有账单
     *
     * @return
     */
    boolean firstLoginPullOrder();

    /**
     * 检测最近的订单
     *
     * @param currRotaTime
     * @param startTime
     * @return
     */
    boolean doCheckRecentOrders(long currRotaTime, long startTime);

    //检测最近的退单
    boolean doCheckRecentRefundOrders(long currRotaTime, long startTime);

    /**
     * 账夹数据是否构建完成
     *
     * @return
     */
    boolean bookDataIsReady();


    /**
     * 获取Wm时间来源
     */
    public Map<Integer, Long> getWmTimeSource(Integer auth);

    /**
     * 重新加载指定订单
     * @param orderId 订单ID
     */
    void reloadUnFuseOrder(Set<String> orderId);

    /***
     * 重新加载所有未完成订单缓存
     */
    void reloadUnfinishedBookOrder();
    /**=========================== SELECT END  =====================*/

    /*
     * 检查并重新加载退单
     */
    boolean checkAndReloadRefundOrder(BookOrderContext context);

    /**========================= INSERT && UPDATE ========================*/
    /*
     * 检查并重新加载订单
     */
    boolean checkAndReload(BookOrderContext bookOrderDataToList);

    /**
     * 收集订单的账夹数据
     *
     * @param orderDataTO   订单信息
     * @param orderSourceEnum    订单数据来源
     * @param orderLogs     订单操作日志
     */
    void collectOrderData(OrderBase orderDataTO, OrderSourceEnum orderSourceEnum, List<OrderLog> orderLogs, List<OrderPay> orderPays, List<SubOrder> subOrders);

    /**
     * Takes only the refund order, with no source enum or operation logs, unlike collectOrderData.
     */
    public void collectRefundOrderData(RefundOrder refundOrder);

    /**
     * 退单时更新账夹数据
     *
     * @param originOrder
     * @param orderLogs
     * @param subOrders
     * @param rotaId
     */
    void onChargeBack(OrderBase originOrder, List<OrderLog> orderLogs, List<SubOrder> subOrders, String rotaId);
    /**========================= INSERT && UPDATE END ===========================*/

}
