/*
 * Resumes the five-argument onlinePay body (controller, OrderPayService, OnlinePayTO, Integer,
 * join point) from around advice; the values come from the constructor's state array, not from
 * run's own argument, so a mis-ordered array throws ClassCastException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure17 extends AroundClosure
{
  public OrderPayController$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.onlinePay_aroundBody16((OrderPayController)state[0], (OrderPayService)state[1], (OnlinePayTO)state[2], (Integer)state[3], (JoinPoint)state[4]);
  }
}
