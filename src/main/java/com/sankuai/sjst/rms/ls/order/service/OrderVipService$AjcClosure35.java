/*
 * Wraps one intercepted ordering call for AspectJ around advice: the constructor stores the
 * arguments and run() casts them back and invokes the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderVipService$AjcClosure35 extends AroundClosure {
	public OrderVipService$AjcClosure35(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = (Object[]) this.state;
		// Slots are 0 OrderVipService, 1 OrderDao, 2 OrderDO and 3 JoinPoint. The int result is
		// boxed with Conversions.intObject because run() must return Object.
		int ret$ = OrderVipService.ordering_aroundBody34((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (com.sankuai.sjst.rms.ls.order.db.dao.OrderDao) state[1],  (com.sankuai.sjst.rms.ls.order.domain.OrderDO) state[2], (JoinPoint) state[3]);
		return Conversions.intObject(ret$);
	}
}
