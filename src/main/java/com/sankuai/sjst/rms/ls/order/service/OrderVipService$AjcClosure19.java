/*
 * Wraps one intercepted handleFailedPays call for AspectJ around advice, replaying stored
 * arguments into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipService$AjcClosure19 extends AroundClosure {
	public OrderVipService$AjcClosure19(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// This variant holds three slots: 0 OrderVipService, 1 Map and 2 JoinPoint. Null is
		// returned for the void body.
		OrderVipService.handleFailedPays_aroundBody18((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (java.util.Map) state[1], (JoinPoint) state[2]);
		return null;
	}
}
