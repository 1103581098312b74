package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 未接单订单信息
 */
@Data
public class UnacceptedOrdersResp extends UnacceptedOrdersTO {
}
