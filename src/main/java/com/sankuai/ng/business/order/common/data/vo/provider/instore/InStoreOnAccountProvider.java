/*
 * Maps an on-account record onto a print view, reusing its fields: the operator goes into
 * shopName, the type's name into tableName, the company into orderNo, the name into remark and the
 * mobile into printTime. A null record yields null.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderPrintVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OrderOnAccountTypeEnum;

public class InStoreOnAccountProvider implements DetailConverter<OrderOnAccount, OrderPrintVO> {
    @Override
    public OrderPrintVO convert(OrderOnAccount from) {
        if (from == null) {
            return null;
        }
        OrderPrintVO orderPrintVO = new OrderPrintVO();
        orderPrintVO.shopName = from.getOperator();
        orderPrintVO.tableName = OrderOnAccountTypeEnum.getName(from.getType());
        orderPrintVO.orderNo = from.getCompany();
        orderPrintVO.remark = from.getName();
        orderPrintVO.printTime = from.getMobile();
        return orderPrintVO;
    }
}
