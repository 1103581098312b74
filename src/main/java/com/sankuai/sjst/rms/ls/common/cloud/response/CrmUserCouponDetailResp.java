package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 会员优惠券详情; no detail of it is read yet.
 */
@Data
public class CrmUserCouponDetailResp {
}
