package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * @Description 第三方订单回调req
 */
@Data
public class ThirdOrderPayResultCloudReq {
    /**
     * 1代表三方外卖
     */
    private Integer payType;

    /**
     * 三方回调data json串
     */
    private String payCallBack;
}
