/*
 * Lets AspectJ around advice proceed into RotaController's rotaHistory body.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure17
  extends AroundClosure
{
  public RotaController$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot order matters: the controller comes first, then the history request, two Integer values
    // and the join point last, matching the body method's parameters.
    return RotaController.rotaHistory_aroundBody16((RotaController)state[0], (RotaHistoryReq)state[1], (Integer)state[2], (Integer)state[3], (JoinPoint)state[4]);
  }
}
