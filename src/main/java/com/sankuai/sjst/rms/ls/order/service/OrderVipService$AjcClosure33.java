/*
 * Wraps one intercepted applyMemberPrice call for AspectJ around advice: the constructor stores
 * the arguments and run() casts them back and invokes the static body.
 */
package com.sankuai.sjst.rms.ls.order.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderVipService$AjcClosure33 extends AroundClosure {
	public OrderVipService$AjcClosure33(Object args[]){
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = (Object[]) this.state;
		// Slot 3 holds the boolean argument as an object and is unboxed with
		// Conversions.booleanValue. The other slots are 0 OrderVipService, 1 OrderService, 2
		// String and 4 JoinPoint, and the int result is boxed.
		int ret$ = OrderVipService.applyMemberPrice_aroundBody32((com.sankuai.sjst.rms.ls.order.service.OrderVipService) state[0],  (com.sankuai.sjst.rms.ls.order.service.OrderService) state[1],  (java.lang.String) state[2],  Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		return Conversions.intObject(ret$);
	}
}
