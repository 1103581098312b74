package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A flatMap step that turns a map of order view objects into aggregate messages through
 * OrderV2Model.toOrderAggregateV2Messages. The messages are tagged with the platform type fixed at
 * construction, so each platform needs its own instance.
 */
class PlatformOrderMapper implements Function<Map, ObservableSource> {
    private final WmPlatformTypeEnum platformType;

    public PlatformOrderMapper(WmPlatformTypeEnum platformType) {
        this.platformType = platformType;
    }

    @Override
    public ObservableSource apply(Map orderVOMap) throws Exception {
        return OrderV2Model.toOrderAggregateV2Messages(platformType, orderVOMap);
    }
}
