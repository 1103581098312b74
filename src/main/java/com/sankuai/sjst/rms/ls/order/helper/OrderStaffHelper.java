/*
 * Converts an order's staff BOs into DOs through OrderBOTransHelper. Each row must have a positive
 * position id and staff id, and every row is stamped with the operator as creator and one shared
 * creation time.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.domain.OrderStaffDO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.NonNullLists;

import java.util.List;

public class OrderStaffHelper {

    public static List<OrderStaffDO> buildOrderStaffDOFromRequest(String orderId, List<OrderStaff> orderStaffs, int operatorId) {
        long curTime = DateUtils.getTime();
        List<OrderStaffDO> orderStaffDOs = OrderBOTransHelper.staffBos2Dos(NonNullLists.nullSafe(orderStaffs), orderId);
        for (OrderStaffDO orderStaffDO : orderStaffDOs) {
            // A non-positive position or staff id fails the assertion with
            // ORDER_STAFF_PARAM_REQUIRED, so no list is returned for that request.
            AssertUtil.assertTrue(orderStaffDO.getPositionId() > 0, ExceptionCode.ORDER_STAFF_PARAM_REQUIRED);
            AssertUtil.assertTrue(orderStaffDO.getStaffId() > 0, ExceptionCode.ORDER_STAFF_PARAM_REQUIRED);
            orderStaffDO.setCreator(operatorId);
            orderStaffDO.setCreatedTime(curTime);
        }
        return orderStaffDOs;
    }

}
