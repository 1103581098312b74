/*
 * Lets ControllerRequestLogAspect run the confirm-handover check. run takes the controller, rotaId
 * and the JoinPoint from slots 0, 1 and 2, as packed by rotaConfirmAbnormalValidate, and returns
 * rotaConfirmAbnormalValidate_aroundBody6's result.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaValidateController$AjcClosure7 extends AroundClosure {
    public RotaValidateController$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        RotaValidateController ajc$this = (RotaValidateController)state[0];
        String rotaId = (String)state[1];
        JoinPoint ajc$jp = (JoinPoint)state[2];
        return RotaValidateController.rotaConfirmAbnormalValidate_aroundBody6(ajc$this, rotaId, ajc$jp);
    }
}
