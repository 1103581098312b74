/*
 * An AspectJ around-closure that runs the check-sale-plan body of GoodsSalePlanController when
 * advice proceeds, taking its arguments from the stored state.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure17 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds the controller, a raw List and the join point, in that order; the run
        // argument array is not used.
        Object[] state = this.state;
        return GoodsSalePlanController.checkGoodsSalePlan_aroundBody16((GoodsSalePlanController) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
