/*
 * Holds the values captured for an AspectJ around advice. When run, it calls
 * saveGoodsSellingOff_aroundBody0 with them. The run argument is ignored: slots 0 and 1 go in as
 * service objects, slot 2 as the list and slot 3 as the join point. It returns null because the
 * target has no result.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsSalePlanCheckServiceImpl$AjcClosure1 extends AroundClosure {
    public GoodsSalePlanCheckServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the state array given to the constructor, so its slot order must
        // match the casts below.
        Object[] state = this.state;
        GoodsSalePlanCheckServiceImpl.saveGoodsSellingOff_aroundBody0((GoodsSalePlanCheckServiceImpl)state[0], (GoodsSalePlanCheckServiceImpl) state[1], (List)state[2], (JoinPoint) state[3]);
        return null;
    }
}
