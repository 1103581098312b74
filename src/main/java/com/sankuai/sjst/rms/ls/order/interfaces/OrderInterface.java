/*
 * Declares the main dine-in and sales order contract: order queries at several depths (full trade,
 * order center only, merged with refunds, base info, parent with sub orders), ordering, opening,
 * transferring, merging and clearing tables, dish operations, service fees, checkout, printing,
 * pickup and call lists, made marks and invoice changes. Most mutating methods take a
 * RequestContext Context first, and the five dish operations (retreat, serve, give, urge, lined)
 * share GoodsOperateReq and an Integer result. Table transfer and merge exist in two forms: one
 * returns TableComboTO and the V2 form returns TransTableResult with the same request types.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.notify.CallOrderNotify;
import com.sankuai.sjst.rms.kds.facade.order.notify.PickupOrderNotify;
import com.sankuai.sjst.rms.ls.common.context.RequestContext.Context;
import com.sankuai.sjst.rms.ls.order.bo.InvoicePrintExtra;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.InvoiceModifyReq;
import com.sankuai.sjst.rms.ls.order.to.MarkAsPickedUpReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintReq;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.StopTimeServiceFeeReq;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransTableResult;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * Many results here are the boxed Integer or Boolean, which the language allows to be null, so
 * callers that unbox them should allow for that. printBill is overloaded: one form takes an
 * OrderPrintReq for batch printing, and the other takes operator id, operator name,
 * InvoicePrintExtra and an Order to mark as printed.
 */
public interface OrderInterface {
    /**
     * 销售订单详情查询,封装版
     *
     * @param orderId
     * @return
     */
    Order queryOrderById(Context context, String orderId);

    /**
     * Order 转成 OrderTO 字符串
     *
     * @param order
     * @return
     */
    String orderBO2TOString(Order order);

    /**
     * 销售订单详情查询,完整版的trade查询
     *
     * @param orderId
     * @return
     */
    Order queryOrder(String orderId);

    /**
     * 销售订单详情查询,仅限于从orderCenter查询数据
     *
     * @param orderId
     * @return
     */
    Order queryOrderFromOrderCenter(String orderId);

    /**
     * 查询销售合并单详情
     * 销售哪些查询接口不需要合并？比如POS端，已经退款的单子不会出现在订单列表上
     * 
     * @param orderId
     * @return
     */
    Order queryOrderAndMergeRefundOrder(String orderId) throws SQLException;

    /**
     * 查询销售合并单基本信息
     *
     * @param orderId
     * @return
     */
    OrderBase queryOrderBase(String orderId);

    /**
     * 通过订单ID查询
     * 
     * @param orderId
     * @return
     */
    OrderBase queryOrderBaseById(Context context, String orderId);

    /**
     * 询检查订单查询的订单详情基本信息
     *
     * @param localIds
     * @return
     */
    List<OrderBase> queryOrderBaseByLocalIds(Context context, List<String> localIds);

    /**
     * 查询检查订单已退款退单基本信息
     *
     * @param localIds
     * @return
     */
    List<RefundOrderBase> queryRefundOrderBaseByLocalIds(Context context, List<String> localIds);

    /**
     * 下单
     *
     * @param inOrder
     * @return
     */
    OrderTO ordering(Context context, OrderTO inOrder);

    /**
     * 开台
     *
     * @param openTableTradeReq
     * @return
     */
    TableComboTO openTable(Context context, OpenTableTradeReq openTableTradeReq);

    /**
     * 退菜
     *
     * @param context        上下文
     * @param goodsOperateTO 要退的菜品信息
     * @return
     */
    Integer retreatGoods(Context context, GoodsOperateReq goodsOperateTO);

    /**
     * 叫起（起菜）
     *
     * @param context
     * @param goodsOperateTO 要叫起的菜品信息
     * @return
     */
    Integer serveGoods(Context context, GoodsOperateReq goodsOperateTO);

    /**
     * 赠送
     *
     * @param context
     * @param goodsOperateTO 要赠送的菜品信息
     * @return
     */
    Integer giveGoods(Context context, GoodsOperateReq goodsOperateTO);

    /**
     * 催菜
     *
     * @param context
     * @param goodsOperateTO
     * @return
     */
    Integer urgeGoods(Context context, GoodsOperateReq goodsOperateTO);

    /**
     * 上菜宝
     *
     * @param context
     * @param goodsOperateTO
     * @return
     */
    Integer linedGoods(Context context, GoodsOperateReq goodsOperateTO);

    /**
     * 分时服务费，提前算分时服务费
     *
     * @param context
     * @param stopTimeServiceFeeReq
     * @return
     */
    Integer stopTimeService(Context context, StopTimeServiceFeeReq stopTimeServiceFeeReq);

    /**
     * 转台
     *
     * @return
     */
    TableComboTO transferTable(Context context, TransferTableReq transferTableReq);

    /**
     * 合台
     *
     * @return
     */
    TableComboTO mergeTable(Context context, MergeTableReq mergeTableReq);

    /**
     * 并单后的订单使用
     */
    Order queryParentAndSubBases(Context context, String orderId);

    /**
     * 仅查询touch的子单，不含并单过来的操作
     */
    List<String> querySubOrderIds(String orderId);

    /**
     * 查询订单批次号映射
     */
    Map<String, String> queryOrderBatchNoMap(long startTime, long endTime);

    /**
     * 销售叫号功能
     */
    Boolean receiveKdsCallOrderMsg(Context context, CallOrderNotify notify);

