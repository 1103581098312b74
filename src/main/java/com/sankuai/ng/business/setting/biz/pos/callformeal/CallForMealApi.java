/*
 * Wraps the PosDeviceApi network service for the call-for-meal mode and the KDS work mode. Each
 * method issues one request and returns an Observable that delivers on the ThreadUtils scheduler.
 * setCallMode and getCallOrderMode go through ErpObservableTransformer. queryKdsConfig and
 * changeWorkMode instead return the raw ApiResponse and subscribe on the io scheduler.
 */
package com.sankuai.ng.business.setting.biz.pos.callformeal;

import com.sankuai.ng.business.setting.base.net.api.PosDeviceApi;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealMode;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderModeTO;
import com.sankuai.sjst.rms.ls.cashier.call.to.ChangeWorkModeReq;
import com.sankuai.sjst.rms.ls.cashier.call.to.ChangeWorkModeResp;
import com.sankuai.sjst.rms.ls.kds.resp.QueryPosKdsConfigResp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class CallForMealApi {


    public Observable<Boolean> setCallMode(CallForMealMode callMode) {
        // The mode is sent as CallForMealMode.toInt(), which is evaluated immediately, so a null
        // callMode throws before any request exists.
        return NetworkManager.getService(PosDeviceApi.class).setKdsOrderMode(callMode.toInt())
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    public Observable<CallOrderModeTO> getCallOrderMode() {
        return NetworkManager.getService(PosDeviceApi.class).getKdsOrderMode()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 查询POS的kds配置
     */
    public Observable<ApiResponse<QueryPosKdsConfigResp>> queryKdsConfig() {
        return NetworkManager.getService(PosDeviceApi.class).queryPosKdsConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());

    }

    /**
     * 切换工作模式
     */
    public Observable<ApiResponse<ChangeWorkModeResp>> changeWorkMode(ChangeWorkModeReq changeWorkModeReq) {

        // Callers that need the payload compose ErpObservableTransformer themselves, as the
        // presenter does before it reads ChangeWorkModeResp.
        return NetworkManager.getService(PosDeviceApi.class).changeKdsWorkMode(changeWorkModeReq)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }
}
