package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundVerifyEvent;

import rx.functions.Action1;

/**
 * An RxJava 1 action that fixes the platform type and center data at construction, so the refund
 * verify result reaches confirmRefund with that context.
 */
class PlatformEventCallOne implements Action1<RefundVerifyEvent> {
    private final WmMsgCenterManager manager;
    private final WmPlatformTypeEnum platformType;
    private final WmMsgCenterDataTO centerData;

    public PlatformEventCallOne(WmMsgCenterManager manager,
                                WmPlatformTypeEnum platformType,
                                WmMsgCenterDataTO centerData) {
        this.manager = manager;
        this.platformType = platformType;
        this.centerData = centerData;
    }

    @Override
    public void call(RefundVerifyEvent event) {
        manager.confirmRefund(platformType, centerData, event);
    }
}
