/*
 * Contract for reporting a blocked order. Implementations either deliver a result string to the
 * observer or refuse the call outright.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.waimai.sdk.api.bean.request.ReportBlockOrderParam;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public interface ReportBlockOrderModel extends ModelMessages {

    void reportBlockOrder(@NonNull ReportBlockOrderParam param, @NonNull Observer<String> observer);
}
