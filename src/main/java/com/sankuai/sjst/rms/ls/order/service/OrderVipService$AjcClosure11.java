/*
 * Wraps one intercepted handlePay call for AspectJ around advice, replaying the arguments stored
 * at construction into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipService$AjcClosure11 extends AroundClosure {
	public OrderVipService$AjcClosure11(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slots are 0 OrderVipService, 1 List, 2 Map, 3 OrderBaseDO and 4 JoinPoint. The run()
		// argument is never read, and null is returned for the void body.
		OrderVipService.handlePay_aroundBody10((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (java.util.List) state[1],  (java.util.Map) state[2],  (com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO) state[3], (JoinPoint) state[4]);
		return null;
	}
}
