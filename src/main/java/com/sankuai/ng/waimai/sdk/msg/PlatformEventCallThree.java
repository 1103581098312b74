package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundVerifyEvent;

import rx.functions.Action1;

/**
 * An RxJava 1 action that binds the platform type and center data given at construction, so each
 * refund verify result is passed to confirmCancel with them.
 */
class PlatformEventCallThree implements Action1<RefundVerifyEvent> {
    private final WmMsgCenterManager manager;
    private final WmPlatformTypeEnum platformType;
    private final WmMsgCenterDataTO centerData;

    public PlatformEventCallThree(WmMsgCenterManager manager,
                                  WmPlatformTypeEnum platformType,
                                  WmMsgCenterDataTO centerData) {
        this.manager = manager;
        this.platformType = platformType;
        this.centerData = centerData;
    }

    @Override
    public void call(RefundVerifyEvent event) {
        manager.confirmCancel(platformType, centerData, event);
    }
}
