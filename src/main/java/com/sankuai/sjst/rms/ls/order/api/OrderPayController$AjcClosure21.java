/*
 * Resumes saveOnlinePay from around advice: the stored state array supplies the controller, the
 * OnlinePayTO and the join point, which run casts and passes to saveOnlinePay_aroundBody20.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure21 extends AroundClosure
{
  public OrderPayController$AjcClosure21(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.saveOnlinePay_aroundBody20((OrderPayController)state[0], (OnlinePayTO)state[1], (JoinPoint)state[2]);
  }
}
