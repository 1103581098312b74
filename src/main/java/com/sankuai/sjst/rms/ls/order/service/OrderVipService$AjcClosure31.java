/*
 * Wraps one intercepted handlePayCacenlCoupon call for AspectJ around advice, replaying stored
 * arguments into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipService$AjcClosure31 extends AroundClosure {
	public OrderVipService$AjcClosure31(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// This variant has a single OrderVipService slot: 0 OrderVipService, 1 Map, 2 List and 3
		// JoinPoint. Null is returned for the void body.
		OrderVipService.handlePayCacenlCoupon_aroundBody30((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (java.util.Map) state[1],  (java.util.List) state[2], (JoinPoint) state[3]);
		return null;
	}
}
