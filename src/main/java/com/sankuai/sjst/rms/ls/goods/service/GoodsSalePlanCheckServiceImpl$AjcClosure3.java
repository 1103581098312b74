/*
 * Holds the values captured for an AspectJ around advice. When run, it calls
 * saveGoodsSellingOff_aroundBody2 with them, ignoring the run argument. Slot 0 is the service,
 * slot 1 the list and slot 2 the join point, so it takes one slot fewer than the first closure. It
 * always returns null.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanCheckServiceImpl$AjcClosure3 extends AroundClosure {
    public GoodsSalePlanCheckServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order in state must match these three casts, or run throws ClassCastException.
        Object[] state = this.state;
        GoodsSalePlanCheckServiceImpl.saveGoodsSellingOff_aroundBody2((GoodsSalePlanCheckServiceImpl)state[0], (List)state[1], (JoinPoint) state[2]);
        return null;
    }
}
