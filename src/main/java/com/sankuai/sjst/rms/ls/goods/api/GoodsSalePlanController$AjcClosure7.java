/*
 * An AspectJ around-closure that runs the sale-plan details body of GoodsSalePlanController when
 * advice proceeds, using the stored state.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure7 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the controller, a Long id and the join point; the run argument
        // array is ignored.
        Object[] state = this.state;
        return GoodsSalePlanController.getGoodsSalePlanDetails_aroundBody6((GoodsSalePlanController) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
