package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import lombok.Data;

/**
 * @Description: 取消交易返回参数
 */
@Data
public class CrmIntegrateCouponCancelResp {
}
