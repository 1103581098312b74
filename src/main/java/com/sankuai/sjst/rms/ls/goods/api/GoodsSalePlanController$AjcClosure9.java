/*
 * An AspectJ around-closure that runs the all-details body of GoodsSalePlanController when advice
 * proceeds, using the captured state.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure9 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read in the body's parameter order: controller, Integer, join point; the run
        // argument array goes unused.
        Object[] state = this.state;
        return GoodsSalePlanController.getAllGoodsSalePlanDetails_aroundBody8((GoodsSalePlanController) state[0], (Integer) state[1], (JoinPoint) state[2]);
    }
}
