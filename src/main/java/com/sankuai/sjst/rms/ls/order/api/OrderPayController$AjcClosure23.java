/*
 * Resumes offlinePay from around advice: run takes the controller, AccountingPayReq and join point
 * from state slots 0, 1 and 2 and returns whatever offlinePay_aroundBody22 returns.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPayController$AjcClosure23 extends AroundClosure
{
  public OrderPayController$AjcClosure23(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return 
      OrderPayController.offlinePay_aroundBody22((OrderPayController)state[0], (AccountingPayReq)state[1], (JoinPoint)state[2]);
  }
}
