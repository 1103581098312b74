/*
 * Resumes payCancel from around advice: run reads the controller, PayCancelReq and join point from
 * the constructor's state array, in that slot order, and hands them to payCancel_aroundBody10.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure11 extends AroundClosure
{
  public OrderPayController$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.payCancel_aroundBody10((OrderPayController)state[0], (PayCancelReq)state[1], (JoinPoint)state[2]);
  }
}
