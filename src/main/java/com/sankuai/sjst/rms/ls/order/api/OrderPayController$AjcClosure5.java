/*
 * Resumes saveOfflinePay from around advice: run casts the controller, OrderTO and join point from
 * the state array and returns the result of saveOfflinePay_aroundBody4.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure5 extends AroundClosure
{
  public OrderPayController$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.saveOfflinePay_aroundBody4((OrderPayController)state[0], (OrderTO)state[1], (JoinPoint)state[2]);
  }
}
