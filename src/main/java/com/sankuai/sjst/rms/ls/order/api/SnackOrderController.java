package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.manager.SnackOrderManager;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 快餐订单接口
 */
@Singleton
@RestController
public class SnackOrderController extends BaseController {

    @Inject
    SnackOrderManager snackOrderManager;

    @Inject
    public SnackOrderController() {
    }

    /**
     * 快餐结账 (/api/v1/orders/snack/checkout): places the order, books its offline pays and
     * checks it out in one call. Returns true, or throws.
     */
    public Boolean checkout(OrderTO orderTO) throws SQLException {
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(orderTO.getOrder(), ExceptionCode.ORDER_INFO_ILLEGAL);
        snackOrderManager.snackCheckout(orderTO, fromRequest());
        return Boolean.TRUE;
    }
}
