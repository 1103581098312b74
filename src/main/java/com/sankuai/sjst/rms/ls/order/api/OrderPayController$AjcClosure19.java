/*
 * Resumes the three-argument onlinePay body, onlinePay_aroundBody18, from around advice by casting
 * the controller, OnlinePayTO and join point held in the state array.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure19 extends AroundClosure
{
  public OrderPayController$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.onlinePay_aroundBody18((OrderPayController)state[0], (OnlinePayTO)state[1], (JoinPoint)state[2]);
  }
}
