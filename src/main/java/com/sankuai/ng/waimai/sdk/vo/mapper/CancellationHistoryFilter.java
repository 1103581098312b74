package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

/**
 * Keeps only cancellation-apply histories, so the last one kept gives the latest apply time.
 */
class CancellationHistoryFilter implements Predicate<WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History> {
    public static final CancellationHistoryFilter INSTANCE = new CancellationHistoryFilter();

    public CancellationHistoryFilter() {}

    @Override
    public boolean test(WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History history) throws Exception {
        return LiteV2Mapper.isCancelApply(history);
    }
}
