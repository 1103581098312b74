/*
 * A stateless flatMap step that hands a block-order report result to
 * ReportBlockOrderV1Model.mapReportBlockResult, which turns it into one message string.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ReportBlockOrderMapper implements Function<Object, ObservableSource<String>> {
    public static final ReportBlockOrderMapper INSTANCE = new ReportBlockOrderMapper();

    public ReportBlockOrderMapper() {
    }

    @Override
    public ObservableSource<String> apply(Object result) throws Exception {
        return ReportBlockOrderV1Model.mapReportBlockResult(result);
    }
}
