package com.sankuai.ng.waimai.sdk.model.permission;

import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeResp;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A stateless flatMap step for the self-pickup permission check. It passes the expired-time
 * response to PermissionModelImpl.checkExpiredTime, which emits true for a valid purchase and an
 * error otherwise.
 */
class ExpiredTimeMapper implements Function<ExpiredTimeResp, ObservableSource<Boolean>> {
    public static final ExpiredTimeMapper INSTANCE = new ExpiredTimeMapper();

    public ExpiredTimeMapper() {
    }

    @Override
    public ObservableSource<Boolean> apply(ExpiredTimeResp resp) throws Exception {
        return PermissionModelImpl.checkExpiredTime(resp);
    }
}
