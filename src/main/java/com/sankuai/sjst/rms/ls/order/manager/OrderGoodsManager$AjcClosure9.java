/*
 * Lets around-advice on OrderGoodsManager's dinner-create operation proceed into its body. The
 * constructor stores the argument array as state. run ignores its parameter and reads six slots:
 * manager, table service, open-table request, open-table type, base parameters and join point. It
 * calls dinnerCreate_aroundBody8 and returns its result.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderGoodsManager$AjcClosure9 extends AroundClosure {
    public OrderGoodsManager$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unlike the goods closures, slots 1 to 3 hold table-service, open-table request and
        // open-table type values, so the state array must be built in this order.
        Object[] state = (Object[])this.state;
        OrderGoodsManager manager = (OrderGoodsManager)state[0];
        OrderTableService tableService = (OrderTableService)state[1];
        OpenTableTradeReq tradeReq = (OpenTableTradeReq)state[2];
        OpenTableType openTableType = (OpenTableType)state[3];
        BaseParam baseParam = (BaseParam)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        return OrderGoodsManager.dinnerCreate_aroundBody8(manager, tableService, tradeReq, openTableType, baseParam, joinPoint);
    }
}
