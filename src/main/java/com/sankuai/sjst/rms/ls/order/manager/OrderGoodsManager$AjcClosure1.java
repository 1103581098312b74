/*
 * Lets AspectJ around-advice on an OrderGoodsManager goods operation proceed into the method body.
 * The constructor keeps the argument array as the closure state. run ignores its own parameter and
 * reads six saved values by position: manager, goods service, request, log type, base parameters
 * and join point. It then calls goodsOperate_aroundBody0 and returns its result.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.service.OrderGoodsService;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderGoodsManager$AjcClosure1 extends AroundClosure {
    public OrderGoodsManager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Positions must match the order the caller used to build the state array; a value of the
        // wrong type at any slot ends in a ClassCastException.
        Object[] state = (Object[])this.state;
        OrderGoodsManager manager = (OrderGoodsManager)state[0];
        OrderGoodsService goodsService = (OrderGoodsService)state[1];
        GoodsOperateReq operateReq = (GoodsOperateReq)state[2];
        OrderLogConstant.OrderLogTypeEnum logType = (OrderLogConstant.OrderLogTypeEnum)state[3];
        BaseParam baseParam = (BaseParam)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        return OrderGoodsManager.goodsOperate_aroundBody0(manager, goodsService, operateReq, logType, baseParam, joinPoint);
    }
}
