/*
 * Resumes doPreOnlinePay from around advice by casting five state slots (controller,
 * OrderPayService, OnlinePayTO, Integer, join point) and calling the static body. The slot order
 * must match the array passed to the constructor, or a cast fails.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure13 extends AroundClosure
{
  public OrderPayController$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.doPreOnlinePay_aroundBody12((OrderPayController)state[0], (OrderPayService)state[1], (OnlinePayTO)state[2], (Integer)state[3], (JoinPoint)state[4]);
  }
}
