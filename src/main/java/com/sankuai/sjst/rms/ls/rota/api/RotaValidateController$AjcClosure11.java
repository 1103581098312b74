/*
 * Lets ControllerRequestLogAspect run the on-duty check. run takes the controller and the
 * JoinPoint from the state array, in the order hasOnDutyShift packed them, and returns
 * hasOnDutyShift_aroundBody10's Boolean.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaValidateController$AjcClosure11 extends AroundClosure {
    public RotaValidateController$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        RotaValidateController ajc$this = (RotaValidateController)state[0];
        JoinPoint ajc$jp = (JoinPoint)state[1];
        return RotaValidateController.hasOnDutyShift_aroundBody10(ajc$this, ajc$jp);
    }
}
