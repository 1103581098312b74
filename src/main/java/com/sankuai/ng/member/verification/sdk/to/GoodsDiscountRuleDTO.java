/*
 * Wraps a public list of per-item discount elements; the list is null until it is assigned.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class GoodsDiscountRuleDTO implements Serializable {
    public List<GoodsDiscountElementRuleDTO> elementRuleList;
}
