/*
 * Wraps RotaController's rotaEstablish body so AspectJ around advice can proceed into it with the
 * stored establish request.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaController$AjcClosure3
  extends AroundClosure
{
  public RotaController$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 holds the controller, slot 1 the request and slot 2 the join point. The args passed
    // to run are ignored.
    return RotaController.rotaEstablish_aroundBody2((RotaController)state[0], (RotaEstablishReq)state[1], (JoinPoint)state[2]);
  }
}
