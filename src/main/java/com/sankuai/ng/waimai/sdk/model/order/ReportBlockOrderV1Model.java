/*
 * Reports a blocked order to the server and hands a message string back on the main thread, under
 * a block-order permission check. The response passes the network transformer, then
 * ReportBlockOrderMapper routes it into mapReportBlockResult, which logs it and emits it.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.request.ReportBlockOrderParam;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.model.WmPermissionsProxyHandler;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * 外卖订单上报挡单
 *
 */
public class ReportBlockOrderV1Model implements ReportBlockOrderModel {

    private static final String TAG = "WM_LOG_WmReportBlockOrderModel";

    /**
     * 外卖订单上报挡单
     *
     * @param param    订单基础参数
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.BLOCK_ORDER)
    @Override
    public void reportBlockOrder(ReportBlockOrderParam param, Observer<String> observer) {

        // The transformer runs before flatMap, so the mapper sees what the transformer emits.
        // observeOn comes last, so only the observer's callbacks move to the main thread.
        NetworkManager.getService(OrderApi.class)
                .reportBlockOrder(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(ReportBlockOrderMapper.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    static ObservableSource mapReportBlockResult(Object result) throws Exception {
        // A null result becomes an empty string, so the observer still receives exactly one
        // string.
        String msg = result != null ? result.toString() : "";
        LogHelper.info(TAG, "reportBlockOrder successfully:" + msg);

        return Observable.just(msg);
    }
}
