package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 三方订单支付结果查询返回值
 */
@Data
public class ThirdOrderPayResultCloudResp {

    /**
     * 支付结果
     */
    private String order;
}
