package com.sankuai.ng.waimai.sdk.model.permission;

import com.sankuai.ng.business.onlineorder.vo.control.IControlModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A stateless flatMap step for the self-run permission check. It passes the control model to
 * PermissionModelImpl.checkControlStatus, which emits true or an error.
 */
class ControlModelMapper implements Function<IControlModel, ObservableSource<Boolean>> {
    public static final ControlModelMapper INSTANCE = new ControlModelMapper();

    public ControlModelMapper() {
    }

    @Override
    public ObservableSource<Boolean> apply(IControlModel controlModel) throws Exception {
        return PermissionModelImpl.checkControlStatus(controlModel);
    }
}
