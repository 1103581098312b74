/*
 * Maps each PayResultInfo to whatever ScanPayManager.isCancelledStatus returns for it.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import io.reactivex.functions.Function;

class EntityUnwrapper implements Function {

    /**
     * The class has no state, so this one instance can be shared by every stream.
     */
    public static final EntityUnwrapper INSTANCE = new EntityUnwrapper();

    public EntityUnwrapper() {}

    @Override
    public Object apply(Object payResultInfo) throws Exception {
        return ScanPayManager.isCancelledStatus((PayResultInfo) payResultInfo);
    }
}
