/*
 * Wraps RotaController's rotaConfirm body so AspectJ around advice can proceed into it later.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure13
  extends AroundClosure
{
  public RotaController$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unpacks the state fixed at construction: slot 0 holds the controller, slot 1 the confirm
    // request and slot 2 the join point. The args passed to run are ignored.
    return RotaController.rotaConfirm_aroundBody12((RotaController)state[0], (RotaConfirmReq)state[1], (JoinPoint)state[2]);
  }
}
