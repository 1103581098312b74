/*
 * Lets ControllerRequestLogAspect run the shift-opening check. run takes the controller and the
 * JoinPoint from state, in the order rotaEstablishValidate packed them, and returns
 * rotaEstablishValidate_aroundBody2's response.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaValidateController$AjcClosure3 extends AroundClosure {
    public RotaValidateController$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        RotaValidateController ajc$this = (RotaValidateController)state[0];
        JoinPoint ajc$jp = (JoinPoint)state[1];
        return RotaValidateController.rotaEstablishValidate_aroundBody2(ajc$this, ajc$jp);
    }
}
