/*
 * Implements PayMember on top of LocalServerApi. Each asynchronous method passes its request to
 * one endpoint and composes ErpObservableTransformer to turn the ApiResponse stream into a stream
 * of its data. Unlike OperateCardModel, no scheduler is chosen here, so threading is left to the
 * caller. queryOrderVersion instead executes a blocking Call and turns every failure into -1.
 */
package com.sankuai.ng.member.verification.biz.model.pay;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.member.verification.biz.model.api.LocalServerApi;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalParamReq;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalResp;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;

import java.io.IOException;

public class PayMemberModel implements PayMember {

    /**
     * Labels the log entries written by queryOrderVersion.
     */
    private static final String TAG = "PayMemberModel";
    private LocalServerApi api = NetworkManager.getService(LocalServerApi.class);

    @Override
    public Observable<Integer> verifyEquity(VipDiscountReq memberVerifyReq) {
        // Uses the deprecated v1 discount endpoint, which yields only an Integer.
        return api.verifyMemberEquity(memberVerifyReq).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<VipDiscountResp> verifyEquityV2(VipDiscountReq memberVerifyReq) {
        return api.verifyMemberEquityV2(memberVerifyReq).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<VipPrePayResp> preVerifyProperty(VipPrePayReq vipPrePayReq, int forceOperate) {
        // forceOperate is passed unchanged into the request header.
        return api.preVerifyMemberProperty(vipPrePayReq, forceOperate).compose(ErpObservableTransformer.transform());
    }
    
    @Override
    public Observable<Integer> verifyProperty(VipPayReqV2 memberVerifyReq) {
        return api.verifyMemberProperty(memberVerifyReq).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<VipPayBackResp> cancelVerify(VipPayBackReq memberCancelReq) {
        return api.cancelVerifyMember(memberCancelReq).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<Integer> verifyAggregateCoupon(MemberCouponPayReq memberCouponPayReq) {
        return api.verifyAggregateMemberCoupon(memberCouponPayReq).compose(ErpObservableTransformer.transform());
    }

    @Override
    @NonNull
    public int queryOrderVersion(String orderId) {
        // Requests the order with queryAll set to false; only orderVersion is read from the reply.
        Call<ApiResponse<OrderTO>> call = api.syncUpdateOrder(orderId, false);
        Response<ApiResponse<OrderTO>> response = null;
        try {
            // execute() blocks the calling thread until the reply arrives or fails.
            response = call.execute();
        } catch (IOException e) {
            // On an IOException the error is logged and response stays null, which falls through
            // to the -1 branch below.
            LogHelper.logError(TAG, e);
        }
        // A reply without a body also yields -1, but without a log entry.
        if (null != response && null != response.body()) {
            OrderTO orderTO = response.body().getData();
            // Example: data present but its order field null logs the failure and returns -1,
            // while an order whose orderVersion is 7 returns 7.
            if (orderTO == null || orderTO.order == null) {
                LogHelper.error(TAG, "updateOrder - 获取订单失败");
                return -1;
            }
            return orderTO.getOrder().orderVersion;
        } else {
            return -1;
        }
    }

    @Override
    public Observable<PayQueryResp> queryVerifyResult(PayQueryReq payQueryReq) {
        return api.queryMemberVerifyResult(payQueryReq)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<PayQueryResp> queryCancelResult(PayQueryReq payQueryReq) {
        return api.queryMemberCancelResult(payQueryReq)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<LocalOptimalResp> applyOptimalEquity(LocalOptimalParamReq param) {
        // Sends the LocalOptimalParamReq to the solution endpoint and emits the LocalOptimalResp
        // carried in its data.
        return api.applyOptimalEquityManually(param)
                .compose(ErpObservableTransformer.transform());
    }
}
