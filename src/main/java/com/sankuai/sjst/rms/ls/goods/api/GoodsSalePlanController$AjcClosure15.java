/*
 * An AspectJ around-closure that runs the set-sale-status body of GoodsSalePlanController when
 * advice proceeds, using the captured state array.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure15 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the body's parameter order: controller, Long, two Integers, then the join
        // point; the passed args array is never read.
        Object[] state = this.state;
        return GoodsSalePlanController.setSaleStatus_aroundBody14((GoodsSalePlanController) state[0], (Long) state[1], (Integer) state[2], (Integer) state[3], (JoinPoint) state[4]);
    }
}
