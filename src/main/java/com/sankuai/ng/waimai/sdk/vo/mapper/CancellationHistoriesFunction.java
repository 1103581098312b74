package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CancellationHistoriesFunction implements Function<WmOrderDetailV2TO, ObservableSource<WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History>> {
    public static final CancellationHistoriesFunction INSTANCE = new CancellationHistoriesFunction();

    public CancellationHistoriesFunction() {}

    /**
     * If a group or list on the path is null, this throws, and the calling chain's onErrorReturn
     * handles it.
     */
    @Override
    public ObservableSource<WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History> apply(WmOrderDetailV2TO detail) throws Exception {
        return LiteV2Mapper.cancelHistories(detail);
    }
}
