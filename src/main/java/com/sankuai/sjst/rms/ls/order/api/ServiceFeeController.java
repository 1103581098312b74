package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 服务费接口
 */
@Singleton
@RestController
public class ServiceFeeController extends BaseController {

    @Inject
    OrderServiceFeeManager orderServiceFeeManager;

    @Inject
    public ServiceFeeController() {
    }

    /**
     * 修改订单服务费 (/api/v1/orders/service_fee/update). The manager writes the change and
     * broadcasts it; the result is the order's new version.
     */
    public Integer updateServiceFee(ServiceFeeOperateReq serviceFeeOperateReq) throws SQLException {
        AssertUtil.assertNotNull(serviceFeeOperateReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        return orderServiceFeeManager.updateServiceFee(serviceFeeOperateReq, fromRequest());
    }
}
