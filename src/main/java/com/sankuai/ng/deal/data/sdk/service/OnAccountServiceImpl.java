/*
 * Implements OnAccountService as a lazily created singleton by forwarding each call to
 * OnAccountPayApi or OnAccountSubjectApi, obtained from NetworkManager. Most calls are passed
 * through ErpObservableTransformer so subscribers receive the unwrapped result. queryOnlinePay and
 * verifyOnAccount return the API's Observable as is, with its ApiResponse wrapper. No subscribeOn
 * or observeOn is applied here, so callers choose the threads.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.consants.enums.ForceOperateEnum;
import com.sankuai.ng.deal.data.sdk.api.OnAccountPayApi;
import com.sankuai.ng.deal.data.sdk.api.OnAccountSubjectApi;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountDetail;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountList;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountSubjectTo;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;

final class OnAccountServiceImpl implements OnAccountService {

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private OnAccountServiceImpl() {
    }

    public static OnAccountServiceImpl getInstance() {
        // The holder class is loaded on the first getInstance call, which creates the single
        // instance at that point without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Observable<ApiResponse<OnlinePayResp>> queryOnlinePay(String orderId, int orderVersion) {
        // Despite the query name, this calls the API's payOnAccount, and it skips
        // ErpObservableTransformer so the ApiResponse reaches the caller.
        return NetworkManager.getService(OnAccountPayApi.class).payOnAccount(orderId, orderVersion);
    }

    @Override
    public Observable<OnlinePayResp> cancelOnAccountPay(OnaccountPayCancelReq payCancelReq) {
        return NetworkManager.getService(OnAccountPayApi.class).cancelOnAccountPay(payCancelReq)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<OnlinePayResp> prePayOnAccount(OnaccountPrePayReq onaccountPrePayReq, boolean isForce) {
        // Maps the boolean to ForceOperateEnum's force or normal value, which is sent with the
        // pre-pay request.
        int operate = isForce ? ForceOperateEnum.OPERATE_FORCE.getValue() : ForceOperateEnum.OPERATE_NORMAL.getValue();
        return NetworkManager.getService(OnAccountPayApi.class).prePayOnAccount(onaccountPrePayReq, operate)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<OnAccountDetail> getOnAccountDetail(long subjectId) {
        return NetworkManager.getService(OnAccountSubjectApi.class).querySubjectBaseInfo(subjectId)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<OnAccountList> listOnAccount(String keyword, Integer pageIndex, Integer pageRows) {
        return NetworkManager.getService(OnAccountSubjectApi.class).querySubjects(keyword, pageIndex, pageRows)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<OnAccountSubjectTo> getOnAccountSubject(long websiteId, long subjectId) {
        // Fetches the subject for the given website through the API's verifySubjectTrans call.
        return NetworkManager.getService(OnAccountSubjectApi.class).verifySubjectTrans(websiteId, subjectId)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<ApiResponse<Boolean>> verifyOnAccount(long subjectId, String password) {
        // Not composed with ErpObservableTransformer, matching the ApiResponse<Boolean> return
        // type.
        return NetworkManager.getService(OnAccountSubjectApi.class).verifyPassword(subjectId, password);
    }

    @Override
    public Observable<PayQueryResp> queryPayResult(PayQueryReq req) {
        return NetworkManager.getService(OnAccountPayApi.class)
                .queryOnAccountPayResult(req)
                .compose(ErpObservableTransformer.transform());
    }

    private static class InstanceHolder {
        private static final OnAccountServiceImpl INSTANCE = new OnAccountServiceImpl();
    }
}
