package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * @Description 查询第三方订单详情req
 */
@Data
public class ThirdOrderDetailCloudReq {

    /**
     * 查询的单号（外卖平台订单号   饿了么：饿了么平台订单号）
     */
    private String order;

    /**
     * 第三方单平台类型：1是外卖 23代表饿了么平台
     */
    private Integer payType;

    /**
     * 订单所属商家ID（外卖会存在多个商家）
     */
    private String merchantNo;
}
