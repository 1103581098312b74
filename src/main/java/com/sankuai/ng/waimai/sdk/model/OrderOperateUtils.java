/*
 * Sends an order broadcast through the V3 order API and waits for it to end.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.WaimaiV3OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;

import io.reactivex.annotations.NonNull;

public final class OrderOperateUtils {
    private OrderOperateUtils() {

    }

    public static void operate(@NonNull WmOrderOperateByIdV2Param param) {
        // onErrorReturnItem turns any stream error into true, so failures are neither reported nor
        // thrown, and blockingSubscribe holds the calling thread until the request finishes.
        NetworkManager.getService(WaimaiV3OrderApi.class)
                .broadcastOrder(param)
                .compose(ErpObservableTransformer.transform())
                .onErrorReturnItem(true)
                .blockingSubscribe();
    }
}
