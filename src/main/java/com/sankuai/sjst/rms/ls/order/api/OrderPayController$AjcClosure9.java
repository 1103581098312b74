/*
 * Resumes the five-argument payCancel body from around advice, casting state slots to controller,
 * OrderPayService, PayCancelReq, Integer and join point; unlike the three-slot payCancel closure,
 * it needs this five-element array.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure9 extends AroundClosure
{
  public OrderPayController$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.payCancel_aroundBody8((OrderPayController)state[0], (OrderPayService)state[1], (PayCancelReq)state[2], (Integer)state[3], (JoinPoint)state[4]);
  }
}
