/*
 * Wraps one intercepted calculateOrderAndUpdateDB call for AspectJ around advice, replaying the
 * arguments stored at construction into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderVipService$AjcClosure23 extends AroundClosure {
	public OrderVipService$AjcClosure23(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = (Object[]) this.state;
		// Slots are 0 OrderVipService, 1 OrderService, 2 String and 3 JoinPoint. The int result
		// goes through Conversions.intObject because run() must return Object.
		int ret$ = OrderVipService.calculateOrderAndUpdateDB_aroundBody22((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (com.sankuai.sjst.rms.ls.order.service.OrderService) state[1],  (java.lang.String) state[2], (JoinPoint) state[3]);
		return Conversions.intObject(ret$);
	}
}
