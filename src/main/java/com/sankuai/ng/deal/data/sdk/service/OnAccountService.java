/*
 * Declares the on-account (charge-to-account) operations: pay, cancel, query payment results, list
 * and fetch account subjects, and verify a subject's password. Each method returns an RxJava
 * Observable. Callers get either the unwrapped result type or an ApiResponse wrapper, depending on
 * the method signature.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountDetail;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountList;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountSubjectTo;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;

/**
 * 挂账服务
 *
 */
public interface OnAccountService {

    Observable<OnlinePayResp> cancelOnAccountPay(OnaccountPayCancelReq payCancelReq);

    /**
     * isForce selects a forced or a normal pre-pay operation.
     */
    Observable<OnlinePayResp> prePayOnAccount(OnaccountPrePayReq onaccountPrePayReq, boolean isForce);

    Observable<PayQueryResp> queryPayResult(PayQueryReq req);

    /**
     * Returns the raw ApiResponse, so callers must check its status themselves.
     */
    Observable<ApiResponse<OnlinePayResp>> queryOnlinePay(String orderId, int orderVersion);

    Observable<OnAccountList> listOnAccount(String keyword, Integer pageIndex, Integer pageRows);

    Observable<OnAccountDetail> getOnAccountDetail(long subjectId);

    Observable<OnAccountSubjectTo> getOnAccountSubject(long websiteId, long subjectId);

    /**
     * Returns the raw ApiResponse, whose Boolean holds the verification result.
     */
    Observable<ApiResponse<Boolean>> verifyOnAccount(long subjectId, String password);

}
