/*
 * An AspectJ around-closure that, when advice proceeds, runs the cancel-sale-plan body of
 * GoodsSalePlanController using the arguments held in its state array.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure13 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument array is ignored; slot 0 is the controller, slot 1 the Long id, slot 2
        // the join point.
        Object[] state = this.state;
        return GoodsSalePlanController.cancelGoodsSalePlan_aroundBody12((GoodsSalePlanController) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
