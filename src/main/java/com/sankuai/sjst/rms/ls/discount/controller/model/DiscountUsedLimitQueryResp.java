package com.sankuai.sjst.rms.ls.discount.controller.model;

import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitUsedTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer to DiscountUsedLimitQueryReq: the used amounts per limited campaign. An empty response
 * (no list) means nothing was used.
 */
@Data
@NoArgsConstructor
public class DiscountUsedLimitQueryResp {

    private List<DiscountLimitUsedTO> discountLimitUsedTO;
}
