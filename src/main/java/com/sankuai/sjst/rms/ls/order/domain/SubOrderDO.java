package com.sankuai.sjst.rms.ls.order.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 子订单信息
 *
 */
@Data
public class SubOrderDO {

    private OrderBaseDO base;

    private List<OrderStaffDO> staffs;

    private OrderServiceFeeDO serviceFee;

    /**
     * build sub orders from order bases and their service fees
     *
     * @param list orderBase list
     * @param map  serviceFee map keyed by orderId
     * @return sub order list
     */
    public static List<SubOrderDO> buildSubOrderDOList(List<OrderBaseDO> list,
            Map<String, OrderServiceFeeDO> map) {
        List<SubOrderDO> subOrderDOList = new ArrayList<>();
        SubOrderDO subOrderDO;
        // Output keeps the input order, one entry per base; an empty list yields an empty result,
        // and a null list throws.
        for (OrderBaseDO orderBaseDO : list) {
            subOrderDO = new SubOrderDO();
            subOrderDO.setBase(orderBaseDO);
            // Bases without a fee entry get a null serviceFee; staffs are never filled here and
            // stay null.
            subOrderDO.setServiceFee(map.get(orderBaseDO.getOrderId()));
            subOrderDOList.add(subOrderDO);
        }
        return subOrderDOList;
    }
}
