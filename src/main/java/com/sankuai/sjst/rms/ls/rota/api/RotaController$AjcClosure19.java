/*
 * Lets AspectJ around advice proceed into RotaController's rotaOnDutyHistory body with the stored
 * controller, Integer argument and join point.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure19
  extends AroundClosure
{
  public RotaController$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Uses the captured state, not the args passed to run.
    return RotaController.rotaOnDutyHistory_aroundBody18((RotaController)state[0], (Integer)state[1], (JoinPoint)state[2]);
  }
}
