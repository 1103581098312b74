/*
 * Stateless singleton that lets an annimon Stream map LimitTargetTO elements through
 * DiscountLimitConverter2.toLimitTarget; apply casts its raw Object argument, so any other element
 * type throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.converter.discount;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.discount.to.LimitTargetTO;

final class LimitTargetMapper implements Function{

    private static final LimitTargetMapper INSTANCE = new LimitTargetMapper();

    private LimitTargetMapper(){

    }

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        LimitTargetTO to = (LimitTargetTO) o;
        return DiscountLimitConverter2.toLimitTarget(to);
    }

}
