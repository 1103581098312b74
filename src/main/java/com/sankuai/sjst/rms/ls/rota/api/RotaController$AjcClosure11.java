/*
 * Lets AspectJ around advice proceed into the String overload of RotaController's printRotaInfo
 * body, using the controller, argument and join point held in its state array.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure11
  extends AroundClosure
{
  public RotaController$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads only the state captured at construction; the args passed to run are ignored.
    return RotaController.printRotaInfo_aroundBody10((RotaController)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
