/*
 * An AspectJ around-closure that runs the sale-plan list body of GoodsSalePlanController when
 * advice proceeds, using the stored state.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure5 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Arguments come from state rather than the run parameter: controller, then the Integer,
        // then the join point.
        Object[] state = this.state;
        return GoodsSalePlanController.getGoodsSalePlanList_aroundBody4((GoodsSalePlanController) state[0], (Integer) state[1], (JoinPoint) state[2]);
    }
}
