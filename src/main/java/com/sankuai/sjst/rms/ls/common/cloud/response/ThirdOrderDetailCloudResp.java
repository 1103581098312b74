package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 三方查询订单详情返回值
 *
 */
@Data
public class ThirdOrderDetailCloudResp {

    /**
     * 订单详情
     */
    private String detail;
}
