/*
 * Asks a rota service about an order at checkout: the order's cashier, device, source and POI id,
 * plus the given checkout time, are copied into a request, and the service's boolean answer is
 * returned unchanged.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.rota.common.RotaOrderInfoReq;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class RotaRemote {

    @Inject
    RotaRemoteService rotaRemoteService;

    @Inject
    public RotaRemote() {
    }

    /**
     * orderBaseDO must be non-null. Exceptions from the remote call are not caught here and reach
     * the caller as they are.
     */
    public boolean queryOrderRotaStatus(OrderBaseDO orderBaseDO, long checkoutTime) {
        RotaOrderInfoReq rotaOrderInfoReq = new RotaOrderInfoReq();
        rotaOrderInfoReq.setCashier(orderBaseDO.getCashier());
        rotaOrderInfoReq.setCheckoutTime(checkoutTime);
        rotaOrderInfoReq.setDeviceId(orderBaseDO.getDeviceId());
        rotaOrderInfoReq.setSource(orderBaseDO.getSource());
        rotaOrderInfoReq.setPoiId(orderBaseDO.getPoiId());
        return rotaRemoteService.queryOrderRotaStatus(rotaOrderInfoReq);
    }
}
