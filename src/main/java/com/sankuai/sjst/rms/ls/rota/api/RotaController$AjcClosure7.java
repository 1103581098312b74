/*
 * Wraps RotaController's rotaInfo body, which takes a String and a primitive boolean, so AspectJ
 * around advice can proceed into it.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RotaController$AjcClosure7
  extends AroundClosure
{
  public RotaController$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The flag is kept boxed in the Object state array, so Conversions.booleanValue unboxes slot 2
    // for the primitive parameter.
    return RotaController.rotaInfo_aroundBody6((RotaController)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
  }
}
