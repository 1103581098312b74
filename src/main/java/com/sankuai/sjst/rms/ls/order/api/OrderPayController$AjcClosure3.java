/*
 * Resumes batchSaveOfflinePay from around advice: run casts five state slots (controller,
 * OrderPayService, a raw List, a String and the join point) and calls
 * batchSaveOfflinePay_aroundBody2; the raw List cast does not check element types.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.OrderPayService;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure3 extends AroundClosure
{
  public OrderPayController$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.batchSaveOfflinePay_aroundBody2((OrderPayController)state[0], (OrderPayService)state[1], (List)state[2], (String)state[3], (JoinPoint)state[4]);
  }
}
