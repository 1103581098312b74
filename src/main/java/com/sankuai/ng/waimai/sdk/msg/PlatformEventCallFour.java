package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundVerifyEvent;

import rx.functions.Action1;

/**
 * An RxJava 1 action that keeps the platform type and center data from construction and passes
 * them to rejectCancel with each refund verify result.
 */
class PlatformEventCallFour implements Action1<RefundVerifyEvent> {
    private final WmMsgCenterManager manager;
    private final WmPlatformTypeEnum platformType;
    private final WmMsgCenterDataTO centerData;

    public PlatformEventCallFour(WmMsgCenterManager manager,
                                 WmPlatformTypeEnum platformType,
                                 WmMsgCenterDataTO centerData) {
        this.manager = manager;
        this.platformType = platformType;
        this.centerData = centerData;
    }

    @Override
    public void call(RefundVerifyEvent event) {
        manager.rejectCancel(platformType, centerData, event);
    }
}
