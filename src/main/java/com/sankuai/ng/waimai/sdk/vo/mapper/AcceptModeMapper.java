/*
 * A static helper that turns an AcceptModeTO's mode value into a WmAcceptModeEnum through
 * WmAcceptModeEnum.getMode.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.AcceptModeTO;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;

import io.reactivex.annotations.NonNull;

/**
 * 接单模式 -- mapper
 */
@Deprecated
public final class AcceptModeMapper {

    /**
     * The constructor throws, so even reflection cannot create an instance.
     */
    private AcceptModeMapper() {throw new UnsupportedOperationException("u can't instance me");}

    public static WmAcceptModeEnum toAcceptMode(@NonNull AcceptModeTO to) {
        return WmAcceptModeEnum.getMode(to.mode);
    }
}
