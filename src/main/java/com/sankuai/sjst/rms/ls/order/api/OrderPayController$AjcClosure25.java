/*
 * Resumes offlinePayCancel from around advice: run casts state slots 0, 1 and 2 to the controller,
 * AccountingPayReq and join point and returns the result of offlinePayCancel_aroundBody24.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure25 extends AroundClosure
{
  public OrderPayController$AjcClosure25(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.offlinePayCancel_aroundBody24((OrderPayController)state[0], (AccountingPayReq)state[1], (JoinPoint)state[2]);
  }
}
