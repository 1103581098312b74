/*
 * Outer wrapper that nests a refund review request under the queryParam field.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class RefundReviewOrderQueryParams {

    public RefundReviewOrderDataReq queryParam;
}
