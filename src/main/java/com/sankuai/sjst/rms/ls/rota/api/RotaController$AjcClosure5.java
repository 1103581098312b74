/*
 * Lets AspectJ around advice proceed into RotaController's rotaOverview body, which needs only the
 * controller and join point.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure5
  extends AroundClosure
{
  public RotaController$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The state holds two slots, the controller and the join point.
    return RotaController.rotaOverview_aroundBody4((RotaController)state[0], (JoinPoint)state[1]);
  }
}
