/*
 * Wraps one intercepted handlePayCacenlCoupon call for AspectJ around advice, replaying the
 * arguments stored at construction into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipService$AjcClosure29 extends AroundClosure {
	public OrderVipService$AjcClosure29(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slots are 0 and 1 both OrderVipService, then 2 Map, 3 List and 4 JoinPoint; null is
		// returned for the void body.
		OrderVipService.handlePayCacenlCoupon_aroundBody28((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[1],  (java.util.Map) state[2],  (java.util.List) state[3], (JoinPoint) state[4]);
		return null;
	}
}
