/*
 * Lets AspectJ around advice proceed into the RotaConfirmReq overload of RotaController's
 * printRotaInfo body.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure9
  extends AroundClosure
{
  public RotaController$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // This overload takes a request object rather than the String that the other printRotaInfo
    // body takes.
    return RotaController.printRotaInfo_aroundBody8((RotaController)state[0], (RotaConfirmReq)state[1], (JoinPoint)state[2]);
  }
}
