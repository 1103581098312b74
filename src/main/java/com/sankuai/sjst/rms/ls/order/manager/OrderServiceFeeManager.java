/*
 * Applies a service fee change through OrderServiceFeeService, then broadcasts
 * ORDER_SERVICE_FEE_CHANGED for the request's order through PushRemote, tagged with the caller's
 * device id.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderServiceFeeService;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateReq;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class OrderServiceFeeManager {

    @Inject
    PushRemote pushRemote;

    @Inject
    OrderServiceFeeService orderServiceFeeService;

    @Inject
    public OrderServiceFeeManager() {
    }

    public int updateServiceFee(final ServiceFeeOperateReq req, BaseParam baseParam) throws SQLException {
        // The update runs first, so a SQLException from it skips the broadcast entirely.
        int i = orderServiceFeeService.updateServiceFee(req, baseParam);
        MessageEnum messageType = MessageEnum.ORDER_SERVICE_FEE_CHANGED;
        // An exception thrown here comes after the fee update has already run, and this method
        // does not undo that update.
        pushRemote.broadcastMessage(messageType, req.getOrderId(), Integer.valueOf(baseParam.getDeviceId()));
        return i;
    }
}
