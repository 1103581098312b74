/*
 * Stateless singleton that lets an annimon Stream map LimitTargetUsedTO elements through
 * DiscountLimitConverter2.toLimitTargetUsed; apply casts its raw Object argument, so any other
 * element type throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.converter.discount;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.discount.to.LimitTargetUsedTO;

final class LimitTargetUsedMapper implements Function{

    private static final LimitTargetUsedMapper INSTANCE = new LimitTargetUsedMapper();

    private LimitTargetUsedMapper(){

    }

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        LimitTargetUsedTO to = (LimitTargetUsedTO) o;
        return DiscountLimitConverter2.toLimitTargetUsed(to);
    }

}
