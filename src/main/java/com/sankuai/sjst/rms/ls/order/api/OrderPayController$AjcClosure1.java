/*
 * Lets AspectJ around advice proceed into the batchDeleteOffLinePay body: run ignores its own
 * argument, casts the four state slots set at construction, and passes them to the static body
 * method.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.OrderPayService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure1 extends AroundClosure
{
  public OrderPayController$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.batchDeleteOffLinePay_aroundBody0((OrderPayController)state[0], (OrderPayService)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
