package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

import io.reactivex.functions.Function;

/**
 * Stateless mapper. The RetreatResult goes to retreatFollowUp, and its return value becomes the
 * mapped item.
 */
class RetreatResultMapper implements Function
{
    public static final RetreatResultMapper INSTANCE = new RetreatResultMapper();
    public RetreatResultMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.retreatFollowUp((RetreatResult)o);
    }
}
