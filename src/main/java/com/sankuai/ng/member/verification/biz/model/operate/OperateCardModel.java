/*
 * Implements the card operations by forwarding each call to LocalServerApi, unwrapping the
 * ApiResponse with ErpObservableTransformer, and subscribing on the IO scheduler so the request
 * does not start on the subscriber's thread.
 */
package com.sankuai.ng.member.verification.biz.model.operate;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.member.verification.biz.model.api.LocalServerApi;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class OperateCardModel implements OperateCardCase {
    /**
     * Fetched once per model instance at construction and shared by all three methods.
     */
    private LocalServerApi api = NetworkManager.getService(LocalServerApi.class);

    @Override
    public Observable<Integer> loginMember(VipLoginReq memberLoginReq) {
        // Results are also delivered on the IO scheduler unless the caller adds observeOn.
        return api.memberLogin(memberLoginReq).compose(ErpObservableTransformer.transform()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> logoutMember(String orderId, int orderVersion) {
        return api.memberLogout(orderId, orderVersion).compose(ErpObservableTransformer.transform()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> exitSilentLoginMember(OrderTO orderTO) {
        return api.exitSilentLoginMember(orderTO).compose(ErpObservableTransformer.transform()).subscribeOn(Schedulers.io());
    }
}
