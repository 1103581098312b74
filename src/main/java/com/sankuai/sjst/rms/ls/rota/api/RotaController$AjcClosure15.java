/*
 * Lets AspectJ around advice proceed into RotaController's rotaExit body, which takes no argument
 * beyond the controller and join point.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure15
  extends AroundClosure
{
  public RotaController$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The state holds two slots here, the controller and the join point.
    return RotaController.rotaExit_aroundBody14((RotaController)state[0], (JoinPoint)state[1]);
  }
}
