/*
 * Contract for deposit data operations: configuration and accounts, refund types, refunds and
 * their results, searching bindable deposits, binding and unbinding, carry-over, details, trade
 * numbers, status lists, deposit listing and refund ticket printing. Every method except
 * getDepositConfig returns an RxJava Observable, so callers receive results by subscribing.
 */
package com.sankuai.ng.business.deposit.common.net;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.constants.DepositStatus;
import com.sankuai.ng.business.deposit.common.net.bean.CarryOverReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositDetailTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositListReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositListTO;
import com.sankuai.ng.business.deposit.common.net.bean.PollingQueryRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.PushRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.QueryRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.RefundReq;
import com.sankuai.ng.business.deposit.common.net.bean.RefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.RefundTypesTO;
import com.sankuai.ng.business.deposit.common.net.bean.TradeNoTO;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;

import io.reactivex.Observable;

import java.util.List;

/**
 * queryRefundTypes and refund each come in two forms: one takes a single id or request and returns
 * one result, the other takes a list and returns a list. queryRefundByTradeNo and queryRefund both
 * take a long trade number but yield different types, PollingQueryRefundTO and QueryRefundTO.
 * bindDeposit and unBindDeposit share one signature, taking a purpose, a key and the deposit ids,
 * and both return the resulting bind operations.
 */
public interface DepositApi {

    /**
     * Returns its value directly rather than through an Observable, so the caller has the config
     * as soon as the call returns, with no subscription.
     */
    DepositStatus2 getDepositConfig();

    /**
     * Emits lists of Permission2, whereas getAccount emits a single Permission2 for one account
     * id.
     */
    Observable<List<Permission2>> getAccountsList();

    /**
     * 据明细id获取明细类型
     *
     * @param depositId 明细id
     * @return 明细类型
     */
    Observable<RefundTypesTO> queryRefundTypes(long depositId);

    /**
     * 据明细id集合获取明细类型
     *
     * @param depositIdList 明细id集合
     * @return 明细类型集合
     */
    Observable<List<RefundTypesTO>> queryRefundTypes(List<Long> depositIdList);


    /**
     * 退款操作
     *
     * @param refundReq 退款请求
     * @return 退款结果
     */
    Observable<RefundTO> refund(RefundReq refundReq);


    /**
     * 批量退款操作
     *
     * @param refundReqList 退款请求集合
     * @return 退款结果
     */
    Observable<List<RefundTO>> refund(List<RefundReq> refundReqList);

    /**
     * 查询退款的结果
     *
     * @param tradeNo 退款订单号
     * @return 退款结果
     */
    Observable<PollingQueryRefundTO> queryRefundByTradeNo(long tradeNo);

    /**
     * 查询退款的结果
     *
     * @param tradeNo 退款订单号
     * @return 退款结果
     */
    Observable<QueryRefundTO> queryRefund(long tradeNo);

    /**
     * 查询可绑定的订金列表
     */
    Observable<DepositListTO> queryBindAbleDepositList(DepositPurpose depositPurpose, String key, String depositSearchKey);

    /**
     * 结转操作
     */
    Observable<Object> carryOver(CarryOverReq carryOverReq);

    /**
     * 查询订金明细
     */
    Observable<DepositDetailTO> getDepositDetails(long depositDetailId);


    /**
     * 获取账户
     */
    Observable<Permission2> getAccount(int accountId);

    /**
     * 查询订金明细根据订金id列表
     */
    Observable<DepositListTO> queryDepositListByIds(List<Long> ids);

    /**
     * 绑定订金
     */
    Observable<List<DepositBindOperationTO>> bindDeposit(DepositPurpose depositPurpose, String key, List<Long> bindItems);

    /**
     * 获取所有订金收银类型
     */
    Observable<List<DepositPurpose>> getAllType();

    /**
     * 解绑订金
     */
    Observable<List<DepositBindOperationTO>> unBindDeposit(DepositPurpose depositPurpose, String key, List<Long> bindItems);

    /**
     * 获取交易号
     */
    Observable<TradeNoTO> getTradeNo();

    /**
     * 获取所有订金状态
     */
    Observable<List<DepositStatus>> getAllDepositStatus();

    /**
     * 获取订金列表
     *
     * @return 订金列表
     */
    Observable<List<DepositBaseTO>> getDepositList(DepositListReq depositListReq);

    /**
     * 打印凭证
     *
     * @return 空的 dto
     */
    Observable<EmptyTO> printRefundTicket(PushRefundTO req);



}
