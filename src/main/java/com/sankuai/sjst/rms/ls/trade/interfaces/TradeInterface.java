/*
 * Declares the trade operations offered to callers for unified online orders and dine-in orders:
 * finishing making and querying orders, merchant partial refunds and cancellations, receipt
 * printing, permission operation logs, and the dine-in checkout, accept, strike, charge-back and
 * accept-check steps. Only signatures are declared. Of these, dcDinnerCheckout, dcAccept and
 * checkDcAccept declare SQLException and Thrift TException. The other methods declare no checked
 * exceptions.
 */
package com.sankuai.sjst.rms.ls.trade.interfaces;

import com.sankuai.sjst.rms.ls.common.cloud.request.TradeRefundOrderReq;
import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.DcOrderAcceptReq;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.trade.model.req.FinishMakeUnifiedOnlineOrdersReq;
import com.sankuai.sjst.rms.ls.trade.model.req.PrintExtra;
import com.sankuai.sjst.rms.ls.trade.model.req.QueryUnifiedOnlineOrdersReq;
import com.sankuai.sjst.rms.ls.trade.model.resp.BusinessPartRefundResp;
import com.sankuai.sjst.rms.ls.trade.model.resp.QueryUnifiedOnlineOrdersResp;
import com.sankuai.sjst.rms.ls.trade.model.resp.UpdateUnifiedOnlineOrdersResp;

import java.sql.SQLException;
import java.util.List;

import org.apache.thrift.TException;

public interface TradeInterface {

    /**
     * The request and response objects carry all data in both directions, and no checked exception
     * is declared.
     */
    UpdateUnifiedOnlineOrdersResp finishMakeUnifiedOnlineOrders(FinishMakeUnifiedOnlineOrdersReq req);

    QueryUnifiedOnlineOrdersResp queryUnifiedOnlineOrders(QueryUnifiedOnlineOrdersReq req);

    BusinessPartRefundResp businessSubmitPartRefund(TradeRefundOrderReq request);

    /**
     * The result is a boxed Integer, so it may be null as well as a number.
     */
    Integer businessActiveCancelOrder(TradeRefundOrderReq request);

    /**
     * Takes the receipt kind as a PrintEnum, while print below takes it as a raw int code.
     */
    void miniSelfRunPrint(Long orderId, PrintEnum printEnum, List<String> printers, PrintExtra printExtra);

    /**
     * Takes the receipt kind as a raw int code rather than a PrintEnum;
     * PrintTypeEnum.convert2PrintEnum maps such codes to PrintEnum values for only five of them.
     */
    void print(Long orderId, int printType, List<String> printers, PrintExtra printExtra);

    /**
     * 外卖添加权限操作日志
     * @param operateType 操作类型
     * @param msgList 消息
     */
    void wmAddPermissionOperateLogByCode(Integer operateType, List<String> msgList);

    /**
     * 添加权限操作日志
     * @param operateType
     * @param msgList
     */
    void addPermissionOperateLogByCode(Integer operateType, List<String> msgList);

    /**
     * 结账&订单事务
     *
     * @param shopId
     * @param orderId
     * @param context
     * @param payAccountIds
     * @return
     */
    Order dcDinnerCheckout(int shopId, String orderId, Context context, List<Integer> payAccountIds) throws SQLException, TException;

    /**
     * 正餐接单事务
     *
     * @param shopId
     * @param dcOrderAcceptReq
     * @return
     */
    Order dcAccept(int shopId, DcOrderAcceptReq dcOrderAcceptReq) throws SQLException, TException;

    /**
     * Unlike dcDinnerCheckout, this takes only the order id as a String, with no shop id or
     * context, and declares no checked exceptions.
     */
    void checkoutOrder(String orderId);

    /**
     * 反结单
     * @param orderId
     * @param reason
     */
    void strikeOrder(String orderId, String reason);

    /**
     * 退单
     * @param orderId
     * @param reason
     */
    void chargeBackOrder(String orderId, String reason);

    /**
     * 正餐接单前置检查
     * @param shopId
     * @param body
     */
    void checkDcAccept(int shopId,DcOrderAcceptReq body) throws TException, SQLException;
}
