/*
 * Wraps one intercepted handleFailedPays call for AspectJ around advice, replaying the arguments
 * stored at construction into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipService$AjcClosure15 extends AroundClosure {
	public OrderVipService$AjcClosure15(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slots are 0 and 1 both OrderVipService, then 2 Map and 3 JoinPoint; null is returned for
		// the void body.
		OrderVipService.handleFailedPays_aroundBody14((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[1],  (java.util.Map) state[2], (JoinPoint) state[3]);
		return null;
	}
}
