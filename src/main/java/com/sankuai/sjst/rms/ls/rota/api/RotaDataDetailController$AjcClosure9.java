/*
 * Lets ControllerRequestLogAspect run the saveStrikeDetail body. run unpacks the controller, the
 * RotaStrikeDetailReq and the JoinPoint from the state array by position, then returns whatever
 * saveStrikeDetail_aroundBody8 returns.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotaDataDetailController$AjcClosure9 extends AroundClosure {
    public RotaDataDetailController$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array the controller packs, or a cast below fails with
        // ClassCastException.
        Object[] state = ((Object[])this.state);
        RotaDataDetailController ajc$this = (RotaDataDetailController)state[0];
        RotaStrikeDetailReq vo = (RotaStrikeDetailReq)state[1];
        JoinPoint ajc$jp = (JoinPoint)state[2];
        return RotaDataDetailController.saveStrikeDetail_aroundBody8(ajc$this, vo, ajc$jp);
    }
}
