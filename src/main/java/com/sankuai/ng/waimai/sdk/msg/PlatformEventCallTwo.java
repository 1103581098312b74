package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundVerifyEvent;

import rx.functions.Action1;

/**
 * An RxJava 1 action that carries the platform type and center data captured at construction into
 * rejectRefund along with the refund verify result.
 */
class PlatformEventCallTwo implements Action1<RefundVerifyEvent> {
    private final WmMsgCenterManager manager;
    private final WmPlatformTypeEnum platformType;
    private final WmMsgCenterDataTO centerData;

    public PlatformEventCallTwo(WmMsgCenterManager manager,
                                WmPlatformTypeEnum platformType,
                                WmMsgCenterDataTO centerData) {
        this.manager = manager;
        this.platformType = platformType;
        this.centerData = centerData;
    }

    @Override
    public void call(RefundVerifyEvent event) {
        manager.rejectRefund(platformType, centerData, event);
    }
}
