/*
 * Wraps one intercepted handlePay call for AspectJ around advice, replaying the arguments stored
 * at construction into the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderVipService$AjcClosure13 extends AroundClosure {
	public OrderVipService$AjcClosure13(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slots are 0 and 1 both OrderVipService, then 2 List, 3 Map, 4 OrderBaseDO and 5
		// JoinPoint; null is returned for the void body.
		OrderVipService.handlePay_aroundBody12((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[1],  (java.util.List) state[2],  (java.util.Map) state[3],  (com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO) state[4], (JoinPoint) state[5]);
		return null;
	}
}
