/*
 * An AspectJ around-closure that runs the batch stock-update body of GoodsSalePlanController when
 * advice proceeds, using the captured state array.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanController$AjcClosure3 extends AroundClosure {
    public GoodsSalePlanController$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must be the controller, slot 1 the List and slot 2 the join point, or the casts
        // fail at run time.
        Object[] state = this.state;
        return GoodsSalePlanController.batchUpdateGoodsStock_aroundBody2((GoodsSalePlanController) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
