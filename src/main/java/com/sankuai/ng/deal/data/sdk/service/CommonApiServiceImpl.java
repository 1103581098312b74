/*
 * Validates the table and order details, wraps them in a CallWaiterOperateTO and sends it through
 * CallWaiterApi, returning the reply as an Observable of a Boolean. Any failed check returns an
 * error Observable without a network call.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.api.CallWaiterApi;
import com.sankuai.ng.deal.data.sdk.bean.common.to.CallWaiterOperateTO;

import io.reactivex.Observable;

final class CommonApiServiceImpl implements CommonApiService {
    public static final String LOG_TAG = "CommonApiServiceImpl";

    /**
     * Private so that the only instance is the one created by InstanceHolder.
     */
    private CommonApiServiceImpl() {
    }

    public static CommonApiService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Observable<Boolean> callWaiter(String tableName, String OrderId, long tableId) {
        //1 参数校验
        if (StringUtils.isEmpty(tableName)) {
            return Observable.error(ApiException.builder().errorMsg("tableName不能为空"));
        }
        if (StringUtils.isEmpty(OrderId)) {
            return Observable.error(ApiException.builder().errorMsg("orderId不能为空"));
        }
        // Zero or any negative id fails, e.g. 0 is rejected while 1 passes.
        if (tableId <= 0) {
            return Observable.error(ApiException.builder().errorMsg("tableId不能无效"));
        }

        // The constructor takes table name, table id and order id in that order, which differs
        // from this method's parameter order.
        CallWaiterOperateTO callWaiterOperateTO = new CallWaiterOperateTO(tableName, tableId, OrderId);
        // No bus uuid is sent or refreshed for this call.
        return NetworkManager.getService(CallWaiterApi.class)
                .callWaiter(callWaiterOperateTO)
                .compose(ErpObservableTransformer.<Boolean>transform());

    }

    private static class InstanceHolder {
        private static final CommonApiService INSTANCE = new CommonApiServiceImpl();
    }

}