    /**
     * 销售出餐功能
     */
    Boolean receiveKdsPickupMsg(Context context, PickupOrderNotify notify);

    /**
     * 虚拟出餐订单列表
     */
    List<OrderDTO> queryKdsPeriodOrders(Context context, Long shopId);

    /**
     * 更新商品时价
     */
    Integer updateGoodsWeight(Context context, GoodsWeightModifyReq goodsWeightModifyReq);

    /**
     * 减免
     */
    Integer reduceAmount(Context context, Order order) ;

    /**
     * 改单标记
     */
    Integer updateDiscountSimple(Context context, String orderId, int discountOperateType, long deltaAmount);

    /**
     * 计算服务费（按桌台、人数）
     */
    ServiceFeeBuildResp buildOrderServiceFeeByTable(ServiceFeeBuildReq buildServiceFeeRo, int tableType) throws TException;

    /**
     * 计算服务费、免服务费、免赠送金额
     */
    Boolean updateCustomerCount(Context context, String orderId, Integer customerCount);

    /**
     * 获取未结单id
     */
    List<String> queryUnFinishedOrderIds();

    /*********************收银台相关接口**********************/

    /**收银台结算
     *
     */
    Integer dinnerCheckout(Context context, OrderTO po);

    /**
     * 收银台
     */
    void calculateAmountWithNoReduce(Context context, Order order);

    /**
     * 清台
     */
    Boolean clearTable(Context context, Long tableId);

    /**
     * Returns a primitive boolean, so there is no null result, and database failures reach the
     * caller as SQLException.
     */
    boolean markAsPickedUp(MarkAsPickedUpReq req) throws SQLException;

    /**
     * Takes the order id as a Long, while every other order-id parameter in this interface is a
     * String. It takes no Context and declares SQLException.
     */
    boolean markAllAsPickedUp(Long orderId, Long shopId) throws SQLException;

    /**
     * Shares PickupCallListReq and OrderQueryResp with queryPickupedList, so the same request
     * shape pages both the call list and the picked-up list.
     */
    OrderQueryResp queryCallList(PickupCallListReq callListReq) throws SQLException;

    /**
     * Same request and response types as queryCallList; it too declares SQLException and takes no
     * Context.
     */
    OrderQueryResp queryPickupedList(PickupCallListReq pickedListReq) throws SQLException;

    /**
     * 根据 开始时间-结束时间 来查询简单Order列表
     */
    List<Order> querySimpleOrderByTime(Long startTime, Long endTime, List<Integer> states, Long shopId);

    /**
     * 查询订单列表，丢掉 tradeOrderGoodsDO、tradeRefundOrderDO
     */
    List<Order> querySimpleOrderByOrderIds(List<String> orderIdList);

    /**
     * Returns the discount entries of one order by its String id, without a Context.
     */
    List<OrderDiscount> queryOrderDiscounts(String orderId);

    /**
     * 单号管理
     */
    String getNextPickUpNo();

    /**
     * Takes the shop id as a primitive int, while several other methods here take it as a Long,
     * plus an int select. It returns the number as a String.
     */
    String getLastOrderNumber(int shopId, int select);

    /**
     * 批量打印堂食小票
     * @param orderPrintReq 打印请求
     * @return
     */
    Boolean printBill(Context context, OrderPrintReq orderPrintReq);

    /**
     * 修改订单已打印
     */
    Boolean printBill(Context context, int printBillOperatorId, String printBillOperator, InvoicePrintExtra invoicePrintExtra, Order o);

    /**
     * 获取二维码
     */
    String getQrCode(Context context, CreateQrCodeReq createQrCodeReq);

    /**
     * Unlike getQrCode, which takes a CreateQrCodeReq, this takes the shop id and table UUID
     * directly and returns the code as a String.
     */
    String getDianCanQrCode(Context context, int shopId, String tableUUID);

    /**
     * Returns an Integer for one order id, while both printBill overloads return Boolean.
     */
    Integer printPreBill(Context context, String orderId);

    /***************************************************************/

    /**
     * 清理桌台，并不真正清台
     */
    Boolean cancelTable(Context context, String shopTableId);

    /***************************rota使用****************************/

    /**
     * 批量修改订单已制作
     */
    Boolean updateMarkAsMade(List<String> orderIds);

    /**
     * 订单制作时间
     */
    Boolean updateMadeTime(List<String> orderIdList);

    /**
     * 查询订单的菜品数量
     * @param orderIdList
     * @return
     */
    Map<String, Integer> getGoodsNum(List<String> orderIdList);

    /*****************************************************/

    /**
     * 修改门店远程开票功能开关：餐厅主动关闭该功能，则将门店下所有订单是否可开票字段修改为不可开票
     * @param orderIdList
     * @return
     */
    Boolean modifyToUnInvoiceBatch(List<String> orderIdList);

    /**
     * 商户开票或修改快递单领取方式使用
     * @param context
     * @param invoiceModifyReq
     * @return
     */
    Integer modifyOrderInvoice(Context context, InvoiceModifyReq invoiceModifyReq);

    /**
     * 合台-新接口
     */
    TransTableResult mergeTableV2(Context context, MergeTableReq mergeTableReq);

    /**
     * 转台-新接口
     */
    TransTableResult transferTableV2(Context context, TransferTableReq transferTableReq);

    /**
     * 查台
     */
    TableComboTO getTableComboTO(Context context, Long tableId);
}
