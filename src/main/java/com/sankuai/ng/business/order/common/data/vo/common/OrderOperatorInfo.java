/*
 * Holds an order row's button operations, keyed by position, and its print options. getOperation
 * returns NONE only when the map is null; an absent position yields null.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;

import java.util.List;
import java.util.Map;

/**
 * @Description 订单操作信息，包含按钮操作信息与打印操作信息
 */
public class OrderOperatorInfo {
    public Map<Integer, OperationEnum> operationMap;
    public List<OrderPrintEnum> printList;

    public OperationEnum getOperation(int position) {
        return operationMap == null ? OperationEnum.NONE : operationMap.get(position);
    }

}
