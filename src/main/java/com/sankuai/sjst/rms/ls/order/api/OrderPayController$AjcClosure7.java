/*
 * Resumes preCancel from around advice: run reads the controller, PayCancelReq and join point from
 * state slots 0 to 2 and passes them to preCancel_aroundBody6.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure7 extends AroundClosure
{
  public OrderPayController$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.preCancel_aroundBody6((OrderPayController)state[0], (PayCancelReq)state[1], (JoinPoint)state[2]);
  }
}
